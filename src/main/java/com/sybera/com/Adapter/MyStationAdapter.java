/*
 * Lists Station.DataBean entries by department name in team_item rows, each with a divider line
 * beneath it. getView reuses rows through a DocumentHolder kept in the view's tag and hides the
 * divider on the final row only. The list is held by reference, so getCount and the last-row test
 * follow its current size.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.station.Station;
import com.sybera.com.R;

import java.util.List;

public class MyStationAdapter extends BaseAdapter {
    private Context context;
    private List<Station.DataBean> arelist;

    public MyStationAdapter(Context context, List<Station.DataBean> arelist) {
        this.context = context;
        this.arelist = arelist;
    }

    @Override
    public int getCount() {
        return arelist.size();
    }

    @Override
    public Object getItem(int position) {
        return arelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        DocumentHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.team_item, parent, false);
            holder = new DocumentHolder();
            holder.contentText = (TextView) convertView.findViewById(R.id.content);
            holder.lineView = (View) convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (DocumentHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled row may carry either state. With
        // three entries, position 2 hides the line and positions 0 and 1 show it. INVISIBLE keeps
        // the line's space, so every row keeps the same height.
        if (position == arelist.size() - 1) {
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // The department name is written on every bind, replacing any text left from the recycled
        // row.
        holder.contentText.setText(arelist.get(position).getDepartName());
        return convertView;
    }

    public class DocumentHolder {
        public TextView contentText;
        public View lineView;
    }
}
