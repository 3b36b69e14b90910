package com.sybera.com.Modle;

import java.util.List;

/**
 * 智能设备测量记录分页列表: code, count, data[]
 */
public class SmartEquipResponse {

    private int code;
    /**
     * count is its own field and is never derived from data.
     */
    private int count;
    private List<EqumipRequest> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<EqumipRequest> getData() {
        return data;
    }
}
