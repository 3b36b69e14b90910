/*
 * Wraps one string for a multi-type list; getItemType returns 0 for every instance, so all share
 * one view type.
 */
package com.sybera.com.Modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QieHuanHuanJingBean implements MultiItemEntity {
    public String huanjing;

    public QieHuanHuanJingBean(String s) {
        huanjing=s;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
