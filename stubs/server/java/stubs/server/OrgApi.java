// Stands in for the app's backend server: organisations (centres, stations, departments), family-doctor
// teams, doctors and rosters, time slots and appointments (a booking takes a slot, cancelling gives it
// back), bookable service dates, and the family-doctor contract (identity photos, service packs,
// pending contract, confirmation/payment, renewal checks, contract PDF).
package stubs.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Http.a;
import static stubs.server.Http.blank;
import static stubs.server.Http.copy;
import static stubs.server.Http.err;
import static stubs.server.Http.list;
import static stubs.server.Http.map;
import static stubs.server.Http.ok;
import static stubs.server.Http.same;
import static stubs.server.Http.str;
import static stubs.server.Http.table;

final class OrgApi {
    private OrgApi() {
    }

    static final String[] WEEK = {"mon", "tues", "wend", "thur", "fri", "sta", "sun"};

    static void register(BackendServer s) {
        Store st = s.data();
        String F = "/api-sinosoft-foreign", P = "/api-primaryJydc";

        // ------------------------------------------------------------ organisations
        s.on(F + "/organization/getOrgPublicFirstCenter", r -> ok(orgs(st, r, level(st, 1))));
        s.on(F + "/organization/findFirstOrganization", r -> ok(orgs(st, r, level(st, 1))));
        s.on(F + "/organization/getNearSitesAndPositionByOrgId", r -> ok(byDistance(orgs(st, r, children(st, r.p("departUpCode"))))));
        s.on(F + "/organization/getNearbySites", r -> ok(byDistance(orgs(st, r, level(st, 2)))));
        s.on(F + "/organization/searchLocationNearbyStationsByName", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> o : level(st, 2))
                if (Http.contains(o.get("departName"), r.p("orgName")) || Http.contains(o.get("shortName"), r.p("orgName"))) hits.add(o);
            return ok(byDistance(orgs(st, r, hits)));
        });
        s.on(F + "/organization/getDepart", r -> ok(orgs(st, r, children(st, r.p("departUpCode")))));
        s.on(F + "/organization/getHealthCareByType", r -> {
            String type = r.p("type");
            String up = r.p("departUpCode");
            List<Map<String, Object>> out = new ArrayList<>();
            if (blank(up)) {
                for (Map<String, Object> c : level(st, 1)) {
                    for (Map<String, Object> ch : children(st, str(c.get("departCode")))) {
                        if (offers(ch, type)) {
                            out.add(c);
                            break;
                        }
                    }
                }
            } else {
                for (Map<String, Object> ch : children(st, up)) if (offers(ch, type)) out.add(ch);
            }
            return ok(orgs(st, r, out));
        });
        s.on(F + "/organization/getDepartByType", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ch : children(st, r.p("departUpCode"))) if (offers(ch, r.p("type"))) out.add(ch);
            return ok(orgs(st, r, out));
        });
        s.on(F + "/organization/findById", r -> {
            Map<String, Object> o = st.find("orgs", "departCode", r.p("id"));
            if (o == null) return err("没有这个机构");
            Map<String, Object> v = orgs(st, r, List.of(o)).get(0);
            List<Map<String, Object>> subs = new ArrayList<>();
            for (Map<String, Object> ch : children(st, str(o.get("departCode"))))
                subs.add(map("departCode", ch.get("departCode"), "departName", ch.get("departName"), "shortName", ch.get("shortName"),
                        "address", ch.get("address"), "telephone", ch.get("telephone")));
            v.put("organizations", subs);
            Map<String, Object> m = ok(v);
            m.put("organizations", subs);
            m.put("serviceTypes", v.get("serviceTypes"));
            return m;
        });
        s.on(F + "/organization/getSubSites", r -> ok(orgs(st, r, children(st, r.p("departUpCode")))));
        s.on(F + "/team/getTeamCenters", r -> ok(orgs(st, r, level(st, 1))));
        s.on(F + "/team/getCenterSite", r -> ok(orgs(st, r, children(st, r.p("departUpCode")))));
        s.on(P + "/sinosoftregistration/getSinosoftArea", r -> {
            Map<String, Object> m = ok(orgs(st, r, level(st, 1)));
            m.put("code", 0);
            m.put("data", m.get("datas"));
            return m;
        });
        s.on(P + "/sinosoftregistration/findDepartUpCodeByStation", r -> ok(orgs(st, r, children(st, r.p("departUpCode")))));
        s.on(P + "/sinosoftregistration/findByDepartName", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : st.rows("orgs")) {
                // the registration's second level (stations, where the doctors' rosters are)
                if (AuthApi.num(o.get("level")) == 2 && Http.contains(o.get("departName"), r.p("departName"))) {
                    Map<String, Object> v = orgs(st, r, List.of(o)).get(0);
                    Map<String, Object> up = st.find("orgs", "departCode", o.get("departUpCode"));
                    v.put("shortUpName", up == null ? "" : up.get("shortName"));
                    out.add(v);
                }
            }
            return ok(out);
        });

        // ------------------------------------------------------------ teams
        s.on(F + "/team/teamPublicSearch", r -> {
            Set<String> codes = new LinkedHashSet<>();
            for (Map<String, Object> t : st.rows("teams"))
                if (Http.contains(t.get("groupName"), r.p("teamName"))) codes.add(str(t.get("orgCode")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String c : codes) {
                Map<String, Object> o = st.find("orgs", "departCode", c);
                if (o != null) out.add(orgs(st, r, List.of(o)).get(0));
            }
            Map<String, Object> m = table(r, out);
            m.put("resp_code", 0);
            m.put("resp_msg", "成功");
            return m;
        });
        s.on(F + "/team/list", r -> {
            // the publicity list reads communitys as a JSON text of {buildName, ZONENAME}
            List<Map<String, Object>> out = teams(st, r.p("groupName"), null, true);
            for (Map<String, Object> t : out) t.put("communitys", Http.GSON.toJson(t.get("communitys")));
            return table(r, out);
        });
        s.on(F + "/team/getTeamByOrgCode", r -> {
            st.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : teams(st, r.p("groupName"), null, false)) {
                t.remove("teamMemberDTOs");
                t.remove("teamMemberList");
                out.add(t);
            }
            return table(r, out);
        });
        s.on(F + "/team/lists", r -> {
            String code = r.p("departUpCode");
            Map<String, Object> o = st.find("orgs", "departCode", code);
            if (o == null) return err("没有这个机构");
            Map<String, Object> up = st.find("orgs", "departCode", o.get("departUpCode"));
            Map<String, Object> data = map("departInfo", map("departCode", code, "departName", o.get("departName"),
                    "departUpName", up == null ? "" : up.get("departName")), "teamList", teams(st, null, code, true));
            Map<String, Object> m = a(0, "成功", null);
            m.put("data", data);
            return m;
        });
        s.on(F + "/team/getListByTeamID", r -> {
            st.user(r);
            Map<String, Object> t = st.find("teams", "id", r.p("teamId"));
            if (t == null) return err("没有这个团队");
            return ok(teamView(t, false));
        });
        s.on(F + "/family/doctor/getFamilyDoctor", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> sign = signInfo(st, acc);
            if (sign == null) return err("暂无签约家庭医生");
            Map<String, Object> t = st.find("teams", "id", sign.get("teamId"));
            if (t == null) return err("签约团队不存在");
            Map<String, Object> v = teamView(t, false);
            Map<String, Object> m = ok(v);
            m.put("groupName", v.get("groupName"));
            m.put("teamMemberDTOs", v.get("teamMemberDTOs"));
            return m;
        });

        // ------------------------------------------------------------ doctors
        s.on(P + "/tmedicaldoctor/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : st.rows("doctors")) if (Http.contains(d.get("fullName"), r.p("fullName"))) out.add(copy(d));
            return table(r, out);
        });
        s.on(F + "/doctorschedule/getListByDeptCode", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : st.where("doctors", "departCode", r.p("departCode"))) {
                Map<String, Object> v = copy(d);
                v.put("userName", d.get("fullName"));
                out.add(v);
            }
            return ok(out);
        });
        s.on(F + "/sinosoftdoctor/getByDoctorName", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : st.rows("doctors"))
                if (Http.contains(d.get("fullName"), r.p("doctorName")))
                    out.add(map("id", d.get("userIdcode"), "doctorName", d.get("fullName"), "departCode", d.get("departCode"),
                            "professionalTitle", d.get("professionalTitle")));
            Map<String, Object> m = table(r, out);
            m.put("resp_code", 0);
            return m;
        });
        s.on("/api-basis/appoint/getdoctor", r -> ok(copyAll(st.where("doctors", "departCode", r.p("regcode")))));

        // ------------------------------------------------------------ time slots and appointments
        s.on(P + "/sinosoftregistration/findNumsByDepartCode", r -> {
            st.user(r);
            String date = r.p("registrationDate");
            if (parseDate(date) == null) return err("日期格式应为yyyy-MM-dd");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> slot : st.rows("timeslots"))
                out.add(map("timeSlotId", slot.get("timeSlotId"), "ddDesc", slot.get("ddDesc"),
                        "counts", free(st, "1", r.p("departCode"), r.p("doctorId"), date, slot)));
            return ok(out);
        });
        s.on(P + "/sinosoftregistration/mobileAppointment", r -> book(st, st.user(r), r, "1"));
        s.on("/sinosoftregistration/mobileAppointment", r -> {
            Map<String, Object> acc = st.accountOfToken(r.token());
            if (acc == null) acc = st.accountById(r.f("userId"));
            if (acc == null) throw Http.unauthorized();
            if (blank(r.f("timeSlotId"))) r.body().put("timeSlotId", r.f("timeslotId"));
            return book(st, acc, r, "1");
        });
        s.on(F + "/registration/mobileAppointment", r -> book(st, st.user(r), r, null));
        s.on(P + "/sinosoftregistration/findUserIdByMobileAppointment", r -> table(r, appointments(st, st.user(r), "1", null, null)));
        s.on(P + "/sinosoftregistration/findUserIdByHisMobileAppointment", r ->
                table(r, appointments(st, st.user(r), "1", null, r.p("registrationDate"))));
        s.on(F + "/registration/findUserIdByMobileAppointment", r -> table(r, appointments(st, st.user(r), null, r.p("type"), null)));
        s.on(P + "/sinosoftregistration/cancelMobileAppointment", r -> cancel(st, st.user(r), r.p("id")));
        s.on(F + "/registration/cancelMobileAppointment", r -> cancel(st, st.user(r), r.p("id")));
        s.on(F + "/reserveinfo/getRegisteDate", r -> {
            st.user(r);
            String type = r.p("appointServiceTypeId");
            Map<String, Object> rt = st.find("reserveTypes", "type", type);
            if (rt == null) return err("没有这个预约服务类型");
            if (st.find("orgs", "departCode", r.p("departCode")) == null) return err("没有这个机构");
            List<Map<String, Object>> days = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long reserveId = 0;
            for (int i = 1; days.size() < 5; i++) {
                c.setTime(new Date());
                c.add(Calendar.DAY_OF_MONTH, i);
                int dow = c.get(Calendar.DAY_OF_WEEK);
                if (dow == Calendar.SATURDAY || dow == Calendar.SUNDAY) continue;
                String date = f.format(c.getTime());
                reserveId++;
                List<Map<String, Object>> slots = new ArrayList<>();
                for (Map<String, Object> slot : st.rows("timeslots")) {
                    slots.add(map("id", reserveId * 100 + AuthApi.num(slot.get("timeSlotId")), "reserveInfoId", reserveId,
                            "timeSlotId", slot.get("timeSlotId"), "timeSlot", slot.get("ddDesc"),
                            "appointment", (long) free(st, type, r.p("departCode"), null, date, slot)));
                }
                days.add(map("vaildDate", date, "lecturesTitle", rt.get("lecturesTitle"), "lectureContent", rt.get("lectureContent"),
                        "keynoteSpeaker", rt.get("keynoteSpeaker"), "timeSlotInfo", slots));
            }
            return ok(days);
        });

        // ------------------------------------------------------------ family-doctor contract
        s.on(F + "/sinosoftfamilysigninfo/getAllServiceFun", r -> {
            st.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : st.rows("servicePacks")) {
                Map<String, Object> v = copy(p);
                v.put("servicefun", p.get("serviceFun"));
                v.put("select", false);
                out.add(v);
            }
            return a(1, "成功", out);
        });
        s.on(F + "/sinosoftfamilysigninfo/saveIdentityPicture", r -> {
            Map<String, Object> acc = st.user(r);
            Http.Part part = r.part("file");
            if (part == null || part.bytes == null || part.bytes.length == 0) return err("没有上传文件");
            String fileId = st.storeFile(part.filename, part.contentType, part.bytes);
            long id = st.nextId(); // the app reads the picture id as a number (UploadBean.datas: Integer)
            st.rows("identityPictures").add(map("id", id, "userId", acc.get("id"), "tag", r.p("tag", "1"), "fileId", fileId,
                    "url", st.fileUrl(fileId), "addTime", Store.now()));
            return a(1, "上传成功", id);
        });
        s.on(F + "/sinosoftfamilysigninfo/ensureSignInfoTemp", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> ehr = HealthApi.ehrOf(st, acc);
            if (ehr == null) return err("请先激活健康档案");
            if (signTemp(st, acc) != null || (signInfo(st, acc) != null && !renewable(signInfo(st, acc))))
                return err("已有签约，不能重复签约");
            Map<String, Object> team = st.find("teams", "id", r.f("id"));
            if (team == null) return err("请选择签约团队");
            String fileTemp = r.f("signFileTempId");
            if (blank(fileTemp) || st.find("identityPictures", "id", fileTemp) == null) return err("请先上传身份证照片");
            String years = r.f("serverYear") == null ? "1" : r.f("serverYear");
            String start = blank(r.f("gpStart")) ? Store.today() : r.f("gpStart");
            String end = r.f("gpEnd");
            if (blank(end)) end = plusYears(start, (int) Math.max(1, AuthApi.num(years)));
            long id = st.nextId();
            Map<String, Object> temp = map("id", id, "userId", acc.get("id"), "clientName", ehr.get("clientName"),
                    "idCard", ehr.get("idCard"), "teamGroup", team.get("groupName"), "teamId", team.get("id"),
                    "fixedPhone", blank(r.f("fixedPhone")) ? team.get("fixedPhone") : r.f("fixedPhone"),
                    "healthyPhone", acc.get("phone"), "serviceFun", r.f("serviceFun"), "doctorName", team.get("captainName"),
                    "docId", team.get("captainId"), "signOrgCode", blank(r.f("departmentCode")) ? team.get("orgCode") : r.f("departmentCode"),
                    "signOrgName", blank(r.f("departmentName")) ? team.get("departName") : r.f("departmentName"),
                    "serverYear", years, "gpStart", start, "gpEnd", end, "money", money(st, r.f("serviceFun"), r.f("money")),
                    "signFileTempId", fileTemp, "agreementStatus", "0", "addTime", Store.now(), "version", r.f("version"));
            st.rows("signTemps").add(temp);
            return a(1, "签约申请已提交", map("signinfoTemp", temp));
        });
        s.on(F + "/sinosoftfamilysigninfo/tranlateSignInforState", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> temp = signTemp(st, acc);
            if (temp == null || !same(temp.get("id"), r.p("signId"))) return err("没有这个待确认的签约");
            if ("1".equals(r.p("handleState"))) confirm(st, acc, temp);
            else st.rows("signTemps").remove(temp);
            return signState(st, acc);
        });
        s.on(F + "/orderpaymentrecords/save", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> pay = new LinkedHashMap<>(r.body());
            long id = st.nextId();
            pay.put("id", id);
            pay.put("orderId", "ORD" + id);
            pay.put("userId", acc.get("id"));
            pay.put("status", "1");
            pay.put("payTime", Store.now());
            st.rows("payments").add(pay);
            Map<String, Object> temp = signTemp(st, acc);
            if (temp != null && (same(temp.get("id"), r.f("signId")) || same(temp.get("id"), r.f("signInfoTempId")))) confirm(st, acc, temp);
            return ok(pay);
        });
        s.on(F + "/orderdetailsrecords/getOrderById", r -> {
            Map<String, Object> acc = st.user(r);
            for (Map<String, Object> p : st.rows("payments"))
                if (same(p.get("userId"), acc.get("id")) && (same(p.get("id"), r.p("id")) || same(p.get("orderId"), r.p("id")))) return ok(p);
            return err("没有这个订单");
        });
        s.on(F + "/pay/getOrderStstus", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> last = null;
            for (Map<String, Object> p : st.rows("payments")) if (same(p.get("userId"), acc.get("id"))) last = p;
            if (last == null) return err("没有订单");
            if (!blank(r.p("status"))) last.put("status", r.p("status"));
            return ok(map("orderId", last.get("orderId"), "status", last.get("status")));
        });
        s.on("/api-sms/pay/getOrderStstus", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> p : st.rows("payments")) if (same(p.get("status"), r.p("status"))) hits.add(p);
            return ok(hits);
        });
        s.on(F + "/sinosoftfamilysigninfo/getSignOrRenewSign", r -> signState(st, st.user(r)));
        s.on(F + "/sinosoftfamilysigninfo/getSignInfo", r -> {
            Map<String, Object> acc = st.user(r);
            return ok(copyAll(st.where("signInfos", "userId", acc.get("id"))));
        });
        s.on(F + "/sinosoftfamilysigninfo/checkSign", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> sign = signInfo(st, acc);
            if (signTemp(st, acc) != null || (sign != null && !renewable(sign))) return a(500, "已有签约，不能重复签约", new ArrayList<>());
            return ok(new ArrayList<>());
        });
        s.on(F + "/tellappsigninforenewforapp/isRenew", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> sign = signInfo(st, acc);
            if (sign == null && signTemp(st, acc) == null) return a(0, "暂无签约，没有签约记录", null);
            if (sign == null) return a(0, "签约申请待确认，不能重复签约", null);
            if (renewable(sign)) return a(0, "签约即将到期，可以续约", null);
            return a(0, "签约有效期内，不能再续约，不能重复签约", null);
        });
        s.on(F + "/sinosoftfamilysigninfo/checkEHR", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> ehr = HealthApi.ehrOf(st, acc);
            Map<String, Object> m = ehr != null ? a(3, "已有健康档案", ehr.get("ehrId")) : a(1, "未找到健康档案，请先建档", "");
            m.put("resp_code", str(m.get("resp_code")));
            m.put("btn", ehr != null);
            return m;
        });
        s.on(F + "/sinosoftfamilysigninfo/previewPdf", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> c = signTemp(st, acc) != null ? signTemp(st, acc) : signInfo(st, acc);
            String url = st.baseUrl() + "api-sinosoft-foreign/sinosoftfamilysigninfo/bornPdf?access_token=" + r.token()
                    + "&id=" + (c == null ? "" : str(c.get("id")));
            return ok(map("url", url, "signinfoTemp", c));
        });
        s.on(F + "/sinosoftfamilysigninfo/bornPdf", r -> contractPdf(st, st.user(r), r.p("id"), r.p("agreementStatus")));
        s.on(F + "/signinfocreatepdfforapp/exportPdf", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> c = signInfo(st, acc) != null ? signInfo(st, acc) : signTemp(st, acc);
            if (c == null) return "";
            return st.baseUrl() + "api-sinosoft-foreign/sinosoftfamilysigninfo/bornPdf?access_token=" + r.token()
                    + "&id=" + str(c.get("id")) + "&agreementStatus=" + str(c.get("agreementStatus")) + "&btnState=1";
        });
        s.on(F + "/sinosoftfamilysigninfo/saveSignPicture", r -> saveSignature(st, st.user(r), r.p("imagepath"), r.p("signStatus")));
        s.on(F + "/savesignofsigninfoforapp/saveSign", r -> saveSignature(st, st.user(r), r.p("imagepath"), null));
    }

    // ---------------------------------------------------------------- organisations

    static List<Map<String, Object>> level(Store st, int level) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : st.rows("orgs")) if (AuthApi.num(o.get("level")) == level) out.add(o);
        return out;
    }

    static List<Map<String, Object>> children(Store st, String up) {
        return blank(up) ? new ArrayList<>() : st.where("orgs", "departUpCode", up);
    }

    static boolean offers(Map<String, Object> org, String type) {
        if (blank(type)) return true;
        Object types = org.get("types");
        if (types instanceof List) for (Object t : (List<?>) types) if (same(t, type)) return true;
        return false;
    }

    /** Copies of org rows with departUpName and (given latitude/longitude) distance in km. */
    static List<Map<String, Object>> orgs(Store st, Http.Req r, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        Double lat = dbl(r.p("latitude")), lng = dbl(r.p("longitude"));
        for (Map<String, Object> o : rows) {
            Map<String, Object> v = copy(o);
            Map<String, Object> up = st.find("orgs", "departCode", o.get("departUpCode"));
            v.put("departUpName", up == null ? "" : up.get("departName"));
            v.put("departname", o.get("departName"));
            if (lat != null && lng != null && o.get("latitude") != null) {
                double d = km(lat, lng, dbl(str(o.get("latitude"))), dbl(str(o.get("longitude"))));
                v.put("distance", Math.round(d * 100) / 100.0);
            }
            out.add(v);
        }
        return out;
    }

    static List<Map<String, Object>> byDistance(List<Map<String, Object>> rows) {
        rows.sort((x, y) -> Double.compare(x.get("distance") == null ? 1e9 : (Double) x.get("distance"),
                y.get("distance") == null ? 1e9 : (Double) y.get("distance")));
        return rows;
    }

    static Double dbl(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    // ---------------------------------------------------------------- teams

    /** Team rows filtered by name and/or organisation (a station, or a centre and its stations). */
    static List<Map<String, Object>> teams(Store st, String name, String orgCode, boolean communityList) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.rows("teams")) {
            if (!Http.contains(t.get("groupName"), name)) continue;
            if (orgCode != null && !same(t.get("orgCode"), orgCode)) {
                Map<String, Object> station = st.find("orgs", "departCode", t.get("orgCode"));
                if (station == null || !same(station.get("departUpCode"), orgCode)) continue;
            }
            out.add(teamView(t, communityList));
        }
        return out;
    }

    /** A team with its members under both names the screens read (teamMemberDTOs, teamMemberList). */
    static Map<String, Object> teamView(Map<String, Object> t, boolean communityList) {
        Map<String, Object> v = copy(t);
        Object members = v.remove("members");
        v.put("teamMemberDTOs", members);
        v.put("teamMemberList", members);
        if (!communityList) {
            StringBuilder sb = new StringBuilder();
            for (Map<String, Object> c : list(t.get("communitys"))) sb.append(sb.length() == 0 ? "" : ",").append(c.get("buildName"));
            v.put("communitys", sb.toString());
        }
        return v;
    }

    // ---------------------------------------------------------------- appointments

    static Date parseDate(String s) {
        if (s == null || !s.matches("\\d{4}-\\d{2}-\\d{2}")) return null;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Free places of a slot: capacity minus active bookings; 0 when the doctor is off that half-day. */
    static int free(Store st, String type, String depart, String doctorId, String date, Map<String, Object> slot) {
        int cap = (int) AuthApi.num(slot.get("capacity"));
        if (!"1".equals(type)) {
            Map<String, Object> rt = st.find("reserveTypes", "type", type);
            if (rt != null) cap = (int) AuthApi.num(rt.get("capacity"));
        }
        if (!blank(doctorId)) {
            Map<String, Object> doc = st.find("doctors", "userIdcode", doctorId);
            if (doc == null) return 0;
            Date d = parseDate(date);
            if (d == null) return 0;
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int idx = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday = 0
            boolean am = AuthApi.num(str(slot.get("ddDesc")).split(":")[0]) < 12;
            if (blank(str(doc.get(WEEK[idx] + (am ? "Am" : "Pm"))))) return 0;
        }
        int taken = 0;
        for (Map<String, Object> ap : st.rows("appointments")) {
            if (same(ap.get("type"), type) && same(ap.get("departId"), depart) && same(ap.get("registrationDate"), date)
                    && same(ap.get("timeSlotId"), slot.get("timeSlotId")) && "1".equals(ap.get("registrationState"))
                    && (blank(doctorId) || same(ap.get("doctorId"), doctorId))) taken++;
        }
        return Math.max(0, cap - taken);
    }

    /** Books a slot: kind "1" = outpatient registration, null = the type the body names (2–5). */
    static Map<String, Object> book(Store st, Map<String, Object> acc, Http.Req r, String kind) {
        String type = kind != null ? kind : r.f("type");
        if (blank(type)) return err("缺少预约类型");
        Map<String, Object> rt = "1".equals(type) ? null : st.find("reserveTypes", "type", type);
        if (!"1".equals(type) && rt == null) return err("没有这个预约服务类型");
        String date = r.f("registrationDate");
        Date d = parseDate(date);
        if (d == null) return err("请选择预约日期");
        if (date.compareTo(Store.today()) < 0) return err("不能预约过去的日期");
        Map<String, Object> slot = st.find("timeslots", "timeSlotId", r.f("timeSlotId"));
        if (slot == null) return err("请选择预约时间段");
        String depart = r.f("departId");
        Map<String, Object> org = st.find("orgs", "departCode", depart);
        if (org == null) return err("没有这个机构");
        String doctorId = r.f("doctorId");
        Map<String, Object> doc = blank(doctorId) ? null : st.find("doctors", "userIdcode", doctorId);
        if (!blank(doctorId) && (doc == null || !same(doc.get("departCode"), depart))) return err("该科室没有这位医生");
        for (Map<String, Object> ap : st.rows("appointments")) {
            if (same(ap.get("userId"), acc.get("id")) && same(ap.get("type"), type) && same(ap.get("registrationDate"), date)
                    && same(ap.get("timeSlotId"), slot.get("timeSlotId")) && "1".equals(ap.get("registrationState")))
                return err("该时间段您已有预约，不能重复预约");
        }
        if (free(st, type, depart, doctorId, date, slot) <= 0) return err("该时间段已约满");
        Map<String, Object> orgUp = st.find("orgs", "departCode", blank(r.f("organizationId")) ? org.get("departUpCode") : r.f("organizationId"));
        Map<String, Object> ehr = HealthApi.ehrOf(st, acc);
        long id = st.nextId();
        Map<String, Object> ap = map("id", String.valueOf(id), "userId", acc.get("id"),
                "userName", ehr == null ? acc.get("phone") : ehr.get("clientName"),
                "phone", blank(r.f("phone")) ? acc.get("phone") : r.f("phone"),
                "organizationId", orgUp == null ? "" : orgUp.get("departCode"), "organizationName", orgUp == null ? "" : orgUp.get("departName"),
                "departId", depart, "departName", org.get("departName"), "doctorId", doctorId,
                "doctor", doc == null ? (blank(r.f("doctor")) ? "" : r.f("doctor")) : doc.get("fullName"),
                "registrationDate", date, "timeSlotId", slot.get("timeSlotId"), "timeslot", slot.get("ddDesc"),
                "type", type, "typeName", "1".equals(type) ? "门诊预约" : rt.get("name"), "registrationState", "1", "isHis", 1, // isHis 1: booked through the app (线上预约)
                "creatTime", Store.now(), "sinoSoftId", "SINO" + id);
        st.rows("appointments").add(ap);
        Map<String, Object> m = a(0, "预约成功", copy(ap));
        m.putAll(map("creatTime", ap.get("creatTime"), "departName", ap.get("departName"), "doctor", ap.get("doctor"),
                "phone", ap.get("phone"), "registrationDate", date, "registrationState", "1", "timeslot", ap.get("timeslot")));
        return m;
    }

    static List<Map<String, Object>> appointments(Store st, Map<String, Object> acc, String onlyType, String type, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        String today = Store.today();
        for (Map<String, Object> ap : st.rows("appointments")) {
            if (!same(ap.get("userId"), acc.get("id"))) continue;
            if ("1".equals(ap.get("registrationState")) && str(ap.get("registrationDate")).compareTo(today) < 0) {
                ap.put("registrationState", "4");
            }
            if (onlyType != null && !same(ap.get("type"), onlyType)) continue;
            if (onlyType == null && "1".equals(ap.get("type"))) continue;
            if (!blank(type) && !same(ap.get("type"), type)) continue;
            if (!blank(date) && !same(ap.get("registrationDate"), date)) continue;
            out.add(0, copy(ap));
        }
        return out;
    }

    static Map<String, Object> cancel(Store st, Map<String, Object> acc, String id) {
        Map<String, Object> ap = st.find("appointments", "id", id);
        if (ap == null || !same(ap.get("userId"), acc.get("id"))) return err("没有这个预约");
        if (!"1".equals(ap.get("registrationState"))) return err("该预约不能取消");
        ap.put("registrationState", "3");
        ap.put("cancleRegiseDate", System.currentTimeMillis());
        Map<String, Object> m = a(0, "已取消预约", copy(ap));
        m.put("registrationState", "3");
        return m;
    }

    // ---------------------------------------------------------------- contract

    static Map<String, Object> signTemp(Store st, Map<String, Object> acc) {
        return st.find("signTemps", "userId", acc.get("id"));
    }

    /** The newest confirmed contract of the account that has not ended. */
    static Map<String, Object> signInfo(Store st, Map<String, Object> acc) {
        Map<String, Object> found = null;
        for (Map<String, Object> s : st.where("signInfos", "userId", acc.get("id")))
            if ("1".equals(s.get("signStatus")) && str(s.get("gpEnd")).compareTo(Store.today()) >= 0) found = s;
        return found;
    }

    /** A contract can be renewed in its last 60 days. */
    static boolean renewable(Map<String, Object> sign) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 60);
        return str(sign.get("gpEnd")).compareTo(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime())) <= 0;
    }

    static void confirm(Store st, Map<String, Object> acc, Map<String, Object> temp) {
        Map<String, Object> team = st.find("teams", "id", temp.get("teamId"));
        Map<String, Object> ehr = HealthApi.ehrOf(st, acc);
        long id = st.nextId();
        Map<String, Object> sign = map("id", id, "signId", id, "userId", acc.get("id"), "idCard", temp.get("idCard"),
                "clientname", temp.get("clientName"), "clienttelephone", acc.get("phone"), "healthyphone", acc.get("phone"),
                "birthday", ehr == null ? "" : ehr.get("birthday"), "ehrnewno", ehr == null ? "" : ehr.get("ehrNewno"),
                "ddSex", ehr == null ? "" : ehr.get("gendern"), "serverYear", temp.get("serverYear"), "teamId", temp.get("teamId"),
                "teamgroup", temp.get("teamGroup"), "captainname", team == null ? "" : team.get("captainName"),
                "doctorname", temp.get("doctorName"), "docid", temp.get("docId"),
                "doctortelephone", team == null ? "" : team.get("mobilePhone"), "fixedPhone", temp.get("fixedPhone"),
                "signOrgCode", temp.get("signOrgCode"), "signOrgName", temp.get("signOrgName"), "servicefun", temp.get("serviceFun"),
                "gpStart", temp.get("gpStart"), "gpEnd", temp.get("gpEnd"), "agreementStatus", "1", "signStatus", "1",
                "signName", temp.get("clientName"), "isAgent", "0", "isDel", "0", "money", temp.get("money"),
                "insertTime", Store.now(), "updateTime", Store.now(), "signFileTempId", temp.get("signFileTempId"),
                "imagepath", temp.get("imagepath"));
        for (Map<String, Object> old : st.where("signInfos", "userId", acc.get("id"))) old.put("signStatus", "2");
        st.rows("signInfos").add(sign);
        st.rows("signTemps").remove(temp);
    }

    static Map<String, Object> signState(Store st, Map<String, Object> acc) {
        Map<String, Object> sign = signInfo(st, acc), temp = signTemp(st, acc);
        if (sign == null && temp == null) return a(1, "暂无签约", null);
        Map<String, Object> datas = new LinkedHashMap<>();
        datas.put("source", sign != null ? 0 : 1);
        if (temp != null) datas.put("signInfoTemp", copy(temp));
        if (sign != null) datas.put("signInfo", copy(sign));
        return ok(datas);
    }

    static Object money(Store st, String serviceFun, String given) {
        if (!blank(given)) return given;
        double sum = 0;
        if (serviceFun != null) {
            for (String code : serviceFun.split(",")) {
                Map<String, Object> p = st.find("servicePacks", "serviceCode", code.trim());
                if (p != null) sum += Double.parseDouble(str(p.get("price")));
            }
        }
        return sum;
    }

    static String plusYears(String date, int years) {
        Date d = parseDate(date);
        Calendar c = Calendar.getInstance();
        c.setTime(d == null ? new Date() : d);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static Object contractPdf(Store st, Map<String, Object> acc, String id, String agreementStatus) {
        Map<String, Object> c = null;
        for (Map<String, Object> s : st.where("signInfos", "userId", acc.get("id"))) if (same(s.get("id"), id)) c = s;
        Map<String, Object> temp = signTemp(st, acc);
        if (c == null && temp != null && same(temp.get("id"), id)) c = temp;
        // the renewal entry and the signing-done page ask without an id ("null" or ""): the user's own contract
        if (c == null && (blank(id) || "null".equals(id))) c = signInfo(st, acc) != null ? signInfo(st, acc) : temp;
        Map<String, Object> team = c != null ? st.find("teams", "id", c.get("teamId")) : st.find("teams", "id", id);
        if (c == null && team == null) throw new Http.Fail(404, "没有这个签约");
        Map<String, Object> ehr = HealthApi.ehrOf(st, acc);
        List<String> lines = new ArrayList<>();
        lines.add("Contract id: " + (c == null ? "(draft)" : str(c.get("id"))));
        lines.add("Status: " + (c == null ? "draft" : str(c.getOrDefault("signStatus", "pending"))) + "  agreementStatus: " + (agreementStatus == null ? "" : agreementStatus));
        lines.add("Resident phone: " + acc.get("phone"));
        lines.add("Resident id card: " + (ehr == null ? "-" : ehr.get("idCard")));
        if (team != null) {
            lines.add("Team id: " + team.get("id") + "  code: " + team.get("groupCode"));
            lines.add("Team phone: " + team.get("fixedPhone"));
        }
        if (c != null) {
            lines.add("Services: " + str(c.getOrDefault("serviceFun", c.get("servicefun"))));
            lines.add("Period: " + c.get("gpStart") + " - " + c.get("gpEnd"));
            lines.add("Fee: " + c.get("money"));
        }
        lines.add("Generated: " + Store.now());
        return new Http.Raw(200, "application/pdf", Media.pdf("Family doctor service agreement", lines));
    }

    static Map<String, Object> saveSignature(Store st, Map<String, Object> acc, String imagepath, String signStatus) {
        if (blank(imagepath)) return err("缺少签名图片");
        Map<String, Object> temp = signTemp(st, acc);
        Map<String, Object> target = temp != null ? temp : signInfo(st, acc);
        if (target == null) return err("暂无签约");
        target.put("imagepath", imagepath);
        if (!blank(signStatus)) target.put("agreementStatus", signStatus);
        // signing a contract in its renewal window renews it
        if (temp == null && renewable(target)) renew(target);
        return a(0, "签名已保存", null);
    }

    /** A new term of the same length right after the old end. */
    static void renew(Map<String, Object> sign) {
        Date start = parseDate(str(sign.get("gpStart"))), end = parseDate(str(sign.get("gpEnd")));
        if (start == null || end == null) return;
        long days = Math.round((end.getTime() - start.getTime()) / 86400000.0);
        Calendar c = Calendar.getInstance();
        c.setTime(end);
        c.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        sign.put("gpStart", f.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, (int) days);
        sign.put("gpEnd", f.format(c.getTime()));
    }

    static List<Map<String, Object>> copyAll(List<Map<String, Object>> rows) {
        return Http.copyAll(rows);
    }
}
