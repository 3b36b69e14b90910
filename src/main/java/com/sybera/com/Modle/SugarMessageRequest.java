/*
 * A mutable holder of six String fields with a getter and setter for each and no other logic, so
 * whatever text, empty value or null a caller sets is returned unchanged.
 */
package com.sybera.com.Modle;

/**
 * Unlike SignNewMolde and THealthEhrDTO, this class does not implement Serializable, so writing an
 * instance to an ObjectOutputStream throws NotSerializableException.
 */
public class SugarMessageRequest {

    private String complication;
    /**
     * complication1 and diabetesType1 are separate fields from complication and diabetesType;
     * setting one of a pair leaves the other untouched.
     */
    private String complication1;
    private String description;
    private String diabetesType;
    private String diabetesType1;
    private String patId;

    public String getComplication() {
        return complication;
    }

    public String getComplication1() {
        return complication1;
    }

    public String getDescription() {
        return description;
    }

    public String getDiabetesType() {
        return diabetesType;
    }

    public String getDiabetesType1() {
        return diabetesType1;
    }

    public String getPatId() {
        return patId;
    }

    public void setComplication(String complication) {
        this.complication = complication;
    }

    public void setComplication1(String complication1) {
        this.complication1 = complication1;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiabetesType(String diabetesType) {
        this.diabetesType = diabetesType;
    }

    public void setDiabetesType1(String diabetesType1) {
        this.diabetesType1 = diabetesType1;
    }

    public void setPatId(String patId) {
        this.patId = patId;
    }
}
