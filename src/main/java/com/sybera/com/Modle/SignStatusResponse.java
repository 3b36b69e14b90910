package com.sybera.com.Modle;

/**
 * 小程序签到状态: code, msg, data{status}
 */
public class SignStatusResponse {

    private int code;
    private String msg;
    /**
     * data may be null, so check it before calling getStatus on it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
