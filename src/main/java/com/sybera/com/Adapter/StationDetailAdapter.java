package com.sybera.com.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybera.com.Modle.DetailBean;
import com.sybera.com.R;

import java.util.List;

/**
 * 机构详情的功能宫格：每格一个图标和名称；站点不支持的功能（istrue 为 false）名称置灰，
 * 图标由调用方在支持时换成彩色的。
 */
public class StationDetailAdapter extends BaseAdapter {

    private final List<DetailBean> list;
    private final Context context;

    public StationDetailAdapter(List<DetailBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.station_item, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.image);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailBean bean = list.get(position);
        // getIc() must be a drawable resource id; which icon it holds is decided by the caller.
        holder.icon.setImageResource(bean.getIc());
        holder.name.setText(bean.getName());
        // Both colors are opaque ARGB values. One of them is set on every bind so a recycled cell
        // never keeps the previous color.
        holder.name.setTextColor(bean.isIstrue() ? 0xFF333333 : 0xFFAAAAAA);
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
