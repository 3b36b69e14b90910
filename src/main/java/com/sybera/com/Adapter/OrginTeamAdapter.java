/*
 * Backs a ListView of community entries, each showing its zone name. Tapping a row's street layout
 * opens StreetDetailActivity with the entry's build name, or hands ToastUtil a message when that
 * name is empty. Row views are reused through a holder kept in the view's tag.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybera.com.Activity.StreetDetailActivity;
import com.sybera.com.Modle.CommunityBean;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.List;

/**
 * 类   名：机关团对列表的适配器
 */

public class OrginTeamAdapter extends BaseAdapter {
    private List<CommunityBean> list;
    private Context context;

    public OrginTeamAdapter(List<CommunityBean> list, Context context) {

        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null root, so the layout's own root params are not applied against
            // the list.
            view = LayoutInflater.from(context).inflate(R.layout.list_orgin_item
                    , null);
            viewHolder.nameText = (TextView) view.findViewById(R.id.list_name);
            viewHolder.streetLayout = (LinearLayout) view.findViewById(R.id.street_layout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Zone name appears only for entries with a build name, and a null zone name becomes a
        // single space so no old text remains.
        if (!TextUtils.isEmpty(list.get(i).getBuildName())) {
            // The name shown is the zone name, but it is set only when the build name is present;
            // otherwise the text is cleared.
            viewHolder.nameText.setText(list.get(i).getZONENAME() == null ? " " : list.get(i).getZONENAME());
        } else {
            viewHolder.nameText.setText(" ");
        }

        // A new listener is set on each getView with the final position i, so a recycled row opens
        // its current entry, read from the list at tap time.
        viewHolder.streetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(list.get(i).getBuildName())) {
                    Intent intent = new Intent(context, StreetDetailActivity.class);
                    // The build name is passed under the "street" extra.
                    intent.putExtra("street", list.get(i).getBuildName());
                    context.startActivity(intent);
                } else {
                    ToastUtil.getInstance("该社区无详细信息");
                }
            }
        });

        return view;
    }

    /**
     * Holds the name text and clickable street layout for one row.
     */
    class ViewHolder {
        TextView nameText;
        LinearLayout streetLayout;
    }
}
