/*
 * Holds one response whose payload is a single ContentBean record of text fields plus two Integer
 * fields, wrapped in a string code and a message. Both the wrapper and the record implement
 * Serializable, and every field is a String, an Integer or the record itself, so a whole instance
 * can be written to and read back from a Java object stream. Accessors store and return values
 * unchanged, null included.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and a stream written before the change then
 * fails to read back with InvalidClassException.
 */
public class HeartDetail implements Serializable {

    /**
     * A single record, not a list; it stays null until setDatas is called.
     */
    private ContentBean datas;
    /**
     * Here resp_code is a String, whereas HealthResponse keeps it as an int. Compare it with
     * equals, because == on strings tests identity, and expect null rather than 0 when it is
     * unset.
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
     * Static nested and serializable on its own, so it can be stored or passed without its
     * wrapper. The note on the missing serialVersionUID applies to it as well.
     */
    public static class ContentBean implements Serializable {

        private String addOprId;
        private String addTime;
        /**
         * Boxed, so it may be null; unboxing a missing age into an int throws
         * NullPointerException.
         */
        private Integer age;
        /**
         * askDATE, clinicDATE, addTime and lastChgTime are plain strings with no parsing or
         * validation. The upper-case DATE carries into the accessor names getAskDATE and
         * getClinicDATE.
         */
        private String askDATE;
        private String askDoc;
        private String checkBw;
        private String checkPg;
        private String clcFeelings;
        private String clientName;
        private String clinicDATE;
        private String ctId;
        private String ctNum;
        private String department;
        private String departmentName;
        /**
         * The field is spelled departupName, but its accessors are getDepartUpName and
         * setDepartUpName. Anything reading by property name sees departUpName, while anything
         * reading the field directly sees departupName.
         */
        private String departupName;
        private String dose;
        private String dutyId;
        private String ehrNewno;
        private String gender;
        private String hospitalNum;
        /**
         * An Integer, unlike the Long id in HealthResponse.DatasBean, so values above 2147483647
         * cannot be held here.
         */
        private Integer id;
        private String idCard;
        private String inspectionItem;
        /**
         * isEat and isGet are strings, not booleans, so they are tested with equals, and null
         * remains a separate state.
         */
        private String isEat;
        private String isGet;
        private String lastChgOprId;
        private String lastChgTime;
        private String operator;
        private String outpatientNum;
        private String patientCondition;
        private String signature;
        private String soapoSeqid;
        private String studyId;
        private String ward;
        private String xdtDiagnose;

        /**
         * Each getter returns its field with no defaulting, so unset strings come back as null,
         * not as empty text.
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

        public String getCheckBw() {
            return checkBw;
        }

        public String getCheckPg() {
            return checkPg;
        }

        public String getClcFeelings() {
            return clcFeelings;
        }

        public String getClientName() {
            return clientName;
        }

        public String getClinicDATE() {
            return clinicDATE;
        }

        public String getCtId() {
            return ctId;
        }

        public String getCtNum() {
            return ctNum;
        }

        public String getDepartUpName() {
            return departupName;
        }

        public String getDepartment() {
            return department;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDose() {
            return dose;
        }

        public String getDutyId() {
            return dutyId;
        }

        public String getEhrNewno() {
            return ehrNewno;
        }

        public String getGender() {
            return gender;
        }

        public String getHospitalNum() {
            return hospitalNum;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getInspectionItem() {
            return inspectionItem;
        }

        public String getIsEat() {
            return isEat;
        }

        public String getIsGet() {
            return isGet;
        }

        public String getLastChgOprId() {
            return lastChgOprId;
        }

        public String getLastChgTime() {
            return lastChgTime;
        }

        public String getOperator() {
            return operator;
        }

        public String getOutpatientNum() {
            return outpatientNum;
        }

        public String getPatientCondition() {
            return patientCondition;
        }

        public String getSignature() {
            return signature;
        }

        public String getSoapoSeqid() {
            return soapoSeqid;
        }

        public String getStudyId() {
            return studyId;
        }

        public String getWard() {
            return ward;
        }

        public String getXdtDiagnose() {
            return xdtDiagnose;
        }

        /**
         * Each setter stores its argument as given; nothing is trimmed, checked or derived from
         * other fields.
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

        public void setCheckBw(String checkBw) {
            this.checkBw = checkBw;
        }

        public void setCheckPg(String checkPg) {
            this.checkPg = checkPg;
        }

        public void setClcFeelings(String clcFeelings) {
            this.clcFeelings = clcFeelings;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setClinicDATE(String clinicDATE) {
            this.clinicDATE = clinicDATE;
        }

        public void setCtId(String ctId) {
            this.ctId = ctId;
        }

        public void setCtNum(String ctNum) {
            this.ctNum = ctNum;
        }

        public void setDepartUpName(String departupName) {
            this.departupName = departupName;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDose(String dose) {
            this.dose = dose;
        }

        public void setDutyId(String dutyId) {
            this.dutyId = dutyId;
        }

        public void setEhrNewno(String ehrNewno) {
            this.ehrNewno = ehrNewno;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHospitalNum(String hospitalNum) {
            this.hospitalNum = hospitalNum;
        }

        /**
         * Takes an Integer. A long value therefore needs an explicit (int) cast, and that cast
         * silently wraps: 2147483648L becomes -2147483648.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setInspectionItem(String inspectionItem) {
            this.inspectionItem = inspectionItem;
        }

        public void setIsEat(String isEat) {
            this.isEat = isEat;
        }

        public void setIsGet(String isGet) {
            this.isGet = isGet;
        }

        public void setLastChgOprId(String lastChgOprId) {
            this.lastChgOprId = lastChgOprId;
        }

        public void setLastChgTime(String lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOutpatientNum(String outpatientNum) {
            this.outpatientNum = outpatientNum;
        }

        public void setPatientCondition(String patientCondition) {
            this.patientCondition = patientCondition;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSoapoSeqid(String soapoSeqid) {
            this.soapoSeqid = soapoSeqid;
        }

        public void setStudyId(String studyId) {
            this.studyId = studyId;
        }

        public void setWard(String ward) {
            this.ward = ward;
        }

        public void setXdtDiagnose(String xdtDiagnose) {
            this.xdtDiagnose = xdtDiagnose;
        }
    }
}
