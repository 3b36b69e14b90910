package com.sybera.com.Modle;

/**
 * 签约请求体
 */
public class SignRequest {

    /**
     * Setters only, so any field left unset stays null.
     */
    private String id;
    private String appId;
    private String groupName;
    private String captainName;
    private String departmentCode;
    private String departmentName;
    private String fixedPhone;
    /**
     * money and serverYear are strings, and no numeric check happens here.
     */
    private String money;
    private String serverYear;
    private String serviceFun;
    /**
     * signFileTempId is an Integer, so it stays null unless set, which is distinct from 0.
     */
    private Integer signFileTempId;
    /**
     * gpStart and gpEnd are stored as given, with no check that start precedes end.
     */
    private String gpStart;
    private String gpEnd;
    private String resultCode;
    private String version;

    public void setId(String id) {
        this.id = id;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setFixedPhone(String fixedPhone) {
        this.fixedPhone = fixedPhone;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setServerYear(String serverYear) {
        this.serverYear = serverYear;
    }

    public void setServiceFun(String serviceFun) {
        this.serviceFun = serviceFun;
    }

    public void setSignFileTempId(Integer signFileTempId) {
        this.signFileTempId = signFileTempId;
    }

    public void setGpStart(String gpStart) {
        this.gpStart = gpStart;
    }

    public void setGpEnd(String gpEnd) {
        this.gpEnd = gpEnd;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
