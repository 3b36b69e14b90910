/*
 * Holds five evaluation values for a request: two ints and three strings, all set through setters
 * with no checks. Left unset, the ints read 0 and the strings null. Four of the fields are
 * package-private, so same-package code can write them without the setters; evaluationyType is the
 * only private one.
 */
package com.sybera.com.Modle;

public class SatifyRequest {
    int evaluationResult;
    String evaluationDetails;
     String evaluationSource;
    String userSuggestions;
    private int evaluationyType;

    public String getEvaluationDetails() {
        return evaluationDetails;
    }

    public int getEvaluationResult() {
        return evaluationResult;
    }

    public String getEvaluationSource() {
        return evaluationSource;
    }

    public int getEvaluationyType() {
        return evaluationyType;
    }

    public String getUserSuggestions() {
        return userSuggestions;
    }

    public void setEvaluationDetails(String evaluationDetails) {
        this.evaluationDetails = evaluationDetails;
    }

    public void setEvaluationResult(int evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    public void setEvaluationSource(String evaluationSource) {
        this.evaluationSource = evaluationSource;
    }

    public void setEvaluationyType(int evaluationyType) {
        this.evaluationyType = evaluationyType;
    }

    public void setUserSuggestions(String userSuggestions) {
        this.userSuggestions = userSuggestions;
    }
}
