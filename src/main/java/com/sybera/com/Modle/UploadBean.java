package com.sybera.com.Modle;

/**
 * 签约照片上传结果: resp_code, resp_msg, datas
 */
public class UploadBean {

    private int resp_code;
    private String resp_msg;
    /**
     * datas is an Integer, so it is null when absent, and unboxing null throws.
     */
    private Integer datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public Integer getDatas() {
        return datas;
    }
}
