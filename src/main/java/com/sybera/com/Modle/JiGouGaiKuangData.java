/*
 * Holds a response whose payload is a list of DatasDTO entries, each with three text fields,
 * behind an int code and a message.
 */
package com.sybera.com.Modle;

import java.util.List;

public class JiGouGaiKuangData {

    /**
     * Null until setDatas is called. The getter returns this same list, so changes made through it
     * alter the response, and callers must handle null before iterating.
     */
    private List<DatasDTO> datas;
    private int resp_code;
    private String resp_msg;

    public List<DatasDTO> getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(List<DatasDTO> datas) {
        this.datas = datas;
    }

    /**
     * A primitive int, so an unset code reads as 0.
     */
    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public static class DatasDTO {

        private String address;
        private String departName;
        private String telephone;

        public String getAddress() {
            return address;
        }

        public String getDepartName() {
            return departName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}
