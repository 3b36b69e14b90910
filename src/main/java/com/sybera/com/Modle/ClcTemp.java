/*
 * Holds one flat record of identifier, name, time and state values, together with a list of result
 * entries whose element type comes from ClcLabtestTemp. The time fields are Longs. addTime and
 * examineDATE have overloaded setters for both Long and long, while lastChgTime has only a Long
 * setter. Several getters widen their return type to Object, so callers must cast to read the
 * value as a String or Long. The nested LabtestResultBean declares a similar set of result fields
 * but is a different type from the list's elements. No method computes anything: each getter
 * returns the value last stored.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * Reference fields default to null, including the Long time fields. Reading getAddTime() into a
 * long unboxes it and throws NullPointerException when no time was set.
 */
public class ClcTemp implements Serializable {

    private String addOprId;
    private Long addTime;
    private Integer age;
    private String clientId;
    private String clientName;
    private String departUpName;
    private Long examineDATE;
    private String examineDep;
    /**
     * Typed as Object, so setFlag accepts any value and readers must check its runtime type before
     * casting.
     */
    private Object flag;
    private String gender;
    private String id;
    private String idCard;
    private String itemClass;
    private String itemCode;
    private String itemName;
    private Long lastChgTime;
    private String lastchgOprId;
    private String operator;
    private String orgId;
    private String patinfoid;
    private String sign;
    private String soapoSeqid;
    private String state;
    /**
     * Elements are ClcLabtestTemp.ContentBean.LabtestResultBean instances, a type separate from
     * the nested LabtestResultBean declared further down in this class.
     */
    private List<ClcLabtestTemp.ContentBean.LabtestResultBean> labtestResult;

    /**
     * setAddTime is overloaded. A Long argument, including null, binds here. A primitive argument
     * such as setAddTime(1000L) binds to the long version below, which autoboxes into the same
     * field, so both calls store the same value.
     */
    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    /**
     * Same overload pair as addTime: a Long or null binds here, and a primitive long binds to the
     * version below.
     */
    public void setExamineDATE(Long examineDATE) {
        this.examineDATE = examineDATE;
    }

    /**
     * The primitive overload cannot receive null, so clearing the time has to go through the Long
     * version above.
     */
    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setExamineDATE(long examineDATE) {
        this.examineDATE = examineDATE;
    }

    /**
     * Returns Object although the field is a String, so reading it as text needs a cast.
     * String.valueOf turns an unset value into "null" instead of throwing. getLastchgOprId,
     * getOrgId and getPatinfoid widen their String fields to Object the same way.
     */
    public Object getAddOprId() {
        return addOprId;
    }

    public Long getAddTime() {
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
        return departUpName;
    }

    public Long getExamineDATE() {
        return examineDATE;
    }

    public String getExamineDep() {
        return examineDep;
    }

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
     * Returns the stored list reference, which is null until setLabtestResult is called.
     */
    public List<ClcLabtestTemp.ContentBean.LabtestResultBean> getLabtestResult() {
        return labtestResult;
    }

    /**
     * Returns Object although the field is a Long, so arithmetic needs a cast first, for example
     * (Long) t.getLastChgTime().
     */
    public Object getLastChgTime() {
        return lastChgTime;
    }

    public Object getLastchgOprId() {
        return lastchgOprId;
    }

    public String getOperator() {
        return operator;
    }

    public Object getOrgId() {
        return orgId;
    }

    public Object getPatinfoid() {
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

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDepartUpName(String departUpName) {
        this.departUpName = departUpName;
    }

    public void setExamineDep(String examineDep) {
        this.examineDep = examineDep;
    }

    public void setFlag(Object flag) {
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

    public void setLabtestResult(List<ClcLabtestTemp.ContentBean.LabtestResultBean> labtestResult) {
        this.labtestResult = labtestResult;
    }

    /**
     * This time field has only a Long setter, so a long argument is autoboxed by the compiler.
     */
    public void setLastChgTime(Long lastChgTime) {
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
     * Nested result entry. Unlike the outer class, it does not implement Serializable.
     */
    public static class LabtestResultBean {

        /**
         * addOprId, itemCode and lastChgOprId are typed Object, and their setters take Object, so
         * any value type is accepted and readers must cast.
         */
        private Object addOprId;
        private Long addTime;
        private String comments;
        private String conclu;
        private String drwbId;
        private String flag;
        private String id;
        private Object itemCode;
        private Object lastChgOprId;
        private Long lastChgTime;
        private String part;
        private String refrange;
        private String reportCode;
        private String reportName;
        private String result;
        private String soapoSeqid;
        private String tempId;
        private String testResultSeqid;
        private String units;

        public Object getAddOprId() {
            return addOprId;
        }

        /**
         * getAddTime, getDrwbId, getId, getLastChgTime and getSoapoSeqid return Object, hiding the
         * Long or String type of their fields from callers.
         */
        public Object getAddTime() {
            return addTime;
        }

        public String getComments() {
            return comments;
        }

        public String getConclu() {
            return conclu;
        }

        public Object getDrwbId() {
            return drwbId;
        }

        /**
         * flag is a String here, while the outer class stores flag as Object.
         */
        public String getFlag() {
            return flag;
        }

        public Object getId() {
            return id;
        }

        public Object getItemCode() {
            return itemCode;
        }

        public Object getLastChgOprId() {
            return lastChgOprId;
        }

        public Object getLastChgTime() {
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

        public void setAddOprId(Object addOprId) {
            this.addOprId = addOprId;
        }

        public void setAddTime(Long addTime) {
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

        public void setItemCode(Object itemCode) {
            this.itemCode = itemCode;
        }

        public void setLastChgOprId(Object lastChgOprId) {
            this.lastChgOprId = lastChgOprId;
        }

        public void setLastChgTime(Long lastChgTime) {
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

        public void setSoapoSeqid(String soapoSeqid) {
            this.soapoSeqid = soapoSeqid;
        }

        public void setTempId(String tempId) {
            this.tempId = tempId;
        }

        public void setTestResultSeqid(String testResultSeqid) {
            this.testResultSeqid = testResultSeqid;
        }

        public void setUnits(String units) {
            // Last plain setter. No field in this entry is derived from another.
            this.units = units;
        }
    }

}
