package com.sybera.com.Modle.sign;

/**
 * 是否可续约: resp_msg；保存签名 (postUrl) 另看 resp_code
 */
public class isSignResponse {

    /**
     * An int, so a missing resp_code reads as 0; which field matters depends on the call.
     */
    private int resp_code;
    private String resp_msg;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }
}
