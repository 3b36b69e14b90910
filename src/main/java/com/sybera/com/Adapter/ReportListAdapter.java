/*
 * Lists inspection reports, one row per entry, showing the inspected part, station name, report
 * type and report date. Rows are recycled through a ViewHolder kept in the view tag. Every field
 * is set on each call and falls back to "无" (none) when its value is empty, so a recycled row
 * never keeps an earlier row's text.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.BaoGaoModel;
import com.sybera.com.R;

import java.util.List;

public class ReportListAdapter extends BaseAdapter {

    private Context context;
    private List<BaoGaoModel.DataDTO> list;

    public ReportListAdapter(Context context2, List<BaoGaoModel.DataDTO> list2) {
        this.context = context2;
        this.list = list2;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Runs only for a new row; the four text views are looked up here and cached in the
            // holder tag.
            view = LayoutInflater.from(this.context).inflate(R.layout.baogaochaxun_new_item, (ViewGroup) null);
            viewHolder.inspectPart = (TextView) view.findViewById(R.id.tv_jiance_buwei);
            viewHolder.stationName = (TextView) view.findViewById(R.id.tv_zhandian_name);
            viewHolder.reportName = (TextView) view.findViewById(R.id.tv_baogao_name);
            viewHolder.reportTime = (TextView) view.findViewById(R.id.tv_baogao_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The inspected part shows the bare name, while the three fields below get a label prefix,
        // e.g. department "A" gives "站点名称：A" and an empty one gives "站点名称：无".
        if (!TextUtils.isEmpty(list.get(i).getInspectName())) {
            viewHolder.inspectPart.setText(list.get(i).getInspectName());
        }else {
            viewHolder.inspectPart.setText("无");
        }

        if (!TextUtils.isEmpty(list.get(i).getDepartmentName())) {
            viewHolder.stationName.setText("站点名称："+list.get(i).getDepartmentName());
        }else {
            viewHolder.stationName.setText("站点名称：无");
        }

        if (!TextUtils.isEmpty(list.get(i).getInspectType())) {
            viewHolder.reportName.setText("报告类型："+list.get(i).getInspectType());
        }else {
            viewHolder.reportName.setText("报告类型：无");
        }
        if (!TextUtils.isEmpty(list.get(i).getInspectDate())) {
            viewHolder.reportTime.setText("报告日期："+list.get(i).getInspectDate());
        }else {
            viewHolder.reportTime.setText("报告日期：无");

        }

        return view;
    }

    public int getCount() {
        // A list size is never negative, so this returns list.size() unchanged; an empty list
        // gives 0 rows.
        return list.size()>0?list.size():0;
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * The position is used as the row id.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    public class ViewHolder {
        public TextView inspectPart;
        public TextView stationName;
        public TextView reportName;
        public TextView reportTime;

        public ViewHolder() {

        }
    }

}
