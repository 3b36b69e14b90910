/*
 * Holds a department search result: a result code, a message, and a list of department entries,
 * each with a department code and name, matching departUp code and name, and two short names.
 * Every accessor reads or writes its field directly, so the underscore names resp_code and
 * resp_msg are also the property names seen by getter-based mappers.
 */
package com.sybera.com.Modle;

import java.util.List;

public class GuaHaoKeShiSearchData {

    /**
     * Primitive int, so it reads 0 when never set and an absent code looks the same as an explicit
     * 0.
     */
    private int resp_code;
    private String resp_msg;
    /**
     * Null until setDatas runs; the list reference is stored and returned without copying, so
     * callers must null-check before iterating.
     */
    private List<DatasDTO> datas;

    public int getResp_code() {
        return resp_code;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public List<DatasDTO> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasDTO> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so entries can be built without an outer GuaHaoKeShiSearchData instance.
     */
    public static class DatasDTO {

        private String departCode;
        private String departName;
        private String departUpCode;
        private String departUpName;
        private String shortName;
        private String shortUpName;

        public String getDepartCode() {
            return departCode;
        }

        public void setDepartCode(String departCode) {
            this.departCode = departCode;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getDepartUpCode() {
            return departUpCode;
        }

        public void setDepartUpCode(String departUpCode) {
            this.departUpCode = departUpCode;
        }

        public String getDepartUpName() {
            return departUpName;
        }

        public void setDepartUpName(String departUpName) {
            this.departUpName = departUpName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getShortUpName() {
            return shortUpName;
        }

        public void setShortUpName(String shortUpName) {
            this.shortUpName = shortUpName;
        }
    }
}
