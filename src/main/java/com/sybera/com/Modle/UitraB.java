/*
 * Holds a boxed code and count plus a list of DateBean records, each a wide flat record of mostly
 * String fields with a few Integer and Long values. Every field is set and read through plain
 * accessors with no checks, conversion or copying, so whatever was stored, null included, comes
 * back unchanged. UltrasoundAdapter reads departupName and clinicDATE from these records to fill
 * its rows. DateBean fixes its serialVersionUID, while the outer class relies on the computed
 * default.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

public class UitraB implements Serializable {

    /**
     * Boxed Integer, so it is null until set. Unboxing it, as in code == 0, throws
     * NullPointerException when it is unset.
     */
    private Integer code;
    /**
     * Also boxed. It is stored independently of data, so it need not equal data.size().
     */
    private Integer count;
    /**
     * Holds the DateBean records and stays null until setData is called. The same list object is
     * handed out by getData and shared with anyone holding it.
     */
    private List<DateBean> data;
    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public List<DateBean> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(List<DateBean> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so records can be built alone and written out as part of the
     * outer object.
     */
    public static class DateBean implements Serializable {

        /**
         * This fixed value keeps serialized records readable after fields are added or removed.
         * Without it, the runtime computes a value from the class shape, and any field change
         * would reject older data.
         */
        private static final long serialVersionUID=-2893496419108078088L;
        /**
         * Apart from age, lastChgTime and addTime, every field is a String. Numeric or date-like
         * content therefore stays as text and must be parsed by whoever reads it.
         */
        private  String soapoSeqid;
        private  String bid;
        private  String department;
        private  String departmentName;
        /**
         * Read by UltrasoundAdapter for the row's first text. An empty or null value there leaves
         * that text blank.
         */
        private  String departupName;
        private  String bcDiagnose;
        private  String signature;
        private  String doctor;
        /**
         * Read by UltrasoundAdapter for the row's time text, which it sets only when this value is
         * non-null.
         */
        private  String clinicDATE;
        private  String gender;
        /**
         * Integer rather than int, so an absent age is null, not 0.
         */
        private  Integer age;
        private  String patientNum;
        private  String clientName;
        private  String diagdesc;
        private  String outPut;
        private  String checkPg;
        private  String clcDiag;
        private  String ultraBq;
        private  String lastChgOprId;
        /**
         * Boxed Long, like addTime. Both are null when absent and must be null-checked before
         * arithmetic or unboxing.
         */
        private  Long lastChgTime;
        private  String askDoc;
        private  String askDATE;
        private  String studyId;
        private  String ehigthFro;
        private  String workPerson;
        private  String inhosno;
        private  String toControl;
        private  String addOprId;
        private  String liverThick;
        private  String spleenThick;
        private  String ctMark;
        private  String idCard;
        private  String corase;
        private  String ehrNewno;
        private  String sgzkyUp;
        private  String enproDown;
        private  String addUse;
        private  String ctDiag;
        /**
         * A String here, unlike the Integer id in TeamModle.DataBean.
         */
        private  String id;
        private  String checkBw;
        private  Long addTime;
        private  String costalDown;
        private  String sixthMid;
        private  String ulB;
        private  String exammethod;

        /**
         * Getters return field references directly. String values are immutable, so no caller can
         * change them through these getters.
         */
        public String getAddOprId() {
            return addOprId;
        }

        public Long getAddTime() {
            return addTime;
        }

        public String getAddUse() {
            return addUse;
        }

        /**
         * Assigning this to an int unboxes it and throws NullPointerException when age was never
         * set.
         */
        public Integer getAge() {
            return age;
        }

        public String getAskDATE() {
            return askDATE;
        }

        public String getAskDoc() {
            return askDoc;
        }

        public String getBcDiagnose() {
            return bcDiagnose;
        }

        public String getBid() {
            return bid;
        }

        public String getCheckBw() {
            return checkBw;
        }

        public String getCheckPg() {
            return checkPg;
        }

        public String getClcDiag() {
            return clcDiag;
        }

        public String getClientName() {
            return clientName;
        }

        public String getClinicDATE() {
            return clinicDATE;
        }

        public String getCorase() {
            return corase;
        }

        public String getCostalDown() {
            return costalDown;
        }

        public String getCtDiag() {
            return ctDiag;
        }

        public String getCtMark() {
            return ctMark;
        }

        public String getDepartment() {
            return department;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepartupName() {
            return departupName;
        }

        public String getDiagdesc() {
            return diagdesc;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getEhigthFro() {
            return ehigthFro;
        }

        public String getEhrNewno() {
            return ehrNewno;
        }

        public String getEnproDown() {
            return enproDown;
        }

        public String getExammethod() {
            return exammethod;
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

        public String getInhosno() {
            return inhosno;
        }

        public String getLastChgOprId() {
            return lastChgOprId;
        }

        /**
         * Returns the boxed value. Compare it with equals, not ==, because == on two Long objects
         * compares references outside the small cached range.
         */
        public Long getLastChgTime() {
            return lastChgTime;
        }

        public String getLiverThick() {
            return liverThick;
        }

        public String getOutPut() {
            return outPut;
        }

        public String getPatientNum() {
            return patientNum;
        }

        public String getSgzkyUp() {
            return sgzkyUp;
        }

        public String getSignature() {
            return signature;
        }

        public String getSixthMid() {
            return sixthMid;
        }

        public String getSoapoSeqid() {
            return soapoSeqid;
        }

        public String getSpleenThick() {
            return spleenThick;
        }

        public String getStudyId() {
            return studyId;
        }

        public String getToControl() {
            return toControl;
        }

        public String getUlB() {
            return ulB;
        }

        public String getUltraBq() {
            return ultraBq;
        }

        public String getWorkPerson() {
            return workPerson;
        }
        /**
         * Reads the same bid field as getBid. The two names differ only in letter case, so either
         * one returns the value set by setBid.
         */
        public String getbid() {
            return bid;
        }

        /**
         * Setters store the argument as given, with no trimming, format check or null guard.
         */
        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        /**
         * Takes a Long, so an int argument does not compile. Pass a long literal with an L suffix
         * or an explicit Long.
         */
        public void setAddTime(Long addTime) {
            this.addTime = addTime;
        }

        public void setAddUse(String addUse) {
            this.addUse = addUse;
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

        public void setBcDiagnose(String bcDiagnose) {
            this.bcDiagnose = bcDiagnose;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setCheckBw(String checkBw) {
            this.checkBw = checkBw;
        }

        public void setCheckPg(String checkPg) {
            this.checkPg = checkPg;
        }

        public void setClcDiag(String clcDiag) {
            this.clcDiag = clcDiag;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        /**
         * The date is stored as text exactly as given, and the adapter shows it unformatted.
         */
        public void setClinicDATE(String clinicDATE) {
            this.clinicDATE = clinicDATE;
        }

        public void setCorase(String corase) {
            this.corase = corase;
        }

        public void setCostalDown(String costalDown) {
            this.costalDown = costalDown;
        }

        public void setCtDiag(String ctDiag) {
            this.ctDiag = ctDiag;
        }

        public void setCtMark(String ctMark) {
            this.ctMark = ctMark;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDepartupName(String departupName) {
            this.departupName = departupName;
        }

        public void setDiagdesc(String diagdesc) {
            this.diagdesc = diagdesc;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public void setEhigthFro(String ehigthFro) {
            this.ehigthFro = ehigthFro;
        }

        public void setEhrNewno(String ehrNewno) {
            this.ehrNewno = ehrNewno;
        }

        public void setEnproDown(String enproDown) {
            this.enproDown = enproDown;
        }

        public void setExammethod(String exammethod) {
            this.exammethod = exammethod;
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

        public void setInhosno(String inhosno) {
            this.inhosno = inhosno;
        }

        public void setLastChgOprId(String lastChgOprId) {
            this.lastChgOprId = lastChgOprId;
        }

        /**
         * Accepts null, which leaves getLastChgTime returning null.
         */
        public void setLastChgTime(Long lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        public void setLiverThick(String liverThick) {
            this.liverThick = liverThick;
        }

        public void setOutPut(String outPut) {
            this.outPut = outPut;
        }

        public void setPatientNum(String patientNum) {
            this.patientNum = patientNum;
        }

        public void setSgzkyUp(String sgzkyUp) {
            this.sgzkyUp = sgzkyUp;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSixthMid(String sixthMid) {
            this.sixthMid = sixthMid;
        }

        /**
         * Neither soapoSeqid nor any other field carries an ordering or uniqueness rule here, so
         * two records may hold identical values.
         */
        public void setSoapoSeqid(String soapoSeqid) {
            this.soapoSeqid = soapoSeqid;
        }

        public void setSpleenThick(String spleenThick) {
            this.spleenThick = spleenThick;
        }

        public void setStudyId(String studyId) {
            this.studyId = studyId;
        }

        public void setToControl(String toControl) {
            this.toControl = toControl;
        }

        public void setUlB(String ulB) {
            this.ulB = ulB;
        }

        public void setUltraBq(String ultraBq) {
            this.ultraBq = ultraBq;
        }

        public void setWorkPerson(String workPerson) {
            this.workPerson = workPerson;
        }
    }
}
