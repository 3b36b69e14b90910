package com.sybera.com.Modle;

/**
 * 注册 (BodyRequest) 的结果: resp_code, resp_msg（RegisterActivity 读取）
 */
public class RegisterResponse {

    /**
     * resp_code is an int, so a missing code reads as 0.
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
