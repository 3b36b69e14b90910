package com.sybera.com.Modle;

/**
 * 家庭成员详情/修改结果: resp_code, resp_msg, datas
 */
public class RelationDetail {

    private int resp_code;
    private String resp_msg;
    /**
     * Shares RelationModel.DatasBean with the list, so changes to that bean affect both.
     */
    private RelationModel.DatasBean datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public RelationModel.DatasBean getDatas() {
        return datas;
    }
}
