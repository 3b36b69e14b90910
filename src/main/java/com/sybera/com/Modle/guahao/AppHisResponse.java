package com.sybera.com.Modle.guahao;

import java.io.Serializable;
import java.util.List;

/**
 * 预约记录分页列表: code, data[]{id, creatTime, departName, doctor, isHis, phone, registrationDate, registrationState, timeslot, type}
 */
public class AppHisResponse {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable with no serialVersionUID, so changing the fields changes the default UID.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String creatTime;
        private String departName;
        private String doctor;
        /**
         * isHis is an Integer, so it is null when absent, and unboxing it then throws.
         */
        private Integer isHis;
        private String phone;
        private String registrationDate;
        private String registrationState;
        private String timeslot;
        private String type;

        public String getId() {
            return id;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getDepartName() {
            return departName;
        }

        public String getDoctor() {
            return doctor;
        }

        public Integer getIsHis() {
            return isHis;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public String getRegistrationState() {
            return registrationState;
        }

        /**
         * registrationState is the only field with a setter, so it can be changed in place after
         * loading.
         */
        public void setRegistrationState(String registrationState) {
            this.registrationState = registrationState;
        }

        public String getTimeslot() {
            return timeslot;
        }

        public String getType() {
            return type;
        }
    }
}
