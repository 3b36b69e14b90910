package com.sybera.com.Modle.person;

/**
 * 添加/修改家庭成员请求体
 */
public class AddPersonBean {

    /**
     * Field names become the JSON keys sent; any setter left uncalled leaves that field null.
     */
    private String name;
    private String idcard;
    private String phone;
    private String personRelation;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPersonRelation(String personRelation) {
        this.personRelation = personRelation;
    }
}
