/*
 * Lists medicine entries in an adapter-backed list, showing the name, spec, price and unit from
 * each entry's MedDetail, or a placeholder. Rows are reused through a ViewHolder kept in the view
 * tag. The last row gets separate backgrounds from the rest.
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

public class ElectricYaoAdapter extends BaseAdapter {
    private List<ElectricBean.ContentBean.ZhEnMedPrecs>list ;
    private Context context;
    public ElectricYaoAdapter(Context context, List<ElectricBean.ContentBean.ZhEnMedPrecs> list ) {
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
        // Inflates the row once and caches its four TextViews. It looks up the same ids as the
        // lab-result adapter, but in the checks_detail_item layout.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.checks_detail_item, null);
            holder.nameView=convertView.findViewById(R.id.report);
            holder.specView=convertView.findViewById(R.id.cankao);
            holder.priceView=convertView.findViewById(R.id.result);
            holder.unitView=convertView.findViewById(R.id.danwei);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null MedDetail sends every cell to the placeholder in the else branch. Otherwise each
        // field is checked on its own, so an empty price shows the placeholder only in the price
        // cell.
        if (list.get(position).getMedDetail()!=null){
            String name = list.get(position).getMedDetail().getYbcommonname();
            // isEmpty covers both null and "", so either value falls back to the placeholder.
            if (!TextUtils.isEmpty(name)){
                holder.nameView.setText(name);
            }else{
                holder.nameView.setText("无");
            }

            String spec = list.get(position).getMedDetail().getSpec();
            if (!TextUtils.isEmpty(spec)){
                holder.specView.setText(spec);
            }else{
                holder.specView.setText("无");
            }
            String price = list.get(position).getMedDetail().getPrice();
            if (!TextUtils.isEmpty(price)){
                holder.priceView.setText(price);
            }else{
                holder.priceView.setText("无");
            }
            String unitname = list.get(position).getMedDetail().getUnitname();
            if (!TextUtils.isEmpty(unitname)){
                holder.unitView.setText(unitname);
            }else{
                holder.unitView.setText("无");
            }
        }else{
            holder.nameView.setText("无");
            holder.specView.setText("无");
            holder.priceView.setText("无");
            holder.unitView.setText("无");
        }
        // With one item, position 0 is also the last, so it takes this branch and all four cells
        // get text_backs.
        if (list.size()>0&&position==list.size()-1){
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, holder.nameView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, holder.specView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, holder.priceView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_backs, holder.unitView);
        }else{
            // Only the name cell differs from the others here. Applying drawables on every bind
            // undoes any last-row backgrounds that a recycled view still carries.
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_top_right_left, holder.nameView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, holder.specView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, holder.unitView);
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_back, holder.priceView);
        }

        return convertView;
    }
    /**
     * Holds the four cells of a row and is kept in the row's tag.
     */
    public class ViewHolder {
        public TextView nameView;
        public TextView specView;
        public TextView priceView;
        public TextView unitView;

    }
}
