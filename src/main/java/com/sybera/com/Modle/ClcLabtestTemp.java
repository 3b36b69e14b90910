/*
 * Holds a list-style lab-test response as serializable data: an outer object with an int code, an
 * int count and a list of ContentBean records. Each ContentBean carries client and item fields and
 * its own list of LabtestResultBean rows. All members are plain getters and setters with no checks
 * or conversion, and time-like fields such as addTime, examineDATE and lastChgTime are kept as
 * String. Several getters return Object for fields declared String, so readers cast while writers
 * pass String.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the value Java serialization computes changes whenever the
 * class structure changes, and instances written before such a change can no longer be read.
 */
public class ClcLabtestTemp implements Serializable {

    /**
     * code is a primitive int and reads 0 when never set, so an unset code cannot be told apart
     * from a stored 0.
     */
    private int code;
    /**
     * count is stored independently of data, and nothing here keeps it equal to data.size(), so
     * the list can hold fewer or more entries than count says.
     */
    private int count;
    /**
     * Null until setData is called. The list is kept by reference and returned without copying.
     */
    private List<ContentBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<ContentBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<ContentBean> data) {
        this.data = data;
    }

    /**
     * Differs from ClcLabtestJYJcDetail.ContentBean in types and members: most fields are String
     * here, and it adds departmentName. Neither class extends the other, so they are not
     * interchangeable.
     */
    public static class ContentBean implements Serializable {
        private Object flag;
        /**
         * addOprId, patinfoid, lastchgOprId and orgId are declared String, but their getters
         * return Object. A caller reading one must cast back to String, even though only a String
         * can be stored through the setter.
         */
        private String addOprId;
        private String addTime;
        private String clientId;
        private String operator;
        private String patinfoid;
        private String soapoSeqid;
        private String idCard;
        private String id;
        private String clientName;
        private String gender;
        /**
         * The field is spelled departupName while its getter and setter use DepartUpName. Code
         * matching by accessor name sees departUpName, and code matching by field name sees
         * departupName.
         */
        private String departupName;
        private String lastChgTime;
        private String examineDep;
        private String itemName;
        private List<LabtestResultBean> labtestResult;
        /**
         * examineDATE is a String here, so date arithmetic needs parsing first, and comparing
         * values as strings orders them by characters, not by time.
         */
        private String examineDATE;
        private String lastchgOprId;
        /**
         * May be null, and unboxing it to int then throws NullPointerException.
         */
        private Integer age;
        private String itemClass;
        private String orgId;
        private String itemCode;
        private String sign;
        private String departmentName;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        /**
         * state is declared below the departmentName accessors but is an ordinary field like the
         * rest; declaration order has no effect on its behaviour.
         */
        private String state;

        /**
         * flag is the one ContentBean field that is Object for both storage and setter, so it
         * accepts any value and must be tested before use.
         */
        public Object getFlag() {
            return flag;
        }

        public Object getAddOprId() {
            return addOprId;
        }

        public String getAddTime() {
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
            return departupName;
        }

        public String getLastChgTime() {
            return lastChgTime;
        }

        public List<LabtestResultBean> getLabtestResult() {
            return labtestResult;
        }

        public String getItemName() {
            return itemName;
        }

        public String getExamineDATE() {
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

        public String getSign() {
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

        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPatinfoid(String patinfoid) {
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

        public void setDepartUpName(String departupName) {
            this.departupName = departupName;
        }

        public void setLastChgTime(String lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        /**
         * Stores the caller's list directly, so later changes to that list show through
         * getLabtestResult. Passing null leaves the record with no list at all.
         */
        public void setLabtestResult(List<LabtestResultBean> labtestResult) {
            this.labtestResult = labtestResult;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setExamineDATE(String examineDATE) {
            this.examineDATE = examineDATE;
        }

        public void setLastchgOprId(String lastchgOprId) {
            this.lastchgOprId = lastchgOprId;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setItemClass(String itemClass) {
            this.itemClass = itemClass;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setExamineDep(String examineDep) {
            this.examineDep = examineDep;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Row type with the same field names as ClcLabtestResult. id, drwbId and soapoSeqid are
         * String fields exposed as Object by their getters, while itemCode, addOprId and
         * lastChgOprId are Object for both field and setter.
         */
        public static class LabtestResultBean implements Serializable {
            private String id;
            private String conclu;
            private String drwbId;
            private String part;
            private Object itemCode;
            private String testResultSeqid;
            private String comments;
            private String reportCode;
            private Object addOprId;
            /**
             * addTime and lastChgTime are String here, against Long in ClcLabtestResult and Object
             * in the detail row type, so moving a time between the three needs explicit
             * conversion.
             */
            private String addTime;
            private String reportName;
            private Object lastChgOprId;
            private String refrange;
            private String tempId;
            private String result;
            private String lastChgTime;
            private String flag;
            private String soapoSeqid;
            private String units;

            /**
             * Returns Object although only a String can be stored, so callers cast the result.
             * Calling a method on it throws NullPointerException when id was never set.
             */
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

            public String getAddTime() {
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

            public String getLastChgTime() {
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

            public void setId(String id) {
                this.id = id;
            }

            public void setConclu(String conclu) {
                this.conclu = conclu;
            }

            public void setDrwbId(String drwbId) {
                this.drwbId = drwbId;
            }

            public void setPart(String part) {
                this.part = part;
            }

            /**
             * Takes any Object, so an item code can be stored here as a number or another type,
             * unlike the String itemCode on the enclosing ContentBean.
             */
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

            public void setAddTime(String addTime) {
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

            public void setLastChgTime(String lastChgTime) {
                this.lastChgTime = lastChgTime;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setSoapoSeqid(String soapoSeqid) {
                this.soapoSeqid = soapoSeqid;
            }

            public void setUnits(String units) {
                this.units = units;
            }
        }
    }
}
