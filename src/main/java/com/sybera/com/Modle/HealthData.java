package com.sybera.com.Modle;

import java.util.List;

/**
 * 字典项列表: code, data[]{cnname, ddDesc, zonename, select}
 */
public class HealthData {

    /**
     * code is a primitive int, so a missing value reads as 0.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cnname;
        private String ddDesc;
        private String zonename;
        /**
         * select has a getter only, so it is whatever was loaded; false when absent.
         */
        private boolean select;

        public String getCnname() {
            return cnname;
        }

        public String getDdDesc() {
            return ddDesc;
        }

        public String getZonename() {
            return zonename;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
