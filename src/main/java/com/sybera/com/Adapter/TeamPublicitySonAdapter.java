/*
 * Binds each department's name into the text_list_title view of the row layout given at
 * construction.
 */
package com.sybera.com.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.R;

import java.util.List;

public class TeamPublicitySonAdapter extends BaseQuickAdapter<TuanDuiFatherData.DatasBean, BaseViewHolder> {

    public TeamPublicitySonAdapter(int layoutResId, @Nullable List<TuanDuiFatherData.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TuanDuiFatherData.DatasBean item) {
        helper.setText(R.id.text_list_title, item.getDepartName());
    }


}
