package com.sybera.com.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 检测指标工具类
 */

public class IndicatorUtil {
    public final static String TAG = "IndicatorUtil";

    /**
     * Masking with 0xFF turns negative bytes into 00–FF. Each byte is padded to two digits and
     * followed by a space, and the trailing space is trimmed: {0x0A, -1} gives "0A FF", and an
     * empty array gives "".
     */
    public static String byte2HexStr(final byte[] b) {
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }
            hs = hs + " ";
        }
        return hs.toUpperCase().trim();
    }

    /**
     * Always returns exactly 750 strings built from the first 10 bytes of each of the first 750
     * rows. Fewer rows or shorter rows throw ArrayIndexOutOfBoundsException, and extra rows or
     * bytes are ignored.
     */
    public static String[] byte2HexStrArr(final byte[][] b) {
        String hs = "";
        String stmp = "";
        String[] ss = new String[750];
        for (int i = 0; i < 750; i++) {
            for (int n = 0; n < 10; n++) {
                stmp = (Integer.toHexString(b[i][n] & 0XFF));
                if (stmp.length() == 1) {
                    hs = hs + "0" + stmp;
                } else {
                    hs = hs + stmp;
                }
                hs = hs + " ";
            }
            ss[i] = hs.toUpperCase().trim();
            // Resetting the buffer keeps each row's string separate from the one before.
            hs = "";
        }

        return ss;
    }

    //以空格分隔的十六进制字符串转换成字符
    public static String print10(String str) {
        // Each space-separated token is read as base 16 and cast to a char, so "48 49" gives "HI".
        // An empty input or a doubled space yields an empty token, which throws
        // NumberFormatException.
        StringBuffer stringBuffer = new StringBuffer();
        String[] s = str.split(" ");
        for (int i = 0; i < s.length; i++) {
            int value = Integer.parseInt(s[i], 16);
            String name = String.valueOf((char) value);
            stringBuffer.append(name);
        }
        return stringBuffer.toString();
    }

    /**
     * Sums the hex bytes of each row, so "0A FF" gives 10+255 = 265. The result always has 750
     * entries: unused slots stay 0, and more than 750 rows throws ArrayIndexOutOfBoundsException.
     */
    public static int[] print10(String[] ss) {
        int count = 0;
        String[] b = new String[10];
        int[] a = new int[750];
        for (int i = 0; i < ss.length; i++) {
            b = ss[i].split(" ");
            count = 0;
            for (int j = 0; j < b.length; j++) {
                count += Integer.parseInt(b[j], 16);
            }
            a[i] = count;
        }
        return a;
    }

    /**
     * 保存用户上传的头像
     *
     * @param mProtraitName 头像图片路径
     * @param protraitName 保存的头像名称（不含.bmp）
     * @return
     */

    public static boolean saveHeadImage(String mProtraitName, String protraitName) {
        // Copies the source bytes unchanged to protraitName plus ".bmp", so no format conversion
        // takes place. A missing source throws FileNotFoundException, which is an IOException, so
        // the method returns false.
        try {
            File f = new File(mProtraitName);
            FileInputStream fis = new FileInputStream(f);

            BufferedInputStream bis = new BufferedInputStream(fis);
            File file = new File(protraitName + ".bmp");
            // An existing target is kept as is and counts as success, without any copying.
            if (file.exists()) {
                bis.close();
                fis.close();
                return true;

            } else {
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);

                BufferedOutputStream bos = new BufferedOutputStream(fos);
                // Copies in 1024-byte chunks, and writes only len bytes so that a short final read
                // adds no stale data.
                byte[] b = new byte[1024];
                int len;
                while ((len = bis.read(b)) != -1) {
                    bos.write(b, 0, len);
                }
                bos.flush();
                bos.close();
                fos.close();
                bis.close();
                fis.close();
                return true;
            }

        } catch (IOException e) {
            return false;
        }

    }

    /**
     * Unknown codes return an empty string, and a null code throws NullPointerException from the
     * String switch.
     */
    public static String getIndicatorInfoByCode(String code) {
        String codeInfo = "";
        switch (code) {
            //人体成分分析仪
            case "IK-001":
                codeInfo = "基础代谢量";
                break;
            case "IA-000":
                codeInfo = "心率";
                break;
            case "IA-002":
                codeInfo = "身高";
                break;

            case "IA-003":
                codeInfo = "体重";
                break;
            case "IA-005":
                codeInfo = "BMI(体重指数)";
                break;
            case "IK-015":
                codeInfo = "骨骼肌率";
                break;
            case "IK-003":
                codeInfo = "体脂肪率";
                break;
            case "IK-016":
                codeInfo = "皮下脂肪率";
                break;
            case "IK-006":
                codeInfo = "骨量（无机盐)";
                break;
            case "IK-005":
                codeInfo = "蛋白质";
                break;
            case "IK-008":
                codeInfo = "身体水分";
                break;
            case "IK-017":
                codeInfo = "内脏脂肪等级";
                break;
            case "IA-014":
                codeInfo = "血压";
                break;
            case "IA-010":
                codeInfo = "体温";
                break;
            //尿常规
            case "AA-005":
                codeInfo = "尿蛋白质";
                break;
            case "AA-007":
                codeInfo = "尿糖";
                break;
            case "AA-008":
                codeInfo = "尿比重";
                break;
            case "AA-009":
                codeInfo = "尿PH";
                break;
            case "AA-016":
                codeInfo = "尿酮体";
                break;

            case "AA-018":
                codeInfo = "尿白细胞";
                break;
            case "AA-023":
                codeInfo = "尿潜血";
                break;
            case "AA-027":
                codeInfo = "尿亚硝酸盐";
                break;
            case "AA-028":
                codeInfo = "尿胆原";
                break;
            case "AA-014":
                codeInfo = "胆红素";
                break;
            case "AA-030":
                codeInfo = "尿维生素C";
                break;
            //血液测量
            case "CF-002":
                codeInfo = "甘油三酯";
                break;
            case "CC-002":
                codeInfo = "血尿酸";
                break;
            case "CF-008":
                codeInfo = "低密度脂蛋白";
                break;
            case "CF-007":
                codeInfo = "高密度脂蛋白";
                break;
            case "CD-003":
                codeInfo = "餐后血糖";
                break;
            case "CD-002":
                codeInfo = "空腹血糖";
                break;
            case "CG-005":
                codeInfo = "血氧饱和度";
                break;
            case "CF-006":
                codeInfo = "总胆固醇";
                break;
        }
        return codeInfo;
    }

    /**
     * 用户类型分类
     *
     * @param type 类型参数
     * @return 返回用户类型
     */
    public static String userType(int type) {
        // Any type outside 1–4, including 0 and negatives, falls to the default label.
        String userType = "";
        switch (type) {
            case 1:
                userType = "个人普通客户";
                break;
            case 2:
                userType = "团体普通客户";
                break;
            case 3:
                userType = "体验客户";
                break;
            case 4:
                userType = "会员客户";
                break;
            default:
                userType = "正常客户";
                break;
        }

        return userType;
    }

    /**
     * 心电检查结果
     *
     * @param num 心电分析结果代码
     * @return 心电分析结果描述
     */
    public static String analysisXinLv(int num) {
        // Codes not listed, including 0, return the default message asking for a new measurement.
        String flag = "";
        switch (num) {
            case 3:
                flag = "疑似窦性停搏";
                break;
            case 4:
                flag = "心动过快";
                break;
            case 6:
                flag = "心动过缓";
                break;
            case 7:
                flag = "疑似异位心律";
                break;
            case 9:
                flag = "疑似连发室性早搏";
                break;
            case 10:
                flag = "疑似三联律";
                break;
            case 11:
                flag = "疑似二联律";
                break;
            case 12:
                flag = "疑似R on T现象";
                break;
            case 14:
                flag = "疑似连发早搏";
                break;
            case 15:
                flag = "疑似早搏";
                break;
            case 20:
                flag = "疑似心律失常";
                break;
            case 21:
                flag = "本次测试信号不足，请再次测量";
                break;
            case 84:
                flag = "正常心电图";
                break;
            default:
                flag = "没有对应的心电分析，请重新测量";
                break;
        }
        return flag;
    }

    /**
     * 根据当前月份，查询上一个月份，返回yyyy-MM格式的年月份
     *
     * @param dateStr yyyy-MM
     * @return yyyy-MM，解析失败时返回空字符串
     */
    public static String monthReductionOne(String dateStr) {
        // The Calendar subtraction rolls over years, so month 01 becomes month 12 of the previous
        // year. DateFormat.parse reads only a leading match, so trailing text after yyyy-MM is
        // ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String curStr = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime((sdf.parse(dateStr)));
            c.add(Calendar.MONTH, -1);
            curStr = sdf.format(c.getTime());
        } catch (ParseException e) {
            return "";
        }
        return curStr;
    }

    /**
     * 将日期字符串格式化为yyyy-MM格式的年月份
     *
     * @param format 日期字符串
     * @return yyyy-MM，解析失败时返回空字符串
     */
    public static String monthFormat(String format) {
        // Parsing and formatting again normalises the input: leading zeros are added, and because
        // SimpleDateFormat is lenient by default, month 13 rolls into January of the next year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String curStr = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime((sdf.parse(format)));
            curStr = sdf.format(c.getTime());
        } catch (ParseException e) {
            return "";
        }
        return curStr;
    }

    /**
     * 上个一个月
     *
     * @return yyyy - MM -dd HH:mm:ss
     */
    public static String monthSubtract() {
        // Formatting the current time and parsing it back drops the milliseconds. Calendar.add
        // clamps the day, so the 31st of a month becomes the last day of a shorter previous month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDate = sdf.format(new Date());
        String mon = "";
        try {
            Date date = sdf.parse(curDate);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            calendar.add(Calendar.MONTH, -1);
            mon = sdf.format(calendar.getTime());
        } catch (ParseException e) {
            // Failure returns null here, unlike the empty string from the yyyy-MM methods.
            return null;
        }
        return mon;
    }

    /**
     * 上一年
     *
     * @return yyyy - MM -dd HH:mm:ss
     */
    public static String yearSubtract() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDate = sdf.format(new Date());
        String year = "";
        try {
            Date date = sdf.parse(curDate);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Subtracting a year from February 29 clamps to February 28.
            calendar.add(Calendar.YEAR, -1);
            year = sdf.format(calendar.getTime());
        } catch (ParseException e) {
            return null;
        }
        return year;

    }

    //单个字节转十六进制字符串（带0x前缀）
    public static String Alonebyte2HexStr(byte bs) {
        String abc = "0x";
        // No zero padding is added and the digits stay lowercase: 0x05 gives "0x5", and -1 gives
        // "0xff".
        abc += Integer.toHexString((bs & 0xFF));
        return abc;
    }

    /**
     * 解析血脂检测数据（第7至10行）
     *
     * @param mList 设备返回的原始数据
     * @return 以逗号分隔的各项检测值，mg/dl和g/L换算为mmol/L
     */
    public static String BodyCHOLRead(byte[] mList) {
        // Bytes become space-separated hex, then each hex pair becomes one character, which
        // rebuilds the device's text.
        String str = print10(byte2HexStr(mList));
        // "0A" decodes to a line-feed character, which then serves as the split pattern for lines.
        String dd = print10("0A");
        String[] split = str.split(dd);
        for (int i = 0; i < split.length; i++) {
        }
        String unit = "";//获取当前值的单位
        // At least 11 lines are expected, and each must contain a double quote followed by "key:
        // value unit". Otherwise the indexing throws an exception.
        String string = split[7];
        // The unit is taken from line 7 only; if it matches none of "mmol/L", "mg/dl" or "g/L",
        // unit stays empty and values later fall through unconverted.
        if (string.split("\"")[1].split(":")[1].trim().contains("mmol/L")) {
            unit = "mmol/L";
        } else if (string.split("\"")[1].split(":")[1].trim().contains("mg/dl")) {
            unit = "mg/dl";
        } else if (string.split("\"")[1].split(":")[1].trim().contains("g/L")) {
            unit = "g/L";
        }
        int numCount = 0;
        StringBuilder mSb = new StringBuilder();
        for (int i = 7; i < 11; i++) {
            String string1 = split[i].split("\"")[1];
            String string2 = string1.split(":")[1];
            String trim = string2.trim();
            String value = "";
            // Splits on runs of spaces. "5.2 mmol/L" gives value 5.2. With three tokens, as in "A
            // 2.5 mmol/L", the first token is appended with no separator before the converted
            // value. Any other count gives "----".
            String[] split2 = trim.split(" +");
            if (split2.length == 3) {
                mSb.append(split2[0]);
                value = split2[1];
            } else if (split2.length == 2) {
                value = split2[0];
            } else {
                value = "----";
            }
            if ("----".equals(value)) {
                mSb.append(value).append(",");
            } else if (i != 11 && "mg/dl".equals(unit)) {
                mSb.append(unitConversion(value, numCount)).append(",");
            } else if (i != 11 && "mmol/L".equals(unit)) {
                mSb.append(value).append(",");
            } else if (i != 11 && "g/L".equals(unit)) {
                // g/L is multiplied by 100 to get mg/dl first, so 1.5 becomes 150.0, and 150/38.7
                // gives 3.88.
                String format = String.valueOf(Double.parseDouble(value) * 100);
                mSb.append(unitConversion(format, numCount)).append(",");
            } else {
                mSb.append(value).append(",");
            }
            numCount++;
        }
        // Drops the trailing comma. The loop always appends four entries, so the builder is never
        // empty here.
        return mSb.substring(0, mSb.length() - 1);
    }

    /**
     * Divides by 38.7 for indexes 0, 2 and 3 and by 88.6 for index 1, and returns null for any
     * other index. For example, 200 at index 0 gives 5.17, and 150 at index 1 gives 1.69. The
     * default-locale NumberFormat keeps at most two decimals and may add grouping separators or a
     * locale decimal mark.
     */
    private static String unitConversion(String value, int i) {
        double parseDouble = Double.parseDouble(value);
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        if (i == 0) {
            return numberFormat.format(parseDouble / 38.7);
        } else if (i == 1) {
            return numberFormat.format(parseDouble / 88.6);
        } else if (i == 2) {
            return numberFormat.format(parseDouble / 38.7);
        } else if (i == 3) {
            return numberFormat.format(parseDouble / 38.7);
        }
        return null;
    }
}
