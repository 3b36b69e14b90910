/*
 * Builds one row per RelationModel.DatasBean, showing a name, a formatted ID card number, a record
 * status and a selection icon. getView inflates a fresh relation_item layout on every call and
 * never reuses convertView, so no text or colour carries over from earlier rows. Entries whose
 * isHaveRecord is 0 get a not-found status, grey ID text, the unselected icon and a non-clickable
 * layout. All other entries get a normal status and an icon whose selected state follows isCheck.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybera.com.Modle.RelationModel;
import com.sybera.com.R;
import com.sybera.com.Utils.Utils;

import java.util.List;

public class MyListAdapter extends BaseAdapter {
    private Context context;
    private List<RelationModel.DatasBean> list;

    public MyListAdapter(List<RelationModel.DatasBean> list, Context context) {
        this.list = list;
        this.context = context;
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
        // With null as the parent, the layout parameters on the XML root are not applied. Each
        // call builds a new view, so skipped setText calls leave the layout's default text.
        View view1 = LayoutInflater.from(context).inflate(R.layout.relation_item, null);
        View layout = (LinearLayout) view1.findViewById(R.id.layout);
        ImageView unSelsect = (ImageView) view1.findViewById(R.id.icon);
        TextView name = (TextView) view1.findViewById(R.id.name);
        TextView id = (TextView) view1.findViewById(R.id.id);
        TextView state = (TextView) view1.findViewById(R.id.state);
        // Only a value of exactly 0 counts as having no record. Any other value takes the normal
        // branch.
        if (list.get(position).getIsHaveRecord() == 0) {
            layout.setClickable(false);
            state.setText("未检测到健康档案");
            com.google.android.gms.measurement.internal.a_2.y(context, R.color.red, state);
            com.google.android.gms.measurement.internal.a_2.y(context, R.color.hole_gray, name);
            id.setTextColor(context.getResources().getColor(R.color.hole_gray));
            unSelsect.setImageResource(R.drawable.contact_unselect);

        } else {
            state.setText("正常");
            com.google.android.gms.measurement.internal.a_2.y(context, R.color.sss, name);
            com.google.android.gms.measurement.internal.a_2.y(context, R.color.sss, id);
            // Selection shows only for entries that have a record. The other branch fixes the
            // image to contact_unselect instead.
            unSelsect.setSelected(list.get(position).isCheck());
        }

        if (!TextUtils.isEmpty(list.get(position).getName())) {
            name.setText(list.get(position).getName());
        }

        // The ID card number is shown only when it is non-empty and Utils.isCardID accepts it, and
        // then in the form that Utils.MakeCardID returns. Otherwise the id view keeps its layout
        // text.
        if (!TextUtils.isEmpty(list.get(position).getIdcard())) {
            if (Utils.isCardID(list.get(position).getIdcard()))
                id.setText(Utils.MakeCardID(list.get(position).getIdcard()));
        }

        return view1;
    }
}
