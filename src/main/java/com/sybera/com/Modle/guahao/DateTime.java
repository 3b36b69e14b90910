/*
 * Value holder for a code and a description string, plus a selection flag that starts false and is
 * changed only through setSelected.
 */
package com.sybera.com.Modle.guahao;

public class DateTime {

    private String ddCode;
    private String ddDesc;
    /**
     * Not set by the constructor, so every new instance starts unselected (false).
     */
    private boolean isSelected;

    /**
     * Both strings are required up front, so this class has no no-argument constructor.
     */
    public DateTime(String ddCode, String ddDesc) {
        this.ddCode = ddCode;
        this.ddDesc = ddDesc;
    }

    public String getDdCode() {
        return ddCode;
    }

    public String getDdDesc() {
        return ddDesc;
    }

    public void setDdCode(String ddCode) {
        this.ddCode = ddCode;
    }

    public void setDdDesc(String ddDesc) {
        this.ddDesc = ddDesc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
