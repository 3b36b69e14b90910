/*
 * Holds one combined set of readings from several measuring devices for a single user, as a plain
 * mutable bean that is Serializable and has only a public no-argument constructor. Most readings
 * have a companion String unit field that is set separately and never checked against the value.
 * Readings use mixed types: some are boxed Integer or Double, while others, including heartRate,
 * weight and bmi, are Strings, so callers must parse them and handle null. No method converts,
 * validates or derives one field from another; for example, bmi is not computed from weight.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

/**
 *所有仪器的数据合成
 */

public class EquipResponse implements Serializable{

    /**
     * id is a String while userId is a Long; they are separate keys, and because the type is boxed
     * a null userId is allowed.
     */
    private String id;
    private Long userId;
    /**
     * sbp and dbp are boxed Integers, so a reading that was never set is null and unboxing it
     * throws NullPointerException; no check keeps sbp above dbp.
     */
    private Integer sbp;
    private Integer dbp;
    private Integer pr;
    /**
     * heartRate is a String even though the nearby readings are numeric, so it may hold text that
     * does not parse as a number.
     */
    private String heartRate;
    private Double glu;
    private Double spo2;
    private Double temperature;
    private String zdb;
    private String jcdxl;
    private String pxzfl;
    private String nzzfdj;
    private String ggjl;
    /**
     * weight and bmi are text and, unlike most readings, have no companion unit field.
     */
    private String weight;
    private String bmi;
    /**
     * type, classify and dataSource are free text, and this class places no limit on their values.
     */
    private String type;
    private String classify;
    /**
     * time is kept as raw text with no parsing or format check.
     */
    private String time;
    private String tzl;
    private String tsf;
    /**
     * idCard is plain text with no format check.
     */
    private String idCard;
    /**
     * Each unit field is independent of its value, so changing sbp leaves sbpUnit as it was.
     */
    private String sbpUnit;
    private String dbpUnit;
    private String prUnit;
    private String heartRateUnit;
    private String gluUnit;
    private String spo2Unit;
    private String temperatureUnit;
    private String zdbUnit;
    private String jcdxlUnit;
    private String pxzflUnit;
    private String nzzfdjUnit;
    private String ggjlUnit;
    private String tzlUnit;
    private String tsfUnit;
    private String dataSource;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getSbp() {
        return sbp;
    }

    public void setSbp(Integer sbp) {
        this.sbp = sbp;
    }

    public Integer getDbp() {
        return dbp;
    }

    public void setDbp(Integer dbp) {
        this.dbp = dbp;
    }

    public Integer getPr() {
        return pr;
    }

    public void setPr(Integer pr) {
        this.pr = pr;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * Returns the boxed value, so a null result means glu was never set or was set to null.
     */
    public Double getGlu() {
        return glu;
    }

    public void setGlu(Double glu) {
        this.glu = glu;
    }

    public Double getSpo2() {
        return spo2;
    }

    public void setSpo2(Double spo2) {
        this.spo2 = spo2;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public String getZdb() {
        return zdb;
    }

    public void setZdb(String zdb) {
        this.zdb = zdb;
    }

    public String getJcdxl() {
        return jcdxl;
    }

    public void setJcdxl(String jcdxl) {
        this.jcdxl = jcdxl;
    }

    public String getPxzfl() {
        return pxzfl;
    }

    public void setPxzfl(String pxzfl) {
        this.pxzfl = pxzfl;
    }

    public String getNzzfdj() {
        return nzzfdj;
    }

    public void setNzzfdj(String nzzfdj) {
        this.nzzfdj = nzzfdj;
    }

    public String getGgjl() {
        return ggjl;
    }

    public void setGgjl(String ggjl) {
        this.ggjl = ggjl;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Accepts any string; for example, "70" and "70kg" are both stored as given, so code that
     * parses weight must handle whatever form was set.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTzl() {
        return tzl;
    }

    public void setTzl(String tzl) {
        this.tzl = tzl;
    }

    public String getTsf() {
        return tsf;
    }

    public void setTsf(String tsf) {
        this.tsf = tsf;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getSbpUnit() {
        return sbpUnit;
    }

    public void setSbpUnit(String sbpUnit) {
        this.sbpUnit = sbpUnit;
    }

    public String getDbpUnit() {
        return dbpUnit;
    }

    public void setDbpUnit(String dbpUnit) {
        this.dbpUnit = dbpUnit;
    }

    public String getPrUnit() {
        return prUnit;
    }

    public void setPrUnit(String prUnit) {
        this.prUnit = prUnit;
    }

    public String getHeartRateUnit() {
        return heartRateUnit;
    }

    public void setHeartRateUnit(String heartRateUnit) {
        this.heartRateUnit = heartRateUnit;
    }

    public String getGluUnit() {
        return gluUnit;
    }

    public void setGluUnit(String gluUnit) {
        this.gluUnit = gluUnit;
    }

    public String getSpo2Unit() {
        return spo2Unit;
    }

    public void setSpo2Unit(String spo2Unit) {
        this.spo2Unit = spo2Unit;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getZdbUnit() {
        return zdbUnit;
    }

    public void setZdbUnit(String zdbUnit) {
        this.zdbUnit = zdbUnit;
    }

    public String getJcdxlUnit() {
        return jcdxlUnit;
    }

    public void setJcdxlUnit(String jcdxlUnit) {
        this.jcdxlUnit = jcdxlUnit;
    }

    public String getPxzflUnit() {
        return pxzflUnit;
    }

    public void setPxzflUnit(String pxzflUnit) {
        this.pxzflUnit = pxzflUnit;
    }

    public String getNzzfdjUnit() {
        return nzzfdjUnit;
    }

    public void setNzzfdjUnit(String nzzfdjUnit) {
        this.nzzfdjUnit = nzzfdjUnit;
    }

    public String getGgjlUnit() {
        return ggjlUnit;
    }

    public void setGgjlUnit(String ggjlUnit) {
        this.ggjlUnit = ggjlUnit;
    }

    public String getTzlUnit() {
        return tzlUnit;
    }

    public void setTzlUnit(String tzlUnit) {
        this.tzlUnit = tzlUnit;
    }

    public String getTsfUnit() {
        return tsfUnit;
    }

    public void setTsfUnit(String tsfUnit) {
        this.tsfUnit = tsfUnit;
    }

    /**
     * The only constructor; it leaves every field null, so a fresh object reports no readings
     * until the setters run.
     */
    public EquipResponse() {
    }
}
