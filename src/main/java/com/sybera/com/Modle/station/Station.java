package com.sybera.com.Modle.station;

import java.util.List;

/**
 * 站点列表: resp_code, resp_msg, datas[]{departCode, departName, shortName}
 */
public class Station {

    private int resp_code;
    private String resp_msg;
    /**
     * Null, not an empty list, when the response has no datas array; check before iterating.
     */
    private List<DataBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public List<DataBean> getDatas() {
        return datas;
    }

    /**
     * Only these three keys are mapped; other keys in each entry are ignored when parsing.
     */
    public static class DataBean {

        private String departCode;
        private String departName;
        private String shortName;

        public String getDepartCode() {
            return departCode;
        }

        public String getDepartName() {
            return departName;
        }

        public String getShortName() {
            return shortName;
        }
    }
}
