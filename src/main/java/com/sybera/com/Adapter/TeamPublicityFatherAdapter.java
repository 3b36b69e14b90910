/*
 * Lists institution names and marks one selected row with a white background, leaving the others
 * light gray. The first row starts as the selected one.
 */
package com.sybera.com.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

import java.util.List;

public class TeamPublicityFatherAdapter extends BaseQuickAdapter<TuanDuiFatherData.DatasBean, BaseViewHolder> {

    public TeamPublicityFatherAdapter(int layoutResId, @Nullable List<TuanDuiFatherData.DatasBean> data) {
        super(layoutResId, data);
    }

    private int selectedPosition = 0; // 初始选中第一项

    /**
     * A full refresh is needed because both the old and the new row must be recoloured. Example:
     * moving the selection from 0 to 2 turns row 2 white and row 0 back to gray.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 刷新列表
    }

    @Override
    public void convert(BaseViewHolder helper, TuanDuiFatherData.DatasBean item) {
        LogUtil.e("===========", "item: " + item.toString());
        helper.setText(R.id.jigou_name, item.getDepartName());
        // 判断当前项是否被选中
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_F8F8F8));
        }
    }


}
