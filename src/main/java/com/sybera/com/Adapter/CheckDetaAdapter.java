/*
 * Fills a table-like ListView of lab test results, one check_detail_items row per result showing
 * report name, reference range, result, units and flag, with "无" for any empty value. Rows are
 * recycled through a ViewHolder kept as the tag. Each of the five cells is then passed to a_2.r
 * with a drawable. The final row uses one set of drawables and every other row another, so the
 * drawable chosen depends only on whether the position is last.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.ReportDetail;
import com.sybera.com.R;

import java.util.List;

/**
 * 包名：com.sybera.com.Adapter
 * 描述：检验报告具体详情adapt
 */
public class CheckDetaAdapter extends BaseAdapter {
    private Context context;
    private List<ReportDetail.ContentBean.LabtestResultBean> list;


    public CheckDetaAdapter(Context context, List<ReportDetail.ContentBean.LabtestResultBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Holder names and view ids differ: refRange is R.id.cankao, units is R.id.danwei and flag is
     * R.id.state.
     */
    public class ViewHolder {
        public TextView report;

        public TextView refRange;
        public TextView result;
        public TextView units;
        public TextView flag;
    }

    @Override
    public int getCount() {
        return list.size();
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
        View view;
        ViewHolder activityHolder;
        if (null == convertView) {
            activityHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.check_detail_items, null);
            view = convertView;
            activityHolder.report = (TextView) view.findViewById(R.id.report);
            activityHolder.refRange = (TextView) view.findViewById(R.id.cankao);
            activityHolder.result = (TextView) view.findViewById(R.id.result);
            activityHolder.units = (TextView) view.findViewById(R.id.danwei);
            activityHolder.flag = (TextView) view.findViewById(R.id.state);
            convertView.setTag(activityHolder);
        } else {
            view = convertView;
            activityHolder = (CheckDetaAdapter.ViewHolder) convertView.getTag();
        }

        // Each field writes either its value or "无", so a recycled row never keeps text from its
        // previous item.
        if (!TextUtils.isEmpty(list.get(position).getReportName())) {
            activityHolder.report.setText(list.get(position).getReportName());
        } else {
            activityHolder.report.setText("无");
        }
        if (!TextUtils.isEmpty(list.get(position).getRefrange())) {
            activityHolder.refRange.setText(list.get(position).getRefrange());
        } else {
            activityHolder.refRange.setText("无");
        }
        if (!TextUtils.isEmpty(list.get(position).getResult())) {
            activityHolder.result.setText(list.get(position).getResult());
        } else {
            activityHolder.result.setText("无");
        }
        if (!TextUtils.isEmpty(list.get(position).getUnits())) {
            activityHolder.units.setText(list.get(position).getUnits());
        } else {
            activityHolder.units.setText("无");
        }
        if (!TextUtils.isEmpty(list.get(position).getFlag())) {
            activityHolder.flag.setText(list.get(position).getFlag());
        } else {
            activityHolder.flag.setText("无");
        }
        // For any valid position the size check already holds; the test picks out the last row,
        // for example position 4 of 5.
        if (list.size() > 0 && position == list.size() - 1) {
            // Last-row drawables: text_trl_radioss for report, text_back_radioss for flag, and
            // text_backs for the other three cells.
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_trl_radioss, activityHolder.report);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, activityHolder.refRange);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, activityHolder.units);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, activityHolder.result);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back_radioss, activityHolder.flag);

        } else {
            // Other rows use text_top_right_left for report and text_back for the remaining four,
            // so every cell gets a drawable on each bind and a row recycled from the last position
            // does not keep last-row drawables.
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_top_right_left, activityHolder.report);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, activityHolder.refRange);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, activityHolder.units);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, activityHolder.result);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, activityHolder.flag);

        }


        return view;
    }

}
