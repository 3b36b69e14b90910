package com.sybera.com.Modle;

import java.util.List;

/**
 * 血糖记录 (QuerySugar) 的结果：resp_code 0 时 datas 为本人保存过的血糖记录（BeneCheckBloodSugarActivity 读取）.
 */
public class SugarHisResponse {
    /**
     * resp_code is an int, so a missing code also reads as 0, the success value.
     */
    private int resp_code;
    private String resp_msg;
    private List<SaveSugarRequest> datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public List<SaveSugarRequest> getDatas() {
        return datas;
    }
}
