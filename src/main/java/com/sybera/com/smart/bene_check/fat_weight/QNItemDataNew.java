/*
 * Adds two public text fields, analysis and unit, to the scale library's item record;
 * IndicatorAdapter reads them for each row's judgement and unit.
 */
package com.sybera.com.smart.bene_check.fat_weight;

import com.kitnew.ble.QNItemData;

/**
 * 给肥秤人体成分数据计算中做数据扩展,实际上自带的QNItemData 已经有name了
 */
public class QNItemDataNew extends QNItemData {


    public String analysis;

    // 单位
    public String unit;


    public QNItemDataNew(int code, double v) {
        super(code, v);
    }

    @Override
    public String toString() {
        return "QNItemDataNew{" +
                "unit='" + unit + '\'' +
                '}';
    }

    public QNItemDataNew(int code, float v) {
        super(code, v);
    }
}
