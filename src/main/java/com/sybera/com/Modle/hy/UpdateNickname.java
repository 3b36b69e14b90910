package com.sybera.com.Modle.hy;

/**
 * 修改昵称/删除联系人结果: resp_code, resp_msg
 */
public class UpdateNickname {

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
