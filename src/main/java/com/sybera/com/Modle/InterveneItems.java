package com.sybera.com.Modle;

/**
 * 体脂秤测量的干预指标
 */
public class InterveneItems {

    /**
     * Setters only, so values go in but this class offers no way to read them back. All are
     * strings, so numeric formatting stays with the caller.
     */
    private String weight;
    private String bmi;
    private String tzl;
    private String tsf;
    private String ggjl;
    private String gl;
    private String zdb;
    private String jcdxl;
    private String jrl;

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setTzl(String tzl) {
        this.tzl = tzl;
    }

    public void setTsf(String tsf) {
        this.tsf = tsf;
    }

    public void setGgjl(String ggjl) {
        this.ggjl = ggjl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public void setZdb(String zdb) {
        this.zdb = zdb;
    }

    public void setJcdxl(String jcdxl) {
        this.jcdxl = jcdxl;
    }

    public void setJrl(String jrl) {
        this.jrl = jrl;
    }
}
