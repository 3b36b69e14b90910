package com.sybera.com.Modle;

/**
 * 登录令牌: resp_code, rsp_msg, datas{access_token, expires_in}
 */
public class AccessTokenResponse {

    /**
     * The message key here is rsp_msg, not resp_msg as in the other responses. A missing resp_code
     * reads as 0.
     */
    private int resp_code;
    private String rsp_msg;
    private DatasBean datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String access_token;
        private long expires_in;

        public String getAccess_token() {
            return access_token;
        }

        public long getExpires_in() {
            return expires_in;
        }
    }
}
