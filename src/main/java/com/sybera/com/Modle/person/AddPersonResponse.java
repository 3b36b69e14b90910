package com.sybera.com.Modle.person;

/**
 * 添加/修改家庭成员结果: resp_code
 */
public class AddPersonResponse {

    /**
     * An int, so a missing resp_code reads as 0.
     */
    private int resp_code;

    public int getResp_code() {
        return resp_code;
    }
}
