/*
 * Models a registration-detail response: a result code and message wrapping one DatasBean that
 * holds a person's record fields as strings, a flag, and two lists of DiseaseBean entries. All
 * three levels are Serializable plain beans whose getters and setters read and write fields
 * directly, with no checks, so any field may be null. The toString methods chain: the outer one
 * embeds DatasBean.toString, which renders the diseaseName list through each DiseaseBean.toString.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 获取登记信息
 */

public class HealthDetailResponse  implements Serializable {
    /**
     * Built by string concatenation, so a null datas or resp_msg prints as the word null instead
     * of throwing, and datas renders through DatasBean.toString.
     */
    @Override
    public String toString() {
        return "HealthDetailResponse{" +
                "datas=" + datas +
                ", resp_code=" + resp_code +
                ", resp_msg='" + resp_msg + '\'' +
                '}';
    }


    /**
     * Holds one record rather than a list and stays null until setDatas is called, so callers must
     * check it before reading its fields.
     */
    private DatasBean datas;
    /**
     * Primitive int, so it reads 0 when the value was never set and an absent code cannot be told
     * apart from an explicit 0.
     */
    private int resp_code;
    private String resp_msg;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing
     * HealthDetailResponse; implementing Serializable is needed for Java serialization of the
     * outer response, which writes this field.
     */
    public static class DatasBean implements Serializable{
        /**
         * Lists every string field except geneticHistory and leaves out flag and familyHistories,
         * so those three never appear here; diseaseName is printed through List.toString, which
         * calls DiseaseBean.toString on each entry.
         */
        @Override
        public String toString() {
            return "DatasBean{" +
                    "ehrId='" + ehrId + '\'' +
                    ", gendern='" + gendern + '\'' +
                    ", marriagen='" + marriagen + '\'' +
                    ", nationn='" + nationn + '\'' +
                    ", bloodn='" + bloodn + '\'' +
                    ", educationn='" + educationn + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", homePhone='" + homePhone + '\'' +
                    ", contactName='" + contactName + '\'' +
                    ", contactPhone='" + contactPhone + '\'' +
                    ", idCard='" + idCard + '\'' +
                    ", clientName='" + clientName + '\'' +
                    ", ddOccupationn='" + ddOccupationn + '\'' +
                    ", ddFeeSourcen='" + ddFeeSourcen + '\'' +
                    ", ddRprSituationn='" + ddRprSituationn + '\'' +
                    ", jwbs='" + jwbs + '\'' +
                    ", medsens='" + medsens + '\'' +
                    ", medSensn='" + medSensn + '\'' +
                    ", deform='" + deform + '\'' +
                    ", deformn='" + deformn + '\'' +
                    ", exposen='" + exposen + '\'' +
                    ", geneticName='" + geneticName + '\'' +
                    ", diseaseName=" + diseaseName +
                    '}';
        }

        private String ehrId;
        private String gendern;
        private String marriagen;
        private String nationn;
        private String bloodn;
        private String educationn;
        /**
         * Kept as raw text with no date parsing, so its format is whatever the sender supplied.
         */
        private String birthday;
        private String homePhone;
        private String contactName;
        private String contactPhone;
        /**
         * Held as text with no length or format check; the setter stores whatever it is given.
         */
        private String idCard;
        private String clientName;
        private String ddOccupationn;
        private String ddFeeSourcen;
        private String ddRprSituationn;
        private String jwbs;
        /**
         * medsens and medSensn are separate fields with separate accessors; setting one never
         * changes the other, and the same holds for deform and deformn and for geneticHistory and
         * geneticName.
         */
        private String medsens;
        private String medSensn;
        private String deform;
        private String deformn;
        private String exposen;
        private String geneticHistory;
        private String geneticName;
        /**
         * Boxed Boolean, so it is null until setFlag runs.
         */
        private Boolean flag;

        /**
         * Uses the same element type as diseaseName, but the two lists are independent and either
         * may be null.
         */
        private List<DiseaseBean> familyHistories;
        private List<DiseaseBean> diseaseName;


        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBloodn() {
            return bloodn;
        }

        public void setBloodn(String bloodn) {
            this.bloodn = bloodn;
        }


        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getDdFeeSourcen() {
            return ddFeeSourcen;
        }

        public void setDdFeeSourcen(String ddFeeSourcen) {
            this.ddFeeSourcen = ddFeeSourcen;
        }

        public String getDdOccupationn() {
            return ddOccupationn;
        }

        public void setDdOccupationn(String ddOccupationn) {
            this.ddOccupationn = ddOccupationn;
        }

