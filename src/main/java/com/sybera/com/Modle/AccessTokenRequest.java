/*
 * Mutable holder for three strings that are only stored and read back through plain accessors. No
 * validation, trimming or defaulting is done, so each field stays null until its setter runs.
 */
package com.sybera.com.Modle;

public class AccessTokenRequest {

    /**
     * 用户名
     */
    private String PhoneOrAccount;
    /**
     * 密码
     */
    private String passward;
    /**
     * 用户登录类型
     */
    private String accountType;

    public String getAccountType() {
        return accountType;
    }

    public String getPassward() {
        return passward;
    }

    public String getPhoneOrAccount() {
        return PhoneOrAccount;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setPassward(String passward) {
        this.passward = passward;
    }

    public void setPhoneOrAccount(String phoneOrAccount) {
        // The parameter differs from the field only in the case of its first letter, so this bare
        // assignment writes the field without needing a this qualifier.
        PhoneOrAccount = phoneOrAccount;
    }
}
