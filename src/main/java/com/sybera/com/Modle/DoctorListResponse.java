package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 医生分页列表: code, count, data[]{fullName, imAccount, photo, professionalTitle, siteName}
 */
public class DoctorListResponse {

    private int code;
    private int count;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Items are Serializable so they can be passed between screens in an Intent.
     */
    public static class DataBean implements Serializable {

        /**
         * All fields are strings with no setters, so they are read-only after parsing.
         */
        private String fullName;
        private String imAccount;
        private String photo;
        private String professionalTitle;
        private String siteName;

        public String getFullName() {
            return fullName;
        }

        public String getImAccount() {
            return imAccount;
        }

        public String getPhoto() {
            return photo;
        }

        public String getProfessionalTitle() {
            return professionalTitle;
        }

        public String getSiteName() {
            return siteName;
        }
    }
}
