/*
 * Models a response that carries a result code, a message and a list of per-person rows. Each row
 * holds a name, an identity code, a department code, an organisation, a duty value, and one String
 * per Am and Pm slot for each day prefix from mon through sun. Both classes are Serializable, so a
 * whole response can be passed as one object. Apart from the row's toString, they only store and
 * return values.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 类说明:安排表
 */

public class DoctorBanBean implements Serializable{


    /**
     * A primitive int, so an unset code reads as 0 rather than null, and callers cannot tell a
     * missing code from an explicit 0.
     */
    private int resp_code;
    private String resp_msg;
    /**
     * Serialising the outer bean also serialises this list, which succeeds only if the List
     * implementation is itself Serializable, as ArrayList is; the list stays null until setDatas
     * is called.
     */
    private List<DatasBean> datas;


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

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so rows can be created without an outer DoctorBanBean instance; it implements
     * Serializable because the outer class holds these rows in datas.
     */
    public static class DatasBean implements Serializable{

        private String departCode;
        private String friAm;
        private String friPm;
        private String monAm;
        private String monPm;
        private String orgName;
        private String staAm;
        private String staPm;
        private String sunAm;
        private String sunPm;
        private String thurAm;
        private String thurPm;
        private String tuesAm;
        private String tuesPm;
        private String userIdcode;
        private String userName;
        private String wendAm;
        private String wendPm;
        /**
         * Only duty is initialised, to an empty string, so getDuty returns "" rather than null on
         * a fresh row unless setDuty(null) is called; every other String here starts as null.
         */
        private String duty ="";

        public String getDepartCode() {
            return departCode;
        }

        public void setDepartCode(String departCode) {
            this.departCode = departCode;
        }

        public String getFriAm() {
            return friAm;
        }

        public void setFriAm(String friAm) {
            this.friAm = friAm;
        }

        public String getFriPm() {
            return friPm;
        }

        public void setFriPm(String friPm) {
            this.friPm = friPm;
        }

        public String getMonAm() {
            return monAm;
        }

        public void setMonAm(String monAm) {
            this.monAm = monAm;
        }

        public String getMonPm() {
            return monPm;
        }

        public void setMonPm(String monPm) {
            this.monPm = monPm;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getStaAm() {
            return staAm;
        }

        public void setStaAm(String staAm) {
            this.staAm = staAm;
        }

        public String getStaPm() {
            return staPm;
        }

        public void setStaPm(String staPm) {
            this.staPm = staPm;
        }

        public String getSunAm() {
            return sunAm;
        }

        public void setSunAm(String sunAm) {
            this.sunAm = sunAm;
        }

        public String getSunPm() {
            return sunPm;
        }

        public void setSunPm(String sunPm) {
            this.sunPm = sunPm;
        }

        public String getThurAm() {
            return thurAm;
        }

        public void setThurAm(String thurAm) {
            this.thurAm = thurAm;
        }

        public String getThurPm() {
            return thurPm;
        }

        public void setThurPm(String thurPm) {
            this.thurPm = thurPm;
        }

        public String getTuesAm() {
            return tuesAm;
        }

        public void setTuesAm(String tuesAm) {
            this.tuesAm = tuesAm;
        }

        public String getTuesPm() {
            return tuesPm;
        }

        public void setTuesPm(String tuesPm) {
            this.tuesPm = tuesPm;
        }

        public String getUserIdcode() {
            return userIdcode;
        }

        public void setUserIdcode(String userIdcode) {
            this.userIdcode = userIdcode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWendAm() {
            return wendAm;
        }

        public void setWendAm(String wendAm) {
            this.wendAm = wendAm;
        }

        public String getWendPm() {
            return wendPm;
        }

        public void setWendPm(String wendPm) {
            this.wendPm = wendPm;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        /**
         * Prints the identity fields first, then duty, then the slots in the order mon, tues,
         * wend, thur, fri, sta, sun with Am before Pm, which differs from the field declaration
         * order; null fields print as the text null inside the quotes, e.g. userName='null'.
         */
        @Override
        public String toString() {
            return "DatasBean{" +
                    "userIdcode='" + userIdcode + '\'' +
                    ", userName='" + userName + '\'' +
                    ", departCode='" + departCode + '\'' +
                    ", orgName='" + orgName + '\'' +
                    ", duty='" + duty + '\'' +
                    ", monAm='" + monAm + '\'' +
                    ", monPm='" + monPm + '\'' +
                    ", tuesAm='" + tuesAm + '\'' +
                    ", tuesPm='" + tuesPm + '\'' +
                    ", wendAm='" + wendAm + '\'' +
                    ", wendPm='" + wendPm + '\'' +
                    ", thurAm='" + thurAm + '\'' +
                    ", thurPm='" + thurPm + '\'' +
                    ", friAm='" + friAm + '\'' +
                    ", friPm='" + friPm + '\'' +
                    ", staAm='" + staAm + '\'' +
                    ", staPm='" + staPm + '\'' +
                    ", sunAm='" + sunAm + '\'' +
                    ", sunPm='" + sunPm + '\'' +
                    '}';
        }
    }
}
