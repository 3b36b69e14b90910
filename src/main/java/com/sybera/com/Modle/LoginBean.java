/*
 * Carries login input as three strings with plain accessors and no validation.
 */
package com.sybera.com.Modle;

public class LoginBean {
     /**
      * These fields have no access modifier, so classes in the same package can read or write them
      * directly, bypassing the accessors.
      */
     String phoneOrAccount;

     String password;

     String accounType;

    public String getAccounType() {
        return accounType;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneOrAccount() {
        return phoneOrAccount;
    }

    public void setAccounType(String accounType) {
        this.accounType = accounType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneOrAccount(String phoneOrAccount) {
        this.phoneOrAccount = phoneOrAccount;
    }
}
