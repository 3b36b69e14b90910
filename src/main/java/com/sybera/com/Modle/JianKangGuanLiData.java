package com.sybera.com.Modle;

/**
 * 健康管理日期选择项
 */
public class JianKangGuanLiData {

    /**
     * date is plain text, and no parsing or format check happens here.
     */
    private String date;

    public String getDate() {
        return date;
    }
}
