/*
 * Holds a result made of two integer counters and a list of ContentBean records, with plain
 * getters and setters and no validation or derived values. Nothing is computed here: each getter
 * returns exactly what the matching setter last stored, and fields that were never set keep their
 * Java defaults. Both the wrapper and the nested record implement Serializable. Java serialization
 * of a whole instance only succeeds if the List assigned to data is itself serializable.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * code and count are primitives, so a new or partly filled instance reports 0 for them rather than
 * null. data stays null until setData is called.
 */
public class ClcRadiation implements Serializable {

    private int code;
    private int count;
    /**
     * setData stores the caller's list reference without copying it, so later changes made through
     * either reference show up through getData.
     */
    private List<ContentBean> data;


    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, which is null when nothing was set, so callers that iterate
     * it need a null check first.
     */
    public List<ContentBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<ContentBean> data) {
        this.data = data;
    }

    /**
     * One record of the list. Every field is a reference type, so any value left unset reads back
     * as null instead of a default.
     */
    public static class ContentBean implements Serializable {

        private String addOprId;
        /**
         * Time- and date-named fields such as addTime, askDATE, clinicDATE and lastChgTime are
         * plain Strings with no parsing, so any format check or conversion has to happen in the
         * caller.
         */
        private String addTime;
        /**
         * age is the only non-String field. As a boxed Integer it can be null, and unboxing it, as
         * in int a = bean.getAge(), throws NullPointerException when it was never set.
         */
        private Integer age;
        private String askDATE;
        private String askDoc;
        private String checkPart;
        private String checkPg;
        private String clientName;
        private String clinicDATE;
        private String department;
        private String diagdesc;
        private String doctor;
        private String ehrNewno;
        private String exammethod;
        private String fsDiagnose;
        private String gender;
        private String id;
        private String idCard;
        private String lastChgOprId;
        private String lastChgTime;
        private String radId;
        private String radView;
        private String signature;
        private String sillHistory;
        private String sillId;
        private String soapoSeqid;
        private String studyId;
        private String ultraBq;
        private String ward;
        private String xray;
        private String clinicDiag;
        private String departmentName;

        /**
         * Accessors follow JavaBean get/set naming, so introspection derives property names from
         * the method names. For example, getAskDATE gives askDATE, because only the first letter
         * of AskDATE is lowered.
         */
        public String getAddOprId() {
            return addOprId;
        }

        public String getAddTime() {
            return addTime;
        }

        public Integer getAge() {
            return age;
        }

        public String getAskDATE() {
            return askDATE;
        }

        public String getAskDoc() {
            return askDoc;
        }

        public String getCheckPart() {
            return checkPart;
        }

        public String getCheckPg() {
            return checkPg;
        }

        public String getClientName() {
            return clientName;
        }

        public String getClinicDATE() {
            return clinicDATE;
        }

        public String getDepartment() {
            return department;
        }

        public String getDiagdesc() {
            return diagdesc;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getEhrNewno() {
            return ehrNewno;
        }

        public String getExammethod() {
            return exammethod;
        }

        public String getFsDiagnose() {
            return fsDiagnose;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLastChgOprId() {
            return lastChgOprId;
        }

        public String getLastChgTime() {
            return lastChgTime;
        }

        public String getRadId() {
            return radId;
        }

        public String getRadView() {
            return radView;
        }

        public String getSignature() {
            return signature;
        }

        public String getSillHistory() {
            return sillHistory;
        }

        public String getSillId() {
            return sillId;
        }

        public String getSoapoSeqid() {
            return soapoSeqid;
        }

        public String getStudyId() {
            return studyId;
        }

        public String getUltraBq() {
            return ultraBq;
        }

        public String getWard() {
            return ward;
        }

        public String getXray() {
            return xray;
        }


        /**
         * getClinicDiag and getDepartmentName come after the other getters, out of field order.
         * Member order has no effect on behaviour, so new accessors can be placed anywhere.
         */
        public String getClinicDiag() {
            return clinicDiag;
        }


        public String getDepartmentName() {

            return departmentName;
        }

        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * Accepts null or any int through autoboxing. There is no range check, so a negative age
         * is stored as given.
         */
        public void setAge(Integer age) {
            this.age = age;
        }

        public void setAskDATE(String askDATE) {
            this.askDATE = askDATE;
        }

        public void setAskDoc(String askDoc) {
            this.askDoc = askDoc;
        }

        public void setCheckPart(String checkPart) {
            this.checkPart = checkPart;
        }

        public void setCheckPg(String checkPg) {
            this.checkPg = checkPg;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setClinicDATE(String clinicDATE) {
            this.clinicDATE = clinicDATE;
        }

        public void setClinicDiag(String clinicDiag) {
            this.clinicDiag = clinicDiag;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDiagdesc(String diagdesc) {
            this.diagdesc = diagdesc;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public void setEhrNewno(String ehrNewno) {
            this.ehrNewno = ehrNewno;
        }

        public void setExammethod(String exammethod) {
            this.exammethod = exammethod;
        }

        public void setFsDiagnose(String fsDiagnose) {
            this.fsDiagnose = fsDiagnose;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setLastChgOprId(String lastChgOprId) {
            this.lastChgOprId = lastChgOprId;
        }

        public void setLastChgTime(String lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        public void setRadId(String radId) {
            this.radId = radId;
        }

        public void setRadView(String radView) {
            this.radView = radView;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSillHistory(String sillHistory) {
            this.sillHistory = sillHistory;
        }

        public void setSillId(String sillId) {
            this.sillId = sillId;
        }

        public void setSoapoSeqid(String soapoSeqid) {
            this.soapoSeqid = soapoSeqid;
        }

        public void setStudyId(String studyId) {
            this.studyId = studyId;
        }

        public void setUltraBq(String ultraBq) {
            this.ultraBq = ultraBq;
        }

        public void setWard(String ward) {
            this.ward = ward;
        }

        public void setXray(String xray) {
            // Like every other setter in this record, it overwrites the previous value with no
            // check, and null is accepted.
            this.xray = xray;
        }

    }
}
