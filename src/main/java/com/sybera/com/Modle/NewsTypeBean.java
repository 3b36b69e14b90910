package com.sybera.com.Modle;

/**
 * 资讯分类
 */
public class NewsTypeBean {

    /**
     * id is an Integer, so it is null when absent, and unboxing null throws.
     */
    private Integer id;
    private String newsType;

    public Integer getId() {
        return id;
    }

    public String getNewsType() {
        return newsType;
    }
}
