/*
 * Holds a response code, a message and an untyped datas list, all read and written through plain
 * accessors.
 */
package com.sybera.com.Modle;

import java.util.List;

public class textxtxt{


    /**
     * datas : []
     * resp_code : -1
     * resp_msg : 操作失败
     */

    private int resp_code;
    private String resp_msg;
    /**
     * List<?> lets setDatas take a list of any element type, but elements read from getDatas come
     * back only as Object.
     */
    private List<?> datas;

    public List<?> getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(List<?> datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }
}
