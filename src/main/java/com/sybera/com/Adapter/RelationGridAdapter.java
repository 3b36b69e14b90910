/*
 * Shows related people as a grid of name cells, where the last cell is drawn with the add drawable
 * and one other cell can carry a selected look. The selection is the index in clickTemp, written
 * by setSeclection and read in getView; it starts at -1, so no cell is selected at first.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.RelationModel;
import com.sybera.com.R;

import java.util.List;

public class RelationGridAdapter extends BaseAdapter {

    private Context context;
    private List<RelationModel.DatasBean> list;

    private  int clickTemp=-1;


    public RelationGridAdapter(Context context2, List<RelationModel.DatasBean> list2) {
        this.context = context2;
        this.list = list2;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call and nothing is recycled, so each branch below only
        // sets the look for its own case.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.relation_grid_item, null);
        TextView textView = (TextView) inflate.findViewById(R.id.people);
        textView.setText(list.get(i).getName());

        // 最后一项为“添加”按钮
        if (i == list.size() - 1) {
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.em_add, textView);
        }else if (clickTemp==i){
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.circle_relation, textView);
            textView.setTextColor(context.getResources().getColor(R.color.zzz));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //使用默认字体

        }else {
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.circle_nocheck, textView);
            textView.setTextColor(context.getResources().getColor(R.color.nnn));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //使用默认字体
        }
        return inflate;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }


    public class ViewHolder {

    }

    /**
     * Only stores the index; the grid shows the new selection once the caller refreshes the
     * adapter.
     */
    public void setSeclection(int position) {
        clickTemp = position;
    }
}
