package com.sybera.com.Modle;

import com.sybera.com.Modle.guahao.AppHisResponse;

/**
 * 预约挂号结果: resp_code, resp_msg, datas
 */
public class SinosoftResponse {

    private int resp_code;
    private String resp_msg;
    /**
     * Shares AppHisResponse.DataBean with the record list, so changes to that bean affect both.
     */
    private AppHisResponse.DataBean datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public AppHisResponse.DataBean getDatas() {
        return datas;
    }
}
