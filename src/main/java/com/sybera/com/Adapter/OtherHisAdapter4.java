/*
 * Fills the rows of a ListView with appointment-history entries, one DataBean per row. A single
 * service-type string, given at construction, chooses the captions and status wording for every
 * row. getView inflates date_list_items only when there is no view to recycle, caches its
 * TextViews in a ViewHolder stored as the view's tag, and then rewrites the captions, status and
 * detail fields from the entry at that position. updataViewe marks one entry as state "3" in the
 * shared list and, if that row is on screen, rewrites only its status view through the same
 * holder.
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

public class OtherHisAdapter4 extends BaseAdapter {

    /**
     * The caller's list is stored as given and read on every call, so it must be non-null before
     * the adapter is used.
     */
    private List<AppHisResponse.DataBean> list;
    private Context context;
    /**
     * Compared against five literal service names in getView and also shown as-is in every row; a
     * null value makes the string switch throw a NullPointerException.
     */
    private String serviceType;

    public OtherHisAdapter4(List<AppHisResponse.DataBean> list, Context context, String serviceType) {
        this.list = list;
        this.context = context;
        this.serviceType = serviceType;
    }

    @Override
    public int getCount() {
        // Row count comes straight from the list, so an empty list gives an empty ListView.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows its position rather than its entry when
        // the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        OtherHisAdapter4.ViewHolder holder;


        // A recycled view already carries its holder in the tag, so inflation and the findViewById
        // lookups happen only for new rows.
        if (null == view) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context)
                    .inflate(R.layout.date_list_items, null);
            // This id is resolved through the hms_library R class rather than the app's own; it
            // must exist in date_list_items, or phone stays null and setText on it fails.
            holder.phone = (TextView)view.findViewById(com.example.hms_library.R.id.name);
            holder.state = (TextView)view.findViewById(R.id.state);
            holder.serviceText = (TextView)view.findViewById(R.id.fuwu_text);
            holder.orgName = (TextView)view.findViewById(R.id.jigou);
            holder.orgLabel = (TextView)view.findViewById(R.id.jigouname);
            holder.timeLabel = (TextView)view.findViewById(R.id.timetype);
            holder.timeText = (TextView)view.findViewById(R.id.time_text);
            holder.dateText = (TextView)view.findViewById(R.id.date_text);
            // The tag is what both the else branch below and updataViewe read back to reach the
            // cached views.
            view.setTag(holder);
        } else {
            holder = (OtherHisAdapter4.ViewHolder)view.getTag();
        }
            // Each of the five types sets its two captions and maps codes "1" to "4" to wording,
            // with "1" passing yuyue_his_state and "2" to "4" passing yuyue_his_gray to a_2.r. A
            // service type matching none of the cases writes neither captions nor status in this
            // call.
            switch (serviceType){
                case "老年体检":
                    holder.timeLabel.setText("体检时间:");
                    holder.orgLabel.setText("体检机构:");
                    // The state is compared as a string, so codes outside "1" to "4" match no case
                    // and leave the state view as it was; a null state throws here.
                    switch (list.get(i).getRegistrationState()) {
                        case "1":
                            holder.state.setText("待体检");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                            break;
                        case "2":
                            holder.state.setText("已体检");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "3":
                            holder.state.setText("已取消");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "4":
                            holder.state.setText("已过期");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                    }
                    break;
                // The adult and child vaccination branches use the same captions and wording,
                // differing only in the case label.
                case "成人接种":
                    holder.orgLabel.setText("接种机构:");
                    holder.timeLabel.setText("接种时间:");
                    switch (list.get(i).getRegistrationState()) {
                        case "1":
                            holder.state.setText("待接种");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                            break;
                        case "2":
                            holder.state.setText("已接种");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "3":
                            holder.state.setText("已取消");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "4":
                            holder.state.setText("已过期");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                    }
                    break;
                case "儿童接种":
                    holder.orgLabel.setText("接种机构:");
                    holder.timeLabel.setText("接种时间:");
                    switch (list.get(i).getRegistrationState()) {
                        case "1":
                            holder.state.setText("待接种");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                            break;
                        case "2":
                            holder.state.setText("已接种");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "3":
                            holder.state.setText("已取消");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "4":
                            holder.state.setText("已过期");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                    }
                    break;
                case "儿童体检":
                    holder.timeLabel.setText("体检时间:");
                    holder.orgLabel.setText("体检机构:");
                    switch (list.get(i).getRegistrationState()){
                        case "1":
                            holder.state.setText("待体检");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                            break;
                        case "2":
                            holder.state.setText("已体检");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "3":
                            holder.state.setText("已取消");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "4":
                            holder.state.setText("已过期");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                    }
                    break;
                // Lectures use "参加" wording for the status, and a booking-organisation caption
                // instead of the exam or vaccination one.
                case "预约讲座":
                    holder.orgLabel.setText("预约机构:");
                    holder.timeLabel.setText("讲座时间:");
                    switch(list.get(i).getRegistrationState()){
                        case "1":
                            holder.state.setText("待参加");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                            break;
                        case "2":
                            holder.state.setText("已参加");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "3":
                            holder.state.setText("已取消");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                        case "4":
                            holder.state.setText("已过期");
                            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                            break;
                    }
                    break;
            }

        // Written unconditionally, unlike the fields below, so every row shows the adapter's
        // service type.
        holder.serviceText.setText(serviceType);

        // Empty or null values are skipped rather than cleared, so a recycled view keeps the text
        // it held from an earlier row.
        if (!TextUtils.isEmpty(list.get(i).getDepartName())) {
            holder.orgName.setText(list.get(i).getDepartName());
        }
        if (!TextUtils.isEmpty(list.get(i).getPhone())) {
            holder.phone.setText(list.get(i).getPhone());
        }
        // With a date D and a timeslot T the row shows "D(T)"; with no timeslot only D; with no
        // date the timeslot is ignored entirely.
        if (!TextUtils.isEmpty(list.get(i).getRegistrationDate())) {
            if (!TextUtils.isEmpty(list.get(i).getTimeslot())) {
                holder.timeText.setText(list.get(i).getRegistrationDate() + "(" + list.get(i).getTimeslot() + ")");
            } else {
                holder.timeText.setText(list.get(i).getRegistrationDate());
            }
        }
        if (!TextUtils.isEmpty(list.get(i).getCreatTime())) {
            holder.dateText.setText(list.get(i).getCreatTime());
        }

        return view;
    }

    /**
     * Takes the list position of the entry and the ListView showing this adapter. It updates the
     * data first and then the visible row directly, without asking the ListView to rebuild every
     * row.
     */
    public void updataViewe(int index, ListView ls) {
        int visibleFirst = ls.getFirstVisiblePosition();
        int visibleLast = ls.getLastVisiblePosition();
        // The data is changed before the visibility check, so an off-screen row still shows the
        // new state when getView next draws it.
        list.get(index).setRegistrationState("3");
        // Rows outside the visible range have no child view to update.
        if (index < visibleFirst || index > visibleLast) {
            return;
        }
        // Child views are indexed from the first visible row: with first visible position 5 and
        // index 7, child 2 is used. The holder comes from the tag set in getView.
        OtherHisAdapter4.ViewHolder holder = (OtherHisAdapter4.ViewHolder) ls.getChildAt(index - visibleFirst).getTag();
        // The state was just set to "3", so this case is the one that runs; it applies the same
        // text and a_2.r drawable as code "3" in getView.
        switch (list.get(index).getRegistrationState()){
            case "3":
                holder.state.setText("已取消");
                com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                break;
        }

    }

    /**
     * One instance per inflated row, reached through the view's tag. phone is filled from the
     * entry's phone, orgName from its department name, timeText from the registration date and
     * timeslot, and dateText from the creation time.
     */
    public class ViewHolder {
        public TextView phone;
        public TextView state;
        public TextView serviceText;
        public TextView orgName;
        public TextView orgLabel;
        public TextView timeLabel;
        public TextView timeText;
        public TextView dateText;
    }
}
