package com.hyphenate.chatdemo.common.db.entity;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * em_users 表的一行（username 为主键），字段即 EaseUser 的资料字段
 */
public class EmUserEntity extends EaseUser {

    public EmUserEntity() {
    }

    /**
     * Creates a row for that username, which is the primary key.
     */
    public EmUserEntity(String username) {
        super(username);
    }
}
