/*
 * Holds one lab-test detail record as plain serializable data: an outer object carries a code
 * string, a message string and one ContentBean, and the ContentBean carries client and item fields
 * plus a list of LabtestResultBean rows. The classes only store and return values through paired
 * getters and setters, with no validation, defaults or conversion. Every reference field stays
 * null, and each primitive long stays 0, until its setter is called. Data is filled and read
 * top-down: outer object, then content, then each result row.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and instances written with the old
 * shape then fail to deserialize.
 */
public class ClcLabtestJYJcDetail implements Serializable {

    private String code;
    private String message;
    /**
     * The single content record is null until setContent is called, so callers must check it
     * before reaching the nested fields.
     */
    private ContentBean content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an outer instance, e.g. new
     * ClcLabtestJYJcDetail.ContentBean(). It must be Serializable itself because serializing the
     * outer object also writes this field.
     */
    public static class ContentBean implements Serializable {
        /**
         * flag, addOprId, patinfoid, lastChgTime, lastchgOprId, orgId and sign are typed Object,
         * so any value can be stored and readers must test and cast before use. Serializing throws
         * NotSerializableException if one of them holds an object that is not serializable.
         */
        private Object flag;
        private Object addOprId;
        /**
         * addTime and examineDATE are primitive long. They read 0 when never set and cannot
         * represent a missing value, unlike lastChgTime, which is Object and may be null.
         */
        private long addTime;
        private String clientId;
        private String operator;
        private Object patinfoid;
        private String soapoSeqid;
        private String idCard;
        private String id;
        private String clientName;
        private String gender;
        private String departUpName;
        private Object lastChgTime;
        /**
         * The list reference is stored and returned as is, with no copy. Changes made through the
         * list returned by getLabtestResult, or the one passed to setLabtestResult, are visible on
         * this object. It is null until set.
         */
        private List<LabtestResultBean> labtestResult;
        private String itemName;
        private long examineDATE;
        private Object lastchgOprId;
        /**
         * Integer rather than int, so age can be null, and unboxing it into an int then throws
         * NullPointerException.
         */
        private Integer age;
        private String itemClass;
        private Object orgId;
        private String itemCode;
        private Object sign;
        private String examineDep;
        private String state;

        public Object getFlag() {
            return flag;
        }

        public Object getAddOprId() {
            return addOprId;
        }

        public long getAddTime() {
            return addTime;
        }

        public String getClientId() {
            return clientId;
        }

        public String getOperator() {
            return operator;
        }

        public Object getPatinfoid() {
            return patinfoid;
        }

