/*
 * Holds one response as plain mutable objects: a numeric code and a message wrapped around a
 * single DatasBean record, which carries a flat set of text and number fields, each with a getter
 * and a setter. Nothing here validates, converts or links fields to each other. Every setter
 * stores its argument as given, null included, and every getter hands back the stored reference. A
 * fresh instance has datas null and resp_code 0, so any reader must handle a response whose record
 * or code was never filled.
 */
package com.sybera.com.Modle;

public class HealthResponse {

    /**
     * A single record, not a list. It stays null until setDatas is called, so
     * getDatas().getClientName() on an unfilled response throws NullPointerException.
     */
    private DatasBean datas;
    /**
     * A primitive int, so an unset code reads as 0 rather than null, and an explicit 0 cannot be
     * told apart from a missing one. It is spelled with an underscore, unlike the camelCase fields
     * of DatasBean, and anything that maps values by field name depends on this exact spelling.
     */
    private int resp_code;
    /**
     * Free text with no default; it is null until set.
     */
    private String resp_msg;

    /**
     * Returns the stored DatasBean itself, not a copy, so changes made through the returned object
     * show up in this response.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    /**
     * Replaces the whole record. Passing null clears it, and later getDatas calls then return
     * null.
     */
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
     * Static nested class, so it can be created and filled without an enclosing HealthResponse and
     * attached later with setDatas. Its fields are Strings, boxed Integers and one Long, so every
     * value can be absent (null) as well as empty or zero. No equals, hashCode or toString is
     * declared, so two records holding identical values are unequal under equals and print in the
     * default Object form.
     */
    public static class DatasBean {

        private String addOprId;
        /**
         * addTime, birthday and updateTime are kept as raw strings, and no parsing or format check
         * happens here. Sorting them as strings follows character order, which matches calendar
         * order only if every value uses the same fixed-width layout.
         */
        private String addTime;
        private String birthday;
        /**
         * Many values come as a base field plus a twin ending in n, such as blood and bloodn,
         * gender and gendern, or nation and nationn. The two are stored independently and no
         * setter updates its twin, so code that changes one must set the other itself if both are
         * read.
         */
        private String blood;
        private String bloodn;
        /**
         * A boxed Integer, as is every Integer field in this class. Writing int v = getBnz()
         * throws NullPointerException when bnz was never set, so check for null first or keep the
         * value in an Integer variable.
         */
        private Integer bnz;
        private String clientName;
        private Integer dbry;
        private String ddFeeSource;
        private String ddFeeSourcen;
        private String ddIdentifyType;
        private String ddOccupation;
        private String ddRprSituation;
        private String deform;
        private String deformn;
        private String dizhi;
        private String dizhin;
        private String drResponse;
        private String education;
        private String educationn;
        private String ehrAddition;
        private String ehrId;
        private String ehrNewno;
        private Integer fbjb;
        private Integer fineManager;
        private String gender;
        private String gendern;
        private Integer gglr;
        private Integer ggx;
        private Integer gxb;
        private Integer gxbgw;
        private Integer gxy;
        private Integer gxygw;
        private Integer gzgw;
        private Integer gzss;
        private Integer hbqt;
        private Integer hbw;
        private Integer hgxy;
        /**
         * Held as text, so leading zeros and separators survive exactly as given; no length or
         * character check is made.
         */
        private String homePhone;
        private String hutong;
        private String hutongn;
        /**
         * The only Long field. Assigning getId() to a primitive long throws NullPointerException
         * while id is null. Comparing two ids with == compares Long references, and that can be
         * false for equal values outside the small cached range, so use equals.
         */
        private Long id;
        /**
         * Text, not a number, and unchecked: its length and characters are whatever the setter
         * received.
         */
        private String idCard;
        private String identify;
        private String identifyn;
        /**
         * isDrink and isSmoke are strings, not booleans, so tests on them compare text with
         * equals, and null is a separate third state.
         */
        private String isDrink;
        private String isDrinkn;
        /**
         * Unlike isDrink and isSmoke, isMatch is an Integer, so tests on it compare numbers and
         * still have to handle null.
         */
        private Integer isMatch;
        private String isSmoke;
        private String isSmoken;
        private Integer ischronicmgr;
        private Integer ishavepro;
        private Integer jtbjy;
        private String jwbs;
        private Integer kclr;
        private String lostReason;
        private String lostReasonn;
        private String lou;
        private Integer lx;
        private String marriage;
        private String marriagen;
        private Integer mbgl;
        /**
         * Stored as text like idCard and rprNo, with no format check.
         */
        private String medInsureNo;
        /**
         * medSensn and medsens differ in inner capitalisation, and their accessors getMedSensn and
         * getMedsens keep that difference, so they are two separate properties.
         */
        private String medSensn;
        private String medsens;
        private String nation;
        private String nationn;
        private String nowAddress;
        private Integer nzz;
        private Integer nzzgw;
        private String prpSituationn;
        private Integer qt;
        /**
         * regAddr and regaddrn also differ in inner capitalisation, giving the accessors
         * getRegAddr and getRegaddrn. A lookup by property name must match that spelling exactly.
         */
        private String regAddr;
        private String regaddrn;
        private String rprAddress;
        private String rprHouseholder;
        private String rprNo;
        private String ssId;
        private String ssIdn;
        /**
         * A String rather than an enum, so any text is accepted, and comparisons must use equals.
         */
        private String status;
        private Integer syry;
        private Integer tnb;
        private Integer tnbgw;
        private String updateTime;
        private String vcsr;
        private Integer wbz;
        private Integer ybhmd;
        private Integer ygcc;
        private Integer zl;
        private Integer zxy;

