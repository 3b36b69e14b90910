package com.sybera.com.Modle;

import java.util.List;

/**
 * 上门服务记录分页列表: code, data[]{doctorName, doctorPhone, gpsInfo, serviceContent}
 */
public class PerResponse {

    private int code;
    /**
     * data may be null when absent, and getData returns the list itself.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String doctorName;
        private String doctorPhone;
        /**
         * gpsInfo is one string, so any coordinates in it must be parsed by the reader.
         */
        private String gpsInfo;
        private String serviceContent;

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorPhone() {
            return doctorPhone;
        }

        public String getGpsInfo() {
            return gpsInfo;
        }

        public String getServiceContent() {
            return serviceContent;
        }
    }
}
