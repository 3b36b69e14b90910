/*
 * Maps single health readings to short Chinese status labels by comparing them against fixed
 * threshold ranges. Each method is a standalone static check. Most walk an if/else-if chain over
 * adjacent ranges and leave the empty string when no branch matches, as happens for NaN. Two
 * choose thresholds by a sex code, where only "1" selects the first set. Blood pressure grades
 * both readings separately, then turns the higher grade into text through Analyse. Boxed arguments
 * are unboxed, so a null argument throws NullPointerException.
 */
package com.sybera.com.Utils;

public class DataAnalyseUtil {
    /**
     * Each lower bound is inclusive: 24.0 fails bmi<24 and is labelled 超重, and 28.0 is 肥胖.
     */
    public static String BMIAnakyse(Float bmi){
        String  status="";
        if (bmi< 18.5){
            status="偏低"; // 体质偏瘦
        }else if(bmi>=18.5 && bmi <24){
            status="正常"; // 体质正常
        }else if (bmi>=24.f && bmi<28){
            status="超重"; // 体质超重
        }else if (bmi>=28){
            status="肥胖"; // 体质肥胖
        }
        return status;
    }
    public static String CHOLAnakyse(Float cholesterol){
        String  status="";
        // The two outer bands are tested first, so the later range checks only see values from
        // 2.82 up to 6.2; e.g. 6.2 gives 过高 and 6.0 gives 偏高.
        if (cholesterol< 2.82) {
            status="偏低"; // 胆固醇偏低
        }else if (cholesterol >=6.2){
            status="过高"; // 胆固醇过高
        }else if (cholesterol >= 2.82 && cholesterol <5.18){
            status="正常"; // 胆固醇正常
        }else if (cholesterol>=5.18 && cholesterol<6.2){
            status="偏高"; // 胆固醇偏高
        }
        return status;
    }
    public static String DMAnalyse(Float factor){
        String  status="";
        // Outer bands come first again; 3.37 up to 4.14 is the 偏高 band just below the 过高 cutoff,
        // e.g. 4.0 gives 偏高.
        if (factor >= 4.14){
            status="过高"; // 如果在最大正常范围之上，标记为过高
        } else if (factor < 2.67) {
            status="偏低"; // 如果在最小正常范围之下，标记为偏低
        }else if (factor >= 2.67 && factor <3.37){
            status="正常"; // 如果在最小正常范围内，标记为正常
        }else if (factor >= 3.37 && factor <4.14){
            status="偏高"; // 如果在最大正常范围内，标记为偏高
        }
        return status;
    }
    public static String GMAnalyse(Float factor){
        String  status="";
        // Only three bands here, with no 过高 label: 1.2 gives 正常 and 1.6 gives 偏高.
        if (factor >= 1.55){
            status="偏高"; // 如果在正常范围之上，标记为偏高
        } else if (factor < 1.04) {
            status="偏低"; // 如果在正常范围之下，标记为偏低
        }else if (factor >= 1.04 && factor <1.55){
            status="正常"; // 如果在正常范围内，标记为正常
        }
        return status;
    }
    public static String GYSZAnalyse(Float factor){
        String  status="";
        // Normal runs from 0.56 up to 1.7, and 1.7 up to 2.26 is 偏高; e.g. 2.0 gives 偏高.
        if (factor >= 2.26){
            status="过高"; // 如果在最大正常范围之上，标记为过高
        }else if(factor < 0.56){
            status="偏低"; // 如果在最小正常范围之下，标记为偏低
        }else if (factor >= 0.56 && factor <1.7){
            status="正常"; // 如果在正常范围内，标记为正常
        }else if (factor>=1.7 && factor<2.26){
            status="偏高"; // 如果在正常范围之上，标记为偏高
        }
        return status;
    }
    /**
     * 血糖数据分析
     * @param factory 测量类型，"kf" 表示空腹
     * @param factor 血糖值
     */
    public static String SugarAnalyse(String factory,Float factor){
        String  status="";
        // The fasting thresholds apply when "kf".endsWith(factory) holds, as for "kf"; other types
        // use the higher cutoffs in the else branch. E.g. 6.5 is 偏高 on the fasting scale but 正常
        // otherwise.
        if ("kf".endsWith(factory)){
            if (factor<3.9){
                status="偏低"; // 空腹血糖小于3.9
            }else if(factor>=3.9 && factor<6.1){
                status="正常"; // 空腹血糖3.9-6.1
            }else if (factor>=6.1 && factor <7.0){
                status="偏高"; // 空腹血糖6.1-7.0
            }else if (factor>=7.0){
                status="过高"; // 空腹血糖大于7.0
            }
        }else {
            if (factor<4.4){
                status="偏低"; // 饭后血糖小于4.4
            }else if(factor>=4.4 && factor<7.8){
                status="正常"; // 饭后血糖4.4-7.8
            }else if (factor>=7.8 && factor <11.1){
                status="偏高"; // 饭后血糖7.8-11.1
            }else if (factor>=11.1){
                status="过高"; // 饭后血糖大于11.1
            }
        }
        return status;
    }
    /**
     * 体脂率分析
     * @param sex 性别，"1" 与其他值使用不同阈值
     * @param factor 体脂率
     * @return 分析结果
     */
    public static String TZLAnalyse(String sex ,Float factor){
        String result ="";
        // Sex "1" selects the first thresholds; any other value, including null, selects the
        // second. The ranges share endpoints, so order decides: a male value of 20 matches the
        // 20–25 test first and is 偏高, not 正常.
        if ("1".equals(sex)){
            if (factor >25){
                result ="过高"; // 成年男性脂肪率大于25
            }else if(factor>=20 && factor<=25){
                result ="偏高"; // 成年男性脂肪率20-25
            }else if (factor>=10 && factor <=20){
                result ="正常"; // 成年男性脂肪率10-20
            }else if (factor<10){
                result ="偏低"; // 成年男性脂肪率小于10
            }
        }else {
            // Second-set example: 30 hits the 30–33 test and is 偏高, while 29.9 is 正常.
            if (factor>33){
                result ="过高"; // 成年女性脂肪率大于33
            }else if(factor>=30 && factor<=33){
                result ="偏高"; // 成年女性脂肪率30-33
            }else if (factor>=17 && factor <30){
                result ="正常"; // 成年女性脂肪率17-30
            }else if (factor<17){
                result ="偏低"; // 成年女性脂肪率小于17
            }
        }
        return result;
    }
    /**
     * XNS 指标分析，按性别使用不同阈值
     */
    public static String  XNSAnalyse(String sex ,Float factory){
        String result="";
        // As in TZLAnalyse, only "1" picks the first set; e.g. 380 is 正常 for "1" but 偏高 for any
        // other sex value.
        if("1".equals(sex)){
            if (factory >=420){
                result="偏高"; // 成年男性大于等于420
            }else if(factory>=150 && factory <420){
                result="正常"; // 成年男性150-420
            }else if(factory<150){
                result="偏低"; // 成年男性小于150
            }
        }else {
            if (factory>=350){
                result="偏高"; // 成年女性大于等于350
            }else if(factory <100){
                result="偏低"; // 成年女性小于100
            }else if(factory >=100 &&factory <350){
                result="正常"; // 成年女性100-350
            }
        }
        return result;
    }
    /**
     * 血压分析
     * @param systolic 收缩压
     * @param diastolic 舒张压
     * @return 血压状态描述
     */
    public static String bloodPressAnalyse(Integer systolic, Integer diastolic) {
        // 收缩压和舒张压的高血压等级
        int systolicHypertensionGrade = 0;
        // Grades: 0 is normal (the default, e.g. systolic 90–119 or diastolic 60–79), 1
        // normal-high, 2 low, and 3 to 5 the hypertension levels; Analyse turns a grade into its
        // label.
        int diastolicHypertensionGrade = 0;

        // 单纯收缩期高血压收缩压≥140 mmHg,同时舒张压<90mmHg
        if (systolic >= 140 && diastolic < 90)
            return "单纯收缩期高血压";

        // 判断收缩压的高血压等级
        if (systolic < 90) {
            // Only reached when the isolated-systolic return did not fire, so systolic grades 3 to
            // 5 here always come with diastolic at least 90.
            systolicHypertensionGrade = 2 ; // 偏低
        } else if (systolic >= 120) {
            if (systolic >= 120 && systolic < 140){
                systolicHypertensionGrade = 1; // 正常高值
            } else if (systolic >= 140 && systolic < 160) {
                systolicHypertensionGrade = 3; // 1级轻度高血压
            } else if (systolic >= 160 && systolic <180) {
                systolicHypertensionGrade = 4; // 2级中度高血压
            } else if (systolic >= 180) {
                systolicHypertensionGrade = 5; // 3级重度高血压
            }
        }

        // 判断舒张压的高血压等级
        if (diastolic < 60) {
            diastolicHypertensionGrade = 2; // 偏低
        } else if (diastolic >= 80) {
            if (diastolic >= 80 && diastolic < 90) {
                diastolicHypertensionGrade = 1; // 正常高值
            } else if (diastolic >= 90 && diastolic < 100) {
                diastolicHypertensionGrade = 3; // 1级轻度高血压
            } else if (diastolic >= 100 && diastolic < 110) {
                diastolicHypertensionGrade = 4; // 2级中度高血压
            } else if (diastolic >= 110) {
                diastolicHypertensionGrade = 5; // 3级重度高血压
            }
        }

        // 根据收缩压和舒张压的高血压等级判断最终的高血压等级
        if (systolicHypertensionGrade == diastolicHypertensionGrade) {
            // The larger grade wins, and low (2) outranks normal-high (1): systolic 85 gives 2 and
            // diastolic 85 gives 1, so the result is 偏低. Systolic 150 with diastolic 105 gives
            // grades 3 and 4, so the result is 2级中度高血压.
            return Analyse(systolicHypertensionGrade);
        } else if (systolicHypertensionGrade > diastolicHypertensionGrade) {
            return Analyse(systolicHypertensionGrade);
        } else if (systolicHypertensionGrade < diastolicHypertensionGrade) {
            return Analyse(diastolicHypertensionGrade);
        } else {
            return "";
        }
    }

