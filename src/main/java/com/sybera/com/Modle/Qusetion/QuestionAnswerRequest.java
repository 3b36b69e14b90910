/*
 * Request holder for two values, an integer score and a sub-type id, with no logic beyond getters
 * and setters.
 */
package com.sybera.com.Modle.Qusetion;

public class QuestionAnswerRequest {

    private Integer scores;
    private Integer sonTypeId;

    /**
     * Precondition: call setScores first, because unboxing a null Integer into the int return type
     * throws NullPointerException.
     */
    public int getScores() {
        return scores;
    }


    public Integer getSonTypeId() {
        return sonTypeId;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public void setSonTypeId(Integer sonTypeId) {
        this.sonTypeId = sonTypeId;
    }
}
