/*
 * Wraps a list of rows describing clinical visits together with an integer code and a count, as a
 * plain mutable bean. Neither the outer class nor its inner dataBean validates, parses or computes
 * anything; they only store and return values. count is a separate field from data, so nothing
 * keeps it equal to data.size(), and a caller should not assume the two match. Each row keeps its
 * dates and times as raw Strings and its numeric readings as boxed types, so unset values are
 * null.
 */
package com.sybera.com.Modle;

import java.util.List;

public class ElectricListBean {

    /**
     * Primitive ints, so both read 0 when never set, which cannot be told apart from an explicit
     * 0.
     */
    private int code;
    private int count;
    /**
     * data is public as well as having a getter and setter, so code may read or replace it
     * directly, bypassing setData.
     */
    public List<dataBean> data;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean; it is null
     * until assigned.
     */
    public List<dataBean> getData() {
        return data;
    }

    public void setData(List<dataBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * ElectricListBean, and plain Java code can only create one with outer.new dataBean().
     */
    public class dataBean{
        /**
         * clientId and the other id fields are Strings, so comparing them needs equals, not ==.
         */
        private String clientId;
        private String orgName;//机构
        private String orgId;//机构id
        private String addTime;//添加时间
        private String invest;
        private String diagNameOther;//其他病名
        private String lastChgOprId;//最后操作人
        private String checkOther;//其他检查
        private String localDisHis;
        private String medUse;//當前用藥情況
        private String lastChgTime;//最后操作时间
        private String diagMain;//主要病症描述
        private String priDepict;//主要病症描述
        /**
         * dutyId, oldDrId and drId are three separate fields, and no setter updates the others, so
         * each must be set explicitly.
         */
        private String dutyId;//接班医生
        private String zd;
        private String oldDrId;//原始医生id
        private String disFeelOther;//其他苦痛
        private String pulseInfo;//脉象
        private String anamnesis;//主诉
        private String attackDATE;//发病日期
        private String signature;//签名
        private String diagName;//病名
        /**
         * soapSeqid is text, so leading zeros or non-digit characters survive unchanged.
         */
        private String soapSeqid;//就诊id
        /**
         * Boxed Integer, so it is null when absent, and unboxing null into an int throws
         * NullPointerException.
         */
        private Integer ddReType;//就诊类型(接诊)
        private String caseGroup;//病例分组
        private String drId;//医生id
        private String diagPlan;//诊疗计划
        private  Integer status;//状态
        /**
         * clinicDATE, like attackDATE and diagPlanDATE, is text that nothing here parses or
         * checks, so sorting these fields sorts by characters, not by date.
         */
        private String clinicDATE;
        private String healPaper;//医嘱
        private String treatment;//处理
        private  String clinicType;
        /**
         * The readings animalHeat, breathing, pulse, bpH and bpL are boxed Doubles, so each may be
         * null on its own; no check keeps bpH above bpL or any value within a range.
         */
        private Double animalHeat;//获得体温
        /**
         * isInhospital is a String rather than a boolean, so this class does not fix its accepted
         * values.
         */
        private String isInhospital;//是否住院
        private Double breathing;//获得呼吸
        private Double pulse;//获得脉搏
        private String medicare;//当前用药情况
        private String tongue;//舌质
        private String healthGuidance;
        private Double bpH;//高血压
        private String individualHis;//个人疾病
        private Double bpL;//低血压
        private String addOprId;//添加
        private String diagPlanDATE;//诊疗计划日期






        /**
         * Getters and setters follow a different order from the field list; each one reads or
         * writes exactly one field and has no side effects.
         */
        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * addTime and lastChgTime are independent strings, and no setter updates lastChgTime or
         * lastChgOprId, so callers must set those themselves.
         */
        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getClinicDATE() {
            return clinicDATE;
        }

        public void setClinicDATE(String clinicDATE) {
            this.clinicDATE = clinicDATE;
        }

        public String getClinicType() {
            return clinicType;
        }

        public void setClinicType(String clinicType) {
            this.clinicType = clinicType;
        }

        public String getDutyId() {
            return dutyId;
        }

        public void setDutyId(String dutyId) {
            this.dutyId = dutyId;
        }

        public String getZd() {
            return zd;
        }

        public void setZd(String zd) {
            this.zd = zd;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getInvest() {
            return invest;
        }

        public void setInvest(String invest) {
            this.invest = invest;
        }

        public String getDiagMain() {
            return diagMain;
        }

        public void setDiagMain(String diagMain) {
            this.diagMain = diagMain;
        }

        /**
         * May return null, so callers comparing the result with a primitive int should check for
         * null before unboxing.
         */
        public Integer getDdReType() {
            return ddReType;
        }

        public void setDdReType(Integer ddReType) {
            this.ddReType = ddReType;
        }

        public String getOldDrId() {
            return oldDrId;
        }

        public void setOldDrId(String oldDrId) {
            this.oldDrId = oldDrId;
        }

        public String getCheckOther() {
            return checkOther;
        }

        public void setCheckOther(String checkOther) {
            this.checkOther = checkOther;
        }

        public String getPriDepict() {
            return priDepict;
        }

        public void setPriDepict(String priDepict) {
            this.priDepict = priDepict;
        }

        public String getTreatment() {
            return treatment;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public String getHealPaper() {
            return healPaper;
        }

        public void setHealPaper(String healPaper) {
            this.healPaper = healPaper;
        }

        public String getDiagName() {
            return diagName;
        }

        public void setDiagName(String diagName) {
            this.diagName = diagName;
        }

        public String getHealthGuidance() {
            return healthGuidance;
        }

        public void setHealthGuidance(String healthGuidance) {
            this.healthGuidance = healthGuidance;
        }

        public String getIsInhospital() {
            return isInhospital;
        }

        public void setIsInhospital(String isInhospital) {
            this.isInhospital = isInhospital;
        }

        public String getLastChgTime() {
            return lastChgTime;
        }

        public void setLastChgTime(String lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        public String getLastChgOprId() {
            return lastChgOprId;
        }

        public void setLastChgOprId(String lastChgOprId) {
            this.lastChgOprId = lastChgOprId;
        }

        public String getLocalDisHis() {
            return localDisHis;
        }

        public void setLocalDisHis(String localDisHis) {
            this.localDisHis = localDisHis;
        }

        public String getIndividualHis() {
            return individualHis;
        }

        public void setIndividualHis(String individualHis) {
            this.individualHis = individualHis;
        }



        public String getDiagNameOther() {
            return diagNameOther;
        }

        public void setDiagNameOther(String diagNameOther) {
            this.diagNameOther = diagNameOther;
        }

        public String getDiagPlanDATE() {
            return diagPlanDATE;
        }

        public void setDiagPlanDATE(String diagPlanDATE) {
            this.diagPlanDATE = diagPlanDATE;
        }

        public String getDiagPlan() {
            return diagPlan;
        }

        public void setDiagPlan(String diagPlan) {
            this.diagPlan = diagPlan;
        }

        /**
         * Returns the boxed value as stored; for a row with no animalHeat set this yields null,
         * and double t = getAnimalHeat() would then throw NullPointerException.
         */
        public Double getAnimalHeat() {
            return animalHeat;
        }

        public void setAnimalHeat(Double animalHeat) {
            this.animalHeat = animalHeat;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getDisFeelOther() {
            return disFeelOther;
        }

        public void setDisFeelOther(String disFeelOther) {
            this.disFeelOther = disFeelOther;
        }

        public String getPulseInfo() {
            return pulseInfo;
        }

        public void setPulseInfo(String pulseInfo) {
            this.pulseInfo = pulseInfo;
        }

        public String getAnamnesis() {
            return anamnesis;
        }

        public void setAnamnesis(String anamnesis) {
            this.anamnesis = anamnesis;
        }

        public String getAddOprId() {
            return addOprId;
        }

        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        public String getAttackDATE() {
            return attackDATE;
        }

        public void setAttackDATE(String attackDATE) {
            this.attackDATE = attackDATE;
        }

        public Double getBpH() {
            return bpH;
        }

        public void setBpH(Double bpH) {
            this.bpH = bpH;
        }

        public Double getBpL() {
            return bpL;
        }

        public void setBpL(Double bpL) {
            this.bpL = bpL;
        }

        public Double getBreathing() {
            return breathing;
        }

        public void setBreathing(Double breathing) {
            this.breathing = breathing;
        }

        public String getCaseGroup() {
            return caseGroup;
        }

        public void setCaseGroup(String caseGroup) {
            this.caseGroup = caseGroup;
        }

        public String getDrId() {
            return drId;
        }

        public void setDrId(String drId) {
            this.drId = drId;
        }

        public Double getPulse() {
            return pulse;
        }

        public void setPulse(Double pulse) {
            this.pulse = pulse;
        }

        public String getMedicare() {
            return medicare;
        }

        public void setMedicare(String medicare) {
            this.medicare = medicare;
        }

        public String getMedUse() {
            return medUse;
        }

        public void setMedUse(String medUse) {
            this.medUse = medUse;
        }

        public String getTongue() {
            return tongue;
        }

        public void setTongue(String tongue) {
            this.tongue = tongue;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getSoapSeqid() {
            return soapSeqid;
        }

        public void setSoapSeqid(String soapSeqid) {
            this.soapSeqid = soapSeqid;
        }

        /**
         * This class gives status no fixed set of values, and any Integer, including null, is
         * stored unchanged.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
