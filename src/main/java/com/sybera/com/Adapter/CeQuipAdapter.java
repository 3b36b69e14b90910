/*
 * Lists health measurement records in a ListView, each ce_list_item row showing the record's time,
 * a source line and a place name. getView hands every row to FiveDateView, which recycles rows
 * through a ViewTemperHolder kept as the tag. The dataSource code picks the text: 2 marks a phone
 * self-test, and 1 marks a community health station, where the row also shows the department name.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.HealthCePingRespnse;
import com.sybera.com.R;

import java.util.List;

public class CeQuipAdapter extends BaseAdapter {
    private List<HealthCePingRespnse> list;
    private Context context;
    private LayoutInflater mInflater;
    private String type;
    private String string;

    public CeQuipAdapter(List<HealthCePingRespnse> list, Context context, String type) {
        this.list = list;
        this.context = context;
        this.string = type;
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


        return FiveDateView(position, convertView, parent);
    }


    private View FiveDateView(int position, View convertView, ViewGroup parent) {
        ViewTemperHolder temperHolder;
        // A new row gets its holder here, and the tag check below reads it back, so new and
        // recycled rows take the same binding path.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ce_list_item, parent, false);
            temperHolder = new ViewTemperHolder(convertView);
            convertView.setTag(temperHolder);
        }
        // A recycled view whose tag is not a ViewTemperHolder is returned as it is, with no text
        // bound.
        if (convertView.getTag() instanceof ViewTemperHolder) {
            temperHolder = (ViewTemperHolder) convertView.getTag();
            // An empty code, or any code other than 1 and 2, leaves tem and xyfrom showing
            // whatever the recycled row last had.
            if (!TextUtils.isEmpty(list.get(position).getDataSource())) {
                String data = list.get(position).getDataSource();
                switch (data) {
                    case "2"://手机自测
                        temperHolder.tem.setText("手机自测");
                        temperHolder.xyfrom.setText("数据来源:手机自测");
                        break;
                     case "1":///社卫站
                       temperHolder.xyfrom.setText("数据来源:社卫站点");
                         // With source 1 and no department name, tem keeps its previous text.
                         if(!TextUtils.isEmpty(list.get(position).getDepartName())){
                             temperHolder.tem.setText(list.get(position).getDepartName());
                         }
                        break;

                }

            }

            // An empty time likewise leaves the previous time text in place.
            if (!TextUtils.isEmpty(list.get(position).getTime())) {
                temperHolder.time.setText(list.get(position).getTime());
            }
        }

        return convertView;
    }



    public class ViewTemperHolder{

        public TextView time;
        public TextView tem;
        public TextView xyfrom;

        public ViewTemperHolder(View convertView) {
            time = (TextView) convertView.findViewById(R.id.time);
            tem = (TextView) convertView.findViewById(R.id.tem);
            xyfrom = (TextView) convertView.findViewById(R.id.xy_from);
        }
    }
}
