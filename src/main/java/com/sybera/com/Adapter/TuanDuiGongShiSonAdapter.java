/*
 * Binds each entry's department name into the text_list_title view of the layout whose id the
 * caller passes to the constructor.
 */
package com.sybera.com.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.R;

import java.util.List;

public class TuanDuiGongShiSonAdapter extends BaseQuickAdapter<TuanDuiFatherData.DatasBean, BaseViewHolder> {


    public TuanDuiGongShiSonAdapter(int layoutResId, @Nullable List<TuanDuiFatherData.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuanDuiFatherData.DatasBean groupItem) {
        helper.setText(R.id.text_list_title,groupItem.getDepartName());
    }
}
