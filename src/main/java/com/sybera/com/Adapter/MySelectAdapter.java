/*
 * Shows HealthData.DataBean entries as text rows with a check box. The displayed field is chosen
 * from the type string given at construction, and each box is ticked from the entry's isSelect
 * flag. The list view calls getCount and then getView for each visible row, and getView recycles
 * rows through a DocumentHolder stored in the view's tag. No listener is attached to the check box
 * here, so its on-screen state comes only from isSelect at bind time.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybera.com.Modle.HealthData;
import com.sybera.com.R;

import java.util.List;

public class MySelectAdapter extends BaseAdapter {
    private Context context;
    private List<HealthData.DataBean> arr;
    /**
     * Chooses each row's field: "ju" uses the Chinese name, "jie" the zone name unless a
     * description is present, and "sex" or any unlisted value uses the description. A null value
     * makes the switch below throw NullPointerException.
     */
    private String type;

    public MySelectAdapter(Context context, List<HealthData.DataBean> arr, String type) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Rows are recycled through the holder, so every field shown must be set on every bind.
        // The text is cleared first, so a branch that skips setText shows an empty row.
        DocumentHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_items, parent, false);
            holder = new DocumentHolder();
            holder.contentText = (TextView) convertView.findViewById(R.id.content);
            RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.select_layout);
            holder.choiceBox = (CheckBox) convertView.findViewById(R.id.choice_btn);
            convertView.setTag(holder);
        } else {
            holder = (DocumentHolder) convertView.getTag();
        }

        // The box is set on every bind, to true or false, so a recycled row never keeps the
        // previous entry's tick.
        holder.choiceBox.setChecked(arr.get(position).isSelect());
        holder.contentText.setText("");
        switch (type) {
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
                // For example, with zonename set and ddDesc empty the row shows the zone name.
                // With both set it shows ddDesc, because that setText runs second and overwrites
                // the first.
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

    /**
     * Holds the two child views found once when a row is inflated, and reuses them on each later
     * bind of that row.
     */
    public class DocumentHolder {
        public TextView contentText;
        public CheckBox choiceBox;
    }
}
