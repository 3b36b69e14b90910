/*
 * Response holder with an integer result code, a message string and one nested DatasBean record
 * made of many string, int, wrapper and Object fields. Each getter returns its field directly,
 * except getIsMatch, which maps null to 0. Each setter stores its argument unchanged, with no
 * validation or conversion. Primitive int fields default to 0, while String, Integer, Long and
 * Object fields default to null, so callers must handle null for those but cannot detect an unset
 * int. Unlike OtherDateResponse, neither class here implements Serializable.
 */
package com.sybera.com.Modle.health;

/**
 * A new instance has resp_code 0 and null datas and resp_msg until the setters run.
 */
public class CrHealth {

    /**
     * Holds exactly one DatasBean, not a collection, and it is null until setDatas is called, so
     * callers should check it before reading nested fields.
     */
    private DatasBean datas;
    /**
     * Primitive int, so a missing code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int resp_code;
    private String resp_msg;

    public DatasBean getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * Static nested class, so it can be instantiated and filled without an outer CrHealth
     * instance.
     */
    public static class DatasBean {

        private String addOprId;
        private String addTime;
        private String birthday;
        private String blood;
        /**
         * This and the other int fields below are primitives: each starts at 0, cannot hold null,
         * and its getter returns 0 when the field was never set.
         */
        private int bnz;
        private String clientName;
        private int dbry;
        private String ddFeeSource;
        private String ddIdentifyType;
        private String ddOccupation;
        private String ddRprSituation;
        private String deform;
        private String dizhi;
        private String drResponse;
        private String education;
        private String ehrAddition;
        private String ehrId;
        private String ehrNewno;
        private int fbjb;
        /**
         * Typed as Object, so it accepts a value of any type; callers must check the runtime type
         * with instanceof before casting what getFineManager returns.
         */
        private Object fineManager;
        private String gender;
        private int gglr;
        private int ggx;
        private int gxb;
        private int gxbgw;
        private int gxy;
        private int gxygw;
        private int gzgw;
        private int gzss;
        private int hbqt;
        private int hbw;
        private int hgxy;
        private String homePhone;
        private String hutong;
        /**
         * Long wrapper that stays null until setId is called, so unboxing the result of getId
         * without a null check throws NullPointerException.
         */
        private Long id;
        private String idCard;
        private String identify;
        /**
         * Stored as Integer but written only through setIsMatch(int) and read through
         * getIsMatch(), which returns int, so callers see 0 for null and can never store null
         * through the setter.
         */
        private Integer isMatch;
        /**
         * Object-typed like fineManager and rprHouseholder, so no type is enforced on what is
         * stored or returned.
         */
        private Object ischronicmgr;
        private String isdrink;
        /**
         * Integer on both the getter and the setter, so a null value survives a set-then-get round
         * trip, unlike isMatch.
         */
        private Integer ishavepro;
        private String issmoke;
        private int jtbjy;
        private String jwbs;
        private int kclr;
        private String lostreason;
        private String lou;
        private int lx;
        private String marriage;
        private int mbgl;
        private String medInsureNo;
        private String medsens;
        private String nation;
        private String nowAddress;
        private int nzz;
        private int nzzgw;
        private int qt;
        private String regaddr;
        private String rprAddress;
        /**
         * Accepts any object; getRprHouseholder hands back the same reference that was stored,
         * with its runtime type unchanged.
         */
        private Object rprHouseholder;
        private String rprNo;
        private String ssId;
        private String status;
        private int syry;
        private int tnb;
        private int tnbgw;
        /**
         * Long wrapper, null until set, kept as a number while addTime is kept as a String, so the
         * two need conversion before they can be compared.
         */
        private Long updateTime;
        private String vcsr;
        private int wbz;
        private int ybhmd;
        private int ygcc;
        private int zl;
        private int zxy;

