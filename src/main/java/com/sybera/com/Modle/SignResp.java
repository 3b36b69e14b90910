package com.sybera.com.Modle;

/**
 * 签约协议地址: resp_code, resp_msg, datas
 */
public class SignResp {

    private int resp_code;
    private String resp_msg;
    /**
     * datas is a single string here, not a list.
     */
    private String datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public String getDatas() {
        return datas;
    }
}
