package com.sybera.com.Modle.Qusetion;

import java.util.List;

/**
 * 问卷分类: content[]{title, content}
 */
public class ParentQuResponse {

    /**
     * getContent returns the stored list itself, and setContent replaces it without copying.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
