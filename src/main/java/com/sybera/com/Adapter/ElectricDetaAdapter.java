/*
 * Fills an adapter-backed list with lab result rows showing report name, reference range, result,
 * units and flag, each with a placeholder when empty. getView reuses convertView through a
 * ViewHolder kept in the view's tag. It then picks a background for each cell, giving the final
 * row a different set of drawables from all other rows.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.ElectricBean;
import com.sybera.com.R;

import java.util.List;

public class ElectricDetaAdapter extends BaseAdapter {
    private List<ElectricBean.ContentBean.ClcTemps.LabtestResultBean> list ;
    private Context context;
    public ElectricDetaAdapter(Context context, List<ElectricBean.ContentBean.ClcTemps.LabtestResultBean> list ) {
        this.context=context;
        this.list=list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its five TextViews are looked up once. The holder is then
        // stored in the view's tag, so later reuses skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.check_detail_items, null);
            holder.reportView=convertView.findViewById(R.id.report);
            holder.refRangeView=convertView.findViewById(R.id.cankao);
            holder.resultView=convertView.findViewById(R.id.result);
            holder.unitsView=convertView.findViewById(R.id.danwei);
            holder.flagView=convertView.findViewById(R.id.state);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set in both branches, so a recycled row never keeps text from the item it
        // showed before. TextUtils.isEmpty treats null and "" alike and sends both to the
        // placeholder.
        if (!TextUtils.isEmpty(list.get(position).getReportName())){
            holder.reportView.setText(list.get(position).getReportName());
        }else{
            holder.reportView.setText("无");
        }

        if (!TextUtils.isEmpty(list.get(position).getRefrange())){
            holder.refRangeView.setText(list.get(position).getRefrange());
        }else{
            holder.refRangeView.setText("无");
        }
        if (!TextUtils.isEmpty(list.get(position).getResult())){
            holder.resultView.setText(list.get(position).getResult());
        }else{
            holder.resultView.setText("无");
        }

        if (!TextUtils.isEmpty(list.get(position).getUnits())){
            holder.unitsView.setText(list.get(position).getUnits());
        }else{
            holder.unitsView.setText("无");
        }
        if (!TextUtils.isEmpty(list.get(position).getFlag())){
            holder.flagView.setText(list.get(position).getFlag());
        }else{
            holder.flagView.setText("无");
        }

        // Only the last position takes this branch. With three items, positions 0 and 1 get the
        // else-branch drawables and position 2 gets these. The size check holds whenever getView
        // is called with a valid position.
        if (list.size()>0&&position==list.size()-1){
            // The report cell and the flag cell each get their own drawable here, while the three
            // middle cells share text_backs.
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_trl_radioss, holder.reportView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, holder.refRangeView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, holder.unitsView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, holder.resultView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back_radioss, holder.flagView);
        }else{
            // Backgrounds are reapplied on every call, because a view recycled from the last row
            // would otherwise keep its last-row drawables.
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_top_right_left, holder.reportView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, holder.refRangeView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, holder.unitsView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, holder.resultView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back,holder.flagView);
        }
        return convertView;
    }
    /**
     * Holds the five cells of a row and is stored as the row view's tag.
     */
    public class ViewHolder {
        public TextView reportView;
        public TextView refRangeView;
        public TextView resultView;
        public TextView unitsView;
        public TextView flagView;
    }
}
