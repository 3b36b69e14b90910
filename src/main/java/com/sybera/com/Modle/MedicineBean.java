package com.sybera.com.Modle;

/**
 * 检查/检验列表查询条件
 */
public class MedicineBean {

    private String usrId;
    /**
     * start and siteId are ints, so both are 0 until their setters run.
     */
    private int start;
    private int siteId;
    private String state;

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
