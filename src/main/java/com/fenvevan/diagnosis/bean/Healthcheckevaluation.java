/*
 * Holds one evaluation rule parsed from the XML resource: check code, sex id, bounds for the
 * measured value and for up to two extra parameters, and the result text. All bounds are kept as
 * strings and parsed by Diagnosis only when compared.
 */
package com.fenvevan.diagnosis.bean;

public class Healthcheckevaluation {
	  /**
	   * Set only when the parsed code equals the requested one, so every object in a list shares
	   * it.
	   */
	  private String checkitemCode;
	  /**
	   * Result text from the XML, or, for multi-parameter rules without minvalue, a
	   * high/low/normal text written over it by Diagnosis.
	   */
	  private String evaluationResult;
	  /**
	   * Upper bound, exclusive, for the single extra parameter.
	   */
	  private String firstValueMax;
	  /**
	   * Lower bound, inclusive, for the single extra parameter.
	   */
	  private String firstValueMin;
	  private Integer id;
	  /**
	   * Numeric upper bound, or, for exact string matching, the value itself compared with equals.
	   */
	  private String maxvalue;
	  /**
	   * May be absent; an empty or null value switches multi-parameter matching to the band around
	   * maxvalue.
	   */
	  private String minvalue;
	  /**
	   * Exclusive upper bound for the second extra parameter.
	   */
	  private String secondValueMax;
	  /**
	   * Inclusive lower bound for the second extra parameter.
	   */
	  private String secondValueMin;
	  /**
	   * Compared with the caller's sex; 9 matches either sex.
	   */
	  private Integer sexId;
	/**
	 * Ends with a newline so a printed list shows one rule per line.
	 */
	@Override
	public String toString() {
		return "Healthcheckevaluation [checkitemCode=" + checkitemCode
				+ ", evaluationResult=" + evaluationResult + ", firstValueMax="
				+ firstValueMax + ", firstValueMin=" + firstValueMin + ", id="
				+ id + ", maxvalue=" + maxvalue + ", minvalue=" + minvalue
				+ ", secondValueMax=" + secondValueMax + ", secondValueMin="
				+ secondValueMin + ", sexId=" + sexId + "]\n";
	}
	public String getCheckitemCode() {
		return checkitemCode;
	}
	public String getEvaluationResult() {
		return evaluationResult;
	}
	public String getFirstValueMax() {
		return firstValueMax;
	}
	public String getFirstValueMin() {
		return firstValueMin;
	}
	public Integer getId() {
		return id;
	}
	public String getMaxvalue() {
		return maxvalue;
	}
	public String getMinvalue() {
		return minvalue;
	}
	public String getSecondValueMax() {
		return secondValueMax;
	}
	public String getSecondValueMin() {
		return secondValueMin;
	}
	public Integer getSexId() {
		return sexId;
	}
	public void setCheckitemCode(String checkitemCode) {
		this.checkitemCode = checkitemCode;
	}
	public void setEvaluationResult(String evaluationResult) {
		this.evaluationResult = evaluationResult;
	}
	public void setFirstValueMax(String firstValueMax) {
		this.firstValueMax = firstValueMax;
	}
	public void setFirstValueMin(String firstValueMin) {
		this.firstValueMin = firstValueMin;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setMaxvalue(String maxvalue) {
		this.maxvalue = maxvalue;
	}
	public void setMinvalue(String minvalue) {
		this.minvalue = minvalue;
	}
	public void setSecondValueMax(String secondValueMax) {
		this.secondValueMax = secondValueMax;
	}
	public void setSecondValueMin(String secondValueMin) {
		this.secondValueMin = secondValueMin;
	}
	public void setSexId(Integer sexId) {
		this.sexId = sexId;
	}
	
}
