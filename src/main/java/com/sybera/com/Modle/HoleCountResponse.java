package com.sybera.com.Modle;

import java.util.List;

/**
 * 分页列表通用外层: code, count, data[]
 */
public class HoleCountResponse<T> {

    private int code;
    /**
     * count is its own field and is never derived from data.
     */
    private int count;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<T> getData() {
        return data;
    }
}
