/*
 * Binds a list of HealthData.DataBean entries to single-line text rows, choosing which field to
 * show from the type string fixed at construction. The list view asks getCount for the row count
 * and calls getView for each visible row. getView recycles rows through a DocumentHolder kept in
 * the view's tag, then switches on type to pick the text. The list is held by reference, so the
 * caller's later edits to it are what the next refresh displays.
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

public class MyFamilyAdapter extends BaseAdapter {
    private Context context;
    private List<HealthData.DataBean> arr;
    private List<HealthData.DataBean> arrs;
    /**
     * Picks the field each row shows: "ju" shows the Chinese name, "jie" the zone name or
     * description, and "sex" or any unlisted value the description. It must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    private String type;


    public MyFamilyAdapter(Context context, List<HealthData.DataBean> arr, String type) {
        this.context = context;
        this.arr = arr;
        this.type = type;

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
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    /**
     * The row's text is cleared before binding, so an entry whose chosen field is empty
     * shows a blank.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        DocumentHolder holder = null;
        // A new row is inflated and its TextView is looked up once. Later binds of that view reuse
        // the holder from the tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_item, parent, false);
            holder = new DocumentHolder();
            holder.contentText = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (DocumentHolder) convertView.getTag();
        }

        holder.contentText.setText("");
        switch (type) {
            // For "station" and "center" no text is set, so these rows stay blank.
            case "station":

                break;
            case "center":

                break;
            case "ju":
                if (TextUtils.isEmpty(arr.get(position).getCnname())) {
                } else {
                    holder.contentText.setText(arr.get(position).getCnname().toString());
                }
                break;
            case "jie":
                // Both fields are checked in turn and the description is written last, so it wins
                // when both are set. For example, an entry with only a zone name shows that name,
                // while one with a zone name and a description shows the description.
                if (TextUtils.isEmpty(arr.get(position).getZonename())) {
                } else {
                    holder.contentText.setText(arr.get(position).getZonename().toString());
                }
                if (TextUtils.isEmpty(arr.get(position).getDdDesc())) {
                } else {
                    holder.contentText.setText(arr.get(position).getDdDesc().toString());
                }
                break;
            case "sex":
                if (TextUtils.isEmpty(arr.get(position).getDdDesc())) {
                } else {
                    holder.contentText.setText(arr.get(position).getDdDesc().toString());
                }
                break;
            default:
                if (TextUtils.isEmpty(arr.get(position).getDdDesc())) {
                } else {
                    holder.contentText.setText(arr.get(position).getDdDesc().toString());
                }
                break;
        }
        return convertView;
    }

    public class DocumentHolder {
        public TextView contentText;
    }
}
