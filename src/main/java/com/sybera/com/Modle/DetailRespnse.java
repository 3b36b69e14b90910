/*
 * Holds one set of measurement readings together with their unit labels, as a plain mutable bean
 * with one getter and one setter per field and no other logic. Each numeric reading is a boxed
 * Double, so a reading that was never set stays null. Most readings have a matching String unit
 * field, and the class never checks the unit against the value. No method converts, rounds or
 * validates anything, so whatever is set is returned unchanged.
 */
package com.sybera.com.Modle;

public class DetailRespnse {

    /**
     * Paired with bfpUnit below, but the two are set separately, so nothing stops a value without
     * a unit or a unit without a value.
     */
    private Double bfp;
    private String bfpUnit;
    private Double bm;
    private String bmUnit;
    /**
     * bmre has no companion unit field, and neither do mme or vfg, so this class gives no unit for
     * them.
     */
    private Double bmre;
    private Double bwc;
    private String bwcUnit;
    private Double bwr;
    private String bwrUnit;
    private Double fm;
    private String fmUnit;
    /**
     * The id is kept as a String, so comparing two ids needs equals rather than == or numeric
     * ordering.
     */
    private String id;
    private Double itfw;
    private String itfwUnit;
    private Double kj;
    private String kjUnit;
    private Double ma;
    /**
     * measureDay is stored as raw text with no date parsing or format check, so its format is
     * whatever the setter was given.
     */
    private String measureDay;
    private Double mm;
    private String mmUnit;
    private Double mme;
    private Double ri;
    private Double sbw;
    private String sbwUnit;
    private Double tdoo;
    private String tdooUnit;
    private Double vfg;

    /**
     * This and every other Double getter here returns the boxed field directly; unboxing a null
     * result into a primitive double throws NullPointerException, so check for null first.
     */
    public Double getBfp() {
        return bfp;
    }

    /**
     * Accepts null, which clears the reading, and makes no range check, so negative or NaN values
     * are stored as given.
     */
    public void setBfp(Double bfp) {
        this.bfp = bfp;
    }

    public String getBfpUnit() {
        return bfpUnit;
    }

    public void setBfpUnit(String bfpUnit) {
        this.bfpUnit = bfpUnit;
    }

    public Double getBm() {
        return bm;
    }

    public void setBm(Double bm) {
        this.bm = bm;
    }

    public String getBmUnit() {
        return bmUnit;
    }

    public void setBmUnit(String bmUnit) {
        this.bmUnit = bmUnit;
    }

    public Double getBmre() {
        return bmre;
    }

    public void setBmre(Double bmre) {
        this.bmre = bmre;
    }

    public Double getBwc() {
        return bwc;
    }

    public void setBwc(Double bwc) {
        this.bwc = bwc;
    }

    public String getBwcUnit() {
        return bwcUnit;
    }

    public void setBwcUnit(String bwcUnit) {
        this.bwcUnit = bwcUnit;
    }

    public Double getBwr() {
        return bwr;
    }

    public void setBwr(Double bwr) {
        this.bwr = bwr;
    }

    public String getBwrUnit() {
        return bwrUnit;
    }

    public void setBwrUnit(String bwrUnit) {
        this.bwrUnit = bwrUnit;
    }

    public Double getFm() {
        return fm;
    }

    public void setFm(Double fm) {
        this.fm = fm;
    }

    public String getFmUnit() {
        return fmUnit;
    }

    public void setFmUnit(String fmUnit) {
        this.fmUnit = fmUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getItfw() {
        return itfw;
    }

    public void setItfw(Double itfw) {
        this.itfw = itfw;
    }

    public String getItfwUnit() {
        return itfwUnit;
    }

    public void setItfwUnit(String itfwUnit) {
        this.itfwUnit = itfwUnit;
    }

    public Double getKj() {
        return kj;
    }

    public void setKj(Double kj) {
        this.kj = kj;
    }

    public String getKjUnit() {
        return kjUnit;
    }

    public void setKjUnit(String kjUnit) {
        this.kjUnit = kjUnit;
    }

    public Double getMa() {
        return ma;
    }

    public void setMa(Double ma) {
        this.ma = ma;
    }

    public String getMeasureDay() {
        return measureDay;
    }

    public void setMeasureDay(String measureDay) {
        this.measureDay = measureDay;
    }

    public Double getMm() {
        return mm;
    }

    public void setMm(Double mm) {
        this.mm = mm;
    }

    public String getMmUnit() {
        return mmUnit;
    }

    public void setMmUnit(String mmUnit) {
        this.mmUnit = mmUnit;
    }

    public Double getMme() {
        return mme;
    }

    public void setMme(Double mme) {
        this.mme = mme;
    }

    public Double getRi() {
        return ri;
    }

    public void setRi(Double ri) {
        this.ri = ri;
    }

    public Double getSbw() {
        return sbw;
    }

    public void setSbw(Double sbw) {
        this.sbw = sbw;
    }

    public String getSbwUnit() {
        return sbwUnit;
    }

    public void setSbwUnit(String sbwUnit) {
        this.sbwUnit = sbwUnit;
    }

    public Double getTdoo() {
        return tdoo;
    }

    public void setTdoo(Double tdoo) {
        this.tdoo = tdoo;
    }

    public String getTdooUnit() {
        return tdooUnit;
    }

    public void setTdooUnit(String tdooUnit) {
        this.tdooUnit = tdooUnit;
    }

    public Double getVfg() {
        return vfg;
    }

    public void setVfg(Double vfg) {
        this.vfg = vfg;
    }
}
