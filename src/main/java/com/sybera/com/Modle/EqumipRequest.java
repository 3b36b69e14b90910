package com.sybera.com.Modle;

/**
 * 智能设备测量数据(上传请求体, 也是测量记录列表项)
 */
public class EqumipRequest {

    /**
     * The same class serves as the upload body and as a record in measurement lists, so any field
     * added here affects both. type and meal stay 0 unless set.
     */
    private int type;
    private String measureTimes;
    /**
     * All readings are strings, so empty or non-numeric values pass through unchanged. Readers
     * must parse them.
     */
    private String sbp;
    private String dbp;
    private String heartRate;
    private String bloodOxygen;
    private String glu;
    private int meal;
    private String temperature;
    private String weight;
    private String bmi;
    private String tzl;
    private String tsf;
    private String jcdxl;
    private String pxzfl;
    private String nzzfdj;
    private String ggjl;
    private String zdb;

    public void setType(int type) {
        this.type = type;
    }

    public String getMeasureTimes() {
        return measureTimes;
    }

    public void setMeasureTimes(String measureTimes) {
        this.measureTimes = measureTimes;
    }

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getDbp() {
        return dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public String getGlu() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
    }

    public int getMeal() {
        return meal;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getTzl() {
        return tzl;
    }

    public void setTzl(String tzl) {
        this.tzl = tzl;
    }

    public void setTsf(String tsf) {
        this.tsf = tsf;
    }

    public void setJcdxl(String jcdxl) {
        this.jcdxl = jcdxl;
    }

    public void setPxzfl(String pxzfl) {
        this.pxzfl = pxzfl;
    }

    public void setNzzfdj(String nzzfdj) {
        this.nzzfdj = nzzfdj;
    }

    public void setGgjl(String ggjl) {
        this.ggjl = ggjl;
    }

    public void setZdb(String zdb) {
        this.zdb = zdb;
    }
}
