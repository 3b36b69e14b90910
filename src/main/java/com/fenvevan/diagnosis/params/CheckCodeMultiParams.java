/*
 * Check codes evaluated through Diagnosis's varargs matchingIndexResult with extra parameters;
 * body_age is calculated instead of looked up.
 */
package com.fenvevan.diagnosis.params;

public interface CheckCodeMultiParams {
    /*空腹血糖*/
    public static final String IK_001 = "IK-001";

    /*总胆固醇*/
    public static final String IK_006 = "IK-006";

    /*总甘油三酯*/
    public static final String IK_007 = "IK-007";

    /*骨骼肌指数*/
    public static final String IK_021 = "IK-021";

    /*身体年龄*/
    public static final String body_age = "body_age";

}
