/*
 * Collects personal record fields for an update through setters only. No getters are declared, so
 * no code in this class reads the values back.
 */
package com.sybera.com.Modle;

public class UpdateHealthMolde {
    private String clientName; // 姓名
    /**
     * Stored as given. The class neither maps nor validates any of these values.
     */
    private String gendern; // 性别
    private String birthday; // 出生日期
    private String marriagen; // 婚姻状况 详见接口字典
    private String educationn; // 受教育程度 详见接口字典
    private String nationn; // 民族 详见接口字典
    private String idCard; // 证件号码
    private String ehrId; // 个人档案编号
    private String bloodn; // 血型
    private String ddOccupationn; // 职业
    private String contactName; // 联系人姓名

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
    public void setGendern(String gendern) {
        this.gendern = gendern;
    }
    /**
     * Each setter writes only its own field, so they may be called in any order.
     */
    public void setEhrId(String ehrId) {
        this.ehrId = ehrId;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public void setMarriagen(String marriagen) {
        this.marriagen = marriagen;
    }
    public void setEducationn(String educationn) {
        this.educationn = educationn;
    }
    public void setNationn(String nationn) {
        this.nationn = nationn;
    }
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
    public void setBloodn(String bloodn) {
        this.bloodn = bloodn;
    }
    /**
     * Writes ddOccupationn. Callers must use this method name exactly as spelled.
     */
    public void setDdOcupationn(String ddOccupationn) {
        this.ddOccupationn = ddOccupationn;
    }
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

}