        /**
         * Getters return their field directly with no defaulting. An absent value comes back as
         * null, never as an empty string or 0.
         */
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

        public String getBloodn() {
            return bloodn;
        }

        public Integer getBnz() {
            return bnz;
        }

        public String getClientName() {
            return clientName;
        }

        public Integer getDbry() {
            return dbry;
        }

        public String getDdFeeSource() {
            return ddFeeSource;
        }

        public String getDdFeeSourcen() {
            return ddFeeSourcen;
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

        public String getDeformn() {
            return deformn;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getDizhin() {
            return dizhin;
        }

        public String getDrResponse() {
            return drResponse;
        }

        public String getEducation() {
            return education;
        }

        public String getEducationn() {
            return educationn;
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

        public Integer getFbjb() {
            return fbjb;
        }

        public Integer getFineManager() {
            return fineManager;
        }

        public String getGender() {
            return gender;
        }

        public String getGendern() {
            return gendern;
        }

        public Integer getGglr() {
            return gglr;
        }

        public Integer getGgx() {
            return ggx;
        }

        public Integer getGxb() {
            return gxb;
        }

        public Integer getGxbgw() {
            return gxbgw;
        }

        public Integer getGxy() {
            return gxy;
        }

        public Integer getGxygw() {
            return gxygw;
        }

        public Integer getGzgw() {
            return gzgw;
        }

        public Integer getGzss() {
            return gzss;
        }

        public Integer getHbqt() {
            return hbqt;
        }

        public Integer getHbw() {
            return hbw;
        }

        public Integer getHgxy() {
            return hgxy;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public String getHutong() {
            return hutong;
        }

        public String getHutongn() {
            return hutongn;
        }

        /**
         * The returned Long may be null; unbox it only after checking.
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

        public String getIdentifyn() {
            return identifyn;
        }

        public String getIsDrink() {
            return isDrink;
        }

        public String getIsDrinkn() {
            return isDrinkn;
        }

        public Integer getIsMatch() {
            return isMatch;
        }

        public String getIsSmoke() {
            return isSmoke;
        }

        public String getIsSmoken() {
            return isSmoken;
        }

        public Integer getIschronicmgr() {
            return ischronicmgr;
        }

        public Integer getIshavepro() {
            return ishavepro;
        }

        public Integer getJtbjy() {
            return jtbjy;
        }

        public String getJwbs() {
            return jwbs;
        }

        public Integer getKclr() {
            return kclr;
        }

        public String getLostReason() {
            return lostReason;
        }

        public String getLostReasonn() {
            return lostReasonn;
        }

        public String getLou() {
            return lou;
        }

        public Integer getLx() {
            return lx;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getMarriagen() {
            return marriagen;
        }

        public Integer getMbgl() {
            return mbgl;
        }

        public String getMedInsureNo() {
            return medInsureNo;
        }

        public String getMedSensn() {
            return medSensn;
        }

        public String getMedsens() {
            return medsens;
        }

        public String getNation() {
            return nation;
        }

        public String getNationn() {
            return nationn;
        }

        public String getNowAddress() {
            return nowAddress;
        }

        public Integer getNzz() {
            return nzz;
        }

        public Integer getNzzgw() {
            return nzzgw;
        }

        public String getPrpSituationn() {
            return prpSituationn;
        }

        public Integer getQt() {
            return qt;
        }

        public String getRegAddr() {
            return regAddr;
        }

        public String getRegaddrn() {
            return regaddrn;
        }

        public String getRprAddress() {
            return rprAddress;
        }

        public String getRprHouseholder() {
            return rprHouseholder;
        }

        public String getRprNo() {
            return rprNo;
        }

        public String getSsId() {
            return ssId;
        }

        public String getSsIdn() {
            return ssIdn;
        }

        public String getStatus() {
            return status;
        }

        public Integer getSyry() {
            return syry;
        }

        public Integer getTnb() {
            return tnb;
        }

        public Integer getTnbgw() {
            return tnbgw;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVcsr() {
            return vcsr;
        }

        public Integer getWbz() {
            return wbz;
        }

        public Integer getYbhmd() {
            return ybhmd;
        }

        public Integer getYgcc() {
            return ygcc;
        }

        public Integer getZl() {
            return zl;
        }

        public Integer getZxy() {
            return zxy;
        }

        /**
         * Setters store the argument unchanged, with no range or format check. Only the implicit
         * no-argument constructor exists, so a record is filled one setter call at a time and can
         * be read while only partly set.
         */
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

        public void setBloodn(String bloodn) {
            this.bloodn = bloodn;
        }

        public void setBnz(Integer bnz) {
            this.bnz = bnz;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setDbry(Integer dbry) {
            this.dbry = dbry;
        }

        public void setDdFeeSource(String ddFeeSource) {
            this.ddFeeSource = ddFeeSource;
        }

        public void setDdFeeSourcen(String ddFeeSourcen) {
            this.ddFeeSourcen = ddFeeSourcen;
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

        public void setDeformn(String deformn) {
            this.deformn = deformn;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public void setDizhin(String dizhin) {
            this.dizhin = dizhin;
        }

        public void setDrResponse(String drResponse) {
            this.drResponse = drResponse;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setEducationn(String educationn) {
            this.educationn = educationn;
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

        public void setFbjb(Integer fbjb) {
            this.fbjb = fbjb;
        }

        public void setFineManager(Integer fineManager) {
            this.fineManager = fineManager;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGendern(String gendern) {
            this.gendern = gendern;
        }

        public void setGglr(Integer gglr) {
            this.gglr = gglr;
        }

        public void setGgx(Integer ggx) {
            this.ggx = ggx;
        }

        public void setGxb(Integer gxb) {
            this.gxb = gxb;
        }

        public void setGxbgw(Integer gxbgw) {
            this.gxbgw = gxbgw;
        }

        public void setGxy(Integer gxy) {
            this.gxy = gxy;
        }

        public void setGxygw(Integer gxygw) {
            this.gxygw = gxygw;
        }

        public void setGzgw(Integer gzgw) {
            this.gzgw = gzgw;
        }

        public void setGzss(Integer gzss) {
            this.gzss = gzss;
        }

        public void setHbqt(Integer hbqt) {
            this.hbqt = hbqt;
        }

        public void setHbw(Integer hbw) {
            this.hbw = hbw;
        }

        public void setHgxy(Integer hgxy) {
            this.hgxy = hgxy;
        }

        public void setHomePhone(String homePhone) {
            this.homePhone = homePhone;
        }

        public void setHutong(String hutong) {
            this.hutong = hutong;
        }

        public void setHutongn(String hutongn) {
            this.hutongn = hutongn;
        }

        /**
         * Takes a Long, so setId(5) does not compile: an int literal cannot be widened and boxed
         * to Long in one step. Write setId(5L) instead.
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

        public void setIdentifyn(String identifyn) {
            this.identifyn = identifyn;
        }

        public void setIsDrink(String isDrink) {
            this.isDrink = isDrink;
        }

        public void setIsDrinkn(String isDrinkn) {
            this.isDrinkn = isDrinkn;
        }

        public void setIsMatch(Integer isMatch) {
            this.isMatch = isMatch;
        }

        public void setIsSmoke(String isSmoke) {
            this.isSmoke = isSmoke;
        }

        public void setIsSmoken(String isSmoken) {
            this.isSmoken = isSmoken;
        }

        public void setIschronicmgr(Integer ischronicmgr) {
            this.ischronicmgr = ischronicmgr;
        }

        public void setIshavepro(Integer ishavepro) {
            this.ishavepro = ishavepro;
        }

        public void setJtbjy(Integer jtbjy) {
            this.jtbjy = jtbjy;
        }

        public void setJwbs(String jwbs) {
            this.jwbs = jwbs;
        }

        public void setKclr(Integer kclr) {
            this.kclr = kclr;
        }

        public void setLostReason(String lostReason) {
            this.lostReason = lostReason;
        }

        public void setLostReasonn(String lostReasonn) {
            this.lostReasonn = lostReasonn;
        }

        public void setLou(String lou) {
            this.lou = lou;
        }

        public void setLx(Integer lx) {
            this.lx = lx;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setMarriagen(String marriagen) {
            this.marriagen = marriagen;
        }

        public void setMbgl(Integer mbgl) {
            this.mbgl = mbgl;
        }

        public void setMedInsureNo(String medInsureNo) {
            this.medInsureNo = medInsureNo;
        }

        public void setMedSensn(String medSensn) {
            this.medSensn = medSensn;
        }

        public void setMedsens(String medsens) {
            this.medsens = medsens;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setNationn(String nationn) {
            this.nationn = nationn;
        }

        public void setNowAddress(String nowAddress) {
            this.nowAddress = nowAddress;
        }

        public void setNzz(Integer nzz) {
            this.nzz = nzz;
        }

        public void setNzzgw(Integer nzzgw) {
            this.nzzgw = nzzgw;
        }

        public void setPrpSituationn(String prpSituationn) {
            this.prpSituationn = prpSituationn;
        }

        public void setQt(Integer qt) {
            this.qt = qt;
        }

        public void setRegAddr(String regAddr) {
            this.regAddr = regAddr;
        }

        public void setRegaddrn(String regaddrn) {
            this.regaddrn = regaddrn;
        }

        public void setRprAddress(String rprAddress) {
            this.rprAddress = rprAddress;
        }

        public void setRprHouseholder(String rprHouseholder) {
            this.rprHouseholder = rprHouseholder;
        }

        public void setRprNo(String rprNo) {
            this.rprNo = rprNo;
        }

        public void setSsId(String ssId) {
            this.ssId = ssId;
        }

        public void setSsIdn(String ssIdn) {
            this.ssIdn = ssIdn;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSyry(Integer syry) {
            this.syry = syry;
        }

        public void setTnb(Integer tnb) {
            this.tnb = tnb;
        }

        public void setTnbgw(Integer tnbgw) {
            this.tnbgw = tnbgw;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVcsr(String vcsr) {
            this.vcsr = vcsr;
        }

        public void setWbz(Integer wbz) {
            this.wbz = wbz;
        }

        public void setYbhmd(Integer ybhmd) {
            this.ybhmd = ybhmd;
        }

        public void setYgcc(Integer ygcc) {
            this.ygcc = ygcc;
        }

        public void setZl(Integer zl) {
            this.zl = zl;
        }

        /**
         * Like every setter here it returns void rather than this, so calls cannot be chained and
         * each must be a separate statement.
         */
        public void setZxy(Integer zxy) {
            this.zxy = zxy;
        }
    }
}
