/*
 * Carries one person's record as flat String fields, a Long userId and a list of EhrFamilyHistory
 * entries, all filled through setters after default construction. Nothing here validates or
 * derives values, and each getter returns exactly what was last set, or null if nothing was. The
 * family histories travel inside the same Serializable object, so a whole record and its list
 * serialize in one step as long as the list implementation is itself serializable.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * Overrides none of toString, equals or hashCode, so printing an instance gives the class name and
 * identity hash, and two records with identical fields are unequal.
 */
public class THealthEhrDTO implements Serializable {
    private String anamnesis;
    private String blood;
    private String clientName;
    private String ddFeeSource;
    private String ddOccupation;
    private String ddRprSituation;
    private String deform;
    private String dizhi;
    private String education;
    private String expose;
    private String gender;
    private String geneticHistory;
    private String homePhone;
    private String hutong;
    private String idCard;
    private String marriage;
    private String medsens;
    private String nation;
    private String nowAddress;
    private String ssId;
    /**
     * A boxed Long that is null until set, and unboxing it to a long then throws
     * NullPointerException. Outside the small cached range, == between two Long objects compares
     * identity, so compare with equals.
     */
    private Long userId;
    private String idCardUrl;
    /**
     * Null until setFamilyHistories is called, so iterating getFamilyHistories() without a null
     * check throws NullPointerException. An empty list and a null list are distinct states.
     */
    private List<EhrFamilyHistory> familyHistories;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * record.
     */
    public List<EhrFamilyHistory> getFamilyHistories() {
        return familyHistories;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here. If the list type is not Serializable, serializing this record fails
     * with NotSerializableException.
     */
    public void setFamilyHistories(List<EhrFamilyHistory> familyHistories) {
        this.familyHistories = familyHistories;
    }

    public String getAnamnesis() {
        return anamnesis;
    }

    public String getBlood() {
        return blood;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDdFeeSource() {
        return ddFeeSource;
    }

    public String getDdOccupation() {
        return ddOccupation;
    }

    public String getDdRprSituation() {
        return ddRprSituation;
    }

    public String getDeform() {
        return deform;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getEducation() {
        return education;
    }

    public String getExpose() {
        return expose;
    }

    public String getGender() {
        return gender;
    }

    public String getGeneticHistory() {
        return geneticHistory;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getHutong() {
        return hutong;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getMedsens() {
        return medsens;
    }

    public String getNation() {
        return nation;
    }

    public String getNowAddress() {
        return nowAddress;
    }

    public String getSsId() {
        return ssId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDdFeeSource(String ddFeeSource) {
        this.ddFeeSource = ddFeeSource;
    }

    public void setDdOccupation(String ddOccupation) {
        this.ddOccupation = ddOccupation;
    }

    public void setDdRprSituation(String ddRprSituation) {
        this.ddRprSituation = ddRprSituation;
    }

    public void setDeform(String deform) {
        this.deform = deform;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExpose(String expose) {
        this.expose = expose;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGeneticHistory(String geneticHistory) {
        this.geneticHistory = geneticHistory;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setHutong(String hutong) {
        this.hutong = hutong;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setMedsens(String medsens) {
        this.medsens = medsens;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNowAddress(String nowAddress) {
        this.nowAddress = nowAddress;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public void setIdCardUrl(String idCardUrl) {
        this.idCardUrl = idCardUrl;
    }

    /**
     * A static nested entry type that is Serializable so it can sit in the list above during
     * serialization. Each entry has its own Long id and a String clientId, and nothing in this
     * code ties clientId to the outer userId.
     */
    public static class EhrFamilyHistory implements Serializable {
        private Long id;
        private String ddDesc;
        private String ddDiseaseSel;
        private String nmDisease;
        private String clientId;

        public String getClientId() {
            return clientId;
        }

        public String getDdDesc() {
            return ddDesc;
        }

        public String getDdDiseaseSel() {
            return ddDiseaseSel;
        }

        public Long getId() {
            return id;
        }

        public String getNmDisease() {
            return nmDisease;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setDdDesc(String ddDesc) {
            this.ddDesc = ddDesc;
        }

        public void setDdDiseaseSel(String ddDiseaseSel) {
            this.ddDiseaseSel = ddDiseaseSel;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setNmDisease(String nmDisease) {
            this.nmDisease = nmDisease;
        }

        /**
         * Quotes String fields but not id, so a null id prints as id=null and a null description
         * prints as ddDesc='null'.
         */
        @Override
        public String toString() {
            return "EhrFamilyHistory{" +
                    "id=" + id +
                    ", ddDesc='" + ddDesc + '\'' +
                    ", ddDiseaseSel='" + ddDiseaseSel + '\'' +
                    ", nmDisease='" + nmDisease + '\'' +
                    ", clientId='" + clientId + '\'' +
                    '}';
        }
    }
}
