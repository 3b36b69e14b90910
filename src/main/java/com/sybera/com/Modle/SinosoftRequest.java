package com.sybera.com.Modle;

/**
 * 预约挂号请求体
 */
public class SinosoftRequest {

    /**
     * Setters only, so any field not set stays null.
     */
    private String organizationId;
    private String departId;
    private String doctorId;
    private String doctor;
    private String timeSlotId;
    /**
     * registrationDate is a string, and no format check happens here.
     */
    private String registrationDate;
    private String phone;
    private String type;

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setTimeSlotId(String timeSlotId) {
        this.timeSlotId = timeSlotId;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
