/*
 * Holds an integer code, an integer count and a list of ContentBean records, each record carrying
 * dozens of String fields plus a boxed Integer age and a boxed Integer id. Callers fill it through
 * setters and read it back through getters; no method computes, validates or defaults anything.
 * The count is not tied to the list size, so whoever fills the object must keep the two
 * consistent. Both classes implement Serializable, so a whole result can be serialized as one
 * object graph when the list implementation used also supports it.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape, and any structural
 * change makes instances serialized earlier unreadable.
 */
public class ClcCtdorcardeal implements Serializable {

    /**
     * Primitive ints default to 0, so an unset code or count cannot be told apart from an explicit
     * 0.
     */
    private int code;
    private int count;
    /**
     * Null until setData runs. Serializing this object with a non-null list also requires the list
     * implementation itself to be Serializable.
     */
    private List<ContentBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list reference rather than a copy, so adding or removing elements through
     * it changes this object.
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

    /**
     * Stores the caller's reference as is; later changes the caller makes to that list show up
     * here, and null is accepted.
     */
    public void setData(List<ContentBean> data) {
        this.data = data;
    }

    /**
     * Elements must stay Serializable so the list can be written with its outer object. Without
     * its own serialVersionUID, any field change here alters the computed value.
     */
    public static class ContentBean implements Serializable {

        private String askDoc;
        private String studyId;
        /**
         * Boxed Integer, so null marks an unset age, distinct from 0; callers should null-check
         * before unboxing.
         */
        private Integer age;
        private String clcFeelings;
        private String clientName;
        private String soapoSeqid;
        private String idCard;
        private String operator;
        private String ehrNewno;
        private String signature;
        private String gender;
        private String xdtDiagnose;
        private String checkPg;
        private String ward;
        private String dose;
        private String department;
        private String inspectionItem;
        private String departmentName;
        private String checkBw;
        private String ctNum;
        private String patientCondition;
        private String ctId;
        private String dutyId;
        private String clinicDATE;
        /**
         * Boxed Integer, null until set. This is the record's only numeric identifier; ctId,
         * dutyId and studyId are held as strings.
         */
        private Integer id;
        private String hospitalNum;
        private String departupName;
        /**
         * Kept as a String, like isGet below, so any text a caller sets is held as is and no
         * boolean conversion happens here.
         */
        private String isEat;
        private String isGet;
        private String outpatientNum;
        private String lastChgTime;
        private String lastChgOprId;
        private String askDATE;
        private String addOprId;
        /**
         * Held as a String, so any date or time text is stored without parsing and compared only
         * as text.
         */
        private String addTime;

        /**
         * Each getter in this block returns its field reference directly, with no copy, conversion
         * or null substitution.
         */
        public String getAskDoc() {
            return askDoc;
        }

        public String getStudyId() {
            return studyId;
        }

        public Integer getAge() {
            return age;
        }

        public String getClcFeelings() {
            return clcFeelings;
        }

        public String getClientName() {
            return clientName;
        }

        public String getSoapoSeqid() {
            return soapoSeqid;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getOperator() {
            return operator;
        }

        public String getEhrNewno() {
            return ehrNewno;
        }

        public String getSignature() {
            return signature;
        }

        public String getGender() {
            return gender;
        }

        public String getXdtDiagnose() {
            return xdtDiagnose;
        }

        public String getCheckPg() {
            return checkPg;
        }

        public String getWard() {
            return ward;
        }

        public String getDose() {
            return dose;
        }

        public String getDepartment() {
            return department;
        }

        public String getInspectionItem() {
            return inspectionItem;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getCheckBw() {
            return checkBw;
        }

        public String getCtNum() {
            return ctNum;
        }

        public String getPatientCondition() {
            return patientCondition;
        }

        public String getCtId() {
            return ctId;
        }

        public String getDutyId() {
            return dutyId;
        }

        public String getClinicDATE() {
            return clinicDATE;
        }

        /**
         * Returns the boxed value, which is null when setId was never called or was given null.
         */
        public Integer getId() {
            return id;
        }

        public String getHospitalNum() {
            return hospitalNum;
        }

        public String getDepartupName() {
            return departupName;
        }

        /**
         * Returns the raw text set earlier; the code attaches no fixed set of allowed values to
         * it.
         */
        public String getIsEat() {
            return isEat;
        }

        public String getIsGet() {
            return isGet;
        }

        public String getOutpatientNum() {
            return outpatientNum;
        }

        public String getLastChgTime() {
            return lastChgTime;
        }

        public String getLastChgOprId() {
            return lastChgOprId;
        }

        public String getAskDATE() {
            return askDATE;
        }

        public String getAddOprId() {
            return addOprId;
        }

        public String getAddTime() {
            return addTime;
        }

        /**
         * Each setter in this block stores its argument unchanged, with no null check, trimming or
         * format validation.
         */
        public void setAskDoc(String askDoc) {
            this.askDoc = askDoc;
        }

        public void setStudyId(String studyId) {
            this.studyId = studyId;
        }

        /**
         * Passing null clears the age back to the unset state.
         */
        public void setAge(Integer age) {
            this.age = age;
        }

        public void setClcFeelings(String clcFeelings) {
            this.clcFeelings = clcFeelings;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setSoapoSeqid(String soapoSeqid) {
            this.soapoSeqid = soapoSeqid;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setEhrNewno(String ehrNewno) {
            this.ehrNewno = ehrNewno;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setXdtDiagnose(String xdtDiagnose) {
            this.xdtDiagnose = xdtDiagnose;
        }

        public void setCheckPg(String checkPg) {
            this.checkPg = checkPg;
        }

        public void setWard(String ward) {
            this.ward = ward;
        }

        public void setDose(String dose) {
            this.dose = dose;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setInspectionItem(String inspectionItem) {
            this.inspectionItem = inspectionItem;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setCheckBw(String checkBw) {
            this.checkBw = checkBw;
        }

        public void setCtNum(String ctNum) {
            this.ctNum = ctNum;
        }

        public void setPatientCondition(String patientCondition) {
            this.patientCondition = patientCondition;
        }

        public void setCtId(String ctId) {
            this.ctId = ctId;
        }

        public void setDutyId(String dutyId) {
            this.dutyId = dutyId;
        }

        public void setClinicDATE(String clinicDATE) {
            this.clinicDATE = clinicDATE;
        }

        /**
         * Accepts null, unlike a primitive setter, so the id can be cleared.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setHospitalNum(String hospitalNum) {
            this.hospitalNum = hospitalNum;
        }

        public void setDepartupName(String departupName) {
            this.departupName = departupName;
        }

        /**
         * Any string is accepted here, as with setIsGet below.
         */
        public void setIsEat(String isEat) {
            this.isEat = isEat;
        }

        public void setIsGet(String isGet) {
            this.isGet = isGet;
        }

        public void setOutpatientNum(String outpatientNum) {
            this.outpatientNum = outpatientNum;
        }

        public void setLastChgTime(String lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        public void setLastChgOprId(String lastChgOprId) {
            this.lastChgOprId = lastChgOprId;
        }

        public void setAskDATE(String askDATE) {
            this.askDATE = askDATE;
        }

        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        /**
         * Stores the text as given; no date parsing or format check is done.
         */
        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
