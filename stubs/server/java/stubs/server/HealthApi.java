// Stands in for the app's backend server: family members, health records (matching, temporary
// records, update requests), clinical reports (lab tests, B-ultrasound, X-ray, ECG, medical records,
// prescriptions, reports) for the user and family members, the medicine catalogue, device
// measurements (posted ones are stored and read back), constitution results, home-visit services,
// questionnaire answers and the blood-sugar (NFC) records.
package stubs.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Http.a;
import static stubs.server.Http.blank;
import static stubs.server.Http.copy;
import static stubs.server.Http.copyAll;
import static stubs.server.Http.err;
import static stubs.server.Http.map;
import static stubs.server.Http.ok;
import static stubs.server.Http.okStr;
import static stubs.server.Http.same;
import static stubs.server.Http.str;
import static stubs.server.Http.table;

final class HealthApi {
    private HealthApi() {
    }

    static void register(BackendServer s) {
        Store st = s.data();
        String F = "/api-sinosoft-foreign", P = "/api-primaryJydc", E = "/equipment-center/measureDataInfo";

        // ------------------------------------------------------------ family members
        s.on(P + "/tplatformfamily/save", r -> {
            Map<String, Object> acc = st.user(r);
            String name = r.f("name"), idcard = r.f("idcard"), relation = r.f("personRelation");
            if (blank(name)) return err("请输入姓名");
            if (idcard == null || !idcard.trim().matches("\\d{17}[\\dXx]")) return err("身份证号格式不正确");
            if (blank(relation)) return err("请选择与本人关系");
            for (Map<String, Object> m : members(st, acc))
                if (same(m.get("idcard"), idcard.trim())) return err("该家庭成员已存在");
            Map<String, Object> row = map("id", st.nextId(), "ownerId", acc.get("id"), "name", name.trim(), "idcard", idcard.trim(),
                    "phone", r.f("phone"), "personRelation", relation, "job", age(idcard.trim(), r.f("job")), "addTime", Store.now());
            st.rows("family").add(row);
            return a(0, "添加成功", memberView(st, row));
        });
        s.on(P + "/tplatformfamily/update", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> row = member(st, acc, r.f("id"));
            if (row == null) return err("没有这个家庭成员");
            for (String k : new String[]{"name", "idcard", "phone", "personRelation"})
                if (!blank(r.f(k))) row.put(k, r.f(k).trim());
            row.put("job", age(Http.str(row.get("idcard")), r.f("job")));
            return a(0, "修改成功", memberView(st, row));
        });
        s.on(P + "/tplatformfamily/delete", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> row = member(st, acc, r.p("id"));
            if (row == null) return err("没有这个家庭成员");
            st.rows("family").remove(row);
            return a(0, "删除成功", null);
        });
        s.on(P + "/tplatformfamily/getFamilyMemberByUserId", r -> {
            Map<String, Object> acc = st.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : members(st, acc)) out.add(memberView(st, m));
            out.add(selfView(st, acc));
            return ok(out);
        });
        s.on(P + "/tplatformfamily/getFamilyMemberInfoById", r -> {
            Map<String, Object> acc = st.user(r);
            if (same(acc.get("id"), r.p("id"))) return ok(selfView(st, acc));
            Map<String, Object> row = member(st, acc, r.p("id"));
            return row == null ? err("没有这个家庭成员") : ok(memberView(st, row));
        });

        // ------------------------------------------------------------ health records
        Http.Route match = r -> {
            Map<String, Object> acc = st.user(r);
            String idCard = r.p("idCard"), name = r.p("clientName");
            Map<String, Object> ehr = null;
            for (Map<String, Object> e : st.rows("ehr"))
                if (same(e.get("idCard"), idCard) && same(e.get("clientName"), name)) ehr = e;
            if (ehr == null) return err("未找到与姓名、身份证号匹配的健康档案");
            Map<String, Object> owner = st.find("accounts", "healthRecordId", ehr.get("ehrId"));
            if (owner != null && owner != acc) return err("该健康档案已被其他账号绑定");
            acc.put("healthRecordId", str(ehr.get("ehrId")));
            acc.put("idCard", ehr.get("idCard"));
            acc.put("temporaryHerId", null);
            st.rows("tempRecords").removeIf(t -> same(t.get("userId"), acc.get("id")));
            return a(0, "档案激活成功", copy(ehr));
        };
        s.on(F + "/healthrecord/match", match);
        s.on(P + "/tplatformhealthrecord/match", match);
        s.on(P + "/tplatformhealthrecord/findByUserId", r -> {
            Map<String, Object> ehr = ehrOf(st, st.user(r));
            return ehr == null ? err("暂无健康档案") : ok(copy(ehr));
        });
        s.on(F + "/healthrecord/findByHealthRecord", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> ehr = ehrOf(st, acc);
            if (ehr == null) return err("暂无健康档案");
            Map<String, Object> v = copy(ehr);
            Map<String, Object> pending = st.find("ehrUpdates", "userId", acc.get("id"));
            v.put("flag", pending != null);
            return ok(v);
        });
        s.on(F + "/healthrecord/createTemporaryHealthRecord", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> b = r.body();
            if (blank(str(b.get("clientName"))) || blank(str(b.get("idCard")))) return err("请填写姓名和身份证号");
            if (st.find("tempRecords", "userId", acc.get("id")) != null) return err("已有待审核的建档申请");
            long id = st.nextId();
            Map<String, Object> row = new LinkedHashMap<>(b);
            row.put("id", id);
            row.put("ehrId", "T" + id);
            row.put("userId", acc.get("id"));
            row.put("status", "0");
            row.put("addTime", Store.now());
            // the record screens read names, not codes
            row.put("gendern", dictName(st, "sex", str(b.get("gender"))));
            row.put("nationn", dictName(st, "nation", str(b.get("nation"))));
            String card = str(b.get("idCard"));
            if (card != null && card.length() == 18)
                row.put("birthday", card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14));
            st.rows("tempRecords").add(row);
            acc.put("temporaryHerId", String.valueOf(id));
            return a(0, "建档申请已提交", copy(row));
        });
        s.on(F + "/healthrecord/findTemporaryHealthRecordById", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> row = st.find("tempRecords", "userId", acc.get("id"));
            return row == null ? err("暂无建档申请") : ok(copy(row));
        });
        s.on(F + "/healthrecord/recallRecord", r -> {
            Map<String, Object> acc = st.user(r);
            boolean removed = st.rows("tempRecords").removeIf(t -> same(t.get("userId"), acc.get("id")));
            acc.put("temporaryHerId", null);
            Map<String, Object> m = removed ? a(0, "已撤回建档申请", null) : err("暂无建档申请");
            m.put("code", m.get("resp_code"));
            return m;
        });
        s.on(F + "/healthrecord/updateMatchHealthRecord", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> ehr = ehrOf(st, acc);
            if (ehr == null) return err("暂无健康档案");
            st.rows("ehrUpdates").removeIf(u -> same(u.get("userId"), acc.get("id")));
            Map<String, Object> row = new LinkedHashMap<>(r.body());
            row.put("userId", acc.get("id"));
            row.put("ehrId", ehr.get("ehrId"));
            row.put("addTime", Store.now());
            st.rows("ehrUpdates").add(row);
            Map<String, Object> v = copy(ehr);
            v.put("flag", true);
            return a(0, "修改申请已提交，等待审核", v);
        });
        s.on(F + "/healthrecord/recallUpdateRecord", r -> {
            Map<String, Object> acc = st.user(r);
            return st.rows("ehrUpdates").removeIf(u -> same(u.get("userId"), acc.get("id")))
                    ? a(0, "已撤回修改申请", null) : err("暂无修改申请");
        });

        // ------------------------------------------------------------ clinical reports
        clinical(s, st, F + "/clc/clclabtesttemp/list", F + "/clc/clclabtesttemp/getFamilyMemberLabtestList", "labtests");
        clinical(s, st, F + "/clc/ultrab/list", F + "/clc/ultrab/getFamilyMemberUltrabList", "ultrab");
        clinical(s, st, F + "/clc/clcradiation/list", F + "/clc/clcradiation/getFamilyMemberRadiationList", "radiation");
        clinical(s, st, F + "/clc/clcctdorcardeal/list", F + "/clc/clcctdorcardeal/getFamilyMemberECGList", "ecg");
        clinical(s, st, F + "/casemain/list", F + "/casemain/getFamilyMemberList", "casemain");
        s.on(F + "/clc/report/getReport", r -> table(r, ownRows(st, st.user(r), "reports")));
        s.on(F + "/clc/clclabtesttemp/getLabTestInfo", r -> {
            Map<String, Object> row = detail(st, st.user(r), "labtests", "id", r.p("id"));
            if (row == null) return err("没有这个检验报告");
            row.put("labtestResults", row.get("labtestResult"));
            return ok(row);
        });
        s.on(F + "/clc/ultrab/getUltraBInfo", r -> {
            Map<String, Object> row = detail(st, st.user(r), "ultrab", "bid", r.p("bId"));
            return row == null ? strErr("没有这个B超报告") : okStr(row);
        });
        s.on(F + "/clc/clcradiation/getRadiationInfo", r -> {
            Map<String, Object> row = detail(st, st.user(r), "radiation", "radId", r.p("radId"));
            return row == null ? strErr("没有这个放射报告") : okStr(row);
        });
        s.on(F + "/clc/clcctdorcardeal/getDetails", r -> {
            Map<String, Object> row = detail(st, st.user(r), "ecg", "ctId", r.p("ctId"));
            return row == null ? strErr("没有这个心电报告") : okStr(row);
        });
        s.on(F + "/casemain/getCaseMainById", r -> {
            Map<String, Object> row = detail(st, st.user(r), "casemain", "soapSeqid", r.p("soapSeqid"));
            if (row == null) return strErr("没有这个病历");
            row.put("pdfUrl", st.baseUrl() + "api-sinosoft-foreign/casemain/pdf?soapSeqid=" + row.get("soapSeqid")
                    + "&access_token=" + r.token());
            return okStr(row);
        });
        // the medical record as a PDF (the detail screen's "PDF" link), for its owner or a family member
        s.on(F + "/casemain/pdf", r -> {
            Map<String, Object> row = detail(st, st.user(r), "casemain", "soapSeqid", r.p("soapSeqid"));
            if (row == null) throw new Http.Fail(404, "没有这个病历");
            List<String> lines = new ArrayList<>();
            for (String k : new String[]{"soapSeqid", "clinicDATE", "orgName", "departmentName", "clientName", "gender", "age",
                    "priDepict", "localDisHis", "diagName", "treatment", "healthGuidance"})
                if (row.get(k) != null) lines.add(k + ": " + row.get(k));
            return new Http.Raw(200, "application/pdf", Media.pdf("Medical record " + row.get("soapSeqid"), lines));
        });
        s.on(F + "/smartPrescription/findByUserEhrNo", r -> {
            List<Map<String, Object>> rows = ownRows(st, st.user(r), "prescriptions");
            return rows.isEmpty() ? err("暂无处方") : ok(rows.get(0));
        });
        s.on(F + "/meddetail/list", r -> {
            st.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : st.rows("medicines"))
                if (Http.contains(m.get("name"), r.p("name")) || Http.contains(m.get("commonname"), r.p("name"))
                        || Http.contains(m.get("pym"), r.p("name") == null ? null : r.p("name").toUpperCase())) out.add(copy(m));
            return table(r, out);
        });
        s.on(F + "/meddetail/getMedInfo", r -> {
            Map<String, Object> m = st.find("medicines", "seqid", r.p("seqid"));
            return m == null ? err("没有这个药品") : ok(copy(m));
        });

        // ------------------------------------------------------------ measurements
        s.on(E + "/save", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> b = r.body();
            if (blank(str(b.get("type")))) return err("缺少测量类型");
            Map<String, Object> row = new LinkedHashMap<>();
            boolean any = false;
            for (Map.Entry<String, Object> e : b.entrySet()) {
                Object v = numeric(e.getValue());
                row.put(e.getKey(), v);
                if (v instanceof Number && !"type".equals(e.getKey()) && !"memberId".equals(e.getKey())) any = true;
            }
            if (!any) return err("没有测量数据");
            long id = st.nextId();
            row.put("id", String.valueOf(id));
            row.put("userId", acc.get("id"));
            row.put("idCard", acc.get("idCard"));
            row.put("type", str(b.get("type")));
            String time = blank(str(b.get("measureTimes"))) ? Store.now() : str(b.get("measureTimes"));
            row.put("measureTimes", time);
            row.put("time", time);
            row.putIfAbsent("dataSource", "3"); // 手机自测 (the record screens name sources 1–4)
            st.rows("measurements").add(row);
            Map<String, Object> m = a(0, "保存成功", measureView(row));
            m.put("code", 0);
            return m;
        });
        s.on(E + "/getMyInfo", r -> measureTable(r, measurements(st, st.user(r), null, r.p("type"))));
        s.on(E + "/getMyInfoResult", r -> measureTable(r, measurements(st, st.user(r), null, r.p("type"))));
        s.on(E + "/getMyInfoResultForEight", r -> measureTable(r, measurements(st, st.user(r), null, r.p("type"))));
        s.on(E + "/getMemberInfoResult", r -> {
            Map<String, Object> acc = st.user(r);
            return measureTable(r, measurements(st, acc, memberOrSelf(st, acc, r.p("memberId")), r.p("type")));
        });
        s.on(E + "/getMemberMeasureDataInfo", r -> {
            Map<String, Object> acc = st.user(r);
            return measureTable(r, measurements(st, acc, memberOrSelf(st, acc, r.p("memberId")), r.p("type")));
        });
        s.on("/api-equipment-foreign/measureDataInfo/getMeasureDataInfoResultDetail", r -> {
            Map<String, Object> acc = st.user(r);
            for (Map<String, Object> m : measurements(st, acc, null, null))
                if (same(m.get("id"), r.p("id"))) return ok(detailView(m));
            for (Map<String, Object> fm : members(st, acc))
                for (Map<String, Object> m : measurements(st, acc, fm, null))
                    if (same(m.get("id"), r.p("id"))) return ok(detailView(m));
            return err("没有这条测量记录");
        });
        s.on(E + "/getSurveyResultList", r -> {
            Map<String, Object> acc = st.user(r);
            return ok(Http.page(r, byIdCard(st, "constitution", idCardOf(st, acc))));
        });
        s.on(E + "/getMemberSurveyResultList", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> m = memberOrSelf(st, acc, r.p("memberId"));
            if (m == null) return err("没有这个家庭成员");
            return ok(Http.page(r, byIdCard(st, "constitution", str(m.get("idcard")))));
        });

        // ------------------------------------------------------------ home-visit services
        s.on(F + "/serviceRecords/getVisitService", r -> {
            Map<String, Object> acc = st.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : byIdCard(st, "visits", idCardOf(st, acc)))
                if ((blank(r.p("type")) || same(v.get("type"), r.p("type"))) && (blank(r.p("status")) || same(v.get("status"), r.p("status"))))
                    out.add(v);
            Map<String, Object> m = table(r, out);
            // the visit screens read a non-zero code (the status asked for) as "records present"
            m.put("code", out.isEmpty() ? 0 : (int) AuthApi.num(r.p("status", "2")));
            return m;
        });

        // ------------------------------------------------------------ questionnaire answers
        s.on("/api-healthknowledge/intellConsultation/getQSInfo", r -> {
            Map<String, Object> acc = st.user(r);
            if (r.body().isEmpty()) return err("没有问卷答案");
            Map<String, Object> row = map("id", st.nextId(), "userId", acc.get("id"), "answers", r.body(), "addTime", Store.now());
            st.rows("questionnaireAnswers").add(row);
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> q : st.where("questionnaireAnswers", "userId", acc.get("id"))) mine.add(q.get("id"));
            return a(0, "提交成功", mine);
        });

        // ------------------------------------------------------------ blood sugar (NFC meter)
        s.on(P + "/nfc/tblooodbsinfo/save", r -> {
            Map<String, Object> acc = st.user(r);
            if (blank(r.f("bsValue"))) return err("缺少血糖值");
            Map<String, Object> row = new LinkedHashMap<>(r.body());
            row.put("bsId", st.nextId());
            row.put("userId", acc.get("id"));
            row.putIfAbsent("createTime", Store.now());
            st.rows("sugar").add(row);
            // one backend holds one person's readings: the meter's sugar is also a type-2 measurement (血糖记录)
            String time = str(row.get("createTime"));
            st.rows("measurements").add(map("id", String.valueOf(st.nextId()), "userId", acc.get("id"), "idCard", acc.get("idCard"),
                    "type", "2", "glu", numeric(row.get("bsValue")), "meal", str(row.get("type")),
                    "measureTimes", time, "time", time, "dataSource", "3"));
            return a(0, "保存成功", copy(row));
        });
        s.on(P + "/nfc/tblooodbsinfo/findList", r -> {
            Map<String, Object> acc = st.user(r);
            List<Map<String, Object>> rows = copyAll(st.where("sugar", "userId", acc.get("id")));
            int start = Math.max(0, r.pi("start", 0));
            return ok(start >= rows.size() ? new ArrayList<>() : rows.subList(start, rows.size()));
        });
        s.on(P + "/nfc/tbloodpatient/add", r -> {
            Map<String, Object> acc = st.user(r);
            st.rows("sugarPatients").removeIf(p -> same(p.get("userId"), acc.get("id")));
            Map<String, Object> row = new LinkedHashMap<>(r.body());
            row.put("userId", acc.get("id"));
            row.put("patId", acc.get("id"));
            st.rows("sugarPatients").add(row);
            return a(0, "保存成功", copy(row));
        });
        s.on(P + "/nfc/tblooduserinfo/findBloodUserInfo", r -> {
            Map<String, Object> p = st.find("sugarPatients", "userId", st.user(r).get("id"));
            return p == null ? err("尚未登记血糖信息") : ok(copy(p));
        });
    }

    // ---------------------------------------------------------------- records and family

    /** The account's matched health record, or null. */
    static Map<String, Object> ehrOf(Store st, Map<String, Object> acc) {
        Object id = acc.get("healthRecordId");
        return blank(str(id)) ? null : st.find("ehr", "ehrId", id);
    }

    static String idCardOf(Store st, Map<String, Object> acc) {
        Map<String, Object> ehr = ehrOf(st, acc);
        return ehr == null ? str(acc.get("idCard")) : str(ehr.get("idCard"));
    }

    static List<Map<String, Object>> members(Store st, Map<String, Object> acc) {
        return st.where("family", "ownerId", acc.get("id"));
    }

    static Map<String, Object> member(Store st, Map<String, Object> acc, String id) {
        for (Map<String, Object> m : members(st, acc)) if (same(m.get("id"), id)) return m;
        return null;
    }

    /** A family member, or (memberId = own account id / blank) the user as a pseudo-member. */
    static Map<String, Object> memberOrSelf(Store st, Map<String, Object> acc, String memberId) {
        if (blank(memberId) || same(acc.get("id"), memberId)) return selfView(st, acc);
        return member(st, acc, memberId);
    }

    static boolean hasRecord(Store st, String idcard, String name) {
        for (Map<String, Object> e : st.rows("ehr"))
            if (same(e.get("idCard"), idcard) && (name == null || same(e.get("clientName"), name))) return true;
        return false;
    }

    /** The app keeps a member's age in the "job" field (an int): the given one, else from the id card. */
    static long age(String idcard, String given) {
        if (!blank(given) && given.trim().matches("\\d{1,3}")) return Long.parseLong(given.trim());
        if (idcard == null || idcard.length() < 14) return 0;
        Date birth = OrgApi.parseDate(idcard.substring(6, 10) + "-" + idcard.substring(10, 12) + "-" + idcard.substring(12, 14));
        if (birth == null) return 0;
        Calendar b = Calendar.getInstance(), now = Calendar.getInstance();
        b.setTime(birth);
        int years = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) years--;
        return Math.max(0, years);
    }

    static Map<String, Object> memberView(Store st, Map<String, Object> m) {
        Map<String, Object> v = copy(m);
        if (v.get("job") == null) v.put("job", age(str(m.get("idcard")), null));
        boolean rec = hasRecord(st, str(m.get("idcard")), str(m.get("name")));
        v.put("isHaveRecord", rec ? 1 : 0);
        v.put("status", rec ? 1 : 0);
        v.put("check", false);
        return v;
    }

    static Map<String, Object> selfView(Store st, Map<String, Object> acc) {
        Map<String, Object> ehr = ehrOf(st, acc);
        return map("id", acc.get("id"), "name", ehr == null ? "" : ehr.get("clientName"), "idcard", idCardOf(st, acc),
                "phone", acc.get("phone"), "personRelation", "本人", "job", age(idCardOf(st, acc), null), "status", 1,
                "isHaveRecord", ehr == null ? 0 : 1, "check", false);
    }

    // ---------------------------------------------------------------- clinical

    private static void clinical(BackendServer s, Store st, String own, String family, String table) {
        s.on(own, r -> table(r, ownRows(st, st.user(r), table)));
        s.on(family, r -> {
            Map<String, Object> acc = st.user(r);
            String idCard = r.p("idCard");
            boolean mine = same(idCard, idCardOf(st, acc));
            boolean ofFamily = false;
            for (Map<String, Object> m : members(st, acc))
                if (same(m.get("idcard"), idCard) && (blank(r.p("clientName")) || same(m.get("name"), r.p("clientName")))) ofFamily = true;
            if (!mine && !ofFamily) return err("只能查看本人和家庭成员的报告");
            return table(r, byIdCard(st, table, idCard));
        });
    }

    static List<Map<String, Object>> ownRows(Store st, Map<String, Object> acc, String table) {
        return byIdCard(st, table, idCardOf(st, acc));
    }

    static List<Map<String, Object>> byIdCard(Store st, String table, String idCard) {
        return blank(idCard) ? new ArrayList<>() : copyAll(st.where(table, "idCard", idCard));
    }

    /** A report row by key, readable only when it belongs to the user or one of the family members. */
    static Map<String, Object> detail(Store st, Map<String, Object> acc, String table, String key, String value) {
        Map<String, Object> row = st.find(table, key, value);
        if (row == null) return null;
        if (same(row.get("idCard"), idCardOf(st, acc))) return copy(row);
        for (Map<String, Object> m : members(st, acc)) if (same(m.get("idcard"), row.get("idCard"))) return copy(row);
        return null;
    }

    /** The name of a dictionary code (dict:sex, dict:nation, …), or null. */
    static String dictName(Store st, String dict, String code) {
        Map<String, Object> d = blank(code) ? null : st.find("dict:" + dict, "ddCode", code);
        return d == null ? null : str(d.get("cnname"));
    }

    private static Map<String, Object> strErr(String msg) {
        Map<String, Object> m = err(msg);
        m.put("resp_code", "500");
        return m;
    }

    // ---------------------------------------------------------------- measurements

    /** Own measurements (member == null) or those of a family member (by member id or id card). */
    static List<Map<String, Object>> measurements(Store st, Map<String, Object> acc, Map<String, Object> member, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        boolean self = member == null || same(member.get("id"), acc.get("id"));
        for (Map<String, Object> m : st.rows("measurements")) {
            if (!blank(type) && !same(m.get("type"), type)) continue;
            boolean hit;
            if (self) hit = same(m.get("userId"), acc.get("id")) && blank(str(m.get("memberId")));
            else hit = (same(m.get("userId"), acc.get("id")) && same(m.get("memberId"), member.get("id")))
                    || (!blank(str(member.get("idcard"))) && same(m.get("idCard"), member.get("idcard")) && blank(str(m.get("memberId"))));
            if (hit) out.add(0, measureView(m));
        }
        return out;
    }

    static Map<String, Object> measureTable(Http.Req r, List<Map<String, Object>> rows) {
        Map<String, Object> m = table(r, rows);
        m.put("resp_code", 0);
        m.put("resp_msg", "成功");
        return m;
    }

    /** One row in the union of the shapes the app reads (EqumipRequest, EquipResponse, OtherEquipResponse). */
    static Map<String, Object> measureView(Map<String, Object> m) {
        Map<String, Object> v = copy(m);
        if (v.get("bloodOxygen") != null) v.putIfAbsent("spo2", v.get("bloodOxygen"));
        if (v.get("heartRate") != null) v.putIfAbsent("pr", v.get("heartRate"));
        if (v.get("tzl") != null) v.putIfAbsent("bfp", v.get("tzl"));
        // the sugar rows colour by classify (EquipResponse.getClassify); the meal flag the meter sent, 0 when none
        if ("2".equals(str(v.get("type")))) v.putIfAbsent("classify", v.get("meal") == null ? "0" : str(v.get("meal")));
        String[][] units = {{"sbp", "mmHg"}, {"dbp", "mmHg"}, {"pr", "次/分"}, {"heartRate", "次/分"}, {"glu", "mmol/L"},
                {"spo2", "%"}, {"temperature", "℃"}, {"weight", "kg"}, {"tzl", "%"}, {"bfp", "%"}, {"tsf", "%"},
                {"jcdxl", "kcal"}, {"ggjl", "%"}, {"pxzfl", "%"}, {"nzzfdj", ""}, {"zdb", "%"}, {"height", "cm"},
                {"waist", "cm"}, {"chest", "cm"}, {"hip", "cm"}, {"tvalue", ""}, {"kj", "kcal"}};
        // the record screens show the …Unit fields as they come: the value with its unit ("126mmHg", "22.5%")
        for (String[] u : units) if (v.get(u[0]) != null) v.put(u[0] + "Unit", withUnit(v.get(u[0]), u[1]));
        return v;
    }

    static Map<String, Object> detailView(Map<String, Object> m) {
        Map<String, Object> v = measureView(m);
        String[][] alias = {{"bfp", "tzl"}, {"vfg", "nzzfdj"}, {"bwr", "tsf"}, {"mm", "ggjl"}, {"kj", "jcdxl"}, {"sbw", "weight"}};
        for (String[] al : alias) if (v.get(al[0]) == null && v.get(al[1]) != null) v.put(al[0], v.get(al[1]));
        v.put("measureDay", str(m.get("time")).length() >= 10 ? str(m.get("time")).substring(0, 10) : str(m.get("time")));
        for (String k : new String[]{"bfp", "bwr"}) if (v.get(k) != null) v.put(k + "Unit", withUnit(v.get(k), "%"));
        for (String k : new String[]{"mm", "sbw", "fm", "bm", "bwc", "tdoo"}) if (v.get(k) != null) v.put(k + "Unit", withUnit(v.get(k), "kg"));
        if (v.get("kj") != null) v.put("kjUnit", withUnit(v.get("kj"), "kcal"));
        return v;
    }

    /** A number as the screens print it (no ".0" on whole numbers) followed by its unit. */
    static String withUnit(Object value, String unit) {
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return (d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d)) + unit;
        }
        return str(value) + unit;
    }

    /** Numbers sent as text become numbers (so Integer/Double bean fields read them). */
    static Object numeric(Object v) {
        if (!(v instanceof String)) return v;
        String s = ((String) v).trim();
        if (s.matches("-?\\d{1,15}")) return Long.parseLong(s);
        if (s.matches("-?\\d+\\.\\d+")) return Double.parseDouble(s);
        return v;
    }
}
