package com.sybera.com.Modle;

import java.util.List;

/**
 * 服务包列表: resp_code, datas[]{serviceCode, serviceContent, select}
 */
public class ServicePackBean {

    /**
     * resp_code is an int, so a missing code reads as 0.
     */
    private int resp_code;
    private List<DatasBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String serviceCode;
        private String serviceContent;
        /**
         * select is the only field with a setter, so it can be toggled in place. It is false when
         * absent.
         */
        private boolean select;

        public String getServiceCode() {
            return serviceCode;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
