package com.hyphenate.easeui.model;

import java.util.List;

/**
 * 按手机号查环信账号: resp_code, datas[]{imAccount, headImage, type}
 */
public class SearchHuanXinIdData {

    private int resp_code;
    private List<DatasDTO> datas;

    public int getResp_code() {
        return resp_code;
    }

    /**
     * Null when the response has no datas list. Otherwise there is one entry per account found.
     */
    public List<DatasDTO> getDatas() {
        return datas;
    }

    /**
     * One account found for the phone number. type is passed through as an int and not interpreted
     * here.
     */
    public static class DatasDTO {

        private String imAccount;
        private String headImage;
        private int type;

        public String getImAccount() {
            return imAccount;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getType() {
            return type;
        }
    }
}
