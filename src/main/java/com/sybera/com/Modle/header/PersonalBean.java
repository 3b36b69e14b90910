package com.sybera.com.Modle.header;

/**
 * 修改头像结果: resp_code
 */
public class PersonalBean {

    /**
     * An int, so a response without resp_code reads as 0.
     */
    private int resp_code;

    public int getResp_code() {
        return resp_code;
    }
}
