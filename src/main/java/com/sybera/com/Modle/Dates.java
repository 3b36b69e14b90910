/*
 * Holds three String values with plain accessors and a toString that prints two of them.
 */
package com.sybera.com.Modle;

public class Dates {

    private String tiem;
    private String weeks;
    private String alltime;

    public String getAlltime() {
        return alltime;
    }

    public String getTiem() {
        return tiem;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setAlltime(String alltime) {
        this.alltime = alltime;
    }

    public void setTiem(String tiem) {
        this.tiem = tiem;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    @Override
    public String toString() {
        // alltime is left out: tiem "10" and weeks "Mon" give Dates{tiem='10', weeks='Mon'}
        // whatever alltime holds.
        return "Dates{" +
                "tiem='" + tiem + '\'' +
                ", weeks='" + weeks + '\'' +
                '}';
    }
}
