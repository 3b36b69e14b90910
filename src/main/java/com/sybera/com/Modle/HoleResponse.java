package com.sybera.com.Modle;

import java.util.List;

/**
 * 列表通用外层: resp_code, datas[]
 */
public class HoleResponse<T> {

    private int resp_code;
    /**
     * getDatas returns this same list, so changes made by callers show here.
     */
    private List<T> datas;

    public int getResp_code() {
        return resp_code;
    }

    public List<T> getDatas() {
        return datas;
    }
}