        public String getSoapoSeqid() {
            return soapoSeqid;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getId() {
            return id;
        }

        public String getClientName() {
            return clientName;
        }

        public String getGender() {
            return gender;
        }

        public String getDepartUpName() {
            return departUpName;
        }

        public Object getLastChgTime() {
            return lastChgTime;
        }

        public List<LabtestResultBean> getLabtestResult() {
            return labtestResult;
        }

        public String getItemName() {
            return itemName;
        }

        /**
         * Returns 0 when never set, which callers cannot tell apart from a stored 0.
         */
        public long getExamineDATE() {
            return examineDATE;
        }

        public Object getLastchgOprId() {
            return lastchgOprId;
        }

        public Integer getAge() {
            return age;
        }

        public String getItemClass() {
            return itemClass;
        }

        public Object getOrgId() {
            return orgId;
        }

        public String getItemCode() {
            return itemCode;
        }

        public Object getSign() {
            return sign;
        }

        public String getExamineDep() {
            return examineDep;
        }

        public String getState() {
            return state;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public void setAddOprId(Object addOprId) {
            this.addOprId = addOprId;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPatinfoid(Object patinfoid) {
            this.patinfoid = patinfoid;
        }

        public void setSoapoSeqid(String soapoSeqid) {
            this.soapoSeqid = soapoSeqid;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setDepartUpName(String departUpName) {
            this.departUpName = departUpName;
        }

        public void setLastChgTime(Object lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        /**
         * Passing null clears the rows, and getLabtestResult then returns null rather than an
         * empty list, so loops over it must check first.
         */
        public void setLabtestResult(List<LabtestResultBean> labtestResult) {
            this.labtestResult = labtestResult;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setExamineDATE(long examineDATE) {
            this.examineDATE = examineDATE;
        }

        public void setLastchgOprId(Object lastchgOprId) {
            this.lastchgOprId = lastchgOprId;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setItemClass(String itemClass) {
            this.itemClass = itemClass;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public void setExamineDep(String examineDep) {
            this.examineDep = examineDep;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * One row of the result list. Its fields share names with ClcLabtestResult, but id,
         * drwbId, itemCode, addOprId, addTime, lastChgOprId, lastChgTime and soapoSeqid are Object
         * here. Copying between the two therefore needs explicit casts or conversion, which none
         * of the shown classes provide.
         */
        public static class LabtestResultBean implements Serializable {
            private Object id;
            private String conclu;
            private Object drwbId;
            private String part;
            private Object itemCode;
            private String testResultSeqid;
            private String comments;
            private String reportCode;
            private Object addOprId;
            /**
             * addTime here is Object, whereas the enclosing ContentBean stores its own addTime as
             * long. The two are independent and can hold different kinds of value.
             */
            private Object addTime;
            private String reportName;
            private Object lastChgOprId;
            private String refrange;
            private String tempId;
            private String result;
            private Object lastChgTime;
            /**
             * flag is String in this row type but Object in ContentBean, so the same name needs
             * different handling at each level.
             */
            private String flag;
            private Object soapoSeqid;
            private String units;

            public Object getId() {
                return id;
            }

            public String getConclu() {
                return conclu;
            }

            public Object getDrwbId() {
                return drwbId;
            }

            public String getPart() {
                return part;
            }

            public Object getItemCode() {
                return itemCode;
            }

            public String getTestResultSeqid() {
                return testResultSeqid;
            }

            public String getComments() {
                return comments;
            }

            public String getReportCode() {
                return reportCode;
            }

            public Object getAddOprId() {
                return addOprId;
            }

            public Object getAddTime() {
                return addTime;
            }

            public String getReportName() {
                return reportName;
            }

            public Object getLastChgOprId() {
                return lastChgOprId;
            }

            public String getRefrange() {
                return refrange;
            }

            public String getTempId() {
                return tempId;
            }

            public String getResult() {
                return result;
            }

            public Object getLastChgTime() {
                return lastChgTime;
            }

            public String getFlag() {
                return flag;
            }

            public Object getSoapoSeqid() {
                return soapoSeqid;
            }

            public String getUnits() {
                return units;
            }

            /**
             * Accepts any Object, so an id stored as a String and one stored as a number are both
             * accepted, and they compare unequal under equals.
             */
            public void setId(Object id) {
                this.id = id;
            }

            public void setConclu(String conclu) {
                this.conclu = conclu;
            }

            public void setDrwbId(Object drwbId) {
                this.drwbId = drwbId;
            }

            public void setPart(String part) {
                this.part = part;
            }

            public void setItemCode(Object itemCode) {
                this.itemCode = itemCode;
            }

            public void setTestResultSeqid(String testResultSeqid) {
                this.testResultSeqid = testResultSeqid;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setReportCode(String reportCode) {
                this.reportCode = reportCode;
            }

            public void setAddOprId(Object addOprId) {
                this.addOprId = addOprId;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public void setReportName(String reportName) {
                this.reportName = reportName;
            }

            public void setLastChgOprId(Object lastChgOprId) {
                this.lastChgOprId = lastChgOprId;
            }

            public void setRefrange(String refrange) {
                this.refrange = refrange;
            }

            public void setTempId(String tempId) {
                this.tempId = tempId;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setLastChgTime(Object lastChgTime) {
                this.lastChgTime = lastChgTime;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setSoapoSeqid(Object soapoSeqid) {
                this.soapoSeqid = soapoSeqid;
            }

            public void setUnits(String units) {
                this.units = units;
            }
        }
    }
}
