/*
 * A read-only list row. It has private fields and getters but no setters or constructor arguments,
 * so an instance can only be filled by reflection or deserialization.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

/**
 * 签约列表实体类
 */
public class SignlistResponse implements Serializable {
    private String agreementStatus;  //协议状态
    private String doctorname;     //医生姓名
    private String gpEnd;            //签约结束时间
    private String gpStart;          //签约开始时间
    private Long signId;             //签约ID

    public String getAgreementStatus() {
        return agreementStatus;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public String getGpEnd() {
        return gpEnd;
    }

    public String getGpStart() {
        return gpStart;
    }

    public Long getSignId() {
        return signId;
    }

    /**
     * Prints only signId, so two rows with different dates, doctor or status can print
     * identically.
     */
    @Override
    public String toString() {
        return "SignlistResponse{" +
                "signId=" + signId +
                '}';
    }
}
