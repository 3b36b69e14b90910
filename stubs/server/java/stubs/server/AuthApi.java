// Stands in for the app's backend server: accounts and sign-in — image captcha, SMS codes, the token
// endpoints (password + captcha, SMS + password, SMS only, WeChat unionId, refresh), registration,
// password change/forget, the login user, account cancel, phone/WeChat binding, avatar, the start-up
// calls (app version, privacy policy, app secrets) and the IM helper lookups.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Http.a;
import static stubs.server.Http.blank;
import static stubs.server.Http.err;
import static stubs.server.Http.map;
import static stubs.server.Http.ok;

final class AuthApi {
    private AuthApi() {
    }

    static void register(BackendServer s) {
        Store st = s.data();

        // ---- image captcha: GET api-auth/validata/code/{uuid} draws a new code for that uuid
        s.onPrefix("/api-auth/validata/code/", r -> {
            String uuid = r.path.substring("/api-auth/validata/code/".length());
            if (blank(uuid)) throw new Http.Fail(400, "缺少uuid");
            return new Http.Raw(200, "image/png", Media.captchaPng(st.newCaptcha(uuid)));
        });
        s.on("/api-auth/validata/code", r -> {
            throw new Http.Fail(400, "验证码地址需要带uuid: api-auth/validata/code/{uuid}");
        });

        // ---- SMS code
        s.on("/api-sms/sms-internal/tencent/verificationCode", r -> {
            String phone = r.p("phone");
            if (!isPhone(phone)) return err("手机号格式不正确");
            st.newSms(phone);
            return sent();
        });

        // ---- token endpoints (AccessTokenResponse)
        s.on("/api-auth/oauth/app/phoneOrAccount/token", r -> {
            checkClient(r);
            Map<String, Object> acc = st.accountByPhone(r.p("phoneOrAccount"));
            // AccessTokenUtils' silent re-login sends neither captcha uuid nor text; a given captcha must match
            boolean noCaptcha = blank(r.p("deviceCode")) && blank(r.p("code"));
            if (!noCaptcha && !st.takeCaptcha(r.p("deviceCode"), r.p("code"))) return err("图形验证码错误或已失效");
            if (acc == null) return err("账号不存在");
            if (!st.passwordMatches(acc, r.p("password"))) return err("账号或密码错误");
            return token(st, acc);
        });
        s.on("/api-auth/oauth/app/mobileAuth/token", r -> {
            checkClient(r);
            String phone = r.p("phoneOrAccount");
            Map<String, Object> acc = st.accountByPhone(phone);
            if (acc == null) return err("该手机号未注册");
            if (!st.takeSms(phone, r.p("verifyCode"))) return err("短信验证码错误或已失效");
            if (!st.passwordMatches(acc, r.p("password"))) return err("密码错误");
            return token(st, acc);
        });
        s.on("/api-auth/oauth/app/verifyCode/token", r -> {
            checkClient(r);
            String phone = r.p("phoneOrAccount");
            Map<String, Object> acc = st.accountByPhone(phone);
            if (acc == null) return err("该手机号未注册");
            if (!blank(r.p("code")) && !st.takeCaptcha(r.p("deviceCode"), r.p("code"))) return err("图形验证码错误或已失效");
            if (!st.takeSms(phone, r.p("verifyCode"))) return err("短信验证码错误或已失效");
            return token(st, acc);
        });
        s.on("/api-auth/oauth/app/wechat/token", r -> {
            checkClient(r);
            String unionId = r.p("unionId");
            Map<String, Object> acc = blank(unionId) ? null : st.find("accounts", "unionId", unionId);
            if (acc == null) return err("该微信尚未绑定账号");
            return token(st, acc);
        });
        s.on("/api-auth/oauth/refreshAPP/token", r -> {
            checkClient(r);
            Map<String, Object> acc = st.user(r);
            st.tokens.remove(r.token());
            return token(st, acc);
        });

        // ---- registration and passwords
        s.on("/api-primaryJydc/app/registe", r -> {
            String phone = first(r, "phone", "phoneOrAccount", "account", "mobile");
            String password = first(r, "password", "passWord", "pwd");
            String sms = first(r, "verifyCode", "smsCode", "vercode", "code");
            if (!isPhone(phone)) return err("手机号格式不正确");
            if (blank(password) || password.length() < 6) return err("密码至少6位");
            if (st.accountByPhone(phone) != null) return err("该手机号已注册");
            String deviceCode = r.p("deviceCode");
            if (!blank(deviceCode) && !blank(r.p("verifyCode")) && !st.takeCaptcha(deviceCode, r.p("code")))
                return err("图形验证码错误或已失效");
            if (!st.takeSms(phone, sms)) return err("短信验证码错误或已失效");
            Map<String, Object> acc = st.createAccount(phone, password);
            return a(0, "注册成功", Store.userView(acc));
        });
        s.on("/api-primaryJydc/app/resetPwd", r -> {
            Map<String, Object> acc = st.user(r);
            String pw = r.p("password");
            if (blank(pw) || pw.length() < 6) return err("密码至少6位");
            st.setPassword(acc, pw);
            return a(0, "密码修改成功", null);
        });
        s.on("/api-primaryJydc/app/forgetPwd", r -> {
            String phone = r.p("phone");
            Map<String, Object> acc = st.accountByPhone(phone);
            if (acc == null) return err("该手机号未注册");
            String pw = r.p("password");
            if (blank(pw) || pw.length() < 6) return err("密码至少6位");
            if (!st.takeSms(phone, r.p("verifyCode"))) return err("短信验证码错误或已失效");
            st.setPassword(acc, pw);
            st.revokeTokens(acc.get("id"));
            return a(0, "密码已重置，请重新登录", null);
        });

        // ---- the login user
        s.on("/api-primaryJydc/getLoginUser", r -> ok(Store.userView(st.user(r))));
        s.on("/api-primaryJydc/signOut", r -> {
            Map<String, Object> acc = st.user(r);
            String phone = r.p("phone");
            if (!blank(phone) && !Http.same(phone, acc.get("phone"))) return err("手机号与当前账号不符");
            st.revokeTokens(acc.get("id"));
            st.rows("accounts").remove(acc);
            st.rows("family").removeIf(m -> Http.same(m.get("ownerId"), acc.get("id")));
            return a(0, "账号已注销", map("url", ""));
        });
        s.on("/api-primaryJydc/app/bindAccountToPhone", r -> {
            Map<String, Object> acc = st.user(r);
            String phone = r.p("phone");
            if (!isPhone(phone)) return err("手机号格式不正确");
            Map<String, Object> other = st.accountByPhone(phone);
            if (other != null && other != acc) return err("该手机号已绑定其他账号");
            if (!st.takeSms(phone, r.p("verifyCode"))) return err("短信验证码错误或已失效");
            acc.put("phone", phone);
            if (blank(Http.str(acc.get("imAccount")))) acc.put("imAccount", "im" + phone);
            return ok(Store.userView(acc));
        });
        s.on("/api-primaryJydc/app/bindUnionIdToWeChat", r -> {
            Map<String, Object> acc = st.user(r);
            String unionId = r.p("unionId");
            if (blank(unionId)) return err("缺少unionId");
            Map<String, Object> other = st.find("accounts", "unionId", unionId);
            if (other != null && other != acc) return err("该微信已绑定其他账号");
            acc.put("unionId", unionId);
            return a(0, "绑定成功", Store.userView(acc));
        });
        s.on("/api-primaryJydc/tplatformperson/update", r -> {
            Map<String, Object> acc = st.user(r);
            String url = r.f("headPortrait");
            if (blank(url)) return err("缺少头像地址");
            acc.put("headPortrait", url);
            acc.put("headImgUrl", url);
            acc.put("updateTime", Store.now());
            return a(0, "修改成功", Store.userView(acc));
        });

        // ---- start-up calls
        s.on("/api-sms/appversion/getRecentAppVersion", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : st.rows("appversions")) {
                if ((blank(r.p("appType")) || Http.same(v.get("appType"), r.p("appType")))
                        && (blank(r.p("clientSide")) || Http.same(v.get("clientSide"), r.p("clientSide")))) rows.add(v);
            }
            rows.sort((x, y) -> Long.compare(num(y.get("versionCode")), num(x.get("versionCode"))));
            if (rows.size() > 1) rows = rows.subList(0, 1);
            Map<String, Object> m = ok(null);
            m.put("code", 0);
            m.put("msg", rows.isEmpty() ? "没有版本信息" : "成功");
            m.put("count", rows.size());
            m.put("data", rows);
            return m;
        });
        s.on("/api-auth/policy/privacyPolicy", r -> ok(st.config.get("privacyPolicy")));
        s.on("/api-auth/oauth/app/secrets", r -> {
            Map<String, Object> row = new LinkedHashMap<>(r.body());
            row.putAll(r.params);
            row.put("receivedAt", Store.now());
            st.rows("appSecrets").add(row);
            return map("resp_code", "0", "resp_msg", "成功", "datas", "");
        });

        // ---- IM helpers (easeui RetrofitService and the main one)
        s.on("/api-primaryJydc/tplatformuser/getUserHeadPortraitByeasemobId", r -> {
            st.user(r);
            String im = r.p("easemobId");
            Map<String, Object> doc = st.find("doctors", "imAccount", im);
            if (doc != null) return ok(map("headImage", doc.get("photo"), "name", doc.get("fullName")));
            Map<String, Object> acc = st.find("accounts", "imAccount", im);
            if (acc != null) return ok(map("headImage", acc.get("headPortrait"), "name", acc.get("phone")));
            return err("没有这个用户");
        });
        s.on("/api-sms/easemob/user/searchUserIMAccount", r -> {
            st.user(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> acc : st.rows("accounts")) {
                if (Http.contains(acc.get("phone"), r.p("phone")) && !blank(r.p("phone")))
                    out.add(map("imAccount", acc.get("imAccount"), "headImage", acc.get("headPortrait"), "type", "1",
                            "phone", acc.get("phone")));
            }
            for (Map<String, Object> d : st.rows("doctors")) {
                if (Http.same(d.get("phone"), r.p("phone")))
                    out.add(map("imAccount", d.get("imAccount"), "headImage", d.get("photo"), "type", "2",
                            "phone", d.get("phone"), "departName", d.get("siteName")));
            }
            return ok(out);
        });
        s.on("/api-sms/easemob/user/findFriendRemark", r -> {
            Map<String, Object> rem = remark(st, r.p("myName"), r.p("friendName"));
            return ok(rem == null ? "" : rem.get("remark"));
        });
        s.on("/api-sms/easemobfriend/updateFriendsMsg", r -> {
            if (blank(r.p("myName")) || blank(r.p("friendName"))) return err("缺少参数");
            Map<String, Object> rem = remark(st, r.p("myName"), r.p("friendName"));
            if (rem == null) {
                rem = map("myName", r.p("myName"), "friendName", r.p("friendName"));
                st.rows("remarks").add(rem);
            }
            rem.put("remark", r.p("friendNewName", ""));
            return ok(rem.get("remark"));
        });
        s.on("/api-sms/easemob/token/update", r -> {
            Map<String, Object> acc = st.user(r);
            acc.put("nickName", r.p("nickName", ""));
            return a(0, "修改成功", null);
        });
        s.on("/api-sms/easemob/chatRecords/toAppHistoryMsg", r -> {
            Map<String, Object> acc = st.user(r);
            List<Map<String, Object>> msgs = new ArrayList<>();
            for (Map<String, Object> m : st.rows("chatRecords"))
                if (Http.same(m.get("to"), acc.get("imAccount")) || Http.same(m.get("from"), acc.get("imAccount"))) msgs.add(m);
            return Http.table(r, msgs);
        });
        s.on("/api-sms/agora/rtc/token", r -> {
            st.user(r);
            if (blank(r.p("channelName"))) return err("缺少channelName");
            // The token is only a hash of channel, account and time. Agora's servers accept only
            // tokens built with the project's app certificate, so this one works only where
            // nothing checks it against Agora.
            return ok(map("token", Store.hash(r.p("channelName") + "/" + r.p("userAccount") + "/" + System.nanoTime()),
                    "channelName", r.p("channelName"), "agoraUid", r.p("agoraUid")));
        });
        s.on("/api-sms/agora/channel/info", r -> {
            st.user(r);
            return ok(map("channelName", r.p("channelName"), "createTime", Store.now()));
        });
    }

    private static Map<String, Object> sent() {
        return a(0, "验证码已发送", null);
    }

    private static Map<String, Object> token(Store st, Map<String, Object> acc) {
        String t = st.issueToken(acc);
        Map<String, Object> datas = map("access_token", t, "token_type", "bearer", "expires_in", Store.TOKEN_SECONDS,
                "refresh_token", Store.hash(t), "scope", "app");
        Map<String, Object> m = a(0, "登录成功", datas);
        m.put("access_token", t);
        m.put("expires_in", Store.TOKEN_SECONDS);
        return m;
    }

    /** The token endpoints take client_id/client_secret headers; the app always sends "androidApp". */
    private static void checkClient(Http.Req r) {
        String id = r.header("client_id"), secret = r.header("client_secret");
        if (id == null && secret == null) return;
        if (!"androidApp".equals(id) || !"androidApp".equals(secret)) throw new Http.Fail(401, "客户端认证失败");
    }

    private static Map<String, Object> remark(Store st, String my, String friend) {
        for (Map<String, Object> m : st.rows("remarks"))
            if (Http.same(m.get("myName"), my) && Http.same(m.get("friendName"), friend)) return m;
        return null;
    }

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    private static String first(Http.Req r, String... keys) {
        for (String k : keys) if (!blank(r.f(k))) return r.f(k);
        return null;
    }

    static long num(Object o) {
        try {
            return o == null ? 0 : (long) Double.parseDouble(Http.str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
