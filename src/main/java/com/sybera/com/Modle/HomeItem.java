package com.sybera.com.Modle;

/**
 * 首页宫格的一项: iconName, iconId
 */
public class HomeItem {

    /**
     * Set only in the constructor and there are no setters, so an item never changes.
     */
    private String iconName;
    private int iconId;

    public HomeItem(String iconName, int iconId) {
        this.iconName = iconName;
        this.iconId = iconId;
    }

    public String getIconName() {
        return iconName;
    }

    public int getIconId() {
        return iconId;
    }
}
