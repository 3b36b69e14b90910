package com.sybera.com.Modle;

/**
 * 小程序接口令牌: code, data
 */
public class SmallProgramTokenBean {

    private int code;
    /**
     * data holds the token as plain text.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
