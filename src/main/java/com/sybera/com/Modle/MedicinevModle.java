package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 药品分页列表: code, data[]{mftId, name, commonname, ybcommonname, pym, spec, unitname, dosage, price, departName, ddOutpClass, ddOutpClassNew}
 */
public class MedicinevModle {

    /**
     * code is a primitive int, so a missing code reads as 0.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable with no serialVersionUID, so changing the fields changes the default UID.
     */
    public static class DataBean implements Serializable {

        private String mftId;
        private String name;
        private String commonname;
        private String ybcommonname;
        private String pym;
        private String spec;
        private String unitname;
        private String dosage;
        /**
         * price and dosage are strings. Parse them before any arithmetic, since the text may not
         * be numeric.
         */
        private String price;
        private String departName;
        private String ddOutpClass;
        private String ddOutpClassNew;

        public String getMftId() {
            return mftId;
        }

        public String getName() {
            return name;
        }

        public String getCommonname() {
            return commonname;
        }

        public String getYbcommonname() {
            return ybcommonname;
        }

        public String getPym() {
            return pym;
        }

        public String getSpec() {
            return spec;
        }

        public String getUnitname() {
            return unitname;
        }

        public String getDosage() {
            return dosage;
        }

        public String getPrice() {
            return price;
        }

        public String getDepartName() {
            return departName;
        }

        public String getDdOutpClass() {
            return ddOutpClass;
        }

        public String getDdOutpClassNew() {
            return ddOutpClassNew;
        }
    }
}
