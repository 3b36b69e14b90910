package com.sybera.com.Modle.zhongyi;

/**
 * savePatient (openapi-center/open/patient/savePatient) 的结果: resp_code, resp_msg.
 */
public class SavePatientResponse {

    /**
     * resp_code reads 0 and resp_msg null when the keys are absent.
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
