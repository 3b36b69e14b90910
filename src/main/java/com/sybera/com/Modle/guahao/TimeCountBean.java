/*
 * Data holder for one item: a nullable count, a description, a slot id string and a selection
 * flag. It has no logic beyond getters and setters.
 */
package com.sybera.com.Modle.guahao;

public class TimeCountBean {

    /**
     * Integer wrapper, null until setCounts runs, so callers must check for null before unboxing
     * it.
     */
    private Integer counts;
    private String ddDesc;
    /**
     * Primitive boolean, so every new instance starts as false.
     */
    private boolean isSlect;
    private String timeSlotId;

    public Integer getCounts() {
        return counts;
    }

    public String getDdDesc() {
        return ddDesc;
    }

    public boolean isSlect() {
        return isSlect;
    }

    public String getTimeSlotId() {
        return timeSlotId;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public void setDdDesc(String ddDesc) {
        this.ddDesc = ddDesc;
    }

    public void setSlect(boolean slect) {
        isSlect = slect;
    }

    public void setTimeSlotId(String timeSlotId) {
        this.timeSlotId = timeSlotId;
    }
}