    /**
     * 尿液pH值分析
     * @param ph pH值
     * @return 分析结果
     */
    public static String checkNph(Float ph){
        String result = "";
        boolean isNormal = false;
        // 5.0 to 5.8 inclusive is normal, and the label built below is replaced in that case. E.g.
        // 5.5 gives PH值正常, 4.8 gives PH值偏低 and 6.2 gives PH值偏高.
        if (ph >= 5.0 && ph <=5.8){
            isNormal = true;
        }
        if (ph < 5.0) {
            result += "PH值偏低";
        } else {
            result += "PH值偏高";
        }
        if (isNormal){
            result = "PH值正常";
        }
        return result;
    }

    /**
     * 耳温检测包
     * @param earTemperature 耳温
     * @return 分析结果
     */

    public static String earTemperatureAnakyse(Float earTemperature){
        String status="";
        // Boundary values fall into the lower band: 37.0 is 正常, 38.0 低热, 39.0 中度发热 and 41.0 高热.
        if (earTemperature < 36f){
            status="低温";  // 低温
        }else if(earTemperature >=36 && earTemperature<=37){
            status="正常"; // 正常体温
        }else if (earTemperature >37 && earTemperature <=38) {
            status="低热"; // 低热
        }else if(earTemperature >38 && earTemperature<=39){
            status="中度发热"; // 中度发热
        }else if(earTemperature>39 && earTemperature <=41){
            status="高热"; // 高热
        }else if(earTemperature > 41){
            status="超高热"; // 超高热
        }
        return status;
    }

