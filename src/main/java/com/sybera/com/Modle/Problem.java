package com.sybera.com.Modle;

/**
 * 问题反馈请求体
 */
public class Problem {

    /**
     * Setters only; this class has no getters for these values.
     */
    private String problem;
    private String userName;
    private String userPhone;

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
