/*
 * Holds a response envelope as nested mutable beans. The outer object carries a numeric code, a
 * message and a DatasBean, and DatasBean in turn carries an int source plus one SignInfoTempBean
 * and one SignInfoBean. Every level implements Serializable and has only the default constructor,
 * so an instance starts empty and callers fill it through setters, usually from the top down. No
 * method validates, copies or derives anything. Getters hand back the stored references, so a
 * change made through a returned nested bean is seen by every holder of the outer object, and
 * toString at each level pulls in the levels below it.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and streams written with the earlier
 * shape then fail to deserialize with InvalidClassException.
 */
public class SignNewMolde implements Serializable {

    /**
     * Stays null until setDatas is called, so a chain such as getDatas().getSignInfoBean() must
     * check each step for null or it throws NullPointerException.
     */
    private DatasBean datas;
    /**
     * Boxed, so it is null when no code was set, and unboxing it, as in int c = getResp_code(),
     * then throws NullPointerException. Comparing two Integer objects with == compares identity
     * and only matches reliably inside the cached range -128 to 127, so compare codes with equals.
     */
    private Integer resp_code;
    /**
     * Stored and returned exactly as given, with no trimming or null check.
     */
    private String resp_msg;

    /**
     * String concatenation turns null fields into the text null. With nothing set, this returns
     * SignNewMolde{datas=null, resp_code=null, resp_msg='null'}, where the quoted 'null' for a
     * missing message looks the same as a message whose text is literally null.
     */
    @Override
    public String toString() {
        return "SignNewMolde{" +
                "datas=" + datas +
                ", resp_code=" + resp_code +
                ", resp_msg='" + resp_msg + '\'' +
                '}';
    }

