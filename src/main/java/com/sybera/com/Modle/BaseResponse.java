package com.sybera.com.Modle;

/**
 * saveSugar / Posthhuan / addHealthPoints 的结果. BeneCheckBloodSugarActivity 读取 resp_code / resp_msg.
 */
public class BaseResponse {
    /**
     * resp_code is an int and stays 0 if absent.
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
