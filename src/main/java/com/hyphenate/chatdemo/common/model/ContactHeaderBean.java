package com.hyphenate.chatdemo.common.model;

/**
 * 通讯录顶部固定入口：图标和名称（字符串资源）
 */
public class ContactHeaderBean {

    private int image;
    private int name;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }
}
