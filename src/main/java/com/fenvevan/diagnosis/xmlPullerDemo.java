/*
 * Runs one CC-002 lookup for value 580 and sex 1 and prints the result text or "--", after the
 * rule list Diagnosis prints.
 */
package com.fenvevan.diagnosis;

import com.fenvevan.diagnosis.params.CheckCodeSingleness;
import com.fenvevan.diagnosis.tools.Diagnosis;

public class xmlPullerDemo {

	public static void main(String[] args) {
		System.out.println( Diagnosis.matchingIndexResult(CheckCodeSingleness.CC_002,580f,1));
	}


}
