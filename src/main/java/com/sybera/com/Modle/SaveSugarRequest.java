/*
 * Holds one record for a save request: an int bsId and isNormal, bsValue and createTime as text,
 * patId and testTime as Long, and a type string. The int fields read 0 when unset, while patId and
 * testTime read null. Nothing is converted here, so bsValue keeps the caller's text, such as
 * "5.6", and createTime stays text while testTime is a number.
 */
package com.sybera.com.Modle;

public class SaveSugarRequest {

    private int bsId;
    private String bsValue;
    private String createTime;
    private int isNormal;
    private Long patId;
    private Long testTime;
    private String type;

    public int getBsId() {
        return bsId;
    }

    public String getBsValue() {
        return bsValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsNormal() {
        return isNormal;
    }

    public Long getPatId() {
        return patId;
    }

    public Long getTestTime() {
        return testTime;
    }

    public String getType() {
        return type;
    }

    public void setBsId(int bsId) {
        this.bsId = bsId;
    }

    public void setBsValue(String bsValue) {
        this.bsValue = bsValue;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsNormal(int isNormal) {
        this.isNormal = isNormal;
    }

    public void setPatId(Long patId) {
        this.patId = patId;
    }

    public void setTestTime(Long testTime) {
        this.testTime = testTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
