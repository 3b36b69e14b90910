package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.team.TeamResponse;
import com.sybera.com.R;

import java.util.List;

/**
 * 团队公示里一个团队的成员：姓名、职称、电话，空的显示“无”。
 */
public class DoctorTeamAdapter extends BaseAdapter {

    /**
     * The caller's list is held by reference, not copied. Changes made to it show after
     * notifyDataSetChanged.
     */
    private final List<TeamResponse.DataBean.TeamMemberDTOsBean> list;
    private final Context context;

    public DoctorTeamAdapter(List<TeamResponse.DataBean.TeamMemberDTOsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than throwing.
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
        // The holder is kept in the view's tag, so each recycled row looks its TextViews up only
        // once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.team_itemde, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.title = convertView.findViewById(R.id.zhiwu);
            holder.phone = convertView.findViewById(R.id.phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TeamResponse.DataBean.TeamMemberDTOsBean member = list.get(position);
        holder.name.setText(orNone(member.getMemberName()));
        holder.title.setText(orNone(member.getProfessionalTitle()));
        holder.phone.setText(orNone(member.getPhone()));
        return convertView;
    }

    private static String orNone(String s) {
        // Null and empty both show "无", so no row ever shows a blank field.
        return TextUtils.isEmpty(s) ? "无" : s;
    }

    static class ViewHolder {
        TextView name;
        TextView title;
        TextView phone;
    }
}
