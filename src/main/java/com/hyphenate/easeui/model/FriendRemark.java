package com.hyphenate.easeui.model;

/**
 * 好友备注: resp_code, datas
 */
public class FriendRemark {

    private int resp_code;
    private String datas;

    /**
     * Read-only bean; datas is a plain string here, not an object.
     */
    public int getResp_code() {
        return resp_code;
    }

    public String getDatas() {
        return datas;
    }
}
