/*
 * Holds one response envelope: an integer status, a message string and a list of DatasBean
 * records, each a flat set of text, id and time fields. Objects start empty, are filled through
 * the setters and read through the getters, and nothing is checked, converted or defaulted on the
 * way. Five DatasBean time fields are stored as nullable Long but read back as primitive long, so
 * a record must have them set before those getters run.
 */
package com.sybera.com.Modle;

import java.util.List;

public class NosignResponse {

    /**
     * Stays 0 until set; the class gives no meaning to any particular code, so interpreting it is
     * left to the caller.
     */
    private int resp_code;

    private String resp_msg;

    /**
     * Null until setDatas runs, so callers that iterate it should check for null first.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    /**
     * Stores the given list reference itself, not a copy, so later edits to that list show through
     * getDatas, and null is accepted as is.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * One record in datas; being static, it is created without an outer NosignResponse. birthday
     * is its only primitive field, so it reads 0 when never set, while every boxed or String field
     * reads null.
     */
    public static class DatasBean {

        private String agentCardId;
        private String agentFixphone;
        private String agentMobilephone;
        private String agentName;
        private String agreementStatus;
        /**
         * applyTime, gpEnd, gpStart, insertTime and updateTime are boxed Long fields behind
         * primitive long accessors: each setter boxes its argument, so the field is non-null once
         * a setter has run, but it holds null before that.
         */
        private Long applyTime;
        /**
         * Primitive, so a record that never had it set reports 0, which cannot be told apart from
         * a stored 0.
         */
        private long birthday;
        private String captainname;
        private String check;
        private String clientname;
        private String clienttelephone;
        private String createOrg;
        private Long creator;
        private String ddSex;
        private String ddattribute;
        private String docid;
        private String doctorname;
        private String doctortelephone;
        private String ehrnewno;
        private String fixedPhone;
        private Long gpEnd;
        private Long gpStart;
        private String healthyphone;
        private String hisEhrId;
        private String idCard;
        private String imagepath;
        private Long insertTime;
        private String isAgent;
        private String isDel;
        private String servicefun;
        /**
         * signId and teamId stay boxed through their accessors, so unlike the time fields they can
         * be read as null without an exception.
         */
        private Long signId;
        private String signName;
        private String signOrgCode;
        private String signOrgName;
        private String signStatus;
        private Long teamId;
        private String teamgroup;
        private Long updateTime;

        public String getAgentCardId() {
            return agentCardId;
        }

        public String getAgentFixphone() {
            return agentFixphone;
        }

