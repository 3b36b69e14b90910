/*
 * Holds six String values for timeslot, organization, registration date, department, phone and
 * user, with plain get/set pairs. Nothing is validated, and unlike the response classes it does
 * not implement Serializable.
 */
package com.sybera.com.Modle;

/**
 * Every field starts null. registrationDate is plain text, so its format is whatever the caller
 * supplies.
 */
public class DateRequest {
    private String timeslotId;
    private String organizationId;
    private String registrationDate;
    private String departId;
    private String phone;
    private String userId;

    public String getTimeslotId() {
        return timeslotId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getDepartId() {
        return departId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setTimeslotId(String timeslotId) {
        this.timeslotId = timeslotId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
