/*
 * Pairs an integer status code and a message with one nested DatasBean record of department,
 * client and time strings. Values are moved only through getters and setters, with no computation
 * or checks. Two department-name fields are typed Object, so they can hold any value and callers
 * must inspect or cast them. Unlike the other fields, the id accessors convert between Integer and
 * int.
 */
package com.sybera.com.Modle;

public class ChuFangBean {

    /**
     * Null until setDatas runs, so callers must check it before reading nested fields.
     */
    private DatasBean datas;
    /**
     * A primitive int that defaults to 0 when never set, so an absent code reads as 0.
     */
    private int resp_code;
    private String resp_msg;

    public DatasBean getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public static class DatasBean {

        private String departCode;
        /**
         * Stored boxed, so it can be null, while its getter and setter use primitive int.
         */
        private Integer id;
        private String receiveData;
        private String clientId;
        private String clientName;
        private String addTime;
        private String ehrNo;
        private String creatTime;
        /**
         * Typed Object so any value can be stored; getDepartName returns it uncast, and callers
         * must check its runtime type before using it as text.
         */
        private Object departName;
        private String departUpcode;
        private Object departUpName;

        public String getDepartCode() {
            return departCode;
        }

        /**
         * Unboxes the Integer field into a primitive, so id must have been set first; calling this
         * while id is still null throws NullPointerException.
         */
        public int getId() {
            return id;
        }

        public String getReceiveData() {
            return receiveData;
        }

        public String getClientId() {
            return clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getEhrNo() {
            return ehrNo;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public Object getDepartName() {
            return departName;
        }

        public String getDepartUpcode() {
            return departUpcode;
        }

        public Object getDepartUpName() {
            return departUpName;
        }

        public void setDepartCode(String departCode) {
            this.departCode = departCode;
        }

        /**
         * Takes a primitive int that is autoboxed on assignment, so this setter can never store
         * null.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setReceiveData(String receiveData) {
            this.receiveData = receiveData;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setEhrNo(String ehrNo) {
            this.ehrNo = ehrNo;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public void setDepartName(Object departName) {
            this.departName = departName;
        }

        public void setDepartUpcode(String departUpcode) {
            this.departUpcode = departUpcode;
        }

        /**
         * Accepts any object, the same as setDepartName, with no type check.
         */
        public void setDepartUpName(Object departUpName) {
            this.departUpName = departUpName;
        }
    }
}