        public String getAgentMobilephone() {
            return agentMobilephone;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgreementStatus() {
            return agreementStatus;
        }

        /**
         * Auto-unboxes applyTime, so this throws NullPointerException while the field is still
         * null; a fresh DatasBean with no setApplyTime call fails here, while after
         * setApplyTime(5L) it returns 5.
         */
        public long getApplyTime() {
            return applyTime;
        }

        public long getBirthday() {
            return birthday;
        }

        public String getCaptainname() {
            return captainname;
        }

        public String getCheck() {
            return check;
        }

        public String getClientname() {
            return clientname;
        }

        public String getClienttelephone() {
            return clienttelephone;
        }

        public String getCreateOrg() {
            return createOrg;
        }

        public String getDdSex() {
            return ddSex;
        }

        public String getDdattribute() {
            return ddattribute;
        }

        public String getDocid() {
            return docid;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public String getDoctortelephone() {
            return doctortelephone;
        }

        public String getEhrnewno() {
            return ehrnewno;
        }

        public String getFixedPhone() {
            return fixedPhone;
        }

        /**
         * Same unboxing as getApplyTime: throws NullPointerException until setGpEnd has stored a
         * value.
         */
        public long getGpEnd() {
            return gpEnd;
        }

        /**
         * Unboxes gpStart, so it also throws while that field is null.
         */
        public long getGpStart() {
            return gpStart;
        }

        public String getHealthyphone() {
            return healthyphone;
        }

        public String getHisEhrId() {
            return hisEhrId;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getImagepath() {
            return imagepath;
        }

        /**
         * Unboxes insertTime, so a value must be stored first, as with getApplyTime.
         */
        public long getInsertTime() {
            return insertTime;
        }

        public String getIsAgent() {
            return isAgent;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getServicefun() {
            return servicefun;
        }

        /**
         * Returns the boxed value unchanged, so null means no id was stored; compare with equals
         * rather than ==, because boxed Long identity only matches inside the small cached range
         * of -128 to 127.
         */
        public Long getSignId() {
            return signId;
        }

        public String getSignName() {
            return signName;
        }

        public String getSignOrgCode() {
            return signOrgCode;
        }

        public String getSignOrgName() {
            return signOrgName;
        }

        public String getSignStatus() {
            return signStatus;
        }

        /**
         * Behaves like getSignId: it may return null, and equality needs equals.
         */
        public Long getTeamId() {
            return teamId;
        }

        public String getTeamgroup() {
            return teamgroup;
        }

        /**
         * Unboxes updateTime; a null field makes this throw rather than return 0.
         */
        public long getUpdateTime() {
            return updateTime;
        }

        public void setAgentCardId(String agentCardId) {
            this.agentCardId = agentCardId;
        }

        public void setAgentFixphone(String agentFixphone) {
            this.agentFixphone = agentFixphone;
        }

        public void setAgentMobilephone(String agentMobilephone) {
            this.agentMobilephone = agentMobilephone;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgreementStatus(String agreementStatus) {
            this.agreementStatus = agreementStatus;
        }

        /**
         * Takes a primitive, so the field is autoboxed and cannot be set back to null through this
         * setter.
         */
        public void setApplyTime(long applyTime) {
            this.applyTime = applyTime;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCaptainname(String captainname) {
            this.captainname = captainname;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public void setClientname(String clientname) {
            this.clientname = clientname;
        }

        public void setClienttelephone(String clienttelephone) {
            this.clienttelephone = clienttelephone;
        }

        public void setCreateOrg(String createOrg) {
            this.createOrg = createOrg;
        }

        public void setDdSex(String ddSex) {
            this.ddSex = ddSex;
        }

        public void setDdattribute(String ddattribute) {
            this.ddattribute = ddattribute;
        }

        public void setDocid(String docid) {
            this.docid = docid;
        }

        public void setDoctorname(String doctorname) {
            this.doctorname = doctorname;
        }

        public void setDoctortelephone(String doctortelephone) {
            this.doctortelephone = doctortelephone;
        }

        public void setEhrnewno(String ehrnewno) {
            this.ehrnewno = ehrnewno;
        }

        public void setFixedPhone(String fixedPhone) {
            this.fixedPhone = fixedPhone;
        }

        public void setGpEnd(long gpEnd) {
            this.gpEnd = gpEnd;
        }

        public void setGpStart(long gpStart) {
            this.gpStart = gpStart;
        }

        public void setHealthyphone(String healthyphone) {
            this.healthyphone = healthyphone;
        }

        public void setHisEhrId(String hisEhrId) {
            this.hisEhrId = hisEhrId;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        public void setInsertTime(long insertTime) {
            this.insertTime = insertTime;
        }

        public void setIsAgent(String isAgent) {
            this.isAgent = isAgent;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setServicefun(String servicefun) {
            this.servicefun = servicefun;
        }

        /**
         * Accepts null, unlike the long-typed time setters, so it can clear the id.
         */
        public void setSignId(Long signId) {
            this.signId = signId;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public void setSignOrgCode(String signOrgCode) {
            this.signOrgCode = signOrgCode;
        }

        public void setSignOrgName(String signOrgName) {
            this.signOrgName = signOrgName;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public void setTeamId(Long teamId) {
            this.teamId = teamId;
        }

        public void setTeamgroup(String teamgroup) {
            this.teamgroup = teamgroup;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
