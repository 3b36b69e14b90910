/*
 * Holds one set of measurements as nullable fields: boxed Double values, many paired with a String
 * unit, text for ids, source, type, time, path and analysis, and a Long user id. It has no logic:
 * callers fill it through setters and read it through getters, which hand back the stored
 * references unchanged. It implements Serializable, so a whole instance, with every field, can go
 * through Java serialization.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

/**
 * The JVM computes the serial version from the class shape, since none is declared here, so
 * adding, removing or retyping a field changes it and makes bytes written under the old shape fail
 * with InvalidClassException.
 */
public class OtherEquipResponse implements Serializable {

    private String analyzeResult;
    /**
     * Every numeric field is a boxed Double, so an absent value reads as null rather than 0;
     * unboxing one, as in double b = getBfp(), throws NullPointerException when it was never set.
     */
    private Double bfp;
    /**
     * Each value and its unit are stored separately and never checked against each other, so code
     * that changes one must keep the matching unit field in step.
     */
    private String bfpUnit;
    /**
     * bmi, lv, ratio and rv have no unit field beside them in this class.
     */
    private Double bmi;
    private String chestUnit;
    private String dataSource;
    private Double heartRate;
    private String heartRateUnit;
    private Double height;
    private String heightUnit;
    private Double hip;
    private String hipUnit;
    /**
     * id is text while userId is a Long, so the two cannot be used in place of each other as keys.
     */
    private String id;
    private String idCard;
    private Double kj;
    private String kjUnit;
    private Double lv;
    private String path;
    private Double pef;
    private String pefUnit;
    private Double ratio;
    private Double rv;
    /**
     * Kept as a raw String with no parsing or format check, so any ordering or date arithmetic
     * must parse it first.
     */
    private String time;
    private Double tvalue;
    private String tvalueUnit;
    private String type;
    /**
     * Nullable, and as with any boxed Long, compare it with equals rather than ==.
     */
    private Long userId;
    private Double waist;
    private String waistUnit;
    private Double weight;
    private String weightUnit;

    public String getAnalyzeResult() {
        return analyzeResult;
    }

    public Double getBfp() {
        return bfp;
    }

    public String getBfpUnit() {
        return bfpUnit;
    }

    public Double getBmi() {
        return bmi;
    }

    public String getChestUnit() {
        return chestUnit;
    }

    public String getDataSource() {
        return dataSource;
    }

    public Double getHeartRate() {
        return heartRate;
    }

    public String getHeartRateUnit() {
        return heartRateUnit;
    }

    public Double getHeight() {
        return height;
    }

    public String getHeightUnit() {
        return heightUnit;
    }

    public Double getHip() {
        return hip;
    }

    public String getHipUnit() {
        return hipUnit;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public Double getKj() {
        return kj;
    }

    public String getKjUnit() {
        return kjUnit;
    }

    public Double getLv() {
        return lv;
    }

    public String getPath() {
        return path;
    }

    public Double getPef() {
        return pef;
    }

    public String getPefUnit() {
        return pefUnit;
    }

    public Double getRatio() {
        return ratio;
    }

    public Double getRv() {
        return rv;
    }

    public String getTime() {
        return time;
    }

    public Double getTvalue() {
        return tvalue;
    }

    public String getTvalueUnit() {
        return tvalueUnit;
    }

    public String getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public Double getWaist() {
        return waist;
    }

    public String getWaistUnit() {
        return waistUnit;
    }

    public Double getWeight() {
        return weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setAnalyzeResult(String analyzeResult) {
        this.analyzeResult = analyzeResult;
    }

    public void setBfp(Double bfp) {
        this.bfp = bfp;
    }

    public void setBfpUnit(String bfpUnit) {
        this.bfpUnit = bfpUnit;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public void setChestUnit(String chestUnit) {
        this.chestUnit = chestUnit;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setHeartRate(Double heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeartRateUnit(String heartRateUnit) {
        this.heartRateUnit = heartRateUnit;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setHeightUnit(String heightUnit) {
        this.heightUnit = heightUnit;
    }

    public void setHip(Double hip) {
        this.hip = hip;
    }

    public void setHipUnit(String hipUnit) {
        this.hipUnit = hipUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setKj(Double kj) {
        this.kj = kj;
    }

    public void setKjUnit(String kjUnit) {
        this.kjUnit = kjUnit;
    }

    public void setLv(Double lv) {
        this.lv = lv;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPef(Double pef) {
        this.pef = pef;
    }

    public void setPefUnit(String pefUnit) {
        this.pefUnit = pefUnit;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setRv(Double rv) {
        this.rv = rv;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTvalue(Double tvalue) {
        this.tvalue = tvalue;
    }

    public void setTvalueUnit(String tvalueUnit) {
        this.tvalueUnit = tvalueUnit;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setWaist(Double waist) {
        this.waist = waist;
    }

    public void setWaistUnit(String waistUnit) {
        this.waistUnit = waistUnit;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
}