        public String getDdRprSituationn() {
            return ddRprSituationn;
        }

        public void setDdRprSituationn(String ddRprSituationn) {
            this.ddRprSituationn = ddRprSituationn;
        }


        public String getDeform() {
            return deform;
        }

        public void setDeform(String deform) {
            this.deform = deform;
        }

        public String getDeformn() {
            return deformn;
        }

        public void setDeformn(String deformn) {
            this.deformn = deformn;
        }


        public String getEducationn() {
            return educationn;
        }

        public void setEducationn(String educationn) {
            this.educationn = educationn;
        }

        public String getEhrId() {
            return ehrId;
        }

        public void setEhrId(String ehrId) {
            this.ehrId = ehrId;
        }

        public String getExposen() {
            return exposen;
        }

        public void setExposen(String exposen) {
            this.exposen = exposen;
        }

        /**
         * Returns the wrapper, which is null until setFlag runs, so assigning it straight to a
         * boolean would then throw NullPointerException.
         */
        public Boolean getFlag() {
            return flag;
        }

        /**
         * Takes a primitive that is autoboxed on assignment, so this setter can move the field
         * from null to true or false but never back to null.
         */
        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getGendern() {
            return gendern;
        }

        public void setGendern(String gendern) {
            this.gendern = gendern;
        }

        public String getGeneticHistory() {
            return geneticHistory;
        }

        public void setGeneticHistory(String geneticHistory) {
            this.geneticHistory = geneticHistory;
        }

        public String getGeneticName() {
            return geneticName;
        }

        public void setGeneticName(String geneticName) {
            this.geneticName = geneticName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getJwbs() {
            return jwbs;
        }

        public void setJwbs(String jwbs) {
            this.jwbs = jwbs;
        }

        public String getMarriagen() {
            return marriagen;
        }

        public void setMarriagen(String marriagen) {
            this.marriagen = marriagen;
        }

        public String getMedSensn() {
            return medSensn;
        }

        public void setMedSensn(String medSensn) {
            this.medSensn = medSensn;
        }

        public String getMedsens() {
            return medsens;
        }

        public void setMedsens(String medsens) {
            this.medsens = medsens;
        }

        public String getNationn() {
            return nationn;
        }

        public void setNationn(String nationn) {
            this.nationn = nationn;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }
        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public List<DiseaseBean> getFamilyHistories() {
            return familyHistories;
        }

        /**
         * Stores the caller's list reference without copying, and the getter returns that same
         * reference, so later changes to the list show through this bean.
         */
        public void setFamilyHistories(List<DiseaseBean> familyHistories) {
            this.familyHistories = familyHistories;
        }


        public List<DiseaseBean> getDiseaseName() {
            return diseaseName;
        }

        /**
         * Same reference handling as setFamilyHistories: the given list is kept as is, and a null
         * argument leaves diseaseName null.
         */
        public void setDiseaseName(List<DiseaseBean> diseaseName) {
            this.diseaseName = diseaseName;
        }

        /**
         * A non-static inner class: each instance holds a hidden reference to the DatasBean that
         * created it, so it needs one to be built (outer.new DiseaseBean()), and Java
         * serialization of an entry also writes that enclosing DatasBean.
         */
        public class DiseaseBean  implements Serializable{
            @Override
            public String toString() {
                // Prints all five fields; a null value shows as the word null.
                return "DiseaseBean{" +
                        "id=" + id +
                        ", ddDesc='" + ddDesc + '\'' +
                        ", ddDiseaseSel='" + ddDiseaseSel + '\'' +
                        ", nmDisease='" + nmDisease + '\'' +
                        ", clientId='" + clientId + '\'' +
                        '}';
            }

            /**
             * Every field, id included, is a String, so identifiers keep their exact text and
             * nothing here parses them as numbers.
             */
            private String id;
            private String ddDesc;
            private String ddDiseaseSel;
            private String nmDisease;
            /**
             * Nothing here ties clientId to the enclosing DatasBean or its ehrId; the value is
             * stored as given.
             */
            private String clientId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDdDesc() {
                return ddDesc;
            }

            public void setDdDesc(String ddDesc) {
                this.ddDesc = ddDesc;
            }

            public String getDdDiseaseSel() {
                return ddDiseaseSel;
            }

            public void setDdDiseaseSel(String ddDiseaseSel) {
                this.ddDiseaseSel = ddDiseaseSel;
            }

            public String getNmDisease() {
                return nmDisease;
            }

            public void setNmDisease(String nmDisease) {
                this.nmDisease = nmDisease;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }
        }
    }
}
