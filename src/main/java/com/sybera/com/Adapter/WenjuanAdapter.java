package com.sybera.com.Adapter;

import android.app.Activity;

import com.sybera.com.Modle.Qusetion.ParentQuResponse;

import java.util.List;

/**
 * 问卷列表（WenjuanFragment）：每行显示一份问卷的标题，与 QuestionnaireAdapter 同一行布局。
 */
public class WenjuanAdapter extends QuestionnaireAdapter {

    /**
     * Behaves exactly like QuestionnaireAdapter; the list must not be null.
     */
    public WenjuanAdapter(List<ParentQuResponse.ContentBean> list, Activity activity) {
        super(list, activity);
    }
}