    /**
     * Returns the stored reference rather than a copy, so edits made to the returned DatasBean
     * change this object too.
     */
    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Can return null; see the unboxing note on resp_code.
     */
    public Integer getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    /**
     * Replaces the whole nested block. Null is accepted, and getDatas then returns null.
     */
    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Accepts null and any integer, with no range or value check.
     */
    public void setResp_code(Integer resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * Static nested class, so it can be created without an outer SignNewMolde and serialized on
     * its own. It does not override equals or hashCode, so two instances holding the same values
     * are unequal and count as distinct keys in a HashSet or HashMap.
     */
    public static class DatasBean implements Serializable {

        /**
         * A primitive int, unlike the boxed codes elsewhere. It reads 0 until set, so an explicit
         * 0 cannot be told apart from an unset value, and it can never hold null.
         */
        private int source;
        /**
         * Each nested bean may be null independently of the other; nothing here requires either
         * one to be present.
         */
        private SignInfoTempBean signInfoTemp;
        private SignInfoBean signInfo;

        /**
         * The accessor pair is named signInfoBean while the field is signInfo. Tools that go
         * through getters and setters see a property called signInfoBean, whereas tools that read
         * fields directly see signInfo, so renaming either side changes the name those tools
         * expect.
         */
        public SignInfoBean getSignInfoBean() {
            return signInfo;
        }

        /**
         * May return null even when getSignInfoBean does not, and the reverse.
         */
        public SignInfoTempBean getSignInfoTemp() {
            return signInfoTemp;
        }

        public int getSource() {
            return source;
        }

        /**
         * Writes the signInfo field; see the naming note on getSignInfoBean.
         */
        public void setSignInfoBean(SignInfoBean signInfoBean) {
            this.signInfo = signInfoBean;
        }

        public void setSignInfoTemp(SignInfoTempBean signInfoTemp) {
            this.signInfoTemp = signInfoTemp;
        }

        /**
         * Any int is accepted, including negative values; there is no range check.
         */
        public void setSource(int source) {
            this.source = source;
        }

        /**
         * Labels the signInfo field as signInfoBean, matching the accessor rather than the field.
         * It embeds the nested beans' own toString output, so one printed DatasBean can run to
         * dozens of key=value pairs, and a missing nested bean prints as null.
         */
        @Override
        public String toString() {
            return "DatasBean{" +
                    "source=" + source +
                    ", signInfoTemp=" + signInfoTemp +
                    ", signInfoBean=" + signInfo +
                    '}';
        }

        /**
         * A flat value holder with no validation, so any mix of null and empty fields can be
         * stored. Nine of its fields reappear in SignInfoBean under the same name: idCard,
         * serverYear, teamId, gpStart, gpEnd, signOrgCode, signOrgName, agreementStatus and
         * fixedPhone. Others differ only in letter case, such as doctorName here against
         * doctorname there, clientName against clientname and teamGroup against teamgroup. Copying
         * between the two beans by exact property name therefore transfers the first group and
         * skips the second.
         */
        public static class SignInfoTempBean implements Serializable {

            /**
             * The boxed id and teamId stay null until set, and unboxing either one into an int
             * then throws NullPointerException.
             */
            private Integer id;
            private String clientName;
            private String idCard;
            private String teamGroup;
            private String fixedPhone;
            private String healthyPhone;
            private String serviceFun;
            private String doctorName;
            private Integer teamId;
            private String docId;
            private String signOrgCode;
            private String signOrgName;
            private String serverYear;
            /**
             * gpStart and gpEnd are plain Strings that are neither parsed nor compared here, so
             * any pair of texts is stored and returned unchanged.
             */
            private String gpStart;
            private String gpEnd;
            /**
             * BigDecimal keeps its scale, so equals treats 1.0 and 1.00 as different while
             * compareTo returns 0 for them; compare amounts with compareTo. The object is
             * immutable, so sharing the instance returned by getMoney cannot change this bean's
             * value.
             */
            private BigDecimal money;
            private String signFileTempId;
            private String agreementStatus;
            private String addTime;

            /**
             * Each String field is wrapped in single quotes and each number is not, so a null
             * clientName shows as 'null' while a null id shows as null. money goes through
             * BigDecimal.toString, which can use exponent notation: a value built as new
             * BigDecimal("1E+3") prints as 1E+3, not 1000.
             */
            @Override
            public String toString() {
                return "SignInfoTempBean{" +
                        "id=" + id +
                        ", clientName='" + clientName + '\'' +
                        ", idCard='" + idCard + '\'' +
                        ", teamGroup='" + teamGroup + '\'' +
                        ", fixedPhone='" + fixedPhone + '\'' +
                        ", healthyPhone='" + healthyPhone + '\'' +
                        ", serviceFun='" + serviceFun + '\'' +
                        ", doctorName='" + doctorName + '\'' +
                        ", teamId=" + teamId +
                        ", docId='" + docId + '\'' +
                        ", signOrgCode='" + signOrgCode + '\'' +
                        ", signOrgName='" + signOrgName + '\'' +
                        ", serverYear='" + serverYear + '\'' +
                        ", gpStart='" + gpStart + '\'' +
                        ", gpEnd='" + gpEnd + '\'' +
                        ", money=" + money +
                        ", signFileTempId='" + signFileTempId + '\'' +
                        ", agreementStatus='" + agreementStatus + '\'' +
                        ", addTime='" + addTime + '\'' +
                        '}';
            }

            public String getAddTime() {
                return addTime;
            }

            public String getAgreementStatus() {
                return agreementStatus;
            }

            public String getClientName() {
                return clientName;
            }

            public String getDocId() {
                return docId;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getFixedPhone() {
                return fixedPhone;
            }

            public String getGpEnd() {
                return gpEnd;
            }

            public String getGpStart() {
                return gpStart;
            }

            public String getHealthyPhone() {
                return healthyPhone;
            }

            public Integer getId() {
                return id;
            }

            public String getIdCard() {
                return idCard;
            }

            public BigDecimal getMoney() {
                return money;
            }

            public String getServerYear() {
                return serverYear;
            }

            public String getServiceFun() {
                return serviceFun;
            }

            public String getSignFileTempId() {
                return signFileTempId;
            }

            public String getSignOrgCode() {
                return signOrgCode;
            }

            public String getSignOrgName() {
                return signOrgName;
            }

            public String getTeamGroup() {
                return teamGroup;
            }

            public Integer getTeamId() {
                return teamId;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAgreementStatus(String agreementStatus) {
                this.agreementStatus = agreementStatus;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public void setDocId(String docId) {
                this.docId = docId;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setFixedPhone(String fixedPhone) {
                this.fixedPhone = fixedPhone;
            }

            public void setGpEnd(String gpEnd) {
                this.gpEnd = gpEnd;
            }

            public void setGpStart(String gpStart) {
                this.gpStart = gpStart;
            }

            public void setHealthyPhone(String healthyPhone) {
                this.healthyPhone = healthyPhone;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            /**
             * Stores the given instance, or null, without rounding or rescaling. The scale the
             * caller passed in is therefore the one that toString and equals see later.
             */
            public void setMoney(BigDecimal money) {
                this.money = money;
            }

            public void setServerYear(String serverYear) {
                this.serverYear = serverYear;
            }

            public void setServiceFun(String serviceFun) {
                this.serviceFun = serviceFun;
            }

            public void setSignFileTempId(String signFileTempId) {
                this.signFileTempId = signFileTempId;
            }

            public void setSignOrgCode(String signOrgCode) {
                this.signOrgCode = signOrgCode;
            }

            public void setSignOrgName(String signOrgName) {
                this.signOrgName = signOrgName;
            }

            public void setTeamGroup(String teamGroup) {
                this.teamGroup = teamGroup;
            }

            public void setTeamId(Integer teamId) {
                this.teamId = teamId;
            }
        }

        /**
         * A wide flat record whose field names mix camelCase, such as agentName and signOrgCode,
         * with all-lowercase ones, such as clientname, doctorname and teamgroup. The accessors
         * follow each field's spelling exactly, for example getClientname rather than
         * getClientName, so callers and name-based mappers must use the names as declared.
         */
        public static class SignInfoBean implements Serializable {

            /**
             * signId, teamId, relation and creator are boxed Integers that stay null until set.
             * Every other field is a String, so isAgent and isDel hold text rather than booleans,
             * and any check on them must compare text with equals.
             */
            private Integer signId;
            private String idCard;
            private String serverYear;
            private Integer teamId;
            private String isAgent;
            private String agentName;
            private String agentCardId;
            private Integer relation;
            private String agentFixphone;
            private String agentMobilephone;
            private String gpStart;
            private String gpEnd;
            private String insertTime;
            private String updateTime;
            private String signName;
            private String unsignReasion;
            private String unsignDrec;
            private String signOrgCode;
            private String signOrgName;
            private String isDel;
            private Integer creator;
            private String createOrg;
            private String hisEhrId;
            private String unsignTime;
            private String docid;
            private String teamgroup;
            private String captainname;
            private String doctortelephone;
            private String tdcy;
            private String healthyphone;
            private String servicefun;
            private String ddattribute;
            private String doctorname;
            private String client1;
            private String client2;
            private String clientname;
            private String birthday;
            private String ehrnewno;
            private String clienttelephone;
            private String agreementStatus;
            private String signStatus;
            private String ddSex;
            private String fixedPhone;

            /**
             * Concatenates the fields in declaration order with no filtering. A field added to the
             * class does not appear in this output unless it is also added to the chain here.
             */
            @Override
            public String toString() {
                return "SignInfoBean{" +
                        "signId=" + signId +
                        ", idCard='" + idCard + '\'' +
                        ", serverYear='" + serverYear + '\'' +
                        ", teamId=" + teamId +
                        ", isAgent='" + isAgent + '\'' +
                        ", agentName='" + agentName + '\'' +
                        ", agentCardId='" + agentCardId + '\'' +
                        ", relation=" + relation +
                        ", agentFixphone='" + agentFixphone + '\'' +
                        ", agentMobilephone='" + agentMobilephone + '\'' +
                        ", gpStart='" + gpStart + '\'' +
                        ", gpEnd='" + gpEnd + '\'' +
                        ", insertTime='" + insertTime + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", signName='" + signName + '\'' +
                        ", unsignReasion='" + unsignReasion + '\'' +
                        ", unsignDrec='" + unsignDrec + '\'' +
                        ", signOrgCode='" + signOrgCode + '\'' +
                        ", signOrgName='" + signOrgName + '\'' +
                        ", isDel='" + isDel + '\'' +
                        ", creator=" + creator +
                        ", createOrg='" + createOrg + '\'' +
                        ", hisEhrId='" + hisEhrId + '\'' +
                        ", unsignTime='" + unsignTime + '\'' +
                        ", docid='" + docid + '\'' +
                        ", teamgroup='" + teamgroup + '\'' +
                        ", captainname='" + captainname + '\'' +
                        ", doctortelephone='" + doctortelephone + '\'' +
                        ", tdcy='" + tdcy + '\'' +
                        ", healthyphone='" + healthyphone + '\'' +
                        ", servicefun='" + servicefun + '\'' +
                        ", ddattribute='" + ddattribute + '\'' +
                        ", doctorname='" + doctorname + '\'' +
                        ", client1='" + client1 + '\'' +
                        ", client2='" + client2 + '\'' +
                        ", clientname='" + clientname + '\'' +
                        ", birthday='" + birthday + '\'' +
                        ", ehrnewno='" + ehrnewno + '\'' +
                        ", clienttelephone='" + clienttelephone + '\'' +
                        ", agreementStatus='" + agreementStatus + '\'' +
                        ", signStatus='" + signStatus + '\'' +
                        ", ddSex='" + ddSex + '\'' +
                        ", fixedPhone='" + fixedPhone + '\'' +
                        '}';
            }

            /**
             * Each accessor from here down is a plain field read or write. None trims, defaults or
             * converts, so a field that was never set reads back as null.
             */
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

            public String getBirthday() {
                return birthday;
            }

            public String getCaptainname() {
                return captainname;
            }

            public String getClient1() {
                return client1;
            }

            public String getClient2() {
                return client2;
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

            /**
             * Unboxing getCreator, getRelation, getSignId or getTeamId into an int throws
             * NullPointerException when the field was never set.
             */
            public Integer getCreator() {
                return creator;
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

            public String getGpEnd() {
                return gpEnd;
            }

            public String getGpStart() {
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

            public String getInsertTime() {
                return insertTime;
            }

            public String getIsAgent() {
                return isAgent;
            }

            public String getIsDel() {
                return isDel;
            }

            public Integer getRelation() {
                return relation;
            }

            public String getServerYear() {
                return serverYear;
            }

            public String getServicefun() {
                return servicefun;
            }

            public Integer getSignId() {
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

            public String getTdcy() {
                return tdcy;
            }

            public Integer getTeamId() {
                return teamId;
            }

            public String getTeamgroup() {
                return teamgroup;
            }

            public String getUnsignDrec() {
                return unsignDrec;
            }

            public String getUnsignReasion() {
                return unsignReasion;
            }

            public String getUnsignTime() {
                return unsignTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Setters accept null and empty strings without checks, and the last call wins.
             */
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

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCaptainname(String captainname) {
                this.captainname = captainname;
            }

            public void setClient1(String client1) {
                this.client1 = client1;
            }

            public void setClient2(String client2) {
                this.client2 = client2;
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

            public void setCreator(Integer creator) {
                this.creator = creator;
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

            public void setGpEnd(String gpEnd) {
                this.gpEnd = gpEnd;
            }

            public void setGpStart(String gpStart) {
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

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public void setIsAgent(String isAgent) {
                this.isAgent = isAgent;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public void setRelation(Integer relation) {
                this.relation = relation;
            }

            public void setServerYear(String serverYear) {
                this.serverYear = serverYear;
            }

            public void setServicefun(String servicefun) {
                this.servicefun = servicefun;
            }

            public void setSignId(Integer signId) {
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

            public void setTdcy(String tdcy) {
                this.tdcy = tdcy;
            }

            public void setTeamId(Integer teamId) {
                this.teamId = teamId;
            }

            public void setTeamgroup(String teamgroup) {
                this.teamgroup = teamgroup;
            }

            public void setUnsignDrec(String unsignDrec) {
                this.unsignDrec = unsignDrec;
            }

            public void setUnsignReasion(String unsignReasion) {
                this.unsignReasion = unsignReasion;
            }

            public void setUnsignTime(String unsignTime) {
                this.unsignTime = unsignTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
