/*
 * Lists HealthData entries as single text rows, choosing the field to show from the type string
 * given at construction. "ju" shows cnname. "jie" shows zonename, then lets a non-empty ddDesc
 * replace it. "sex" and any unlisted type show ddDesc. "station" and "center" set no text.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.HealthData;
import com.sybera.com.R;

import java.util.List;

public class MyDocumentAdapters extends BaseAdapter {
    private Context context;
    private List<HealthData.DataBean> arr;
    /**
     * Fixed for the adapter's lifetime; switching on a null String throws NullPointerException, so
     * it must be non-null.
     */
    private String type;

    public MyDocumentAdapters(Context context, List<HealthData.DataBean> arr, String type) {
        this.context = context;
        this.arr = arr;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The list must not be null.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        DocumentHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_item, parent, false);
            holder = new DocumentHolder();
            holder.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (DocumentHolder) convertView.getTag();
        }
        // Text is written only when the chosen field is non-empty; otherwise the view keeps what
        // it already held, including text from a reused row.
        switch (type) {
            case "station": {
                //站点
                break;
            }
            case "center": {
                //中心
                break;
            }
            case "ju": {
                //局
                if (!TextUtils.isEmpty(arr.get(position).getCnname())) {
                    holder.content.setText(arr.get(position).getCnname().toString());
                }
                break;
            }
            case "jie": {
                //街道
                if (!TextUtils.isEmpty(arr.get(position).getZonename())) {
                    holder.content.setText(arr.get(position).getZonename().toString());
                }
                // Runs after the zonename step, so when both are non-empty the row shows ddDesc,
                // and zonename shows only when ddDesc is empty.
                if (!TextUtils.isEmpty(arr.get(position).getDdDesc())) {
                    holder.content.setText(arr.get(position).getDdDesc().toString());
                }
                break;
            }
            case "sex": {
                //性別
                if (!TextUtils.isEmpty(arr.get(position).getDdDesc())) {
                    holder.content.setText(arr.get(position).getDdDesc().toString());
                }
                break;
            }
            default: {
                if (!TextUtils.isEmpty(arr.get(position).getDdDesc())) {
                    holder.content.setText(arr.get(position).getDdDesc().toString());
                }
                break;
            }
        }
        return convertView;
    }

    /**
     * Holds the row's one text view in the convert view's tag.
     */
    public class DocumentHolder {
        public TextView content;
    }
}
