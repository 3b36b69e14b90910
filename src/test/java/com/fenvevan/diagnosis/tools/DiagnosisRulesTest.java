package com.fenvevan.diagnosis.tools;

import static org.junit.Assert.assertEquals;

import com.fenvevan.diagnosis.params.CheckCodeAbsolute;
import com.fenvevan.diagnosis.params.CheckCodeMultiParams;
import com.fenvevan.diagnosis.params.CheckCodeSingleness;

import org.junit.Test;

/** The judging rules the scale screen uses, read from Healthcheckevaluations.xml. */
public class DiagnosisRulesTest {

    @Test
    public void singleValuesFallIntoHalfOpenRangesBySex() {
        // The last argument is the sex (1 or 2). 18.5 still counts as 体重过轻, while 18.6 is already
        // 正常.
        assertEquals("体重过轻", Diagnosis.matchingIndexResult(CheckCodeSingleness.IA_005, 18.5f, 1));
        assertEquals("正常", Diagnosis.matchingIndexResult(CheckCodeSingleness.IA_005, 18.6f, 2));
        // 25 already falls in the upper range.
        assertEquals("超重", Diagnosis.matchingIndexResult(CheckCodeSingleness.IA_005, 25f, 1));
        assertEquals("偏高", Diagnosis.matchingIndexResult(CheckCodeSingleness.IK_003, 0.22f, 1));
        // The same value can judge differently for each sex.
        assertEquals("标准", Diagnosis.matchingIndexResult(CheckCodeSingleness.IK_003, 0.22f, 2));
        // A code with no rule gives "--" instead of failing.
        assertEquals("--", Diagnosis.matchingIndexResult("IA-003", 70f, 1));
    }

    @Test
    public void extraParametersPickTheRowAndStandardsFloatByAFifth() {
        // The trailing int picks the rule row. Here the only difference is the value itself.
        assertEquals("偏低", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_006, 2.1f, 1, 70));
        assertEquals("正常", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_006, 3.1f, 1, 70));
        assertEquals("偏高", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_006, 3.1f, 2, 40));
        assertEquals("偏高", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_001, 1506.8f, 2, 22));
        assertEquals("偏高", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_007, 60f, 1, 170));
        assertEquals("超重肌肉型", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_021, 30f, 2, 25, 0.24f));
        assertEquals("28", Diagnosis.matchingIndexResult(CheckCodeMultiParams.body_age, 25, 1, 23, 0.35f));
        // Too few extra parameters give this message as the result rather than an exception.
        assertEquals("参数的数量传入错误", Diagnosis.matchingIndexResult(CheckCodeMultiParams.body_age, 25, 1, 23));
        // Absolute codes match on the text read, such as "+-".
        assertEquals("微量", Diagnosis.matchingIndexResult(CheckCodeAbsolute.AA_005, "+-", 1));
    }
}
