/*
 * Holds a response code, a message and a list of DatasBean entries, each a departCode and
 * departName pair, all set and read through plain accessors.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

public class TuanDuiFatherData implements Serializable {

    /**
     * An int, so it reads as 0 until setResp_code runs.
     */
    private int resp_code;
    private String resp_msg;
    /**
     * Null until setDatas is called. The list reference is stored and returned without copying.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * Labels its output "InstitutionalInfo{" rather than the class name, so logs show that label.
     * datas prints each entry through DatasBean.toString.
     */
    @Override
    public String toString() {
        return "InstitutionalInfo{" +
                "resp_code=" + resp_code +
                ", resp_msg='" + resp_msg + '\'' +
                ", datas=" + datas +
                '}';
    }

    public static class DatasBean implements Serializable {
        /**
         * Prints only the two fields, each in single quotes.
         */
        @Override
        public String toString() {
            return "DatasBean{" +
                    "departCode='" + departCode + '\'' +
                    ", departName='" + departName + '\'' +
                    '}';
        }

        private String departCode;
        private String departName;

        public String getDepartCode() {
            return departCode;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartCode(String departCode) {
            this.departCode = departCode;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }
    }
}
