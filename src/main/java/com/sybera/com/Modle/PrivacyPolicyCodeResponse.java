/*
 * Holds a response envelope whose datas is a single DatasDTO object, not a list, carrying debug
 * and versionCode as strings; fields stay null or 0 until the setters fill them.
 */
package com.sybera.com.Modle;

public class PrivacyPolicyCodeResponse {

    private DatasDTO datas;
    private int resp_code;
    private String resp_msg;

    public DatasDTO getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(DatasDTO datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public static class DatasDTO {

        private String debug;
        /**
         * Stored as text, so comparing versions by number needs parsing first; compared as
         * strings, "10" sorts before "9".
         */
        private String versionCode;

        public String getDebug() {
            return debug;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setDebug(String debug) {
            this.debug = debug;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }
    }
}
