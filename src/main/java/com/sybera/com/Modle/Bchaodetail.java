/*
 * Pairs a status code and message, both held as strings, with one nested ContentBean record made
 * up of dozens of String fields plus one Long and one Integer. Both the outer class and
 * ContentBean implement Serializable, so Java object serialization writes an instance together
 * with its nested record as one object graph. Each field is read and written only through its own
 * getter and setter. Nothing is computed, validated or defaulted, so every value stays null until
 * a setter supplies it. The nested record has two getter/setter pairs that share the same bid
 * field.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

public class Bchaodetail implements Serializable {

    /**
     * Java serialization compares this fixed value with the one in the stream. Keeping it
     * unchanged lets data written earlier still be read after compatible edits to the class.
     * Changing it makes existing serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 4540471973639425424L;

    /**
     * A single nested record, not a list. Its type must stay Serializable, or serializing an outer
     * object whose datas is non-null fails with NotSerializableException.
     */
    private ContentBean datas;
    /**
     * Held as text rather than a number, so callers compare it with equals or parse it themselves;
     * a == comparison against a literal would test identity, not content.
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
     * Declares no serialVersionUID, so the JVM computes one from the class structure. Adding,
     * removing or renaming fields or methods here changes that value and breaks reading of
     * instances serialized before the change.
     */
    public static class ContentBean implements Serializable {
        private String exammethod;

        /**
         * Boxed Long, so it is null when unset. Code that unboxes getAddTime() into a primitive
         * long throws NullPointerException in that case.
         */
        private Long addTime;
        /**
         * Boxed Integer for the same reason as addTime: null marks an unset age, which is distinct
         * from 0.
         */
        private Integer age;
        private String clientName;
        private String signature;
        private String checkPg;
        private String askDATE;
        private String studyId;
        private String outPut;
        private String addOprId;
        private String toControl;
        private String patientNum;
        private String checkBw;
        private String idCard;
        private String department;
        private String departmentName;
        private String askDoc;
        private String soapoSeqid;
        private String clinicDATE;
        private String doctor;
        private String lastChgTime;
        private  String ulB;
        private String lastChgOprId;
        private  String ultraBq;
        private String addUse;
        private  String bcDiagnose;
        private  String corase;

        /**
         * Separate from bid below; setting one never changes the other.
         */
        private  String id;
        /**
         * The only field with two accessor pairs. getBid and getbid both read it, and setBid and
         * setbId both write it.
         */
        private  String bid;
        private  String inhosno;

        private  String sgzkyUp;

        private  String sixthMid;

        private  String liverThick;

        private  String workPerson;

        private  String costalDown;

        private  String ctDiag;

        private  String departupName;

        private  String ctMark;

        private  String clcDiag;

        private  String ehigthFro;

        private  String ehrNewno;

        private  String enproDown;

        private String diagdesc;
        private String gender;
        private String spleenThick;

        /**
         * Each getter in this block returns its field's stored reference directly, with no copy,
         * conversion or null substitution.
         */
        public String getAddOprId() {
            return addOprId;
        }

        /**
         * Returns the boxed value unchanged, so a null here means setAddTime was never called or
         * was given null.
         */
        public Long getAddTime() {
            return addTime;
        }

        public String getAddUse() {
            return addUse;
        }

        /**
         * May return null, so callers should check before unboxing into an int.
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

        /**
         * Reads the same field as getbid further down, so the two always return the same value.
         */
        public String getBid() {
            return bid;
        }

        public String getCheckBw() {
            return checkBw;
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

        public String getDepartmentName() {
            return departmentName;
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

        public String getGender() {
            return gender;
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

        public String getOutPut() {
            return outPut;
        }

        public String getPatientNum() {
            return patientNum;
        }

        public String getSignature() {
            return signature;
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

        /**
         * Alias of getBid. Both return bid, so a value written by either setBid or setbId is
         * visible through both.
         */
        public String getbid() {
            return bid;
        }

        public String getUlB() {
            return ulB;
        }

        public String getUltraBq() {
            return ultraBq;
        }

        public String getInhosno() {
            return inhosno;
        }

        public String getSgzkyUp() {
            return sgzkyUp;
        }

        public String getSixthMid() {
            return sixthMid;
        }

        public String getEhigthFro() {
            return ehigthFro;
        }

        public String getLiverThick() {
            return liverThick;
        }

        public String getWorkPerson() {
            return workPerson;
        }

        public String getDepartupName() {
            return departupName;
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

        public String getClcDiag() {
            return clcDiag;
        }

        public String getEnproDown() {
            return enproDown;
        }

        public String getCorase() {
            return corase;
        }

        /**
         * Reads id, which is independent of bid and of every other identifier field in this
         * record.
         */
        public String getId() {
            return id;
        }

        /**
         * Each setter in this block stores its argument as given. Null is accepted, and nothing is
         * trimmed or checked for format.
         */
        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        /**
         * Accepts null, which puts addTime back into the unset state that getAddTime reports as
         * null.
         */
        public void setAddTime(Long addTime) {
            this.addTime = addTime;
        }

        public void setAddUse(String addUse) {
            this.addUse = addUse;
        }

        /**
         * Takes a boxed Integer, so callers can pass null to clear the age instead of storing 0.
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

        public void setBcDiagnose(String bcDiagnose) {
            this.bcDiagnose = bcDiagnose;
        }

        /**
         * Writes the shared bid field. A later call to setbId overwrites it, and the reverse is
         * also true.
         */
        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setCheckBw(String checkBw) {
            this.checkBw = checkBw;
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

        public void setGender(String gender) {
            this.gender = gender;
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

        public void setOutPut(String outPut) {
            this.outPut = outPut;
        }

        public void setPatientNum(String patientNum) {
            this.patientNum = patientNum;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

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

        /**
         * Second writer of bid alongside setBid. Whichever of the two runs last decides what
         * getBid and getbid return.
         */
        public void setbId(String bId) {
            this.bid = bId;
        }

        public void setUlB(String ulB) {
            this.ulB = ulB;
        }

        public void setUltraBq(String ultraBq) {
            this.ultraBq = ultraBq;
        }

        public void setInhosno(String inhosno) {
            this.inhosno = inhosno;
        }


        public void setSgzkyUp(String sgzkyUp) {
            this.sgzkyUp = sgzkyUp;
        }

        public void setSixthMid(String sixthMid) {
            this.sixthMid = sixthMid;
        }


        public void setEhigthFro(String ehigthFro) {
            this.ehigthFro = ehigthFro;
        }

        public void setLiverThick(String liverThick) {
            this.liverThick = liverThick;
        }

        public void setWorkPerson(String workPerson) {
            this.workPerson = workPerson;
        }

        public void setDepartupName(String departupName) {
            this.departupName = departupName;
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

        public void setClcDiag(String clcDiag) {
            this.clcDiag = clcDiag;
        }

        public void setEnproDown(String enproDown) {
            this.enproDown = enproDown;
        }

        public void setCorase(String corase) {
            this.corase = corase;
        }
        /**
         * Writes id only and leaves bid untouched.
         */
        public void setId(String id) {
            this.id = id;
        }
    }
}
