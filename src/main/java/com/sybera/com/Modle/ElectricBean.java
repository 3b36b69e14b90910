/*
 * Holds a response envelope and the record tree inside it, as plain mutable beans whose only logic
 * is a few null-to-zero getters, overloaded setters and two toString methods. ElectricBean keeps a
 * code string, a message string and one ContentBean. ContentBean owns a SecDiaBean, an AuxCheck, a
 * list of ZhEnMedPrecs (each with one MedDetailBean) and a list of ClcTemps (each with a list of
 * LabtestResultBean). No class declares a constructor, so every instance starts with reference
 * fields null and primitive fields zero, and is filled only through setters, in any order. Getters
 * of lists and nested beans return the stored reference itself, and no class overrides equals or
 * hashCode, so two beans with equal values still compare unequal.
 */
package com.sybera.com.Modle;

import java.util.List;

/**
 * No method here reads one field when another is set, so resp_code, resp_msg and datas can be
 * filled independently. Any check that links them, such as reading datas only for a particular
 * code, belongs to the caller.
 */
public class ElectricBean {



    /**
     * Both are plain Strings, so any test on resp_code is textual: "1" and "01" are different
     * values here, and a numeric check needs parsing by the caller.
     */
    private String resp_code;
    private String resp_msg;
    /**
     * A single ContentBean rather than a list, so one envelope carries at most one record; it
     * stays null until setDatas is called.
     */
    private ContentBean datas;

    /**
     * Returns the held ContentBean itself, not a copy, so setters called on the result change this
     * envelope's record; the result is null if setDatas was never called or was given null.
     */
    public ContentBean getDatas() {
        return datas;
    }

    /**
     * Returns the code exactly as set, or null before setResp_code runs; compare it with equals,
     * since == on Strings compares references, not text.
     */
    public String getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    /**
     * Stores the given reference as is. Passing null clears the record, and later changes the
     * caller makes to the passed object stay visible through getDatas.
     */
    public void setDatas(ContentBean datas) {
        this.datas = datas;
    }

