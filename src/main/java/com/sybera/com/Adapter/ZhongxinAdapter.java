/*
 * BaseAdapter for a ListView that shows each entry's department name in a document_item row,
 * reusing views through a tagged holder. The type string given at construction picks how a row is
 * bound. "center" and "station" both set the department name, and any other type leaves the text
 * untouched.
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

public class ZhongxinAdapter extends BaseAdapter {
    private Context context;
    private List<OrgianData.DatasBean> arr;
    /**
     * The type is fixed for the adapter's life. A null type makes the switch in getView throw
     * NullPointerException.
     */
    private String type;

    public ZhongxinAdapter(Context context, List<OrgianData.DatasBean> arr, String type) {
        this.context = context;
        this.arr = arr;
        this.type=type;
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
        // The row id is just the position.
        return position;
    }

    class DocumentHolder {
        TextView contentText;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DocumentHolder holder;
        // A new row is inflated and tagged only when the ListView supplies none. Otherwise the
        // holder is read back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.document_item, parent, false);
            holder = new DocumentHolder();
            holder.contentText = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (DocumentHolder) convertView.getTag();
        }
        // Rows are set only for the two known types with a non-empty name. In every other case a
        // recycled row keeps its previous text.
        switch(type){
            case "center":
                if(!TextUtils.isEmpty(arr.get(position).getDepartName())){
                    holder.contentText.setText(arr.get(position).getDepartName().toString());
                }
                break;
            case "station":
                if(!TextUtils.isEmpty(arr.get(position).getDepartName())){
                    holder.contentText.setText(arr.get(position).getDepartName().toString());
                }
                break;
        }
        return convertView;
    }
}
