/*
 * Holds the relative band for rules without a lower bound.
 */
package com.fenvevan.diagnosis.params;

public interface DiagnosisConfigParams {
	/**
	 * Fraction of maxvalue: with maxvalue 5 the normal band is 4 to 6 inclusive.
	 */
	float fluctuate = 0.2f;
}
