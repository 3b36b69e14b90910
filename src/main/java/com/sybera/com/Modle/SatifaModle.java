package com.sybera.com.Modle;

/**
 * 满意度选项: score, select, name, icon
 */
public class SatifaModle {

    private int score;
    /**
     * Only select can change after construction, while score, name and icon stay fixed.
     */
    private boolean select;
    private String name;
    private int icon;

    public SatifaModle(int score, boolean select, String name, int icon) {
        this.score = score;
        this.select = select;
        this.name = name;
        this.icon = icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
