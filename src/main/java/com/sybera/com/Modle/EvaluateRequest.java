/*
 * Carries the input for one evaluation as a mutable bean of string fields: source, type, item and
 * details, a department code, five short fields (look, module, skills, used, attitude), message
 * fields named after them plus msgEnvir, and an environment policy. Each getter and setter reads
 * or writes its own field directly, with no validation, defaults or cross-field rules, so any
 * field may be null and the setters can be called in any order.
 */
package com.sybera.com.Modle;

public class EvaluateRequest {

    private String evaluationSource;
    /**
     * Bean-based binding takes the property name evaluationyType from getEvaluationyType and
     * setEvaluationyType, so incoming keys must use that exact spelling.
     */
    private String evaluationyType;
    private String evaluationItem;
    private String evaluationDetails;
    /**
     * Its accessors are getMgsLook and setMgsLook, so the bound property is mgsLook, not a
     * msg-prefixed name like the other message fields.
     */
    private String mgsLook;
    private String msgAttitude;
    private String msgEnvir;
    private String msgModule;
    private String msgSkills;
    private String msgUsed;
    /**
     * Stored exactly as given, with no format or length check.
     */
    private String departCode;
    /**
     * look, module, skills, used and attitude are independent strings; setting one never changes
     * the message field named after it.
     */
    private String look;
    private String module;
    private String skills;
    private String used;
    private String attitude;

    public String getEvaluationSource() {
        return evaluationSource;
    }

    public String getEvaluationyType() {
        return evaluationyType;
    }

    public String getEvaluationItem() {
        return evaluationItem;
    }

    public String getEvaluationDetails() {
        return evaluationDetails;
    }

    public String getMgsLook() {
        return mgsLook;
    }

    public String getMsgAttitude() {
        return msgAttitude;
    }

    public String getMsgEnvir() {
        return msgEnvir;
    }

    public String getMsgModule() {
        return msgModule;
    }

    public String getMsgSkills() {
        return msgSkills;
    }

    public String getMsgUsed() {
        return msgUsed;
    }


    public String getDepartCode() {
        return departCode;
    }

    public String getLook() {
        return look;
    }

    public String getModule() {
        return module;
    }

    public String getSkills() {
        return skills;
    }

    public String getUsed() {
        return used;
    }

    public String getAttitude() {
        return attitude;
    }

    public void setEvaluationSource(String evaluationSource) {
        this.evaluationSource = evaluationSource;
    }

    public void setEvaluationyType(String evaluationyType) {
        this.evaluationyType = evaluationyType;
    }

    public void setEvaluationItem(String evaluationItem) {
        this.evaluationItem = evaluationItem;
    }

    public void setEvaluationDetails(String evaluationDetails) {
        this.evaluationDetails = evaluationDetails;
    }

    public void setMgsLook(String mgsLook) {
        this.mgsLook = mgsLook;
    }

    public void setMsgAttitude(String msgAttitude) {
        this.msgAttitude = msgAttitude;
    }

    public void setMsgEnvir(String msgEnvir) {
        this.msgEnvir = msgEnvir;
    }

    public void setMsgModule(String msgModule) {
        this.msgModule = msgModule;
    }

    public void setMsgSkills(String msgSkills) {
        this.msgSkills = msgSkills;
    }

    public void setMsgUsed(String msgUsed) {
        this.msgUsed = msgUsed;
    }


    public void setDepartCode(String departCode) {
        this.departCode = departCode;
    }

    public void setLook(String look) {
        this.look = look;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    /**
     * Declared after the other accessors but handled the same way: plain storage that stays null
     * until its setter runs.
     */
    private String environmentPolicy;

    public String getEnvironmentPolicy() {
        return environmentPolicy;
    }

    public void setEnvironmentPolicy(String environmentPolicy) {
        this.environmentPolicy = environmentPolicy;
    }
}
