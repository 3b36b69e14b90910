package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 医生(评价对象)分页列表: code, count, data[]{id, doctorName, departCode}
 */
public class DoctorFanModle {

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
     * Items are Serializable so a single doctor can be put in an Intent or Bundle. The outer
     * response is not Serializable.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String doctorName;
        private String departCode;

        public String getId() {
            return id;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDepartCode() {
            return departCode;
        }
    }
}