    public void setResp_code(String resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * Record body holding scalar values, two single nested beans (SecDiaBean, AuxCheck) and two
     * lists (ZhEnMedPrecs, ClcTemps). Numeric values use wrapper types such as Integer and Double,
     * so an absent value stays null instead of becoming 0. Breathing is the exception on the read
     * side, because its int getter turns null into 0.
     */
    public static class ContentBean {

        private String zd;
        private String lastChgOprId;
        private String caseGroup;
        private String poseItem;
        private String addTime;
        private String invest;
        private String pulseInfo;
        private String diagPlan;

        /**
         * Held as one SecDiaBean. SecDiaBean does not override toString, so ContentBean's toString
         * shows it as a class name and hash code, not its diagCode or diagName.
         */
        private SecDiaBean secDia;
        private String soapSeqid;
        private String clinicType;
        /**
         * A single nested bean, printed in toString the same way as secDia because AuxCheck has no
         * toString override, so values such as its clinicNo or orders never appear in that text.
         */
        private AuxCheck auxCheck;
        private String id;
        private String diagPlanDATE;
        private String orgName;
        private String ddReType;
        private String medUse;
        private String diagName;
        private String localDisHis;
        /**
         * Double, not double, so an unset value is null; code that assigns getAnimalHeat() to a
         * double unboxes it and throws NullPointerException when it is null.
         */
        private Double animalHeat;
        private String individualHis;
        /**
         * bpH and bpL are separate Integer fields with no check that either is set or that one is
         * larger than the other; each may be null on its own.
         */
        private Integer bpH;
        private String lastChgTime;
        private Integer bpL;
        /**
         * Declared String, but getStatus returns it typed as Object, so a caller that needs String
         * methods has to cast the result; the setter still accepts only String.
         */
        private String status;
        private String priDepict;
        private String diagNameOther;
        private String treatment;
        private String healPaper;
        private String signature;
        private String tongue;
        private String orgId;
        private String oldDrId;
        private String checkOther;
        /**
         * The list reference is stored as given and is null until setZhEnMedPrec is called, so
         * loops over getZhEnMedPrec() need a null check; an empty list is a separate state from
         * null.
         */
        private List<ZhEnMedPrecs> zhEnMedPrecs;
        /**
         * Object-typed fields such as this one, ultraB, dutyId and herbPres take any value through
         * their setters with no type check, so a reader must test with instanceof before casting
         * to a concrete type.
         */
        private Object clcLabtestResult;
        /**
         * A list of ClcTemps, each of which owns its own list of LabtestResultBean, giving two
         * levels of nested lists under one record.
         */
        private List<ClcTemps> clcLabtestTemp;
        private Object clcCtdorcardeal;
        /**
         * clinicDATE is kept as a String while attackDATE is an Object, so the two date-named
         * values need different handling when compared or formatted.
         */
        private String clinicDATE;
        private Object ultraB;
        private Object dutyId;
        private Object herbPres;
        private String clientId;
        private String anamnesis;
        /**
         * Integer field written by two setters and read by one int getter; a null survives in the
         * field but getBreathing reports it as 0.
         */
        private Integer breathing;
        private String drId;
        private String healthGuidance;
        private String ehrId;
        private String isInhospital;
        private String disFeelOther;
        private String addOprId;
        private Object attackDATE;
        private Integer pulse;
        private Object clcRadiation;
        private Object diagMain;
        private Object medicare;
        private String clientName;
        private String idCard;
        /**
         * Nullable Integer with no bounds: negative or very large values pass through setAge
         * unchanged.
         */
        private Integer age;
        private String gender;
        private String departmentName;
        /**
         * pdfUrl is the one ContentBean field that toString leaves out, so its value never shows
         * in that text; read it through getPdfUrl.
         */
        private String pdfUrl;

        /**
         * Boxed overload, so a null can be stored. A call with an Integer variable binds here,
         * while a call with an int such as setBreathing(16) binds to the int overload below. A
         * bare null literal also resolves here, because the int overload cannot take null.
         */
        public void setBreathing(Integer breathing) {
            this.breathing = breathing;
        }

        /**
         * Autoboxes the int into the Integer field, so after setBreathing(16) the field holds 16
         * and getBreathing returns 16; this overload can never store null.
         */
        public void setBreathing(int breathing) {
            this.breathing = breathing;
        }

        /**
         * String fields are wrapped in single quotes and other fields are not, so a null
         * clientName prints as clientName='null' while a null age prints as age=null; the quotes
         * do not tell a null apart from the text null.
         */
        @Override
        public String toString() {
            // Nested values print through their own toString: with the usual List implementations
            // each ZhEnMedPrecs element uses its override, while secDia, auxCheck and the ClcTemps
            // elements fall back to Object.toString. The list is labelled zhEnMedPrec= in the
            // output, without the trailing s of the field. With animalHeat 36.5 and bpH 120, the
            // text contains animalHeat=36.5 and bpH=120.
            return "ContentBean{lastChgOprId='" + lastChgOprId + "', caseGroup='" + caseGroup + "', poseItem='"
                    + poseItem + "', addTime='" + addTime + "', invest='" + invest + "', pulseInfo='" + pulseInfo
                    + "', diagPlan='" + diagPlan + "', secDia=" + secDia + ", soapSeqid='" + soapSeqid
                    + "', clinicType='" + clinicType + "', auxCheck=" + auxCheck + ", id='" + id
                    + "', diagPlanDATE='" + diagPlanDATE + "', orgName='" + orgName + "', ddReType='" + ddReType
                    + "', medUse='" + medUse + "', zd='" + zd + "', diagName='" + diagName + "', localDisHis='"
                    + localDisHis + "', animalHeat=" + animalHeat + ", individualHis='" + individualHis + "', bpH="
                    + bpH + ", lastChgTime='" + lastChgTime + "', bpL=" + bpL + ", status='" + status
                    + "', priDepict='" + priDepict + "', diagNameOther='" + diagNameOther + "', treatment='"
                    + treatment + "', healPaper='" + healPaper + "', signature='" + signature + "', tongue='"
                    + tongue + "', orgId='" + orgId + "', oldDrId='" + oldDrId + "', checkOther='" + checkOther
                    + "', zhEnMedPrec=" + zhEnMedPrecs + ", clcLabtestResult=" + clcLabtestResult
                    + ", clcLabtestTemp=" + clcLabtestTemp + ", clcCtdorcardeal=" + clcCtdorcardeal
                    + ", clinicDATE='" + clinicDATE + "', ultraB=" + ultraB + ", dutyId=" + dutyId + ", herbPres="
                    + herbPres + ", clientId='" + clientId + "', anamnesis='" + anamnesis + "', breathing="
                    + breathing + ", drId='" + drId + "', healthGuidance='" + healthGuidance + "', ehrId='" + ehrId
                    + "', isInhospital='" + isInhospital + "', disFeelOther='" + disFeelOther + "', addOprId='"
                    + addOprId + "', attackDATE=" + attackDATE + ", pulse=" + pulse + ", clcRadiation="
                    + clcRadiation + ", diagMain=" + diagMain + ", medicare=" + medicare + ", clientName='"
                    + clientName + "', idCard='" + idCard + "', age=" + age + ", gender='" + gender
                    + "', departmentName='" + departmentName + "'}";
        }

        public String getZd() {
            return zd;
        }

        public void setZd(String zd) {
            this.zd = zd;
        }

        public String getLastChgOprId() {
            return lastChgOprId;
        }

        public void setLastChgOprId(String lastChgOprId) {
            this.lastChgOprId = lastChgOprId;
        }

        public String getCaseGroup() {
            return caseGroup;
        }

        public void setCaseGroup(String caseGroup) {
            this.caseGroup = caseGroup;
        }

        public String getPoseItem() {
            return poseItem;
        }

        public void setPoseItem(String poseItem) {
            this.poseItem = poseItem;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getInvest() {
            return invest;
        }

        public void setInvest(String invest) {
            this.invest = invest;
        }

        public String getPulseInfo() {
            return pulseInfo;
        }

        public void setPulseInfo(String pulseInfo) {
            this.pulseInfo = pulseInfo;
        }

        public String getDiagPlan() {
            return diagPlan;
        }

        public void setDiagPlan(String diagPlan) {
            this.diagPlan = diagPlan;
        }

        /**
         * Returns the nested SecDiaBean by reference, so its setters act on this record directly;
         * the result is null until setSecDia is called.
         */
        public SecDiaBean getSecDia() {
            return secDia;
        }

        public void setSecDia(SecDiaBean secDia) {
            this.secDia = secDia;
        }

        public String getSoapSeqid() {
            return soapSeqid;
        }

        public void setSoapSeqid(String soapSeqid) {
            this.soapSeqid = soapSeqid;
        }

        public String getClinicType() {
            return clinicType;
        }

        public void setClinicType(String clinicType) {
            this.clinicType = clinicType;
        }

        /**
         * Returns the AuxCheck by reference or null; reading getQuantity on it still gives 0 when
         * its quantity was never set.
         */
        public AuxCheck getAuxCheck() {
            return auxCheck;
        }

        public void setAuxCheck(AuxCheck auxCheck) {
            this.auxCheck = auxCheck;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDiagPlanDATE() {
            return diagPlanDATE;
        }

        public void setDiagPlanDATE(String diagPlanDATE) {
            this.diagPlanDATE = diagPlanDATE;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getDdReType() {
            return ddReType;
        }

        public void setDdReType(String ddReType) {
            this.ddReType = ddReType;
        }

        public String getMedUse() {
            return medUse;
        }

        public void setMedUse(String medUse) {
            this.medUse = medUse;
        }

        public String getDiagName() {
            return diagName;
        }

        public void setDiagName(String diagName) {
            this.diagName = diagName;
        }

        public String getLocalDisHis() {
            return localDisHis;
        }

        public void setLocalDisHis(String localDisHis) {
            this.localDisHis = localDisHis;
        }

        /**
         * Returns the boxed Double directly, so with no value set the result is null rather than
         * 0.0, unlike getBreathing, which maps null to 0.
         */
        public Double getAnimalHeat() {
            return animalHeat;
        }

        public void setAnimalHeat(Double animalHeat) {
            this.animalHeat = animalHeat;
        }

        public String getIndividualHis() {
            return individualHis;
        }

        public void setIndividualHis(String individualHis) {
            this.individualHis = individualHis;
        }

        /**
         * Returns the Integer as stored: int h = getBpH() throws NullPointerException when bpH was
         * never set, whereas Integer h = getBpH() just holds null.
         */
        public Integer getBpH() {
            return bpH;
        }

        public void setBpH(Integer bpH) {
            this.bpH = bpH;
        }

        public String getLastChgTime() {
            return lastChgTime;
        }

        public void setLastChgTime(String lastChgTime) {
            this.lastChgTime = lastChgTime;
        }

        public Integer getBpL() {
            return bpL;
        }

        public void setBpL(Integer bpL) {
            this.bpL = bpL;
        }

        /**
         * Widens the String field to Object in the return type, so getStatus().length() does not
         * compile. A caller writes (String) getStatus() or String.valueOf(getStatus()); the second
         * turns a null into the text null.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPriDepict() {
            return priDepict;
        }

        public void setPriDepict(String priDepict) {
            this.priDepict = priDepict;
        }

        /**
         * Same Object-typed return over a String field as getStatus; setDiagNameOther below still
         * requires a String.
         */
        public Object getDiagNameOther() {
            return diagNameOther;
        }

        public void setDiagNameOther(String diagNameOther) {
            this.diagNameOther = diagNameOther;
        }

        /**
         * Returned as Object while setTreatment takes a String; SecDiaBean's setTreatment takes an
         * Object, so copying between the two needs a cast.
         */
        public Object getTreatment() {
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

        /**
         * signature, tongue and oldDrId follow the same pattern of String setters and Object
         * getters, so passing a value from get back into set needs a cast to String.
         */
        public Object getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public Object getTongue() {
            return tongue;
        }

        public void setTongue(String tongue) {
            this.tongue = tongue;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getOldDrId() {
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

        /**
         * The accessor name drops the trailing s of the field zhEnMedPrecs, so tools that derive
         * property names from getters see zhEnMedPrec while tools that read fields see
         * zhEnMedPrecs. Returns the stored list itself, so adding to it changes this record.
         */
        public List<ZhEnMedPrecs> getZhEnMedPrec() {
            return zhEnMedPrecs;
        }

        /**
         * Stores the caller's list reference without copying; later additions the caller makes to
         * that list show up in this record and in toString.
         */
        public void setZhEnMedPrec(List<ZhEnMedPrecs> zhEnMedPrecs) {
            this.zhEnMedPrecs = zhEnMedPrecs;
        }

        /**
         * Returns the raw Object that was set; no conversion happens on the way in or out.
         */
        public Object getClcLabtestResult() {
            return clcLabtestResult;
        }

        public void setClcLabtestResult(Object clcLabtestResult) {
            this.clcLabtestResult = clcLabtestResult;
        }

        /**
         * Returns the stored List of ClcTemps, or null if none was set; each element's
         * getLabtestResult may again be null.
         */
        public List<ClcTemps> getClcLabtestTemp() {
            return clcLabtestTemp;
        }

        public void setClcLabtestTemp(List<ClcTemps> clcLabtestTemp) {
            this.clcLabtestTemp = clcLabtestTemp;
        }

        public Object getClcCtdorcardeal() {
            return clcCtdorcardeal;
        }

        public void setClcCtdorcardeal(Object clcCtdorcardeal) {
            this.clcCtdorcardeal = clcCtdorcardeal;
        }

        /**
         * Returns the date-named value as the String exactly as set; nothing parses or checks it,
         * so its format is whatever the setter received.
         */
        public String getClinicDATE() {
            return clinicDATE;
        }

        public void setClinicDATE(String clinicDATE) {
            this.clinicDATE = clinicDATE;
        }

        public Object getUltraB() {
            return ultraB;
        }

        public void setUltraB(Object ultraB) {
            this.ultraB = ultraB;
        }

        public Object getDutyId() {
            return dutyId;
        }

        public void setDutyId(Object dutyId) {
            this.dutyId = dutyId;
        }

        public Object getHerbPres() {
            return herbPres;
        }

        public void setHerbPres(Object herbPres) {
            this.herbPres = herbPres;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getAnamnesis() {
            return anamnesis;
        }

        public void setAnamnesis(String anamnesis) {
            this.anamnesis = anamnesis;
        }

        /**
         * The int return type cannot carry null, so this returns 0 whenever breathing is null, for
         * example when nothing was set or the source had no value. Read the
         * field through a null check before changing callers that rely on a plain int.
         */
        public int getBreathing() {
            return breathing == null ? 0 : breathing;
        }

        public String getDrId() {
            return drId;
        }

        public void setDrId(String drId) {
            this.drId = drId;
        }

        /**
         * healthGuidance is another String field read back as Object; cast before using it as
         * text.
         */
        public Object getHealthGuidance() {
            return healthGuidance;
        }

        public void setHealthGuidance(String healthGuidance) {
            this.healthGuidance = healthGuidance;
        }

        public String getEhrId() {
            return ehrId;
        }

        public void setEhrId(String ehrId) {
            this.ehrId = ehrId;
        }

        public String getIsInhospital() {
            return isInhospital;
        }

        public void setIsInhospital(String isInhospital) {
            this.isInhospital = isInhospital;
        }

        public String getDisFeelOther() {
            return disFeelOther;
        }

        public void setDisFeelOther(String disFeelOther) {
            this.disFeelOther = disFeelOther;
        }

        public String getAddOprId() {
            return addOprId;
        }

        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        /**
         * Object-typed on both sides, unlike clinicDATE, so it may hold any kind of object, and
         * date handling must check the actual runtime type first.
         */
        public Object getAttackDATE() {
            return attackDATE;
        }

        public void setAttackDATE(Object attackDATE) {
            this.attackDATE = attackDATE;
        }

        /**
         * Returned as a nullable Integer; unlike breathing there is no int getter that substitutes
         * 0.
         */
        public Integer getPulse() {
            return pulse;
        }

        public void setPulse(Integer pulse) {
            this.pulse = pulse;
        }

        public Object getClcRadiation() {
            return clcRadiation;
        }

        public void setClcRadiation(Object clcRadiation) {
            this.clcRadiation = clcRadiation;
        }

        public Object getDiagMain() {
            return diagMain;
        }

        public void setDiagMain(Object diagMain) {
            this.diagMain = diagMain;
        }

        public Object getMedicare() {
            return medicare;
        }

        public void setMedicare(Object medicare) {
            this.medicare = medicare;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        /**
         * ClcTemps carries its own age field, and nothing keeps that one and this one in step.
         */
        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        /**
         * Returns the raw string as set, with no check that it is well formed or non-empty.
         */
        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        /**
         * Holds one secondary block attached to ContentBean. Most fields are Object; only
         * diagCode, diagName, note, orders and soapSeqid are Strings. It defines no toString,
         * equals or hashCode.
         */
        public static class SecDiaBean {

            private Object addOprId;
            private Object addTime;
            private Object attackDATES;
            private Object caseGroup;
            private Object dcnote;
            /**
             * diagCode and diagName are independent Strings; nothing checks that they belong
             * together.
             */
            private String diagCode;
            private String diagName;
            private Object id;
            private Object invests;
            private Object lastChgOprId;
            private Object lastChgTime;
            private String note;
            private String orders;
            private Object rqnote;
            private Object soapDiagid;
            /**
             * soapSeqid also exists on ContentBean, AuxCheck and ZhEnMedPrecs, and nothing here
             * checks that a nested value matches the one on its parent record.
             */
            private String soapSeqid;
            private Object textSlowType;
            /**
             * Object here, while ContentBean.setTreatment takes a String, so copying this value
             * into the parent needs a cast or conversion.
             */
            private Object treatment;
            private Object zds;

            public Object getAddOprId() {
                return addOprId;
            }

            public void setAddOprId(Object addOprId) {
                this.addOprId = addOprId;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getAttackDATES() {
                return attackDATES;
            }

            public void setAttackDATES(Object attackDATES) {
                this.attackDATES = attackDATES;
            }

            public Object getCaseGroup() {
                return caseGroup;
            }

            public void setCaseGroup(Object caseGroup) {
                this.caseGroup = caseGroup;
            }

            public Object getDcnote() {
                return dcnote;
            }

            public void setDcnote(Object dcnote) {
                this.dcnote = dcnote;
            }

            public String getDiagCode() {
                return diagCode;
            }

            public void setDiagCode(String diagCode) {
                this.diagCode = diagCode;
            }

            public String getDiagName() {
                return diagName;
            }

            public void setDiagName(String diagName) {
                this.diagName = diagName;
            }

            /**
             * The id is an Object, unlike ContentBean's String id, so equality needs matching
             * types: a Long and a String holding the same digits are never equal.
             */
            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getInvests() {
                return invests;
            }

            public void setInvests(Object invests) {
                this.invests = invests;
            }

            public Object getLastChgOprId() {
                return lastChgOprId;
            }

            public void setLastChgOprId(Object lastChgOprId) {
                this.lastChgOprId = lastChgOprId;
            }

            public Object getLastChgTime() {
                return lastChgTime;
            }

            public void setLastChgTime(Object lastChgTime) {
                this.lastChgTime = lastChgTime;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getOrders() {
                return orders;
            }

            public void setOrders(String orders) {
                this.orders = orders;
            }

            public Object getRqnote() {
                return rqnote;
            }

            public void setRqnote(Object rqnote) {
                this.rqnote = rqnote;
            }

            public Object getSoapDiagid() {
                return soapDiagid;
            }

            public void setSoapDiagid(Object soapDiagid) {
                this.soapDiagid = soapDiagid;
            }

            public String getSoapSeqid() {
                return soapSeqid;
            }

            public void setSoapSeqid(String soapSeqid) {
                this.soapSeqid = soapSeqid;
            }

            public Object getTextSlowType() {
                return textSlowType;
            }

            public void setTextSlowType(Object textSlowType) {
                this.textSlowType = textSlowType;
            }

            public Object getTreatment() {
                return treatment;
            }

            public void setTreatment(Object treatment) {
                this.treatment = treatment;
            }

            public Object getZds() {
                return zds;
            }

            public void setZds(Object zds) {
                this.zds = zds;
            }
        }
        /**
         * One nested block of ContentBean with a mix of Object, String and Integer fields. It has
         * no toString override, so it prints as a class name and hash code.
         */
        public static class AuxCheck {

            private Object addOprId;
            private Object addOrder;
            private Object addTime;
            private Object adviceProperty;
            private Object amount;
            private Object chargeFree;
            private Object chargeMode;
            private Object charged;
            /**
             * clinicNo and the other String identifiers here are stored as given, with no format
             * or length check.
             */
            private String clinicNo;
            private String ddItemClass;
            private Object editProperty;
            /**
             * groupnum is a String here but an int in ZhEnMedPrecs, so matching the two needs
             * Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException for
             * non-digit text.
             */
            private String groupnum;
            private Object hosPatientId;
            private Object id;
            private Object lastChgOprId;
            private Object lastChgTime;
            /**
             * A String here, while ContentBean.medicare is an Object, so the two setters accept
             * different types.
             */
            private String medicare;
            private String note;
            private String orders;
            /**
             * price and amount are Objects, so arithmetic on them needs an instanceof Number check
             * and a conversion; nothing here guarantees that either is numeric.
             */
            private Object price;
            private String pricelistSeqid;
            /**
             * An Integer that starts as null and is read through an int getter, so an unset
             * quantity and a real zero both read back as 0.
             */
            private Integer quantity;
            private String soapSeqid;
            private String soapoSeqid;
            private Object status;
            private Object trasMode;
            private Object valid;
            private Object wardId;

            public Object getAddOprId() {
                return addOprId;
            }

            public void setAddOprId(Object addOprId) {
                this.addOprId = addOprId;
            }

            public Object getAddOrder() {
                return addOrder;
            }

            public void setAddOrder(Object addOrder) {
                this.addOrder = addOrder;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getAdviceProperty() {
                return adviceProperty;
            }

            public void setAdviceProperty(Object adviceProperty) {
                this.adviceProperty = adviceProperty;
            }

            public Object getAmount() {
                return amount;
            }

            public void setAmount(Object amount) {
                this.amount = amount;
            }

            public Object getChargeFree() {
                return chargeFree;
            }

            public void setChargeFree(Object chargeFree) {
                this.chargeFree = chargeFree;
            }

            public Object getChargeMode() {
                return chargeMode;
            }

            public void setChargeMode(Object chargeMode) {
                this.chargeMode = chargeMode;
            }

            public Object getCharged() {
                return charged;
            }

            public void setCharged(Object charged) {
                this.charged = charged;
            }

            public String getClinicNo() {
                return clinicNo;
            }

            public void setClinicNo(String clinicNo) {
                this.clinicNo = clinicNo;
            }

            public String getDdItemClass() {
                return ddItemClass;
            }

            public void setDdItemClass(String ddItemClass) {
                this.ddItemClass = ddItemClass;
            }

            public Object getEditProperty() {
                return editProperty;
            }

            public void setEditProperty(Object editProperty) {
                this.editProperty = editProperty;
            }

            public String getGroupnum() {
                return groupnum;
            }

            public void setGroupnum(String groupnum) {
                this.groupnum = groupnum;
            }

            public Object getHosPatientId() {
                return hosPatientId;
            }

            public void setHosPatientId(Object hosPatientId) {
                this.hosPatientId = hosPatientId;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getLastChgOprId() {
                return lastChgOprId;
            }

            public void setLastChgOprId(Object lastChgOprId) {
                this.lastChgOprId = lastChgOprId;
            }

            public Object getLastChgTime() {
                return lastChgTime;
            }

            public void setLastChgTime(Object lastChgTime) {
                this.lastChgTime = lastChgTime;
            }

            public String getMedicare() {
                return medicare;
            }

            public void setMedicare(String medicare) {
                this.medicare = medicare;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getOrders() {
                return orders;
            }

            public void setOrders(String orders) {
                this.orders = orders;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public String getPricelistSeqid() {
                return pricelistSeqid;
            }

            public void setPricelistSeqid(String pricelistSeqid) {
                this.pricelistSeqid = pricelistSeqid;
            }

            /**
             * The int return type unboxes the Integer quantity field, so this returns 0 while
             * quantity is still null. setQuantity takes an int, so once
             * it has been called the field is never null.
             */
            public int getQuantity() {
                return quantity == null ? 0 : quantity;
            }

            /**
             * Takes a primitive int, so passing a null Integer variable unboxes it at the call
             * site and throws NullPointerException before this method runs; setQuantity(3) stores
             * 3 and getQuantity then returns 3.
             */
            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getSoapSeqid() {
                return soapSeqid;
            }

            public void setSoapSeqid(String soapSeqid) {
                this.soapSeqid = soapSeqid;
            }

            public String getSoapoSeqid() {
                return soapoSeqid;
            }

            public void setSoapoSeqid(String soapoSeqid) {
                this.soapoSeqid = soapoSeqid;
            }

            /**
             * An Object in both getter and setter, while ContentBean's status is a String read
             * back as Object.
             */
            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getTrasMode() {
                return trasMode;
            }

            public void setTrasMode(Object trasMode) {
                this.trasMode = trasMode;
            }

            public Object getValid() {
                return valid;
            }

            public void setValid(Object valid) {
                this.valid = valid;
            }

            public Object getWardId() {
                return wardId;
            }

            public void setWardId(Object wardId) {
                this.wardId = wardId;
            }
        }
        /**
         * One entry of ContentBean's list, holding a MedDetailBean plus numbering and amount
         * fields. days, groupnum, sendNum and numPer are primitives, so an entry built without
         * setting them reads 0 or 0.0, and an unset value cannot be told apart from a real zero.
         */
        public static class ZhEnMedPrecs {
            private Object addOprId;
            private Object addTime;
            private Object caseGroup;
            private Object charged;
            private int days;
            private Object ffid;
            private String frequency;
            private int groupnum;
            private Object id;
            private Object isContinue;
            private Object lastChgOprId;
            private Object lastChgTime;
            private String leastUnit;
            /**
             * A single nested MedDetailBean, null until setMedDetail is called. Having no
             * toString, it prints as a class name and hash code inside this class's toString.
             */
            private MedDetailBean medDetail;
            private Object medPrice;
            private String medSeqid;
            private Object medSpecNew;
            private Object medicaSeqid;
            private String medicare;
            /**
             * A double, so fractional amounts keep their decimals: setNumPer(0.5) stores 0.5 and
             * toString prints numPer=0.5, while setNumPer(2) prints numPer=2.0.
             */
            private double numPer;
            private Object numUnit;
            private Object orders;
            private Object packingNum;
            /**
             * An Object here, unlike AuxCheck's Integer quantity, so its runtime type must be
             * checked before any arithmetic.
             */
            private Object quantity;
            private int sendNum;
            private String soapMedid;
            private String soapSeqid;
            private Object sourceCoding;
            private Object sourceCodingName;
            private Object textSlowType;
            private String unitPer;
            private String usage;
            private Object valid;

            public Object getAddOprId() {
                return addOprId;
            }

            public void setAddOprId(Object addOprId) {
                this.addOprId = addOprId;
            }

            public Object getAddTime() {
                return addTime;
            }

            public void setAddTime(Object addTime) {
                this.addTime = addTime;
            }

            public Object getCaseGroup() {
                return caseGroup;
            }

            public void setCaseGroup(Object caseGroup) {
                this.caseGroup = caseGroup;
            }

            public Object getCharged() {
                return charged;
            }

            public void setCharged(Object charged) {
                this.charged = charged;
            }

            /**
             * Returns the primitive as is, so an entry whose days was never set returns 0.
             */
            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public Object getFfid() {
                return ffid;
            }

            public void setFfid(Object ffid) {
                this.ffid = ffid;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            /**
             * Returns an int that defaults to 0, so any grouping by this value puts every entry
             * that was never given a groupnum into group 0.
             */
            public int getGroupnum() {
                return groupnum;
            }

            public void setGroupnum(int groupnum) {
                this.groupnum = groupnum;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getIsContinue() {
                return isContinue;
            }

            public void setIsContinue(Object isContinue) {
                this.isContinue = isContinue;
            }

            public Object getLastChgOprId() {
                return lastChgOprId;
            }

            public void setLastChgOprId(Object lastChgOprId) {
                this.lastChgOprId = lastChgOprId;
            }

            public Object getLastChgTime() {
                return lastChgTime;
            }

            public void setLastChgTime(Object lastChgTime) {
                this.lastChgTime = lastChgTime;
            }

            public String getLeastUnit() {
                return leastUnit;
            }

            public void setLeastUnit(String leastUnit) {
                this.leastUnit = leastUnit;
            }

            /**
             * Returns the nested MedDetailBean by reference, so changes made through its setters
             * alter this entry.
             */
            public MedDetailBean getMedDetail() {
                return medDetail;
            }

            public void setMedDetail(MedDetailBean medDetail) {
                this.medDetail = medDetail;
            }

            public Object getMedPrice() {
                return medPrice;
            }

            public void setMedPrice(Object medPrice) {
                this.medPrice = medPrice;
            }

            public String getMedSeqid() {
                return medSeqid;
            }

            public void setMedSeqid(String medSeqid) {
                this.medSeqid = medSeqid;
            }

            public Object getMedSpecNew() {
                return medSpecNew;
            }

            public void setMedSpecNew(Object medSpecNew) {
                this.medSpecNew = medSpecNew;
            }

            public Object getMedicaSeqid() {
                return medicaSeqid;
            }

            public void setMedicaSeqid(Object medicaSeqid) {
                this.medicaSeqid = medicaSeqid;
            }

            public String getMedicare() {
                return medicare;
            }

            public void setMedicare(String medicare) {
                this.medicare = medicare;
            }

            /**
             * Returns 0.0 for an entry whose numPer was never set, the same as a stored zero.
             */
            public double getNumPer() {
                return numPer;
            }

            public void setNumPer(double numPer) {
                this.numPer = numPer;
            }

            public Object getNumUnit() {
                return numUnit;
            }

            public void setNumUnit(Object numUnit) {
                this.numUnit = numUnit;
            }

            public Object getOrders() {
                return orders;
            }

            public void setOrders(Object orders) {
                this.orders = orders;
            }

            public Object getPackingNum() {
                return packingNum;
            }

            public void setPackingNum(Object packingNum) {
                this.packingNum = packingNum;
            }

            /**
             * Returns Object with no mapping to 0, unlike AuxCheck.getQuantity, so a missing value
             * comes back as null.
             */
            public Object getQuantity() {
                return quantity;
            }

            public void setQuantity(Object quantity) {
                this.quantity = quantity;
            }

            /**
             * A primitive int, so it reads 0 until set and can never be null.
             */
            public int getSendNum() {
                return sendNum;
            }

            public void setSendNum(int sendNum) {
                this.sendNum = sendNum;
            }

            public String getSoapMedid() {
                return soapMedid;
            }

            public void setSoapMedid(String soapMedid) {
                this.soapMedid = soapMedid;
            }

            public String getSoapSeqid() {
                return soapSeqid;
            }

            public void setSoapSeqid(String soapSeqid) {
                this.soapSeqid = soapSeqid;
            }

            public Object getSourceCoding() {
                return sourceCoding;
            }

            public void setSourceCoding(Object sourceCoding) {
                this.sourceCoding = sourceCoding;
            }

            public Object getSourceCodingName() {
                return sourceCodingName;
            }

            public void setSourceCodingName(Object sourceCodingName) {
                this.sourceCodingName = sourceCodingName;
            }

            public Object getTextSlowType() {
                return textSlowType;
            }

            public void setTextSlowType(Object textSlowType) {
                this.textSlowType = textSlowType;
            }

            public String getUnitPer() {
                return unitPer;
            }

            public void setUnitPer(String unitPer) {
                this.unitPer = unitPer;
            }

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }

            public Object getValid() {
                return valid;
            }

            public void setValid(Object valid) {
                this.valid = valid;
            }

            /**
             * Prints fields in an order that differs from their declaration, labels the text
             * ZhEnMedPrec without the trailing s, and quotes only the String-typed fields, as in
             * usage='...' next to valid=... .
             */
            @Override
            public String toString() {
                // Every one of the class's fields appears once, including the primitives, so an
                // unset days, groupnum or sendNum prints as 0 and an unset numPer as 0.0. When a
                // ContentBean prints its list, this text repeats once per entry.
                return "ZhEnMedPrec{lastChgOprId=" + lastChgOprId + ", caseGroup=" + caseGroup + ", medSpecNew="
                        + medSpecNew + ", textSlowType=" + textSlowType + ", addTime=" + addTime + ", medDetail="
                        + medDetail + ", usage='" + usage + "', groupnum=" + groupnum + ", sourceCodingName="
                        + sourceCodingName + ", frequency='" + frequency + "', valid=" + valid + ", unitPer='" + unitPer
                        + "', soapSeqid='" + soapSeqid + "', packingNum=" + packingNum + ", medSeqid='" + medSeqid
                        + "', numUnit=" + numUnit + ", isContinue=" + isContinue + ", id=" + id + ", sendNum=" + sendNum
                        + ", quantity=" + quantity + ", medPrice=" + medPrice + ", numPer=" + numPer + ", sourceCoding="
                        + sourceCoding + ", ffid=" + ffid + ", soapMedid='" + soapMedid + "', leastUnit='" + leastUnit
                        + "', addOprId=" + addOprId + ", days=" + days + ", orders=" + orders + ", lastChgTime="
                        + lastChgTime + ", charged=" + charged + ", medicare='" + medicare + "', medicaSeqid="
                        + medicaSeqid + "}";
            }

            /**
             * Detail block for one ZhEnMedPrecs entry. Every field is a String except addtime and
             * id (Object) and updatedate (long). It defines no toString, equals or hashCode.
             */
            public static class MedDetailBean {
                private Object addtime;
                private String commonname;
                private String ddOutpClass;
                private String ddOutpClassNew;
                private String departCode;
                private String dosage;
                private Object id;
                private String mftId;
                private String name;
                /**
                 * price is text, not a number, so totals need parsing, for example new
                 * BigDecimal(getPrice()), which throws NumberFormatException on non-numeric text
                 * and NullPointerException on null.
                 */
                private String price;
                private String pym;
                private String seqid;
                private String spec;
                private String status;
                private String type;
                private String unitname;
                /**
                 * A primitive long, so it reads 0 until set, and that 0 cannot be told apart from
                 * a stored 0.
                 */
                private long updatedate;
                private String ybcommonname;

                public Object getAddtime() {
                    return addtime;
                }

                public void setAddtime(Object addtime) {
                    this.addtime = addtime;
                }

                public String getCommonname() {
                    return commonname;
                }

                public void setCommonname(String commonname) {
                    this.commonname = commonname;
                }

                public String getDdOutpClass() {
                    return ddOutpClass;
                }

                public void setDdOutpClass(String ddOutpClass) {
                    this.ddOutpClass = ddOutpClass;
                }

                public String getDdOutpClassNew() {
                    return ddOutpClassNew;
                }

                public void setDdOutpClassNew(String ddOutpClassNew) {
                    this.ddOutpClassNew = ddOutpClassNew;
                }

                public String getDepartCode() {
                    return departCode;
                }

                public void setDepartCode(String departCode) {
                    this.departCode = departCode;
                }

                public String getDosage() {
                    return dosage;
                }

                public void setDosage(String dosage) {
                    this.dosage = dosage;
                }

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public String getMftId() {
                    return mftId;
                }

                public void setMftId(String mftId) {
                    this.mftId = mftId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getPym() {
                    return pym;
                }

                public void setPym(String pym) {
                    this.pym = pym;
                }

                public String getSeqid() {
                    return seqid;
                }

                public void setSeqid(String seqid) {
                    this.seqid = seqid;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUnitname() {
                    return unitname;
                }

                public void setUnitname(String unitname) {
                    this.unitname = unitname;
                }

                public long getUpdatedate() {
                    return updatedate;
                }

                public void setUpdatedate(long updatedate) {
                    this.updatedate = updatedate;
                }

                public String getYbcommonname() {
                    return ybcommonname;
                }

                public void setYbcommonname(String ybcommonname) {
                    this.ybcommonname = ybcommonname;
                }
            }
        }
        /**
         * One element of ContentBean's clcLabtestTemp list, owning its own list of
         * LabtestResultBean. Several String fields are read back through Object-typed getters, and
         * addTime and examineDATE each have both a boxed and a primitive setter.
         */
        public static class ClcTemps {
            private String addOprId;
            /**
             * addTime and examineDATE are boxed Longs so they can hold null, yet getAddTime
             * returns the Long while getExamineDATE returns a long with null mapped to 0.
             */
            private Long addTime;
            /**
             * age, clientId, clientName, gender and idCard repeat names found on ContentBean;
             * nothing copies them from the parent record or checks them against it.
             */
            private Integer age;
            private String clientId;
            private String clientName;
            private String departUpName;
            private Long examineDATE;
            private String examineDep;
            private Object flag;
            private String gender;
            private String id;
            private String idCard;
            private String itemClass;
            private String itemCode;
            private String itemName;
            /**
             * Nested result list, null until set, stored and returned by reference.
             */
            private List<LabtestResultBean> labtestResult;
            private Long lastChgTime;
            private String lastchgOprId;
            private String operator;
            private String orgId;
            private String patinfoid;
            private String sign;
            private String soapoSeqid;
            private String state;

            /**
             * Boxed overload: setAddTime(null) is accepted and resolves here, because the long
             * overload cannot take null.
             */
            public void setAddTime(Long addTime) {
                this.addTime = addTime;
            }

            /**
             * Boxed overload for examineDATE; a null stored here makes getExamineDATE report 0.
             */
            public void setExamineDATE(Long examineDATE) {
                this.examineDATE = examineDATE;
            }

            /**
             * Primitive overload, chosen for a long argument such as setAddTime(1000L) and also
             * for an int literal, which widens to long. The value is autoboxed, so the field then
             * holds 1000 and is not null.
             */
            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            /**
             * Primitive overload for examineDATE; after setExamineDATE(0L) the getter returns 0,
             * the same as when no date was set.
             */
            public void setExamineDATE(long examineDATE) {
                this.examineDATE = examineDATE;
            }

            /**
             * addOprId is a String, but this getter returns Object; the same widening applies to
             * getLastchgOprId, getOrgId and getPatinfoid below.
             */
            public Object getAddOprId() {
                return addOprId;
            }

            public void setAddOprId(String addOprId) {
                this.addOprId = addOprId;
            }

            /**
             * Returns the boxed Long directly, so unlike getExamineDATE a missing value is null,
             * and long t = getAddTime() throws NullPointerException in that case.
             */
            public Long getAddTime() {
                return addTime;
            }

            public Integer getAge() {
                return age;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public String getDepartUpName() {
                return departUpName;
            }

            public void setDepartUpName(String departUpName) {
                this.departUpName = departUpName;
            }

            /**
             * The long return type unboxes the Long examineDATE, so this returns 0 when no
             * examine date was set, even though both setters accept a
             * value and the field itself may hold null.
             */
            public long getExamineDATE() {
                return examineDATE == null ? 0L : examineDATE;
            }

            public String getExamineDep() {
                return examineDep;
            }

            public void setExamineDep(String examineDep) {
                this.examineDep = examineDep;
            }

            public Object getFlag() {
                return flag;
            }

            public void setFlag(Object flag) {
                this.flag = flag;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getItemClass() {
                return itemClass;
            }

            public void setItemClass(String itemClass) {
                this.itemClass = itemClass;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            /**
             * Returns the list itself, so LabtestResultBean entries can be added, removed or
             * changed in place through it.
             */
            public List<LabtestResultBean> getLabtestResult() {
                return labtestResult;
            }

            public void setLabtestResult(List<LabtestResultBean> labtestResult) {
                this.labtestResult = labtestResult;
            }

            /**
             * Stored as a Long but returned as Object, so a caller casts to Long or Number before
             * reading the value.
             */
            public Object getLastChgTime() {
                return lastChgTime;
            }

            public void setLastChgTime(Long lastChgTime) {
                this.lastChgTime = lastChgTime;
            }

            public Object getLastchgOprId() {
                return lastchgOprId;
            }

            public void setLastchgOprId(String lastchgOprId) {
                this.lastchgOprId = lastchgOprId;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public Object getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public Object getPatinfoid() {
                return patinfoid;
            }

            public void setPatinfoid(String patinfoid) {
                this.patinfoid = patinfoid;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getSoapoSeqid() {
                return soapoSeqid;
            }

            public void setSoapoSeqid(String soapoSeqid) {
                this.soapoSeqid = soapoSeqid;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            /**
             * One entry in a ClcTemps result list. Most fields are Strings; addTime and
             * lastChgTime are Longs, and addOprId, itemCode and lastChgOprId are Objects. Several
             * getters widen their field to Object.
             */
            public static class LabtestResultBean {
                private Object addOprId;
                private Long addTime;
                private String comments;
                private String conclu;
                private String drwbId;
                private String flag;
                private String id;
                /**
                 * An Object here but a String in the owning ClcTemps, so matching an entry to its
                 * parent needs a type-aware comparison; String.equals returns false for any
                 * argument that is not a String.
                 */
                private Object itemCode;
                private Object lastChgOprId;
                private Long lastChgTime;
                private String part;
                private String refrange;
                private String reportCode;
                private String reportName;
                /**
                 * result, refrange and units are separate Strings with no parsing, so any numeric
                 * comparison of result against refrange is left to the caller.
                 */
                private String result;
                private String soapoSeqid;
                private String tempId;
                private String testResultSeqid;
                private String units;

                public Object getAddOprId() {
                    return addOprId;
                }

                public void setAddOprId(Object addOprId) {
                    this.addOprId = addOprId;
                }

                /**
                 * Returns the Long field as Object; cast to Long before unboxing, and expect null
                 * when setAddTime was never called.
                 */
                public Object getAddTime() {
                    return addTime;
                }

                public void setAddTime(Long addTime) {
                    this.addTime = addTime;
                }

                public String getComments() {
                    return comments;
                }

                public void setComments(String comments) {
                    this.comments = comments;
                }

                public String getConclu() {
                    return conclu;
                }

                public void setConclu(String conclu) {
                    this.conclu = conclu;
                }

                public Object getDrwbId() {
                    return drwbId;
                }

                public void setDrwbId(String drwbId) {
                    this.drwbId = drwbId;
                }

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                /**
                 * Returns the String id typed as Object; equals still compares the text, since the
                 * runtime type stays String.
                 */
                public Object getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public Object getItemCode() {
                    return itemCode;
                }

                public void setItemCode(Object itemCode) {
                    this.itemCode = itemCode;
                }

                public Object getLastChgOprId() {
                    return lastChgOprId;
                }

                public void setLastChgOprId(Object lastChgOprId) {
                    this.lastChgOprId = lastChgOprId;
                }

                public Object getLastChgTime() {
                    return lastChgTime;
                }

                public void setLastChgTime(Long lastChgTime) {
                    this.lastChgTime = lastChgTime;
                }

                public String getPart() {
                    return part;
                }

                public void setPart(String part) {
                    this.part = part;
                }

                public String getRefrange() {
                    return refrange;
                }

                public void setRefrange(String refrange) {
                    this.refrange = refrange;
                }

                public String getReportCode() {
                    return reportCode;
                }

                public void setReportCode(String reportCode) {
                    this.reportCode = reportCode;
                }

                public String getReportName() {
                    return reportName;
                }

                public void setReportName(String reportName) {
                    this.reportName = reportName;
                }

                /**
                 * Returns the text exactly as set; a null or blank result passes through with no
                 * substitution.
                 */
                public String getResult() {
                    return result;
                }

                public void setResult(String result) {
                    this.result = result;
                }

                /**
                 * Another Object-typed getter over a String field, while the setter accepts only a
                 * String, so a copy from one entry to another needs a cast.
                 */
                public Object getSoapoSeqid() {
                    return soapoSeqid;
                }

                public void setSoapoSeqid(String soapoSeqid) {
                    this.soapoSeqid = soapoSeqid;
                }

                public String getTempId() {
                    return tempId;
                }

                public void setTempId(String tempId) {
                    this.tempId = tempId;
                }

                public String getTestResultSeqid() {
                    return testResultSeqid;
                }

                public void setTestResultSeqid(String testResultSeqid) {
                    this.testResultSeqid = testResultSeqid;
                }

                public String getUnits() {
                    return units;
                }

                public void setUnits(String units) {
                    this.units = units;
                }
            }
        }
    }
}
