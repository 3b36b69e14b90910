/*
 * Shows organization department names in a ListView, one document_item row per DatasBean, with
 * rows recycled through a DocumentHolder tag. A name is bound only when the type string given to
 * the constructor is center or station, and both cases write it the same way.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.OrgianData;
import com.sybera.com.R;

import java.util.List;

/**
 * 包名：com.sybera.com.Adapter
 * 描述：下级医院adapt
 */
public class CenterAdapter extends BaseAdapter {
    private Context context;
    private List<OrgianData.DatasBean> arr;
    private String type;


    public CenterAdapter(Context context, List<OrgianData.DatasBean> list,String string) {
        this.context = context;
        this.arr = list;
        this.type = string;
    }

    @Override
    public int getCount() {
        return arr.size();
    }

    @Override
    public Object getItem(int position) {
        return arr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DocumentHolder documentHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_item, parent, false);
            documentHolder = new DocumentHolder();
            documentHolder.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(documentHolder);
        } else {
            documentHolder = (DocumentHolder) convertView.getTag();
        }
        // Switching on a String throws NullPointerException when type is null; any other type
        // binds nothing, leaving a new row blank or a recycled row with its old text.
        switch (type){
            case "center":
                // An empty name is skipped, so a recycled row keeps the previous name.
                if (!TextUtils.isEmpty(arr.get(position).getDepartName())) {
                    documentHolder.content.setText(arr.get(position).getDepartName().toString());
                }
                break;
            case "station":
                if (!TextUtils.isEmpty(arr.get(position).getDepartName())) {
                    documentHolder.content.setText(arr.get(position).getDepartName().toString());
                }
                break;
        }

        return convertView;
    }


    public class DocumentHolder {
        public TextView content;
    }
}
