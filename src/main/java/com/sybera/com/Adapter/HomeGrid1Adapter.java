/*
 * Fills grid cells from a list of HomeItem entries, each showing the item's name with an icon
 * drawn to the left of the text. getView reuses recycled cells through a GridHolder kept in the
 * view's tag, so the name view is looked up only once per inflated cell. An item whose icon id is
 * 0 gets white text and no drawable; any other id gets the sss colour and an 18 dp icon.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybera.com.Modle.HomeItem;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.DensityUtil;

import java.util.List;

public class HomeGrid1Adapter extends BaseAdapter {

    private Context context;
    private List<HomeItem> list;


    public HomeGrid1Adapter(List<HomeItem> list) {
        this.list = list;
    }


    /**
     * 获取适配器中数据集中的数量。
     */
    @Override
    public int getCount() {
        // Equals list.size() in every case; an empty list gives 0.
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
        // The id is just the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GridHolder holder;
        if (convertView == null) {
            convertView = View.inflate(MyApplication.sAppContext, R.layout.grid_one_item, null);
            holder = new GridHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder); //将ViewHolder对象存储在convertView中
        } else {
            holder = (GridHolder) convertView.getTag(); //直接通过它的tag即可获取ViewHolder对象。
        }
        // The text set in this branch is overwritten by the setText after the if, so only the
        // colour and the removal of the drawable last.
        if (list.get(position).getIconId() == 0) {
            holder.nameText.setText("默认字体");
            holder.nameText.setTextColor(Color.WHITE);
            holder.nameText.setCompoundDrawables(null, null, null, null);
        } else {
            holder.nameText.setTextColor(MyApplication.sAppContext.getResources().getColor(R.color.sss));
            Drawable nav_home = MyApplication.sAppContext.getResources().getDrawable(list.get(position).getIconId());
            // setCompoundDrawables draws the drawable at the bounds it already has, so they are
            // set here to an 18 dp square converted to pixels.
            nav_home.setBounds(0, 0, DensityUtil.dip2px(18), DensityUtil.dip2px(18));
            // A recycled cell that later gets an icon id of 0 has this drawable cleared in the
            // branch above.
            holder.nameText.setCompoundDrawables(nav_home, null, null, null);
        }
        // Runs for every item and replaces any text set above; a null name shows as empty.
        holder.nameText.setText(list.get(position).getIconName() == null ? "" : list.get(position).getIconName());

        return convertView;
    }


    /**
     * Keeps the looked-up name view so a recycled cell skips findViewById.
     */
    public class GridHolder{
        public TextView nameText;

    }


}
