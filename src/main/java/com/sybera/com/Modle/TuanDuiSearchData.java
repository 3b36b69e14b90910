package com.sybera.com.Modle;

import java.util.List;

/**
 * 团队搜索结果: code, count, data[]{departCode, departName}
 */
public class TuanDuiSearchData {

    private int code;
    /**
     * count is separate from data and is not computed from it.
     */
    private int count;
    /**
     * data may be null when absent, and getData returns the list itself.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String departCode;
        private String departName;

        public String getDepartCode() {
            return departCode;
        }

        public String getDepartName() {
            return departName;
        }
    }
}
