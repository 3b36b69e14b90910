package com.sybera.com.wx;

/**
 * 微信 access_token 接口 (getWxtoken，sns/oauth2/access_token) 的结果。
 * 成功时有 unionid；失败时只有 errcode / errmsg（WXEntryActivity 读取）。
 */
public class WxToken {

    private String unionid;
    /**
     * errcode is 0 when absent. WXEntryActivity treats an empty unionid, not errcode, as failure.
     */
    private int errcode;
    private String errmsg;

    public String getUnionid() {
        return unionid;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