    /**
     * 血氧检测包
     * @param blooleOxygen 血氧饱和度
     * @return 分析结果
     */
    public static String oxygenAnalyse(Integer blooleOxygen){
        String status="";
        // 94 and above is normal; every lower value, including negatives, is 偏低.
        if (blooleOxygen >= 94){
            status="血氧饱和度正常"; // 血氧饱和度正常
        } else {
            status="血氧饱和度偏低"; // 血氧饱和度偏低
        }
        return status;
    }

    /**
     *  心率检测包
     * @param heartRate 心率
     * @return 分析结果
     */
    public static String heartAnalyse(Integer heartRate) {
        String status="";
        // Both limits count as normal: 60 and 100 give 心率正常.
        if (heartRate > 100) {
            status="心率过速";
        } else if (heartRate < 60) {
            status="心率过缓";
        } else {
            status="心率正常";
        }
        return status;
    }

    /**
     * 血压分级 根据求得的等级分别返回对应状态
     * @param i 等级
     * @return 正常 / 正常高值 / 偏低 / 1级轻度高血压 / 2级中度高血压 / 3级重度高血压，其他等级返回空字符串
     */
    public static String Analyse(int i ){
        String status="";
        // Grades 0 to 5 are the only ones bloodPressAnalyse produces; any other int maps to the
        // empty string.
        switch (i){
            case 0: status="正常";break;
            case 1: status="正常高值";break; // 正常高值
            case 2: status="偏低";break; // 偏低
            case 3: status="1级轻度高血压";break;// 1 级轻度高血压
            case 4: status="2级中度高血压"; break; // 2 级中度高血压
            case 5: status="3级重度高血压"; break;// 3 级重度高血压
            default:status="";break;
        }
        return status;
    }

    /**
     * 尿相关检验
     * @param sg 尿比重
     * @return 正常/ 异常
     */
    public static String checkSg(Float sg){
        String result="";
        // 1.000 to 1.030 inclusive is normal; any value outside that range, or NaN, is 异常.
        if(sg >=1.000 && sg <=1.030){
            result="比重值正常";
        }else{
            result="比重值异常";
        }
        return result;
    }
}
