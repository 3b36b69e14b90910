/*
 * Holds a single lab-test result row as serializable data: String fields, two boxed Long
 * timestamps and a departUpName string, read and written only through getters and setters.
 * toString renders the result fields in declaration order as one text line. Nothing else in the
 * class computes or checks values.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

public class ClcLabtestResult implements Serializable{
    /**
     * A fixed serialVersionUID keeps the serialized form readable when fields are added or
     * removed, as long as this value stays the same. Changing it makes previously serialized
     * instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8318904981949592982L;

    /**
     * testResultSeqid through units mirror the row types nested in ClcLabtestJYJcDetail and
     * ClcLabtestTemp, but all are String or Long here. Values copied from those Object-typed
     * fields must be converted first.
     */
    private String testResultSeqid;
    private String soapoSeqid;
    private String itemCode;
    private String reportCode;
    private String result;
    private String flag;
    private String comments;
    private String part;
    private String conclu;
    private String addOprId;
    /**
     * addTime and lastChgTime are boxed Long, so they may be null, and unboxing a null one into a
     * long throws NullPointerException.
     */
    private Long addTime;
    private String lastChgOprId;
    private Long lastChgTime;
    private String tempId;
    private String drwbId;
    private String reportName;
    private String refrange;
    private String units;

    public String getDepartUpName() {
        return departUpName;
    }

    /**
     * departUpName is not included in toString, so two objects that differ only here print
     * identically.
     */
    private String departUpName;


    public void setDepartUpName(String departUpName) {
        this.departUpName = departUpName;
    }

    /**
     * String fields are wrapped in single quotes and Long fields are not, and a null String prints
     * as 'null' inside quotes. For example, with only result set to "5.2", the output starts
     * ContentBean{testResultSeqid='null', soapoSeqid='null', itemCode='null', reportCode='null',
     * result='5.2', and the timestamps print as addTime=null.
     */
    @Override
    public String toString() {
        // StringBuilder.append writes the text null for a null reference rather than throwing, so
        // this method works on a freshly constructed object.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContentBean{");
        stringBuilder.append("testResultSeqid='").append(testResultSeqid).append('\'');
        stringBuilder.append(", soapoSeqid='").append(soapoSeqid).append('\'');
        stringBuilder.append(", itemCode='").append(itemCode).append('\'');
        stringBuilder.append(", reportCode='").append(reportCode).append('\'');
        stringBuilder.append(", result='").append(result).append('\'');
        stringBuilder.append(", flag='").append(flag).append('\'');
        stringBuilder.append(", comments='").append(comments).append('\'');
        stringBuilder.append(", part='").append(part).append('\'');
        stringBuilder.append(", conclu='").append(conclu).append('\'');
        stringBuilder.append(", addOprId='").append(addOprId).append('\'');
        stringBuilder.append(", addTime=").append(addTime);
        stringBuilder.append(", lastChgOprId='").append(lastChgOprId).append('\'');
        stringBuilder.append(", lastChgTime=").append(lastChgTime);
        stringBuilder.append(", tempId='").append(tempId).append('\'');
        stringBuilder.append(", drwbId='").append(drwbId).append('\'');
        stringBuilder.append(", reportName='").append(reportName).append('\'');
        stringBuilder.append(", refrange='").append(refrange).append('\'');
        stringBuilder.append(", units='").append(units).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public String getTestResultSeqid() {
        return testResultSeqid;
    }

    public void setTestResultSeqid(String testResultSeqid) {
        this.testResultSeqid = testResultSeqid;
    }

    public String getSoapoSeqid() {
        return soapoSeqid;
    }

    public void setSoapoSeqid(String soapoSeqid) {
        this.soapoSeqid = soapoSeqid;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getConclu() {
        return conclu;
    }

    public void setConclu(String conclu) {
        this.conclu = conclu;
    }

    public String getAddOprId() {
        return addOprId;
    }

    public void setAddOprId(String addOprId) {
        this.addOprId = addOprId;
    }

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public String getLastChgOprId() {
        return lastChgOprId;
    }

    public void setLastChgOprId(String lastChgOprId) {
        this.lastChgOprId = lastChgOprId;
    }

    public Long getLastChgTime() {
        return lastChgTime;
    }

    public void setLastChgTime(Long lastChgTime) {
        this.lastChgTime = lastChgTime;
    }

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getDrwbId() {
        return drwbId;
    }

    public void setDrwbId(String drwbId) {
        this.drwbId = drwbId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getRefrange() {
        return refrange;
    }

    public void setRefrange(String refrange) {
        this.refrange = refrange;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
