package com.sybera.com.Modle;

import java.util.List;

/**
 * 健康币记录分页列表: code, count, data[]{amount, awardName, creatTime, reasons, tradeTime}
 */
public class AwardHealthBean {

    /**
     * code and count are ints and read as 0 when absent.
     */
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

    public static class DataBean {

        /**
         * Amounts and times are kept as strings, and callers must parse them to get numbers.
         */
        private String amount;
        private String awardName;
        private String creatTime;
        private String reasons;
        private String tradeTime;

        public String getAmount() {
            return amount;
        }

        public String getAwardName() {
            return awardName;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getReasons() {
            return reasons;
        }

        public String getTradeTime() {
            return tradeTime;
        }
    }
}
