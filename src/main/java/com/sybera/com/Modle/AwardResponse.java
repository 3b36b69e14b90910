package com.sybera.com.Modle;

import java.util.List;

/**
 * 奖品列表: resp_code, datas[]{awardName, imgUrl}
 */
public class AwardResponse {

    private int resp_code;
    /**
     * datas is a list here, unlike the single object in AwardDate.
     */
    private List<DatasBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String awardName;
        private String imgUrl;

        public String getAwardName() {
            return awardName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
