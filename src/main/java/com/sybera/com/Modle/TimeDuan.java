/*
 * Pairs a text value, timesec, with a boolean flag that is read through isSelect and written
 * through setSelect.
 */
package com.sybera.com.Modle;

public class TimeDuan {

    /**
     * isSelect : false
     * timesec : 12.30
     */

    String timesec;
    /**
     * Defaults to false until setSelect is called.
     */
    boolean isSelect;


    public String getTimesec() {
        return timesec;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTimesec(String timesec) {
        this.timesec = timesec;
    }
}
