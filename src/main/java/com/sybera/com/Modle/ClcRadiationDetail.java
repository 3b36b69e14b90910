/*
 * Models a response that carries a single detail record together with a text response code and a
 * message. The record type has nearly the same fields as ClcRadiation.ContentBean, plus
 * departupName. datas holds one ContentBean rather than a list and stays null when no record was
 * set. All accessors store or return values unchanged, and both classes implement Serializable.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

/**
 * All three fields are references, so an instance built with no setter calls has datas, resp_code
 * and resp_msg all null.
 */
public class ClcRadiationDetail implements Serializable {

    /**
     * setDatas keeps the given object itself, so edits made to that object after the call are
     * visible through getDatas.
     */
    private ContentBean datas;
    /**
     * resp_code is kept as a String, so a numeric code such as 200 has to be compared as the text
     * "200" with equals. It is null when it was never set.
     */
    private String resp_code;
    private String resp_msg;

    public ContentBean getDatas() {
        return datas;
    }

    public String getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(ContentBean datas) {
        this.datas = datas;
    }

    public void setResp_code(String resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * A separate class from ClcRadiation.ContentBean even though most fields share names, so an
     * instance of one cannot be assigned to the other. Copying between the two has to go field by
     * field.
     */
    public static class ContentBean implements Serializable {

        private String addOprId;
        private String addTime;
        /**
         * Boxed Integer: it can be null, and unboxing an unset value into an int throws
         * NullPointerException.
         */
        private Integer age;
        private String askDATE;
        private String askDoc;
        private String checkPart;
        private String checkPg;
        private String clientName;
        private String clinicDATE;
        private String clinicDiag;
        private String department;
        private String departmentName;
        /**
         * departupName exists only in this record type, so it is dropped whenever data is copied
         * into ClcRadiation.ContentBean.
         */
        private String departupName;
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


        /**
         * Getters return the stored reference as is. None of them substitutes a default for null.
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

        public String getClinicDiag() {
            return clinicDiag;
        }

        public String getDepartment() {
            return department;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        /**
         * The lowercase u makes the JavaBean property departupName, which differs from
         * departUpName in ClcTemp. Name-sensitive mapping treats the two as different properties.
         */
        public String getDepartupName() {
            return departupName;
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
         * Setters only assign. Passing null clears a value, and nothing checks format or length.
         */
        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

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

        public void setDepartupName(String departupName) {
            // Stores the value under the lowercase-u name, matching getDepartupName above.
            this.departupName = departupName;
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
            // Last setter of the record. Like the others, it overwrites the field with no check.
            this.xray = xray;
        }
    }
}
