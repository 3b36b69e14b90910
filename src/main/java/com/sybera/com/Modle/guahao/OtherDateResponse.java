/*
 * Response holder with an integer result code, a message string and one nested DatasBean record.
 * The outer class holds only that single record, not a list. Its getters return fields as stored,
 * except getIsHis, which maps null to 0. Several getters are declared to return Object even though
 * their fields are String or Long, so callers must cast to read typed values. Both classes
 * implement Serializable, so a whole response can go through Java serialization.
 */
package com.sybera.com.Modle.guahao;

import java.io.Serializable;

/**
 * The datas field is itself Serializable, so serializing an outer instance can also write its
 * nested record without raising NotSerializableException.
 */
public class OtherDateResponse implements Serializable{

    private DatasBean datas;
    /**
     * As a primitive int it defaults to 0 when never set, so an unset code cannot be told apart
     * from an explicit 0.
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
     * Being static, DatasBean can be created on its own without an enclosing OtherDateResponse
     * instance.
     */
    public static class DatasBean implements Serializable{

        /**
         * Long wrapper, so it stays null until setCancleRegiseDate is called with a non-null
         * value.
         */
        private Long cancleRegiseDate;
        private String creatTime;
        private String departId;
        private String departName;
        private String doctor;
        private String id;
        /**
         * Stored as Integer but set only through setIsHis(int), so once set it can never be put
         * back to null by the setter.
         */
        private Integer isHis;
        private String organizationId;
        private String organizationName;
        private String phone;
        private String registrationDate;
        private String registrationState;
        private String sinoSoftId;
        private String timeSlotId;
        private String timeslot;
        private String type;
        private String typeName;
        /**
         * Long wrapper that may be null, but it is exposed through an Object-typed getter.
         */
        private Long userId;
        private String userName;

        /**
         * Declared return type is Object although the field is a Long, so callers must cast to
         * Long, and the value may be null.
         */
        public Object getCancleRegiseDate() {
            return cancleRegiseDate;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getDepartId() {
            return departId;
        }

        public String getDepartName() {
            return departName;
        }

        /**
         * Returns the String field typed as Object, so callers need a cast or toString to use it
         * as text.
         */
        public Object getDoctor() {
            return doctor;
        }

        public String getId() {
            return id;
        }

        /**
         * Unboxes the Integer field into an int, returning 0 when isHis is null, as it is on a new
         * instance or when the data carries no value.
         */
        public int getIsHis() {
            return isHis != null ? isHis : 0;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public Object getOrganizationName() {
            return organizationName;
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

        public String getSinoSoftId() {
            return sinoSoftId;
        }

        public String getTimeSlotId() {
            return timeSlotId;
        }

        public Object getTimeslot() {
            return timeslot;
        }

        public String getType() {
            return type;
        }

        public Object getTypeName() {
            return typeName;
        }

        /**
         * The runtime value is a Long or null, so a caller must check for null before casting and
         * unboxing it.
         */
        public Object getUserId() {
            return userId;
        }

        public Object getUserName() {
            return userName;
        }

        public void setCancleRegiseDate(Long cancleRegiseDate) {
            this.cancleRegiseDate = cancleRegiseDate;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The int argument is autoboxed into the Integer field, so passing a null Integer variable
         * here throws at the call site during unboxing.
         */
        public void setIsHis(int isHis) {
            this.isHis = isHis;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public void setRegistrationState(String registrationState) {
            this.registrationState = registrationState;
        }

        public void setSinoSoftId(String sinoSoftId) {
            this.sinoSoftId = sinoSoftId;
        }

        public void setTimeSlotId(String timeSlotId) {
            this.timeSlotId = timeSlotId;
        }

        public void setTimeslot(String timeslot) {
            this.timeslot = timeslot;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Accepts null, which clears the id so that getUserId returns null.
         */
        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
