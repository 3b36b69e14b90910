// Stands in for the app's backend server: news, banners and news types, notices, videos, feedback,
// satisfaction ratings, health coins (prize draw, bills, daily check-in), the small-program H5 API
// (token by phone, check-in, points), uploads and the files it serves, dictionaries, small
// fire-and-forget records, the H5 pages (/h5/...) and the static PDFs (/temp/...).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static stubs.server.Http.a;
import static stubs.server.Http.blank;
import static stubs.server.Http.c;
import static stubs.server.Http.copy;
import static stubs.server.Http.copyAll;
import static stubs.server.Http.err;
import static stubs.server.Http.map;
import static stubs.server.Http.ok;
import static stubs.server.Http.same;
import static stubs.server.Http.str;
import static stubs.server.Http.table;

final class ContentApi {
    private ContentApi() {
    }

    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        Store st = s.data();
        String F = "/api-sinosoft-foreign", P = "/api-primaryJydc";

        // ------------------------------------------------------------ news
        s.on(P + "/newsinfo/slideshow", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : published(st)) if (Boolean.TRUE.equals(n.get("slideshow"))) out.add(copy(n));
            return ok(out);
        });
        s.on(P + "/newsinfo/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : published(st)) {
                if (!blank(r.p("postauditState")) && !same(n.get("postauditState"), r.p("postauditState"))) continue;
                if (!blank(r.p("newsType")) && !same(n.get("newsType"), r.p("newsType"))) continue;
                if (!blank(r.p("hotspot")) && !same(n.get("hotspot"), r.p("hotspot"))) continue;
                if (!Http.contains(n.get("headline"), r.p("headline"))) continue;
                out.add(copy(n));
            }
            return newsTable(r, out);
        });
        s.on(P + "/newsinfo/search", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : published(st))
                if (!blank(r.p("headline")) && (Http.contains(n.get("headline"), r.p("headline")) || Http.contains(n.get("contents"), r.p("headline"))))
                    out.add(copy(n));
            return newsTable(r, out);
        });
        s.on(P + "/dictionary/tnewstype/selectAll", r -> copyAll(st.rows("newsTypes")));
        s.on(P + "/minvideo/list", r -> table(r, copyAll(st.rows("videos"))));

        // ------------------------------------------------------------ notices
        s.on(P + "/noticemessage/getNoticeMessageList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : st.rows("notices")) {
                boolean toMe = blank(str(n.get("tel"))) || same(n.get("tel"), r.p("tel"));
                boolean app = blank(r.p("appType")) || blank(str(n.get("appType"))) || same(n.get("appType"), r.p("appType"));
                if (toMe && app) out.add(0, copy(n));
            }
            out.sort((x, y) -> str(y.get("publishDate")).compareTo(str(x.get("publishDate"))));
            return map("code", 0, "msg", "", "count", out.size(), "data", out);
        });
        s.on(P + "/noticemessage/getNoticeMessageById", r -> {
            Map<String, Object> n = st.find("notices", "id", r.p("id"));
            if (n == null) return map("code", 1, "msg", "没有这条消息", "data", new ArrayList<>());
            n.put("readState", 1);
            return map("code", 0, "msg", "", "count", 1, "data", List.of(copy(n)));
        });

        // ------------------------------------------------------------ feedback and ratings
        Http.Route feedback = r -> {
            Map<String, Object> acc = optionalUser(st, r);
            String problem = r.f("problem");
            if (blank(problem)) return err("请填写问题描述");
            long id = st.nextId();
            Map<String, Object> row = map("id", String.valueOf(id), "userId", acc == null ? null : acc.get("id"),
                    "userName", r.f("userName"), "userPhone", blank(r.f("userPhone")) && acc != null ? acc.get("phone") : r.f("userPhone"),
                    "problem", problem.trim(), "status", "0", "addTime", Store.now(), "processingResult", "", "processingTime", "");
            st.rows("feedback").add(row);
            Map<String, Object> m = a(0, "提交成功，感谢您的反馈", copy(row));
            m.put("code", 0);
            return m;
        };
        s.on(P + "/problemfeedbook/save", feedback);
        s.on("/api-user/problem/save", feedback);
        s.on(P + "/problemfeedbook/residentList", r -> {
            Map<String, Object> acc = st.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : st.rows("feedback"))
                if (same(f.get("userId"), acc.get("id")) || (f.get("userId") == null && same(f.get("userPhone"), acc.get("phone")))) out.add(0, copy(f));
            return ok(out);
        });
        s.on(P + "/problemfeedbook/details", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> f = st.find("feedback", "id", r.p("id"));
            if (f == null || !(same(f.get("userId"), acc.get("id")) || same(f.get("userPhone"), acc.get("phone"))))
                return err("没有这条反馈");
            return ok(copy(f));
        });
        s.on(P + "/satisfactionsurveyrecord/save", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> b = r.body();
            boolean any = false;
            for (Object v : b.values()) if (v != null && !blank(str(v))) any = true;
            if (!any) return err("请填写评价内容");
            Map<String, Object> row = new LinkedHashMap<>(b);
            row.put("id", st.nextId());
            row.put("userId", acc.get("id"));
            row.put("addTime", Store.now());
            st.rows("evaluations").add(row);
            return a(0, "评价成功", null);
        });

        // ------------------------------------------------------------ health coins
        s.on(P + "/award/getByType", r -> {
            st.user(r);
            return ok(copyAll(st.rows("awards")));
        });
        s.on(P + "/drawRecord/drawLottery", r -> {
            Map<String, Object> acc = st.user(r);
            long cost = AuthApi.num(st.config.getOrDefault("lotteryCost", 10L));
            long coins = AuthApi.num(acc.get("healthCurrency"));
            if (coins < cost) return err("健康币余额不足");
            Map<String, Object> prize = draw(st.rows("awards"));
            if (prize == null) return err("暂无奖品");
            acc.put("healthCurrency", coins - cost);
            bill(st, acc, -cost, "抽奖消耗");
            // a prize of health coins ("20健康币") is credited at once
            java.util.regex.Matcher won = java.util.regex.Pattern.compile("(\\d+)健康币").matcher(str(prize.get("awardName")));
            if (won.matches()) {
                acc.put("healthCurrency", coins - cost + Long.parseLong(won.group(1)));
                bill(st, acc, Long.parseLong(won.group(1)), "抽奖获得");
            }
            st.rows("drawRecords").add(map("id", st.nextId(), "userId", acc.get("id"), "awardName", prize.get("awardName"),
                    "imgUrl", prize.get("imgUrl"), "creatTime", Store.now()));
            return ok(map("awardName", prize.get("awardName"), "imgUrl", prize.get("imgUrl"), "healthBills", acc.get("healthCurrency")));
        });
        s.on(P + "/drawRecord/list", r -> table(r, newestFirst(st.where("drawRecords", "userId", st.user(r).get("id")))));
        s.on(P + "/thcbill/getList", r -> table(r, newestFirst(st.where("bills", "userId", st.user(r).get("id")))));
        s.on(P + "/tsignin/getMySignStatus", r -> {
            Map<String, Object> acc = st.user(r);
            boolean signed = checkedInToday(st, acc);
            return a(0, signed ? "今日已签到" : "今日未签到", map("status", signed ? 1 : 0, "url", ""));
        });
        s.on(P + "/tsignin/getMySign", r -> {
            Map<String, Object> acc = st.user(r);
            if (checkedInToday(st, acc)) return err("今日已签到");
            checkIn(st, acc);
            return ok(map("healthCurrency", acc.get("healthCurrency"), "integral", acc.get("integral")));
        });
        s.on(P + "/tsignin/getMyHealthBill", r -> {
            Map<String, Object> acc = st.user(r);
            return ok(map("healthCurrency", acc.get("healthCurrency"), "bills", newestFirst(st.where("bills", "userId", acc.get("id")))));
        });

        // ------------------------------------------------------------ small-program (H5) API
        s.on("/public_account/get_app_token", r -> {
            String phone = decodePhone(r.p("enc_phone"));
            Map<String, Object> acc = st.accountByPhone(phone);
            if (acc == null) return map("code", 500, "msg", "用户不存在");
            return c(st.issueSmallProgramToken(acc));
        });
        s.on("/jydc/health_points/resident/points/isSign", r -> {
            Map<String, Object> acc = st.smallProgramUser(r);
            boolean signed = checkedInToday(st, acc);
            // the app shows msg as the check-in button's text
            Map<String, Object> m = c(map("status", signed ? 1 : 0));
            m.put("msg", signed ? "已签到" : "签到");
            return m;
        });
        s.on("/jydc/health_points/resident/points/sign", r -> {
            Map<String, Object> acc = st.smallProgramUser(r);
            if (checkedInToday(st, acc)) return map("code", 500, "msg", "今日已签到", "data", map("status", 1));
            checkIn(st, acc);
            return c(map("status", 1, "integral", acc.get("integral")));
        });
        s.on("/jydc/health_points/resident/points/points_add", r -> {
            Map<String, Object> acc = st.smallProgramUser(r);
            if (blank(r.p("actionCode"))) return map("code", 500, "msg", "缺少actionCode", "resp_code", 500);
            long points = AuthApi.num(((Map<?, ?>) st.config.getOrDefault("pointActions", map())).get(r.p("actionCode")));
            if (points == 0) points = 1;
            acc.put("integral", AuthApi.num(acc.get("integral")) + points);
            st.rows("pointsLog").add(map("userId", acc.get("id"), "actionCode", r.p("actionCode"),
                    "platformType", r.p("platformType"), "points", points, "time", Store.now()));
            Map<String, Object> m = c(map("integral", acc.get("integral")));
            m.put("resp_code", 0);
            m.put("resp_msg", "成功");
            return m;
        });
        s.on("/public_account/getSigningTypeForCurrentUser", r -> {
            Map<String, Object> acc = st.smallProgramUser(r);
            Map<String, Object> sign = OrgApi.signInfo(st, acc);
            return c(map("signingType", sign == null ? 0 : 1, "teamName", sign == null ? "" : sign.get("teamgroup"),
                    "gpEnd", sign == null ? "" : sign.get("gpEnd")));
        });

        // ------------------------------------------------------------ uploads and files
        Http.Route upload = r -> {
            Map<String, Object> acc = optionalUser(st, r);
            Http.Part part = r.part("file");
            if (part == null || part.bytes == null || part.bytes.length == 0) return err("没有上传文件");
            String id = st.storeFile(part.filename, part.contentType, part.bytes);
            String url = st.fileUrl(id);
            if (r.path.endsWith("handSignPicture") && acc != null)
                st.rows("handSignatures").add(map("userId", acc.get("id"), "fileId", id, "url", url, "addTime", Store.now()));
            Map<String, Object> m = a(0, "上传成功", map("id", id, "url", url, "name", part.filename,
                    "contentType", part.contentType, "size", part.bytes.length));
            m.put("url", url);
            return m;
        };
        s.on("/api-file/files-anon", upload);
        s.on("/api-file/files-anon/handSignPicture", upload);
        s.onPrefix("/api-file/", r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            Object[] f = st.files.get(name);
            if (f != null) return new Http.Raw(200, (String) f[1], (byte[]) f[2]);
            if (name.startsWith("seed-")) return new Http.Raw(200, "image/png", Media.placeholderPng(name));
            throw new Http.Fail(404, "文件不存在");
        });

        // ------------------------------------------------------------ dictionaries
        String[] primaryDicts = {"tareadictionary", "streetdictionary", "sex", "education", "maariage", "tsitedictionary", "bloodtype", "nation"};
        for (String d : primaryDicts) s.on(P + "/dictionary/" + d + "/list", r -> dict(st, r, d));
        String[] foreignDicts = {"ehrdddisease", "pubddsitu", "ehrddoccupation", "ehrddfeesource", "ehrddkinship", "ehrdddeformhis",
                "ehrddgenetic", "ehrddmedsens", "ehrddexpose", "pubdddistrict"};
        for (String d : foreignDicts) s.on(F + "/" + d + "/list", r -> dict(st, r, d));

        // ------------------------------------------------------------ small records
        s.on(F + "/appusedurationstatistics/save", r -> {
            Map<String, Object> acc = st.user(r);
            Map<String, Object> row = new LinkedHashMap<>(r.body());
            row.put("userId", acc.get("id"));
            row.put("addTime", Store.now());
            st.rows("usageStats").add(row);
            return map("resp_code", "0", "resp_msg", "成功", "datas", "");
        });
        s.on("/openapi-center/open/patient/savePatient", r -> {
            Map<String, Object> b = r.body();
            if (b.isEmpty()) return err("缺少患者信息");
            Map<String, Object> row = new LinkedHashMap<>(b);
            long id = st.nextId();
            row.put("patientId", String.valueOf(id));
            st.rows("patients").add(row);
            return a(0, "成功", map("patientId", String.valueOf(id)));
        });
        s.on(P + "/userTest/checkLocal", r -> ok("127.0.0.1".equals(r.remote) || "0:0:0:0:0:0:0:1".equals(r.remote)));
        // WeChat OAuth (relative "access_token" on the api_url client): a code maps to a stable openid/unionid
        s.on("/access_token", r -> {
            // Any non-blank code with an appid succeeds, and the same pair always gives the same
            // openid and unionid. WeChat's own endpoint also requires secret and grant_type, takes
            // a code only once and returns a refresh_token. None of that is checked or sent here.
            if (blank(r.p("code")) || blank(r.p("appid"))) return map("errcode", 40029, "errmsg", "invalid code");
            String h = Store.hash(r.p("appid") + ":" + r.p("code"));
            return map("access_token", "wx" + h.substring(0, 24), "expires_in", 7200, "openid", "o" + h.substring(24, 40),
                    "unionid", "u" + h.substring(40, 56), "scope", "snsapi_userinfo");
        });

        // ------------------------------------------------------------ pages and static documents
        s.onPrefix("/h5", r -> {
            if (r.path.endsWith("/transferPage") && "CenterIntro".equals(r.p("entry"))) return centerIntro(st);
            if (r.path.endsWith("/transferPage") && "HealthDepartmentLocation".equals(r.p("entry"))) return locationQuery(st);
            StringBuilder body = new StringBuilder("<p>Page: " + Http.esc(r.path) + "</p>");
            for (Map.Entry<String, String> e : r.params.entrySet())
                body.append("<p>").append(Http.esc(e.getKey())).append(" = ").append(Http.esc(e.getValue())).append("</p>");
            return Http.Raw.html(r.path.substring(1), body.toString());
        });
        s.onPrefix("/temp/", r -> {
            String name = r.path.substring("/temp/".length());
            if (!name.endsWith(".pdf")) throw new Http.Fail(404, "文件不存在");
            return new Http.Raw(200, "application/pdf", Media.pdf("Document " + name, List.of("File: " + name, "Served: " + Store.now())));
        });
        s.on("/", r -> Http.Raw.html("Backend stand-in", "<p>API base: " + Http.esc(st.baseUrl()) + "</p>"));
    }

    // ---------------------------------------------------------------- H5 pages of the home tiles

    /** 中心简介: each centre with its introduction, address and telephone. */
    static Http.Raw centerIntro(Store st) {
        StringBuilder body = new StringBuilder();
        for (Map<String, Object> c : OrgApi.level(st, 1))
            body.append("<h2>").append(Http.esc(str(c.get("departName")))).append("</h2><p>").append(Http.esc(str(c.get("intro"))))
                    .append("</p><p>地址：").append(Http.esc(str(c.get("address")))).append("</p><p>电话：")
                    .append(Http.esc(str(c.get("telephone")))).append("</p>");
        return Http.Raw.html("中心简介", body.toString());
    }

    /** 卫生机构位置查询: centres and stations; "导航" hands the place to the app (window.Android.showLatLng). */
    static Http.Raw locationQuery(Store st) {
        StringBuilder body = new StringBuilder("<ul>");
        List<Map<String, Object>> places = new ArrayList<>(OrgApi.level(st, 1));
        places.addAll(OrgApi.level(st, 2));
        for (Map<String, Object> o : places) {
            String place = Http.GSON.toJson(map("address", o.get("departName"), "detailedAddress", o.get("address"),
                    "lat", str(o.get("latitude")), "lng", str(o.get("longitude"))));
            body.append("<li><b>").append(Http.esc(str(o.get("departName")))).append("</b> ").append(Http.esc(str(o.get("address"))))
                    .append(" <button onclick='window.Android.showLatLng(").append(Http.esc(Http.GSON.toJson(place)).replace("'", "&#39;"))
                    .append(")'>导航</button></li>");
        }
        return Http.Raw.html("卫生机构位置查询", body.append("</ul>").toString());
    }

    // ---------------------------------------------------------------- helpers

    static List<Map<String, Object>> published(Store st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : st.rows("news")) if (same(n.get("postauditState"), 3)) out.add(n);
        out.sort((x, y) -> {
            int s = Long.compare(AuthApi.num(y.get("stick")), AuthApi.num(x.get("stick")));
            return s != 0 ? s : str(y.get("pubdate")).compareTo(str(x.get("pubdate")));
        });
        return out;
    }

    static Map<String, Object> newsTable(Http.Req r, List<Map<String, Object>> rows) {
        Map<String, Object> m = table(r, rows);
        m.put("resp_code", 0);
        m.put("resp_msg", "成功");
        return m;
    }

    /** The caller if a token came; null for guests; 401 for a token that is not valid. */
    static Map<String, Object> optionalUser(Store st, Http.Req r) {
        return blank(r.token()) ? null : st.user(r);
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = copyAll(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    static Map<String, Object> draw(List<Map<String, Object>> awards) {
        double total = 0;
        for (Map<String, Object> a : awards) total += Double.parseDouble(str(a.getOrDefault("probability", 0)));
        if (awards.isEmpty() || total <= 0) return null;
        double x = RANDOM.nextDouble() * total;
        for (Map<String, Object> a : awards) {
            x -= Double.parseDouble(str(a.getOrDefault("probability", 0)));
            if (x < 0) return a;
        }
        return awards.get(awards.size() - 1);
    }

    static void bill(Store st, Map<String, Object> acc, long amount, String reason) {
        st.rows("bills").add(map("id", st.nextId(), "userId", acc.get("id"), "amount", amount, "reasons", reason,
                "tradeTime", Store.now(), "balance", acc.get("healthCurrency")));
    }

    static boolean checkedInToday(Store st, Map<String, Object> acc) {
        for (Map<String, Object> c : st.where("checkins", "userId", acc.get("id"))) if (same(c.get("date"), Store.today())) return true;
        return false;
    }

    /** The daily check-in: records the day and credits coins and points (config checkInCoins). */
    static void checkIn(Store st, Map<String, Object> acc) {
        long coins = AuthApi.num(st.config.getOrDefault("checkInCoins", 5L));
        st.rows("checkins").add(map("userId", acc.get("id"), "date", Store.today(), "time", Store.now()));
        acc.put("healthCurrency", AuthApi.num(acc.get("healthCurrency")) + coins);
        acc.put("integral", AuthApi.num(acc.get("integral")) + coins);
        bill(st, acc, coins, "每日签到");
    }

    /**
     * enc_phone as the app's PhoneEncryptUtil sends it: Base64(16-byte IV + AES/CBC/PKCS5 cipher text),
     * key = the first 16 bytes of SHA-256("com.sybera.com") (the AESOperator scheme). Plain Base64 of
     * the phone, or the bare phone, are taken too.
     */
    static String decodePhone(String enc) {
        if (blank(enc)) return null;
        String e = enc.trim().replace(' ', '+');
        if (AuthApi.isPhone(e)) return e;
        byte[] data;
        try {
            data = Base64.getDecoder().decode(e.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException ex) {
            return null;
        }
        if (data.length > 16 && data.length % 16 == 0) {
            try {
                byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest("com.sybera.com".getBytes(StandardCharsets.UTF_8)), 16);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
                return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8).trim();
            } catch (GeneralSecurityException ex) {
                return null;
            }
        }
        return new String(data, StandardCharsets.UTF_8).trim();
    }

    /** Dictionary rows {code, count, data:[{cnname, ddDesc, zonename, ddCode, select}]}, own table or the shared one. */
    static Map<String, Object> dict(Store st, Http.Req r, String name) {
        List<Map<String, Object>> rows = st.tables.containsKey("dict:" + name) ? st.rows("dict:" + name) : st.rows("dict:default");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : rows) {
            if (!blank(r.p("areaId")) && d.get("areaId") != null && !same(d.get("areaId"), r.p("areaId"))) continue;
            if (!blank(r.p("zonecode")) && d.get("upZonecode") != null && !same(d.get("upZonecode"), r.p("zonecode"))) continue;
            Map<String, Object> v = copy(d);
            v.putIfAbsent("ddDesc", d.get("cnname"));
            v.putIfAbsent("cnname", d.get("ddDesc"));
            v.putIfAbsent("zonename", d.get("cnname"));
            v.put("select", false);
            out.add(v);
        }
        Map<String, Object> m = table(r, out);
        if (!r.params.containsKey("page")) m.put("data", out);
        m.put("resp_code", 0);
        return m;
    }
}