        public String getAddOprId() {
            return addOprId;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBlood() {
            return blood;
        }

        /**
         * Like the other int getters, this returns the primitive field, so the result is 0 when
         * the field was never set.
         */
        public int getBnz() {
            return bnz;
        }

        public String getClientName() {
            return clientName;
        }

        public int getDbry() {
            return dbry;
        }

        public String getDdFeeSource() {
            return ddFeeSource;
        }

        public String getDdIdentifyType() {
            return ddIdentifyType;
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

        public String getDrResponse() {
            return drResponse;
        }

        public String getEducation() {
            return education;
        }

        public String getEhrAddition() {
            return ehrAddition;
        }

        public String getEhrId() {
            return ehrId;
        }

        public String getEhrNewno() {
            return ehrNewno;
        }

        public int getFbjb() {
            return fbjb;
        }

        /**
         * Returns the stored reference as Object, so a caller must cast it to use any
         * type-specific members.
         */
        public Object getFineManager() {
            return fineManager;
        }

        public String getGender() {
            return gender;
        }

        public int getGglr() {
            return gglr;
        }

        public int getGgx() {
            return ggx;
        }

        public int getGxb() {
            return gxb;
        }

        public int getGxbgw() {
            return gxbgw;
        }

        public int getGxy() {
            return gxy;
        }

        public int getGxygw() {
            return gxygw;
        }

        public int getGzgw() {
            return gzgw;
        }

        public int getGzss() {
            return gzss;
        }

        public int getHbqt() {
            return hbqt;
        }

        public int getHbw() {
            return hbw;
        }

        public int getHgxy() {
            return hgxy;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public String getHutong() {
            return hutong;
        }

        /**
         * Returns the wrapper unchanged, so the result is null when no id was set.
         */
        public Long getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdentify() {
            return identify;
        }

        /**
         * Returns 0 when isMatch is null, as it is on a fresh instance before setIsMatch runs.
         */
        public int getIsMatch() {
            return isMatch == null ? 0 : isMatch;
        }

        public Object getIschronicmgr() {
            return ischronicmgr;
        }

        public String getIsdrink() {
            return isdrink;
        }

        /**
         * Unlike getIsMatch, this keeps the wrapper type, so a missing value is returned as null
         * instead of 0.
         */
        public Integer getIshavepro() {
            return ishavepro;
        }

        public String getIssmoke() {
            return issmoke;
        }

        public int getJtbjy() {
            return jtbjy;
        }

        public String getJwbs() {
            return jwbs;
        }

        public int getKclr() {
            return kclr;
        }

        public String getLostreason() {
            return lostreason;
        }

        public String getLou() {
            return lou;
        }

        public int getLx() {
            return lx;
        }

        public String getMarriage() {
            return marriage;
        }

        public int getMbgl() {
            return mbgl;
        }

        public String getMedInsureNo() {
            return medInsureNo;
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

        public int getNzz() {
            return nzz;
        }

        public int getNzzgw() {
            return nzzgw;
        }

        public int getQt() {
            return qt;
        }

        public String getRegaddr() {
            return regaddr;
        }

        public String getRprAddress() {
            return rprAddress;
        }

        public Object getRprHouseholder() {
            return rprHouseholder;
        }

        public String getRprNo() {
            return rprNo;
        }

        public String getSsId() {
            return ssId;
        }

        public String getStatus() {
            return status;
        }

        public int getSyry() {
            return syry;
        }

        public int getTnb() {
            return tnb;
        }

        public int getTnbgw() {
            return tnbgw;
        }

        /**
         * May return null, so convert it to a primitive only after a null check.
         */
        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVcsr() {
            return vcsr;
        }

        public int getWbz() {
            return wbz;
        }

        public int getYbhmd() {
            return ybhmd;
        }

        public int getYgcc() {
            return ygcc;
        }

        public int getZl() {
            return zl;
        }

        public int getZxy() {
            return zxy;
        }

        public void setAddOprId(String addOprId) {
            this.addOprId = addOprId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBlood(String blood) {
            this.blood = blood;
        }

        /**
         * Stores the argument unchanged, with no range check; negative values are kept as given,
         * as with every setter in this class.
         */
        public void setBnz(int bnz) {
            this.bnz = bnz;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setDbry(int dbry) {
            this.dbry = dbry;
        }

        public void setDdFeeSource(String ddFeeSource) {
            this.ddFeeSource = ddFeeSource;
        }

        public void setDdIdentifyType(String ddIdentifyType) {
            this.ddIdentifyType = ddIdentifyType;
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

        public void setDrResponse(String drResponse) {
            this.drResponse = drResponse;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setEhrAddition(String ehrAddition) {
            this.ehrAddition = ehrAddition;
        }

        public void setEhrId(String ehrId) {
            this.ehrId = ehrId;
        }

        public void setEhrNewno(String ehrNewno) {
            this.ehrNewno = ehrNewno;
        }

        public void setFbjb(int fbjb) {
            this.fbjb = fbjb;
        }

        /**
         * Assigns the given reference, so the object stays shared with the caller, and null clears
         * the field.
         */
        public void setFineManager(Object fineManager) {
            this.fineManager = fineManager;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGglr(int gglr) {
            this.gglr = gglr;
        }

        public void setGgx(int ggx) {
            this.ggx = ggx;
        }

        public void setGxb(int gxb) {
            this.gxb = gxb;
        }

        public void setGxbgw(int gxbgw) {
            this.gxbgw = gxbgw;
        }

        public void setGxy(int gxy) {
            this.gxy = gxy;
        }

        public void setGxygw(int gxygw) {
            this.gxygw = gxygw;
        }

        public void setGzgw(int gzgw) {
            this.gzgw = gzgw;
        }

        public void setGzss(int gzss) {
            this.gzss = gzss;
        }

        public void setHbqt(int hbqt) {
            this.hbqt = hbqt;
        }

        public void setHbw(int hbw) {
            this.hbw = hbw;
        }

        public void setHgxy(int hgxy) {
            this.hgxy = hgxy;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        public void setHutong(String hutong) {
            this.hutong = hutong;
        }

        /**
         * Accepts null, which resets the id to the same state as a new instance.
         */
        public void setId(Long id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdentify(String identify) {
            this.identify = identify;
        }

        /**
         * The primitive parameter means null cannot be passed; an Integer argument is unboxed at
         * the call site and throws NullPointerException if it is null.
         */
        public void setIsMatch(int isMatch) {
            this.isMatch = isMatch;
        }

        /**
         * Any object or null may be stored, since the field's type is Object.
         */
        public void setIschronicmgr(Object ischronicmgr) {
            this.ischronicmgr = ischronicmgr;
        }

        public void setIsdrink(String isdrink) {
            this.isdrink = isdrink;
        }

        /**
         * Accepts null, which returns the field to its unset state so that getIshavepro yields
         * null again.
         */
        public void setIshavepro(Integer ishavepro) {
            this.ishavepro = ishavepro;
        }

        public void setIssmoke(String issmoke) {
            this.issmoke = issmoke;
        }

        public void setJtbjy(int jtbjy) {
            this.jtbjy = jtbjy;
        }

        public void setJwbs(String jwbs) {
            this.jwbs = jwbs;
        }

        public void setKclr(int kclr) {
            this.kclr = kclr;
        }

        public void setLostreason(String lostreason) {
            this.lostreason = lostreason;
        }

        public void setLou(String lou) {
            this.lou = lou;
        }

        public void setLx(int lx) {
            this.lx = lx;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setMbgl(int mbgl) {
            this.mbgl = mbgl;
        }

        public void setMedInsureNo(String medInsureNo) {
            this.medInsureNo = medInsureNo;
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

        public void setNzz(int nzz) {
            this.nzz = nzz;
        }

        public void setNzzgw(int nzzgw) {
            this.nzzgw = nzzgw;
        }

        public void setQt(int qt) {
            this.qt = qt;
        }

        public void setRegaddr(String regaddr) {
            this.regaddr = regaddr;
        }

        public void setRprAddress(String rprAddress) {
            this.rprAddress = rprAddress;
        }

        /**
         * Assigns the given reference as-is; the caller and this bean share the same object
         * afterwards.
         */
        public void setRprHouseholder(Object rprHouseholder) {
            this.rprHouseholder = rprHouseholder;
        }

        public void setRprNo(String rprNo) {
            this.rprNo = rprNo;
        }

        public void setSsId(String ssId) {
            this.ssId = ssId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSyry(int syry) {
            this.syry = syry;
        }

        public void setTnb(int tnb) {
            this.tnb = tnb;
        }

        public void setTnbgw(int tnbgw) {
            this.tnbgw = tnbgw;
        }

        /**
         * Takes a Long, so null is allowed and leaves getUpdateTime returning null.
         */
        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVcsr(String vcsr) {
            this.vcsr = vcsr;
        }

        public void setWbz(int wbz) {
            this.wbz = wbz;
        }

        public void setYbhmd(int ybhmd) {
            this.ybhmd = ybhmd;
        }

        public void setYgcc(int ygcc) {
            this.ygcc = ygcc;
        }

        public void setZl(int zl) {
            this.zl = zl;
        }

        /**
         * Setters run independently of each other, so any subset can be called in any order and
         * the remaining fields keep their defaults.
         */
        public void setZxy(int zxy) {
            this.zxy = zxy;
        }
    }
}
