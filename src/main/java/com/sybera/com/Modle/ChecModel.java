package com.sybera.com.Modle;

/**
 * 健康档案检查结果: resp_code, resp_msg, datas, btn
 */
public class ChecModel {

    /**
     * resp_code is a String here, not an int as in the other responses, so compare it as text. btn
     * is false when absent.
     */
    private String resp_code;
    private String resp_msg;
    private String datas;
    private boolean btn;

    public String getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public String getDatas() {
        return datas;
    }

    public boolean isBtn() {
        return btn;
    }
}
