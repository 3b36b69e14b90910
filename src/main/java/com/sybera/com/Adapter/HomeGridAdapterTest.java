/*
 * Binds HomeItem entries to grid cells whose layout background comes from the item's icon id and
 * whose label is the item's name. When the adapter is built with isTiaoZhengMargin true, each bind
 * also sets the label's side margins: position 0 gets zero margins and centred text, and every
 * other position gets fixed dp margins. The one-argument constructor leaves the flag false, so the
 * margins stay as the layout defines them. Cells are recycled through a GridHolder in the view
 * tag, and each getView logs the position.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybera.com.Modle.HomeItem;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;
import com.sybera.com.Utils.LogUtil;

import java.util.List;

public class HomeGridAdapterTest extends BaseAdapter {

    private Context context;
    private List<HomeItem> list;

    private boolean isTiaoZhengMargin = false;  //是否调整名称TextView的边距

    /**
     * Margins in dp, converted to pixels with DensityUtil.dip2px when they are applied.
     */
    private static final float LEFT_MARGIN_DEFAULT = 10.5f;
    private static final float RIGHT_MARGIN_DEFAULT = 8f;
    private static final float MARGIN_NONE = 0f;

    public HomeGridAdapterTest(List<HomeItem> list) {
        this.list = list;
    }

    public HomeGridAdapterTest(List<HomeItem> list, boolean isTiaoZhengMargin) {
        this.list = list;
        this.isTiaoZhengMargin = isTiaoZhengMargin;
    }

    /**
     * 获取适配器中数据集中的数量。
     */
    @Override
    public int getCount() {
        // Equals list.size(); an empty list gives 0.
        if (list.size()>0) {
            return list.size();
        }else {
            return 0;
        }
    }

    /**
     * 获取与适配器中的数据集相关联的条目。
     */
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * 获取与适配器中数据集相关联的数据条目的行id。
     * position: 要获得 id 条目视图的位置在适配器内的数据集
     */
    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogUtil.e("========", "position:" + position);
        final GridHolder holder;
        if (convertView == null) {
            convertView = View.inflate(MyApplication.sAppContext, R.layout.grid_jkgl_item, null);
            holder = new GridHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.backgroundLayout = (RelativeLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(holder); //将ViewHolder对象存储在convertView中
        } else {
            holder = (GridHolder) convertView.getTag(); //直接通过它的tag即可获取ViewHolder对象。
        }
        // The icon id must be a drawable resource; it replaces the recycled cell's background on
        // every bind.
        holder.backgroundLayout.setBackground(MyApplication.sAppContext.getResources().getDrawable(list.get(position).getIconId()));

        holder.nameText.setText(list.get(position).getIconName() == null ? "" : list.get(position).getIconName());

        if (isTiaoZhengMargin) {
            // The cast requires the label's parent in grid_jkgl_item to be a RelativeLayout.
            // Otherwise this line throws a ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.nameText.getLayoutParams();
            if (position == 0) {
                // Gravity is set only in this branch. The else branch leaves whatever gravity the
                // cell already had.
                holder.nameText.setGravity(Gravity.CENTER_HORIZONTAL);
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            } else {
                // For example, 10.5 dp and 8 dp become about 21 and 16 pixels on a screen with
                // density 2, depending on how dip2px rounds.
                layoutParams.leftMargin = DensityUtil.dip2px(LEFT_MARGIN_DEFAULT);
                layoutParams.rightMargin = DensityUtil.dip2px(RIGHT_MARGIN_DEFAULT);
            }
            // Setting the params back makes the view lay out again with the changed margins.
            holder.nameText.setLayoutParams(layoutParams);
        }

        return convertView;
    }


    /**
     * Caches the label and the background layout of one cell.
     */
    public class GridHolder{
        public TextView nameText;
        public RelativeLayout backgroundLayout;
    }


}
