package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 首页轮播: resp_code, datas[]{headline, contents, ctype, pictures, thumbnail}
 */
public class HomeBannerInfo {

    private int resp_code;
    private List<DatasBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {

        /**
         * Serializable with no serialVersionUID, so adding, removing or renaming a field changes
         * the default UID and breaks reading earlier serialized copies.
         */
        private String headline;
        private String contents;
        /**
         * ctype is an Integer, so it is null when absent, and unboxing it to int then throws.
         */
        private Integer ctype;
        private String pictures;
        private String thumbnail;

        public String getHeadline() {
            return headline;
        }

        public String getContents() {
            return contents;
        }

        public Integer getCtype() {
            return ctype;
        }

        public String getPictures() {
            return pictures;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
