/*
 * Holds one report response: a status code, a message and a single ContentBean, which in turn
 * carries a list of LabtestResultBean rows. The three levels are plain nested holders, filled by
 * setters and read by getters with no validation or conversion, and dates and times stay strings
 * throughout. Some accessors differ from their fields in name or type, such as getDepartUpName,
 * getFlag and the labtestResult pair, so code that binds by field name and code that binds by
 * accessor name see different properties.
 */
package com.sybera.com.Modle;

import java.util.List;

public class ReportDetail {
    private int resp_code;
    private String resp_msg;
    /**
     * A single object rather than a list; it is null until setDatas runs, so callers should check
     * it before reaching into getLabtestResult.
     */
    private ContentBean datas;

    public ContentBean getDatas() {
        return datas;
    }

    /**
     * Returns 0 when no code was set, since the field is a primitive int.
     */
    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(ContentBean datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * Static nested class, so it can be built without a ReportDetail; all its fields are
     * references and start null, age included.
     */
    public static class ContentBean {

        private String addOprId;
        private String addTime;
        /**
         * Boxed Integer, so a missing age reads as null, and assigning getAge() to an int then
         * throws NullPointerException.
         */
        private Integer age;
        private String clientId;
        private String clientName;
        /**
         * The field is departupName but its accessors are getDepartUpName and setDepartUpName, so
         * bean-style property lookup sees departUpName while field-based mapping sees
         * departupName.
         */
        private String departupName;
        private String departmentName;
        /**
         * Kept as raw text, like addTime and lastChgTime; nothing here parses or orders it.
         */
        private String examineDATE;
        private String examineDep;
        /**
         * Declared String and set only through a String parameter, yet getFlag hands it out as
         * Object.
         */
        private String flag;
        private String gender;
        private String id;
        private String idCard;
        private String itemClass;
        private String itemCode;
        private String itemName;
        /**
         * The field name is plural while the accessor pair is getLabtestResult and
         * setLabtestResult, so the bean property is labtestResult; renaming either side changes
         * which key a mapper reads.
         */
        private List<LabtestResultBean> labtestResults;
        private String lastChgTime;
        private String lastchgOprId;
        private String operator;
        private String orgId;
        private String patinfoid;
        private String sign;
        private String soapoSeqid;
        private String state;

        public String getAddOprId() {
            return addOprId;
        }

        public String getAddTime() {
            return addTime;
        }

        public Integer getAge() {
            return age;
        }

        public String getClientId() {
            return clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public String getDepartUpName() {
            return departupName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getExamineDATE() {
            return examineDATE;
        }

        public String getExamineDep() {
            return examineDep;
        }

        /**
         * Widens the field to Object, but the stored value is still a String or null, so casting
         * it back to String cannot throw ClassCastException.
         */
        public Object getFlag() {
            return flag;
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

        public String getItemClass() {
            return itemClass;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        /**
         * Returns the stored list reference, which is null until setLabtestResult runs; edits made
         * through the returned list change this object's contents.
         */
        public List<LabtestResultBean> getLabtestResult() {
            return labtestResults;
        }

        public String getLastChgTime() {
            return lastChgTime;
        }

        public String getLastchgOprId() {
            return lastchgOprId;
        }

        public String getOperator() {
            return operator;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPatinfoid() {
            return patinfoid;
        }

        public String getSign() {
            return sign;
        }

        public String getSoapoSeqid() {
            return soapoSeqid;
        }

        public String getState() {
            return state;
        }

        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setDepartUpName(String departupName) {
            this.departupName = departupName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setExamineDATE(String examineDATE) {
            this.examineDATE = examineDATE;
        }

        public void setExamineDep(String examineDep) {
            this.examineDep = examineDep;
        }

        public void setFlag(String flag) {
            this.flag = flag;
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

        public void setItemClass(String itemClass) {
            this.itemClass = itemClass;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * Stores the given list without copying, so the caller and this object share it
         * afterwards.
         */
        public void setLabtestResult(List<LabtestResultBean> labtestResults) {
            this.labtestResults = labtestResults;
        }

        public void setLastChgTime(String lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        public void setLastchgOprId(String lastchgOprId) {
            this.lastchgOprId = lastchgOprId;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPatinfoid(String patinfoid) {
            this.patinfoid = patinfoid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSoapoSeqid(String soapoSeqid) {
            this.soapoSeqid = soapoSeqid;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * One result row in labtestResults, referenced from outside as
         * ReportDetail.ContentBean.LabtestResultBean; most of its fields are strings, but
         * addOprId, lastChgOprId and soapoSeqid are Object.
         */
        public static class LabtestResultBean {

            /**
             * Typed Object, so it holds whatever value was assigned, whether number, string, map
             * or null; callers must check with instanceof before casting.
             */
            private Object addOprId;
            private String addTime;
            private String comments;
            private String conclu;
            private String drwbId;
            private String flag;
            private String id;
            private String itemCode;

            /**
             * Object here, while ContentBean keeps lastchgOprId as a String with different casing,
             * so the two levels are not read the same way.
             */
            private Object lastChgOprId;
            private String lastChgTime;
            private String part;
            /**
             * refrange and result are both text; nothing here compares a result with its range, so
             * any in-range check must parse both.
             */
            private String refrange;
            private String reportCode;
            private String reportName;
            private String result;
            /**
             * Object here, whereas ContentBean.soapoSeqid is a String, so copying between the
             * levels needs a conversion such as String.valueOf, which turns null into the
             * four-letter text "null".
             */
            private Object soapoSeqid;
            private String tempId;
            private String testResultSeqid;
            private String units;

            public Object getAddOprId() {
                return addOprId;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getComments() {
                return comments;
            }

            public String getConclu() {
                return conclu;
            }

            public String getDrwbId() {
                return drwbId;
            }

            public String getFlag() {
                return flag;
            }

            public String getId() {
                return id;
            }

            public String getItemCode() {
                return itemCode;
            }

            public Object getLastChgOprId() {
                return lastChgOprId;
            }

            public String getLastChgTime() {
                return lastChgTime;
            }

            public String getPart() {
                return part;
            }

            public String getRefrange() {
                return refrange;
            }

            public String getReportCode() {
                return reportCode;
            }

            public String getReportName() {
                return reportName;
            }

            public String getResult() {
                return result;
            }

            /**
             * Returns the raw Object; a Long 5 and the string "5" print the same through toString,
             * yet equals between them is false.
             */
            public Object getSoapoSeqid() {
                return soapoSeqid;
            }

            public String getTempId() {
                return tempId;
            }

            public String getTestResultSeqid() {
                return testResultSeqid;
            }

            public String getUnits() {
                return units;
            }

            /**
             * Accepts any object, so no type is enforced when a row is built by hand.
             */
            public void setAddOprId(Object addOprId) {
                this.addOprId = addOprId;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setConclu(String conclu) {
                this.conclu = conclu;
            }

            public void setDrwbId(String drwbId) {
                this.drwbId = drwbId;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setLastChgOprId(Object lastChgOprId) {
                this.lastChgOprId = lastChgOprId;
            }

            public void setLastChgTime(String lastChgTime) {
                this.lastChgTime = lastChgTime;
            }

            public void setPart(String part) {
                this.part = part;
            }

            public void setRefrange(String refrange) {
                this.refrange = refrange;
            }

            public void setReportCode(String reportCode) {
                this.reportCode = reportCode;
            }

            public void setReportName(String reportName) {
                this.reportName = reportName;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setSoapoSeqid(Object soapoSeqid) {
                this.soapoSeqid = soapoSeqid;
            }

            public void setTempId(String tempId) {
                this.tempId = tempId;
            }

            public void setTestResultSeqid(String testResultSeqid) {
                this.testResultSeqid = testResultSeqid;
            }

            public void setUnits(String units) {
                this.units = units;
            }
        }
    }
}
