package com.sybera.com.Modle;

/**
 * 抽奖结果: resp_code, datas{healthBills, imgUrl}
 */
public class AwardDate {

    private int resp_code;
    private DatasBean datas;

    public int getResp_code() {
        return resp_code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * healthBills is a long, so values beyond the int range still fit.
         */
        private long healthBills;
        private String imgUrl;

        public long getHealthBills() {
            return healthBills;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
