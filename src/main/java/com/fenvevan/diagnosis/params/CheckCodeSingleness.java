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
public interface CheckCodeSingleness {
    /*尿比重*/
    public static final String AA_001 = "AA-001";


    /*红细胞：*/
    public static final String BC_007 = "BC-007";

    /*白细胞：*/
    public static final String CC_002 = "CC-002";

    /*血红蛋白含量*/
    public static final String CD_002 = "CD-002";

    /*红细胞比容检验*/
    public static final String CD_003 = "CD-003";

    /*平均红细胞体积MCV 判别：*/
    public static final String CD_006 = "CD-006";

    /*中性粒细胞：*/
    public static final String CF_002 = "CF-002";

    /*嗜酸性细胞比例检验结果*/
    public static final String CF_006 = "CF-006";

    /*淋巴细胞比例检验：*/
    public static final String CF_007 = "CF-007";

    /*单核细胞比例检验*/
    public static final String CF_008 = "CF-008";

    /*凝血酶原时间：*/
    public static final String CG_005 = "CG-005";


    /*CTCA 判别*/
    public static final String EC_005 = "EC-005";


    /**********诊断报告接口*************/

    /*********体重指数结果：*/
    public static final String IA_000 = "IA-000";

    /**
     * PSA 判别标准：
     * IA-004		IA-016
     */
    public static final String IA_004 = "IA-004";

    /*体重指数结果判定*/
    public static final String IA_005 = "IA-005";

    /*内脏脂肪面积结果判定*/
    public static final String IA_006 = "IA-006";

    /*体脂率结果判定*/
    public static final String IA_007 = "IA-007";

    /*血压结果判定*/
    public static final String IA_010 = "IA-010";

    /*体表面积结果判定*/
    public static final String IA_011 = "IA-011";

    /*基础代谢结果判定*/
    public static final String IA_012 = "IA-012";

    /*中轴肌含量结果判定*/
    public static final String IA_015 = "IA-015";

    /*腰围结果判定*/
    public static final String IC_002 = "IC-002";

    /*腰臀围比例*/
    public static final String IC_003 = "IC-003";

    /*血清钾检测结果判定*/
    public static final String IK_003 = "IK-003";

    /*钠检测结果判定*/
    public static final String IK_005 = "IK-005";

    /*白球比检测结果判定*/
    public static final String IK_012 = "IK-012";

    /*糖化血红蛋白检测结果判定*/
    public static final String IK_015 = "IK-015";

    /*FT3 结果判定*/
    public static final String IK_016 = "IK-016";

    /*TT3结果判定*/
    public static final String IK_017 = "IK-017";

}
