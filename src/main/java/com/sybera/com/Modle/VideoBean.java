package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

/**
 * 小视频分页列表 (GetVideoList): code, count, data[]{id, title, url, coverPicture, addTime}
 */
public class VideoBean {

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
     * Serializable with no serialVersionUID, so changing the fields changes the default UID.
     */
    public static class DataBean implements Serializable {

        /**
         * id is a Long, so it is null when absent. Check it before unboxing.
         */
        private Long id;
        private String title;
        private String url;
        private String coverPicture;
        private String addTime;

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
