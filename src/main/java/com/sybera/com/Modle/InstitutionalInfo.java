package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 机构(站点)列表: resp_code, resp_msg, datas[]{address, coverPicture, customName, departCode, departName, shortName, distance, intro, latitude, longitude, telephone}
 */
public class InstitutionalInfo {

    private int resp_code;
    private String resp_msg;
    private List<DatasBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {

        /**
         * Serializable with no serialVersionUID, so adding or removing a field changes the default
         * UID and breaks reading earlier serialized copies.
         */
        private String address;
        private String coverPicture;
        private String customName;
        private String departCode;
        private String departName;
        private String shortName;
        /**
         * distance is a primitive double, so a missing value reads as 0.0, the same as a real zero
         * distance.
         */
        private double distance;
        private String intro;
        /**
         * Coordinates are strings, and Double.parseDouble throws on null or non-numeric text, so
         * check before parsing.
         */
        private String latitude;
        private String longitude;
        private String telephone;

        public String getAddress() {
            return address;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getCustomName() {
            return customName;
        }

        public String getDepartCode() {
            return departCode;
        }

        public String getDepartName() {
            return departName;
        }

        public String getShortName() {
            return shortName;
        }

        public double getDistance() {
            return distance;
        }

        public String getIntro() {
            return intro;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
