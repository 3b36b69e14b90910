package com.hyphenate.easeui.model;

/**
 * 按环信 ID 取头像昵称: resp_code, datas{headImage, name}
 */
public class NickImageBean {

    private int resp_code;
    private DatasBean datas;

    public int getResp_code() {
        return resp_code;
    }

    /**
     * Null when the response has no datas; check it before reading headImage or name.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String headImage;
        private String name;

        public String getHeadImage() {
            return headImage;
        }

        public String getName() {
            return name;
        }
    }
}
