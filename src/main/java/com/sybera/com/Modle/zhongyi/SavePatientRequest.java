package com.sybera.com.Modle.zhongyi;

import com.sybera.com.Modle.Qusetion.QuestionAnswerRequest;

import java.util.List;

/**
 * savePatient 的请求体：中医体质辨识（SecondNewActivity）的结果——测评人（用户 id、手机号、健康档案 id）、
 * 判定的体质，以及九种体质各自的转化分（sonTypeId 1–9，scores 0–100）。
 */
public class SavePatientRequest {

    /**
     * All fields are strings, ids included, and are sent under these exact names.
     */
    private String userId;
    private String phone;
    private String healthRecordId;
    private String constitution;
    /**
     * Per the class note, one entry per constitution type, sonTypeId 1 to 9 with a score from 0 to
     * 100.
     */
    private List<QuestionAnswerRequest> scores;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHealthRecordId() {
        return healthRecordId;
    }

    public void setHealthRecordId(String healthRecordId) {
        this.healthRecordId = healthRecordId;
    }

    public String getConstitution() {
        return constitution;
    }

    public void setConstitution(String constitution) {
        this.constitution = constitution;
    }

    public List<QuestionAnswerRequest> getScores() {
        return scores;
    }

    public void setScores(List<QuestionAnswerRequest> scores) {
        this.scores = scores;
    }
}
