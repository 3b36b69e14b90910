/*
 * Holds a response code, a message and a single DatasBean detail record rather than a list, with
 * plain accessors on both levels.
 */
package com.sybera.com.Modle;

public class WenTiFanKuiXiangQingData {

    /**
     * A single object that stays null until setDatas runs, so callers of getDatas() must check it
     * before reading its fields.
     */
    private DatasBean datas;
    /**
     * Defaults to 0 when never set.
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

    /**
     * All six fields are Strings set independently. Nothing links processingTime to addTime or
     * checks their order.
     */
    public static class DatasBean {

        private String addTime;
        private String problem;
        private String processingResult;
        private String processingTime;
        private String userName;
        private String userPhone;

        public String getAddTime() {
            return addTime;
        }

        public String getProblem() {
            return problem;
        }

        public String getProcessingResult() {
            return processingResult;
        }

        public String getProcessingTime() {
            return processingTime;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns whatever setPhone or setUserPhone stored last.
         */
        public String getUserPhone() {
            return userPhone;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * Writes the same userPhone field as setUserPhone, so whichever of the two runs last
         * decides the stored value.
         */
        public void setPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setProcessingResult(String processingResult) {
            this.processingResult = processingResult;
        }

        public void setProcessingTime(String processingTime) {
            this.processingTime = processingTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
