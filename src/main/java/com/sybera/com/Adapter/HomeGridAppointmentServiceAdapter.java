/*
 * Fills grid cells from a list of HomeItem entries, drawing each item's icon id as the cell
 * layout's background and its name as the label. Cells are recycled through a GridHolder stored in
 * the view tag, and every bind resets both the background and the text. Each getView call logs the
 * position through LogUtil.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybera.com.Modle.HomeItem;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

import java.util.List;

public class HomeGridAppointmentServiceAdapter extends BaseAdapter {

    private Context context;
    private List<HomeItem> list;


    public HomeGridAppointmentServiceAdapter(List<HomeItem> list) {
        this.list = list;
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
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogUtil.e("========", "position:" + position);
        final GridHolder holder;
        if (convertView == null) {
            convertView = View.inflate(MyApplication.sAppContext, R.layout.grid_yyfw_item, null);
            holder = new GridHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.backgroundLayout = (RelativeLayout) convertView.findViewById(R.id.layout);
            convertView.setTag(holder); //将ViewHolder对象存储在convertView中
        } else {
            holder = (GridHolder) convertView.getTag(); //直接通过它的tag即可获取ViewHolder对象。
        }
        // Every item's icon id must be a drawable resource, loaded through the application
        // context's resources. It replaces whatever background the recycled cell had.
        holder.backgroundLayout.setBackground(MyApplication.sAppContext.getResources().getDrawable(list.get(position).getIconId()));

        // A null name shows as empty text.
        holder.nameText.setText(list.get(position).getIconName() == null ? "" : list.get(position).getIconName());

        return convertView;
    }


    /**
     * Caches the label and the background layout of one cell so a recycled view skips
     * findViewById.
     */
    public class GridHolder{
        public TextView nameText;
        public RelativeLayout backgroundLayout;
    }


}
