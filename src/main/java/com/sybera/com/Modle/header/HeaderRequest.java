/*
 * Carries a single string value, headPortrait, through plain accessors.
 */
package com.sybera.com.Modle.header;

public class HeaderRequest {
    String headPortrait;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
