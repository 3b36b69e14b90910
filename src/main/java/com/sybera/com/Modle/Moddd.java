/*
 * Describes a three-level nested record: Moddd holds resp_code, resp_msg and a DatasBean;
 * DatasBean holds source, an untyped signInfoTemp and a SignInfoBean; SignInfoBean holds the
 * remaining fields. Each field is private and is reached only through a getter and setter that
 * return or assign it directly, with no validation or copying. A caller walks the tree as
 * getDatas().getSignInfo().getTeamId() and must check each level for null first. None of these
 * classes implements Serializable or overrides toString, equals or hashCode, so instances compare
 * by identity and print as the class name, an @ and a hex hash code.
 */
package com.sybera.com.Modle;

public class Moddd {

    /**
     * Null on a new instance; the chain getDatas().getSignInfo() throws NullPointerException at
     * whichever level was never set.
     */
    private DatasBean datas;
    /**
     * resp_code defaults to 0 and resp_msg to null. LoginUser uses the same names and accessor
     * signatures, but the two classes share no supertype, so code that handles both must treat
     * them separately.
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
     * A separate class from LoginUser.DatasBean despite the shared simple name; the name resolves
     * through its enclosing class, so code that uses both must qualify one, as in Moddd.DatasBean.
     * Because it is static, it needs no Moddd instance.
     */
    public static class DatasBean {

        /**
         * Typed Object, so the getter returns whatever was stored and a caller must check
         * instanceof or cast; a wrong cast throws ClassCastException.
         */
        private Object signInfoTemp;
        private SignInfoBean signInfo;
        /**
         * source is an int and defaults to 0.
         */
        private int source;

        public Object getSignInfoTemp() {
            return signInfoTemp;
        }

        public SignInfoBean getSignInfo() {
            return signInfo;
        }

        public int getSource() {
            return source;
        }

        public void setSignInfoTemp(Object signInfoTemp) {
            this.signInfoTemp = signInfoTemp;
        }

        public void setSignInfo(SignInfoBean signInfo) {
            this.signInfo = signInfo;
        }

        public void setSource(int source) {
            this.source = source;
        }

        /**
         * Static and nested two levels deep, so it is created as new
         * Moddd.DatasBean.SignInfoBean() with no outer objects. Its fields are of three kinds: int
         * fields that default to 0, String fields that default to null, and Object fields whose
         * runtime type is whatever the setter received.
         */
        public static class SignInfoBean {

            /**
             * signId and teamId are the only primitives here, so getSignId returns 0 when it was
             * never set, the same as an explicit 0.
             */
            private int signId;
            /**
             * signName and signStatus are typed Object: setSignStatus(1) stores an Integer through
             * autoboxing, and getSignStatus then returns that Integer, which must be cast back
             * before it is compared as a number.
             */
            private Object signName;
            private Object signStatus;
            /**
             * agreementStatus is a String, so comparisons with it must use equals; == compares
             * object identity, not text.
             */
            private String agreementStatus;
            private String servicefun;
            private String clientname;
            /**
             * Fields with phone in the name are split between Object (clienttelephone,
             * doctortelephone, agentFixphone, agentMobilephone) and String (fixedPhone,
             * healthyphone), so code that reads them must handle both kinds.
             */
            private Object clienttelephone;
            private String idCard;
            /**
             * birthday is typed Object, while gpStart and gpEnd below are Strings; this class
             * enforces no date type and does no date parsing.
             */
            private Object birthday;
            private String docid;
            private String doctorname;
            private Object doctortelephone;
            private Object ddattribute;
            private String ehrnewno;
            private Object agentFixphone;
            private Object agentMobilephone;
            private String agentName;
            private String agentCardId;
            private String signOrgName;
            private String signOrgCode;
            private String fixedPhone;
            private Object relation;
            private String healthyphone;
            private Object isDel;
            private Object tdcy;
            private Object ddSex;
            private Object captainname;
            /**
             * teamId is an int beside the Object-typed captainname and the String teamgroup, so
             * teamId is the only one of the three with a non-null default.
             */
            private int teamId;
            private String teamgroup;
            private Object createOrg;
            private Object creator;
            /**
             * insertTime and updateTime are typed Object. This updateTime is distinct from the
             * String updateTime in LoginUser.DatasBean and NewsInfo.DataBean, since each belongs
             * to its own class.
             */
            private Object insertTime;
            private Object updateTime;
            private Object isAgent;
            /**
             * The unsign fields, isDel and isAgent are all typed Object, so a value stored as
             * Boolean, Integer or String comes back unchanged and the caller must know which type
             * to expect.
             */
            private Object unsignDrec;
            private Object unsignReasion;
            private Object unsignTime;
            private String hisEhrId;
            private String gpStart;
            private String gpEnd;
            /**
             * userVoucher, client1 and client2 are typed Object too. Each setter keeps the
             * reference it is passed, so if a mutable object is set here and changed later, the
             * getter shows the change.
             */
            private Object userVoucher;
            private Object client1;
            private Object client2;

            /**
             * Getters come first, then setters in the same field order; each one reads or assigns
             * its own field directly.
             */
            public int getSignId() {
                return signId;
            }

            public Object getSignName() {
                return signName;
            }

            public Object getSignStatus() {
                return signStatus;
            }

            public String getAgreementStatus() {
                return agreementStatus;
            }

            public String getServicefun() {
                return servicefun;
            }

            public String getClientname() {
                return clientname;
            }

            public Object getClienttelephone() {
                return clienttelephone;
            }

            public String getIdCard() {
                return idCard;
            }

