package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 家庭成员列表: resp_code, datas[]{id, name, idcard, phone, personRelation, job, status, isHaveRecord, check}
 */
public class RelationModel {

    private int resp_code;
    private List<DatasBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Serializable with no serialVersionUID, so adding, removing or renaming a field changes the
     * default UID and breaks reading older serialized copies.
     */
    public static class DatasBean implements Serializable {

        private String id;
        private String name;
        /**
         * idcard and phone are strings, which keep leading zeros and any letters.
         */
        private String idcard;
        private String phone;
        private String personRelation;
        /**
         * job, status and isHaveRecord are ints, so a missing value reads as 0.
         */
        private int job;
        private int status;
        private int isHaveRecord;
        /**
         * check can be set in place, unlike status and isHaveRecord, which have getters only.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPersonRelation() {
            return personRelation;
        }

        public void setPersonRelation(String personRelation) {
            this.personRelation = personRelation;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }

        public int getStatus() {
            return status;
        }

        public int getIsHaveRecord() {
            return isHaveRecord;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
