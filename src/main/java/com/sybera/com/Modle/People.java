/*
 * Pairs a SEX string with a mutable ischeck flag, both set by the constructor; same-package code
 * can also reach these package-private fields directly.
 */
package com.sybera.com.Modle;

public class People {
    String SEX;
    boolean ischeck;

    public People (String SEX, boolean ischeck){
        this.SEX=SEX;
        this.ischeck=ischeck;
    }

    public String getSEX() {
        return SEX;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }
}
