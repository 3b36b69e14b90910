/*
 * JUnit checks of Diagnosis.matchingIndexResult against expected result text, one test per check
 * code, covering the exact-string, single-range, multi-parameter and body-age paths; every
 * expectation depends on the rules in the XML resource read by Diagnosis.
 */
package com.fenvevan.diagnosis;

import com.fenvevan.diagnosis.params.CheckCodeAbsolute;
import com.fenvevan.diagnosis.params.CheckCodeMultiParams;
import com.fenvevan.diagnosis.params.CheckCodeSingleness;
import com.fenvevan.diagnosis.tools.Diagnosis;

import junit.framework.TestCase;

import org.junit.Test;

public class DiagnosisTest extends TestCase{

	@Test
	public void testAA_005(){
		assertEquals("微量", Diagnosis.matchingIndexResult(CheckCodeAbsolute.AA_005,"+-", 1));
	}

	@Test
	public void testIA_005(){
		assertEquals("正常", Diagnosis.matchingIndexResult(CheckCodeSingleness.IA_005,22f, 1));
	}

	@Test
	public void testIK_001(){
		// The one extra value, 22, is checked against the rule's firstValue range before the
		// measured value is.
		assertEquals("偏高", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_001,1506.8f, 2, 22));
	}

	@Test
	public void testIK_003(){
		assertEquals("偏高", Diagnosis.matchingIndexResult(CheckCodeSingleness.IK_003,0.22f, 1));
	}

	@Test
	public void testIK_006(){
		assertEquals("偏低", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_006,2.1f, 1, 70));
		assertEquals("正常", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_006,3.1f, 1, 70));
		assertEquals("偏高", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_006,5.1f, 1, 70));
	}

	@Test
	public void testIK_007(){
		assertEquals("正常", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_007,50f, 1, 170));
		assertEquals("偏高", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_007,60f, 1, 170));
	}

	@Test
	public void testIK_021(){
		// With two extra values only the second, 0.24, is range-checked against secondValue
		// bounds; 25 is passed but never compared.
		assertEquals("超重肌肉型", Diagnosis.matchingIndexResult(CheckCodeMultiParams.IK_021,30f, 2, 25, 0.24f));
	}

	@Test
	public void testbody_age(){
		// 25 is the BMI, 23 the age and 0.35 the IK-003 value; the expected 28 means the two
		// lookups together added five years to 23.
		assertEquals("28",Diagnosis.matchingIndexResult(CheckCodeMultiParams.body_age, 25, 1, 23, 0.35f));
	}

}