            public Object getBirthday() {
                return birthday;
            }

            public String getDocid() {
                return docid;
            }

            public String getDoctorname() {
                return doctorname;
            }

            public Object getDoctortelephone() {
                return doctortelephone;
            }

            public Object getDdattribute() {
                return ddattribute;
            }

            public String getEhrnewno() {
                return ehrnewno;
            }

            public Object getAgentFixphone() {
                return agentFixphone;
            }

            public Object getAgentMobilephone() {
                return agentMobilephone;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getAgentCardId() {
                return agentCardId;
            }

            public String getSignOrgName() {
                return signOrgName;
            }

            public String getSignOrgCode() {
                return signOrgCode;
            }

            public String getFixedPhone() {
                return fixedPhone;
            }

            public Object getRelation() {
                return relation;
            }

            public String getHealthyphone() {
                return healthyphone;
            }

            public Object getIsDel() {
                return isDel;
            }

            public Object getTdcy() {
                return tdcy;
            }

            public Object getDdSex() {
                return ddSex;
            }

            public Object getCaptainname() {
                return captainname;
            }

            public int getTeamId() {
                return teamId;
            }

            public String getTeamgroup() {
                return teamgroup;
            }

            public Object getCreateOrg() {
                return createOrg;
            }

            public Object getCreator() {
                return creator;
            }

            public Object getInsertTime() {
                return insertTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public Object getIsAgent() {
                return isAgent;
            }

            public Object getUnsignDrec() {
                return unsignDrec;
            }

            public Object getUnsignReasion() {
                return unsignReasion;
            }

            public Object getUnsignTime() {
                return unsignTime;
            }

            public String getHisEhrId() {
                return hisEhrId;
            }

            public String getGpStart() {
                return gpStart;
            }

            public String getGpEnd() {
                return gpEnd;
            }

            public Object getUserVoucher() {
                return userVoucher;
            }

            public Object getClient1() {
                return client1;
            }

            public Object getClient2() {
                return client2;
            }

            /**
             * Stores the value as given; zero or negative ids are not rejected.
             */
            public void setSignId(int signId) {
                this.signId = signId;
            }

            public void setSignName(Object signName) {
                this.signName = signName;
            }

            public void setSignStatus(Object signStatus) {
                this.signStatus = signStatus;
            }

            public void setAgreementStatus(String agreementStatus) {
                this.agreementStatus = agreementStatus;
            }

            public void setServicefun(String servicefun) {
                this.servicefun = servicefun;
            }

            public void setClientname(String clientname) {
                this.clientname = clientname;
            }

            public void setClienttelephone(Object clienttelephone) {
                this.clienttelephone = clienttelephone;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public void setDocid(String docid) {
                this.docid = docid;
            }

            public void setDoctorname(String doctorname) {
                this.doctorname = doctorname;
            }

            public void setDoctortelephone(Object doctortelephone) {
                this.doctortelephone = doctortelephone;
            }

            public void setDdattribute(Object ddattribute) {
                this.ddattribute = ddattribute;
            }

            public void setEhrnewno(String ehrnewno) {
                this.ehrnewno = ehrnewno;
            }

            public void setAgentFixphone(Object agentFixphone) {
                this.agentFixphone = agentFixphone;
            }

            public void setAgentMobilephone(Object agentMobilephone) {
                this.agentMobilephone = agentMobilephone;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public void setAgentCardId(String agentCardId) {
                this.agentCardId = agentCardId;
            }

            public void setSignOrgName(String signOrgName) {
                this.signOrgName = signOrgName;
            }

            public void setSignOrgCode(String signOrgCode) {
                this.signOrgCode = signOrgCode;
            }

            public void setFixedPhone(String fixedPhone) {
                this.fixedPhone = fixedPhone;
            }

            public void setRelation(Object relation) {
                this.relation = relation;
            }

            public void setHealthyphone(String healthyphone) {
                this.healthyphone = healthyphone;
            }

            public void setIsDel(Object isDel) {
                this.isDel = isDel;
            }

            public void setTdcy(Object tdcy) {
                this.tdcy = tdcy;
            }

            public void setDdSex(Object ddSex) {
                this.ddSex = ddSex;
            }

            public void setCaptainname(Object captainname) {
                this.captainname = captainname;
            }

            /**
             * Likewise accepts any int, with no range check.
             */
            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }

            public void setTeamgroup(String teamgroup) {
                this.teamgroup = teamgroup;
            }

            public void setCreateOrg(Object createOrg) {
                this.createOrg = createOrg;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            public void setInsertTime(Object insertTime) {
                this.insertTime = insertTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setIsAgent(Object isAgent) {
                this.isAgent = isAgent;
            }

            public void setUnsignDrec(Object unsignDrec) {
                this.unsignDrec = unsignDrec;
            }

            public void setUnsignReasion(Object unsignReasion) {
                this.unsignReasion = unsignReasion;
            }

            public void setUnsignTime(Object unsignTime) {
                this.unsignTime = unsignTime;
            }

            public void setHisEhrId(String hisEhrId) {
                this.hisEhrId = hisEhrId;
            }

            public void setGpStart(String gpStart) {
                this.gpStart = gpStart;
            }

            public void setGpEnd(String gpEnd) {
                this.gpEnd = gpEnd;
            }

            public void setUserVoucher(Object userVoucher) {
                this.userVoucher = userVoucher;
            }

            public void setClient1(Object client1) {
                this.client1 = client1;
            }

            public void setClient2(Object client2) {
                this.client2 = client2;
            }
        }
    }
}
