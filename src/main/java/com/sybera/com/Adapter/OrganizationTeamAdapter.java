/*
 * Shows CommunityBean entries as tappable rows that display the zone name and open
 * StreetDetailActivity for the entry's build name. getView recycles list_orgin_item rows through a
 * ViewHolder in the view's tag. On each bind it sets the label, then attaches a fresh click
 * listener to the row's street layout. An entry without a build name shows no label, and tapping
 * it only calls ToastUtil with a message.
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

public class OrganizationTeamAdapter extends BaseAdapter{



    private List<CommunityBean> list;
    private Context context;
    public OrganizationTeamAdapter(List<CommunityBean> list, Context context){
        this.list=list;
        this.context=context;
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder=null;
        View view1;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout parameters on the XML root are not
            // applied.
            view1 = LayoutInflater.from(context).inflate(R.layout.list_orgin_item, null);
            holder.nameText=(TextView) view1.findViewById(R.id.list_name);

            holder.streetLayout=(LinearLayout)view1.findViewById(R.id.street_layout);
            view1.setTag(holder);
        } else {
            view1=convertView;
            holder=(ViewHolder) view1.getTag();
        }
        // The name is written only when the build name is present. Otherwise the text is cleared.
        // A null zone name shows as a single space.
        if (!TextUtils.isEmpty(list.get(position).getBuildName())){
            holder.nameText.setText(list.get(position).getZONENAME()==null?" ":list.get(position).getZONENAME());
        } else {
            holder.nameText.setText("");
        }
        // A new listener replaces the old one on every bind, so a recycled row always acts for its
        // current position. The entry is read again at click time, so if the list changed after
        // binding, the item now at that index is used.
        holder.streetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(list.get(position).getBuildName())){
                    Intent intent = new Intent(context, StreetDetailActivity.class);
                    // The build name is passed under the extra key "street", and the activity is
                    // started from the adapter's context.
                    intent.putExtra("street", list.get(position).getBuildName());
                    context.startActivity(intent);
                }else {
                    // Called with a message saying the community has no detail information,
                    // instead of opening the activity.
                    ToastUtil.getInstance("该社区无详细信息");
                }

            }
        });
        return view1;
    }

    public class ViewHolder{
        public TextView nameText;

        public LinearLayout streetLayout;

    }
}
