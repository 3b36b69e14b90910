package com.sybera.com.Modle.sign;

/**
 * 是否可续约: resp_msg
 */
public class isSignResponse {

    private String resp_msg;

    public String getResp_msg() {
        return resp_msg;
    }
}
