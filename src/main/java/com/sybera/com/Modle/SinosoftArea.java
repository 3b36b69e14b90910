package com.sybera.com.Modle;

import java.util.List;

/**
 * 区域(一级科室)列表: resp_code, resp_msg, datas[]{departCode, departName, shortName}
 */
public class SinosoftArea {

    /**
     * resp_code reads as 0 when missing.
     */
    private int resp_code;
    private String resp_msg;
    /**
     * datas may be null when absent, and getDatas returns the list itself, not a copy.
     */
    private List<DatasBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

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
