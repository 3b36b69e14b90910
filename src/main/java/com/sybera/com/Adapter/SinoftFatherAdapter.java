package com.sybera.com.Adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Modle.SinosoftArea;
import com.sybera.com.R;

import java.util.List;

/**
 * 预约挂号左侧一级列表（中心）：显示简称，选中项白底蓝字加粗。
 */
public class SinoftFatherAdapter extends BaseQuickAdapter<SinosoftArea.DatasBean, BaseViewHolder> {

    /**
     * Index into getData(); the first center starts selected.
     */
    private int selectedPosition = 0;

    public SinoftFatherAdapter(int layoutResId, @Nullable List<SinosoftArea.DatasBean> data) {
        super(layoutResId, data);
    }

    /**
     * 选中某一项并刷新列表
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SinosoftArea.DatasBean item) {
        helper.setText(R.id.text_list_title, item.getShortName());
        // indexOf uses equals, so if two items are equal only the first of them can show as
        // selected.
        boolean selected = getData().indexOf(item) == selectedPosition;
        helper.itemView.setSelected(selected);
        // Both branches set every style because recycled rows keep the look of the item they
        // showed before.
        helper.itemView.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        TextView title = helper.getView(R.id.text_list_title);
        title.setTextColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
        title.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
