package com.sybera.com.Modle;

import java.util.List;

/**
 * 通知列表/详情: code, data[]{id, title, publishDate, content}
 */
public class NoticeBean {

    private int code;
    /**
     * data may be null when absent.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id is a Long, so it is null when absent, and unboxing it to long then throws.
         */
        private Long id;
        private String title;
        private String publishDate;
        private String content;

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getContent() {
            return content;
        }
    }
}
