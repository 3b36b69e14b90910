/*
 * Lists institutions by department name as a single-choice column, painting the row at
 * selectedPosition white and every other row light gray. The host moves the highlight through
 * setSelectedPosition, which redraws all rows so that both the old and the new row repaint.
 */
package com.sybera.com.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

import java.util.List;

/**
 * 診所適配器
 */
public class InstitutionFatherAdapter extends BaseQuickAdapter<InstitutionalInfo.DatasBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // Notify the dataset has changed
    }
    public InstitutionFatherAdapter(int layoutResId, @Nullable List<InstitutionalInfo.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InstitutionalInfo.DatasBean item) {
        LogUtil.e("===========", "item: " + item.toString());
        helper.setText(R.id.jigou_name,item.getDepartName());

        // 检查viewholder的位置是否是已选中的位置
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_F8F8F8));
        }
    }
}
