package com.sybera.com.Modle;

/**
 * 详情通用外层: resp_code, resp_msg, datas
 */
public class HoleResponses<T> {

    private int resp_code;
    private String resp_msg;
    /**
     * datas is a single T, not a list, unlike HoleResponse.
     */
    private T datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public T getDatas() {
        return datas;
    }
}
