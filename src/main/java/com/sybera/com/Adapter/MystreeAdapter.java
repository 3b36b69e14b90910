/*
 * Lists SinosoftOrganization.DataBean entries by department name using the team_item row, with a
 * divider under every row except the last. Rows are recycled through a DocumentHolder kept in each
 * view's tag. The list is read by reference, so the row count and the last-row check follow its
 * current size.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.SinosoftOrganization;
import com.sybera.com.R;

import java.util.List;

public class MystreeAdapter extends BaseAdapter {
    private Context context;
    private List<SinosoftOrganization.DataBean> arelist;

    public MystreeAdapter(Context context, List<SinosoftOrganization.DataBean> arelist) {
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
        // Both branches are needed because a recycled view may come from the last row or from any
        // other. With a single entry, position 0 is the last and shows no divider. INVISIBLE
        // rather than GONE keeps row heights equal.
        if (position == arelist.size() - 1) {
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // Overwrites the recycled row's text with getDepartname on each bind.
        holder.contentText.setText(arelist.get(position).getDepartname());
        return convertView;
    }

    public class DocumentHolder {
        public TextView contentText;
        public View lineView;
    }
}
