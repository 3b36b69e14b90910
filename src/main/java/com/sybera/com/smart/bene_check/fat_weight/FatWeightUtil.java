package com.sybera.com.smart.bene_check.fat_weight;

import com.sybera.com.Utils.NumberUtil;

public class FatWeightUtil {

    /**
     * 应减体重
     * @param weight
     * @param height
     * @return
     */
    public static float getYztz(float weight, float height){
       //标准体重 = 总体重 *( 1 - bmi /100)
        float margin = 1 - (height / 100f);
        return NumberUtil.fomateTwoPoint(weight * margin);
    }

    /**
     * 肌肉率
     * @param weight
     * @param sklRate
     * @param boneRate
     * @return
     */
    public static float getJrl(float weight, float sklRate, float boneRate){
        float margin = (sklRate / 100f) +(boneRate / 100f);
        return NumberUtil.fomateTwoPoint(weight * margin);
    }


}
