package com.sybera.com.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值格式化。
 */
public class NumberUtil {

    private NumberUtil() {
    }

    /** 四舍五入保留两位小数 */
    public static float fomateTwoPoint(float value) {
        // Float.toString gives the short decimal form, so 2.675f becomes 2.68 rather than 2.67.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
