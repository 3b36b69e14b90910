/*
 * Decodes hex-digit reading strings into doubles. getBSData, getCholData and getUAData read a
 * two-character unit and a two-character test type from the front of the string. Only when the
 * type matches their own code ("41", "61" or "51") do they pass the string to handleBeneCheckData;
 * otherwise they return 0. handleBeneCheckData builds a mantissa and an exponent nibble from the
 * last six characters, using the binary helpers to turn the nibble into a non-positive power of
 * ten, and fomateTwoPoint rounds the result.
 */
package com.sybera.com.smart.bene_check.bene_check;

import com.sybera.com.Utils.LogUtil;

import java.math.BigDecimal;

/**
 * 血糖仪相关数据验证类
 */

public class BeneChckUtil {

    public static final String TAG = "BeneChckUtil";

    /**
     *  格式化数据：将数据四舍五入保留两位小数点
     */
      public static double fomateTwoPoint(double d) {
          // Built from the exact binary value of d, so a double stored just below a .xx5 boundary
          // rounds down.
          BigDecimal bigDecimal = new BigDecimal(d);
          bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
          return bigDecimal.doubleValue();
      }
    /**
     * 血糖数据处理
     */
    public static double getBSData(String data) {


        //单位  （mmol/L mg/DL）
        String company = data.substring(0, 2);
        LogUtil.d(TAG, "单位 = " + company);
        //测量参数类型：（尿 糖 酸 胆固醇）
        String type = data.substring(2, 4);
        System.out.equals("type = " + type);
        // type always has two characters (shorter data throws before here), so this matches only
        // "41"; any other type logs and yields 0.
        if ("41".endsWith(type)) {
            return fomateTwoPoint(handleBeneCheckData(data));
        } else {
            LogUtil.d(TAG,"测量的不是血糖，请检查试纸！");
            return 0;
        }

    }

    /**
     * 胆固醇数据处理
     */
    public static double getCholData(String data) {

        //单位  （mmol/L mg/DL）
        String company = data.substring(0, 2);
        //测量参数类型：（尿 糖 酸 胆固醇）
        String type = data.substring(2, 4);
        LogUtil.d(TAG, "type = " + type);
        if ("61".equals(type)) {
            return fomateTwoPoint(handleBeneCheckData(data));
        } else {
            LogUtil.d(TAG,"测量的不是胆固醇，请检查试纸！");
            return 0;
        }
    }

    /**
     * 尿酸数据处理
     */
    public static double getUAData(String data) {


        //单位  （mmol/L mg/DL）
        String company = data.substring(0, 2);
        LogUtil.d(TAG, "单位 = " + company);
        //测量参数类型：（尿 糖 酸 胆固醇）
        String type = data.substring(2, 4);
        LogUtil.d(TAG, "type = " + type);
        if ("51".equals(type)) {
            return fomateTwoPoint(handleBeneCheckData(data));
        } else {
            LogUtil.d(TAG,"测量的不是尿酸，请检查试纸！");
            return 0;
        }
    }


    /**
     * 计算
     */

    private static double handleBeneCheckData(String data) {

        //数值 (有效位数是3位数)5 [0]	05
        String firstByte = data.substring(data.length() - 4, data.length() - 2);
        //4 [1]	04
        String secondByte = data.substring(data.length() - 6, data.length() - 4);

        StringBuffer stringBuffer = new StringBuffer();

        // The later byte goes first, so data ending "12E1FF" gives str "E112", and the final two
        // characters are ignored.
        String str = stringBuffer.append(firstByte).append(secondByte).toString();
        // The low three hex digits are the mantissa: "112" is 274.
        int value = Integer.parseInt(str.substring(str.length() - 3, str.length()), 16);
        LogUtil.d(TAG, "value=" + value);
        //标记点以及正负（7c，8B转2进制各一位）
        String flagBits = Integer.toBinaryString(Integer.valueOf(str.substring(0, 1), 16));
        // The bits are inverted and one is added below, negating the nibble; toBinaryString drops
        // leading zeros, so "E" (1110) gives 0001+1 = 2, while "3" (11) gives 00+1 = 1.
        char[] chars = flagBits.toCharArray();
        StringBuffer appendZero = new StringBuffer();
        for (int m = 0; m < chars.length; m++) {
            if ('0' == chars[m]) {
                appendZero.append('1');
            } else {
                appendZero.append('0');
            }
        }
        String binaryAddEdecimalPlacing = binaryAdd(appendZero.toString(), "0001");
        // unAbs makes the exponent non-positive, so 2 becomes -2.
        int decimalPlacing = unAbs(Integer.parseInt(binaryAddEdecimalPlacing, 2));
        double result = value * Math.pow(10, decimalPlacing);

        // For "E112" this is 274 × 10^-2 × 1000, about 2740, before the caller rounds it.
        return result * 1000;
    }


    public static int toInteger(String binaryValue) { // 二进制转十进制
        char[] stringArray = binaryValue.toCharArray(); // 将字符串转成字符数组
        int result = 0;
        for (int i = 0; i < stringArray.length; i++) {
            // Each character is weighted by its power of two, and += narrows the double product
            // back to int; an empty string gives 0, and a non-digit character throws
            // NumberFormatException.
            result += Integer.parseInt(new String(stringArray, i, 1)) * (Math.pow(2, stringArray.length - i - 1));  //(String(stringArray,i,1)：将字符转成字符串
        }
        return result;
    }

    /**
     * Adds the two values as decimal ints and returns the sum in binary without leading zeros,
     * e.g. "0001" and "0001" give "10".
     */
    public static String binaryAdd(String binaryMinuend, String binarySubtractor) {
        int decimalMinuend = toInteger(binaryMinuend);  // 转成十进制
        int decimalSubtractor = toInteger(binarySubtractor);
        int result = decimalSubtractor + decimalMinuend;
        return toBinaryString(result);
    }

    /**
     * 十进制转二进制
     */
    public static String toBinaryString(int value) {
        return Integer.toBinaryString(value);
    }


    /**
     * Negates a positive value and leaves zero or a negative value unchanged, so the result is
     * never positive.
     */
    public static int unAbs(int result) {
        return result > 0 ? -result : result;
    }
}
