// Stands in for WeChat's OAuth server (api.weixin.qq.com/sns/oauth2/access_token), which the WeChat
// callback screen (wxapi.WXEntryActivity) asks to trade the one-time code of a WeChat authorisation for
// the user's openid and unionid. The WeChat app itself is not here: BackendServer.wxAuthCode(unionId)
// draws the code that its "agree" would give the app. A code works once; answers use WeChat's keys,
// errors come as {errcode, errmsg}.
package stubs.server;

import java.util.Map;

import static stubs.server.Http.blank;
import static stubs.server.Http.map;

final class WeChatApi {
    private WeChatApi() {
    }

    static void register(BackendServer s) {
        Store st = s.data();
        s.on("/sns/oauth2/access_token", r -> {
            // Any non-blank appid and secret pass here, whereas WeChat rejects an unknown appid or
            // wrong secret.
            if (blank(r.p("appid")) || blank(r.p("secret"))) return wxErr(41002, "appid or secret missing");
            if (!"authorization_code".equals(r.p("grant_type"))) return wxErr(40002, "invalid grant_type");
            String unionId = blank(r.p("code")) ? null : st.wxCodes.remove(r.p("code"));
            if (unionId == null) return wxErr(40029, "invalid code");
            String openId = "o" + Store.hash(r.p("appid") + "/" + unionId).substring(0, 27);
            return map("access_token", Store.hash("wx/" + r.p("code")), "expires_in", 7200,
                    "refresh_token", Store.hash("wx-refresh/" + r.p("code")), "openid", openId,
                    "scope", "snsapi_userinfo", "unionid", unionId);
        });
    }

    private static Map<String, Object> wxErr(int code, String msg) {
        return map("errcode", code, "errmsg", msg);
    }
}
