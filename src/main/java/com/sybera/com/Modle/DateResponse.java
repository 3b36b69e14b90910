package com.sybera.com.Modle;

/**
 * 通用结果: resp_code, resp_msg
 */
public class DateResponse {

    /**
     * Same shape as Changepass, and resp_code reads 0 when absent.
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
