package com.hyphenate.chatdemo.common.enums;

/**
 * 添加页的用途：CHAT 搜索账号并加为好友
 */
public enum SearchType {
    /**
     * This is the only value, so the add page has just this one mode.
     */
    CHAT
}
