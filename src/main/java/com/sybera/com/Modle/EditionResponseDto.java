package com.sybera.com.Modle;

import java.util.List;

/**
 * 最新版本信息: data[]{znzx, versionCode, versionName, url, content, isForce}
 */
public class EditionResponseDto {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Booleans read false when absent, so a missing znzx or isForce counts as off.
         */
        private boolean znzx;
        private int versionCode;
        private String versionName;
        private String url;
        private String content;
        /**
         * The getter for this field is named isForce(), not getIsForce().
         */
        private boolean isForce;

        public boolean isZnzx() {
            return znzx;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public boolean isForce() {
            return isForce;
        }
    }
}
