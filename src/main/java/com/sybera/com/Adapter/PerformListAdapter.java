package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.PerResponse;
import com.sybera.com.R;

import java.util.List;

/**
 * 上门服务记录（已上门）：服务内容、上门医生、联系电话三列，空的显示“/”。
 */
public class PerformListAdapter extends BaseAdapter {

    private final Context context;
    private final List<PerResponse.DataBean> list;

    public PerformListAdapter(Context context, List<PerResponse.DataBean> list) {
        this.context = context;
        this.list = list;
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
            // The parent is passed only for layout params; the row is not attached here.
            convertView = LayoutInflater.from(context).inflate(R.layout.nogate_list_item, parent, false);
            holder = new ViewHolder();
            holder.type = convertView.findViewById(R.id.gate_type);
            holder.name = convertView.findViewById(R.id.gate_name);
            holder.phone = convertView.findViewById(R.id.gate_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PerResponse.DataBean bean = list.get(position);
        // Every column is set on each bind, so recycled rows never show values from an earlier
        // record.
        holder.type.setText(orSlash(bean.getServiceContent()));
        holder.name.setText(orSlash(bean.getDoctorName()));
        holder.phone.setText(orSlash(bean.getDoctorPhone()));
        return convertView;
    }

    /**
     * Null and empty both map to "/". For example, a record without a doctor phone shows "/" in
     * the phone column.
     */
    private static String orSlash(String s) {
        return TextUtils.isEmpty(s) ? "/" : s;
    }

    static class ViewHolder {
        TextView type;
        TextView name;
        TextView phone;
    }
}
