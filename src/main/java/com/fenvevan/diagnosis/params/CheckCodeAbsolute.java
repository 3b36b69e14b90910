package com.fenvevan.diagnosis.params;

/**
 * description:
 * key = checkCode
 * values = Range value or specific value
 * <p/>
 * 区间：
 * 0.9/3.4/10.8		[0.9,3.4)	[3.4,10.8)
 * <3.4/10.8/>=10.8	(,3.4)		[3.4,10.8)  	[10.8,)
 * 左闭右开
 * 全开区间
 */
public interface CheckCodeAbsolute {
    /*尿蛋白*/
    public static final String AA_005 = "AA-005";
    /*尿红细胞*/
    public static final String AA_007 = "AA-007";
    /*尿白细胞*/
    public static final String AA_014 = "AA-014";
    /*尿白蛋白：*/
    public static final String AA_016 = "AA-016";
    /*尿微量白蛋白得判别：*/
    public static final String AA_018 = "AA-018";

    /*尿亚 硝酸盐分级及结果判定：*/
    public static final String AA_023 = "AA-023";

    /*尿葡萄糖含量  0/1/2/3/4/5 */
    public static final String AA_027 = "AA-027";

    /*尿酮体*/
    public static final String AA_028 = "AA-028";

    /*尿胆红素*/
    public static final String AA_030 = "AA-030";

}
