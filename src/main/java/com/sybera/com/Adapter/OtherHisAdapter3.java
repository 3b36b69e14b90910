/*
 * Renders a list of appointment history records as rows, each showing a phone number, state,
 * service name, institution, appointment time and creation time. The adapter holds the record
 * list, a Context and the service name `fu`. `getView` fills a recycled or freshly inflated row
 * through a ViewHolder, choosing labels and state text from `fu` and each record's registration
 * state. `updataViewe` changes one record in place and redraws its row without rebuilding the
 * list, so it relies on the ViewHolder that `getView` stored as each row's tag.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybera.com.Modle.guahao.AppHisResponse;
import com.sybera.com.R;

import java.util.List;

/**
 * BaseAdapter over `AppHisResponse.DataBean` records; the list passed in is kept by reference, not
 * copied here.
 */
public class OtherHisAdapter3 extends BaseAdapter {
    private Context context;
    private List<AppHisResponse.DataBean> list;
    /**
     * Selects the label set and state wording in `getView` and is also shown as the service text
     * on every row; it must be non-null, because a switch on a null String throws.
     */
    private String fu;

    public OtherHisAdapter3(List<AppHisResponse.DataBean> list, Context context, String fu) {
        this.list = list;
        this.context = context;
        this.fu = fu;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay with a record if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is available for reuse, so one is inflated and its views
        // are looked up once; otherwise the holder saved on the recycled row is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.date_list_items, null);

            // This id comes from the `hms_library` resources rather than this module's R, so that
            // library's layout id must exist in `date_list_items`.
            holder.phoneView = convertView.findViewById(com.example.hms_library.R.id.name);
            holder.stateView = convertView.findViewById(R.id.state);
            holder.serviceView = convertView.findViewById(R.id.fuwu_text);
            holder.orgNameView = convertView.findViewById(R.id.jigou);

            holder.orgLabel = convertView.findViewById(R.id.jigouname);
            holder.timeLabel=convertView.findViewById(R.id.timetype);
            holder.timeView = convertView.findViewById(R.id.time_text);
            holder.dateView = convertView.findViewById(R.id.date_text);

            // The holder is stored as the tag so later `getView` calls and `updataViewe` can reach
            // the row's views without another lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each of the five `fu` cases sets the two caption labels and then maps the record's state
        // code to text. A value matching none of them leaves the labels and state view untouched.
        switch (fu) {
            case "儿童接种":
                holder.orgLabel.setText("接种机构:");
                holder.timeLabel.setText("接种时间:");
                // State codes are strings "1" to "4". "1" is the pending state and uses
                // `yuyue_his_state`; "2", "3" and "4" all use `yuyue_his_gray`. The state must not
                // be null, since it is switched on.
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateView.setText("待接种");
                        // Passes the context, the drawable id and the state view to `a_2.r`; every
                        // state branch makes this call after setting its text.
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_state,holder.stateView);

                        break;
                    case "2":
                        holder.stateView.setText("已接种");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "3":
                        holder.stateView.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "4":
                        holder.stateView.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                }
                break;
            case "成人接种":
                holder.orgLabel.setText("接种机构:");
                holder.timeLabel.setText("接种时间:");
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateView.setText("待接种");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_state,holder.stateView);

                        break;
                    case "2":
                        holder.stateView.setText("已接种");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "3":
                        holder.stateView.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "4":
                        holder.stateView.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                }
                break;
            case "老年体检":
                holder.orgLabel.setText("体检机构:");
                holder.timeLabel.setText("体检时间:");
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateView.setText("待体检");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_state,holder.stateView);
                        break;
                    case "2":
                        holder.stateView.setText("已体检");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "3":
                        holder.stateView.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "4":
                        holder.stateView.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                }
                break;
            // Sets the same two labels as the elder check-up case, just in the opposite order,
            // which does not change the result.
            case "儿童体检":
                holder.timeLabel.setText("体检时间:");
                holder.orgLabel.setText("体检机构:");
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateView.setText("待体检");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_state,holder.stateView);
                        break;
                    case "2":
                        holder.stateView.setText("已体检");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "3":
                        holder.stateView.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "4":
                        holder.stateView.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                }
                break;
            // The lecture case uses its own captions and wording for states "1" and "2"; "3" and
            // "4" read the same as in the other cases.
            case"预约讲座":
                holder.orgLabel.setText("预约机构:");
                holder.timeLabel.setText("讲座时间:");
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateView.setText("待参加");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_state,holder.stateView);
                        break;
                    case "2":
                        holder.stateView.setText("已参加");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "3":
                        holder.stateView.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                    case "4":
                        holder.stateView.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateView);
                        break;
                }
                break;
        }

        // The service text is always `fu`, not a field of the record.
        holder.serviceView.setText(fu);
        // The institution, phone, time and creation fields are written only when non-empty, so an
        // empty value does not overwrite the view's current text.
        if (!TextUtils.isEmpty(list.get(position).getDepartName())) {
            holder.orgNameView.setText(list.get(position).getDepartName());
        }
        if (!TextUtils.isEmpty(list.get(position).getPhone())) {
            holder.phoneView.setText(list.get(position).getPhone());
        }
        // The time row joins date and timeslot. For example, date "2-10" and timeslot "AM" give
        // "2-10(AM)". With an empty timeslot only the date is shown, and with an empty date
        // nothing is written.
        if(!TextUtils.isEmpty( list.get(position).getRegistrationDate())){
            if(!TextUtils.isEmpty( list.get(position).getTimeslot())){
                holder.timeView.setText(list.get(position).getRegistrationDate() + "("+list.get(position).getTimeslot()+")");
            }else {
                holder.timeView.setText(list.get(position).getRegistrationDate() );
            }

        }
        if (!TextUtils.isEmpty(list.get(position).getCreatTime()))
        {
            holder.dateView.setText(list.get(position).getCreatTime());
        }
    return convertView;
    }
    // Marks the item as cancelled and refreshes its row if it is currently visible.
    public void updataViewe(int position, ListView listView) {
        // The first and last visible positions bound which adapter positions have a child view
        // inside the ListView right now.
        int visiblePosition = listView.getFirstVisiblePosition();
        int linst = listView.getLastVisiblePosition();
        // Writing "3" into the item keeps the data in step with the row, so a later getView on
        // this position shows it as cancelled. Only a row on screen is redrawn here.
        list.get(position).setRegistrationState("3");
        // A position outside this range has no child view, so only its data changes; its row picks
        // up the new state the next time `getView` runs for it.
        if (position >= visiblePosition && position <= linst) {
            // Children are indexed from the first visible row. For example, with first visible 5
            // and position 7, the child index is 2.
            View view = listView.getChildAt(position - visiblePosition);
            ViewHolder holder = (ViewHolder) view.getTag();
            // The state was set to "3" just above, so the "3" branch is always the one taken. It
            // applies the same text and drawable that `getView` uses for state "3".
            switch (list.get(position).getRegistrationState()) {

                case "3":
                    holder.stateView.setText("已取消");
                    com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateView);
                    break;

            }

        }
    }
    /**
     * Caches the eight TextViews of one row: four labels or values set per record and the two
     * caption labels set per `fu`, plus the time and creation views.
     */
    public class  ViewHolder{
        public TextView phoneView;
        public TextView stateView;
        public TextView serviceView;
        public TextView orgNameView;
        public TextView orgLabel;
        public TextView timeLabel;
        public TextView timeView;
        public TextView dateView;
    }
}
