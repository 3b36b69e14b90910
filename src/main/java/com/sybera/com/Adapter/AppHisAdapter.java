/*
 * Backs a ListView of appointment-registration history: each DataBean in the shared list becomes
 * one date_list_item row, and getView fills its text views from the item, writing the same service
 * label fu into every row. Rows are recycled through a ViewHolder stored as the view's tag.
 * updataViews later reads that same tag back to change one visible row in place. updataViews also
 * writes the new state into the list item itself, so a later getView for that position renders the
 * same state.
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
 * 包名：com.sybera.com.Adapter
 * 描述：预约挂号历史adapt
 */
public class AppHisAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount, getView and updataViews all read it, so the
     * caller's later changes appear once the list redraws.
     */
    private List<AppHisResponse.DataBean> list;
    /**
     * Shown unchanged in the service view of every row, whatever the item holds.
     */
    private String fu;

    /**
     * context is used only to inflate rows and as the first argument of the a_2.r calls.
     */
    public AppHisAdapter(List<AppHisResponse.DataBean> list, Context context, String fu) {
        this.list = list;
        this.context = context;
        this.fu = fu;
    }

    private Context context;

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

    /**
     * Caches the eight text views of one row so a recycled row skips findViewById.
     */
    public class ViewHolder {
        public TextView phone;
        public TextView date;
        public TextView doctor;
        public TextView time;
        public TextView organization;
        public TextView typeText;
        public TextView state;
        public TextView service;
    }

    /**
     * Recycles convertView through its tag. Each optional text field is cleared when its value is
     * empty, so a recycled row never shows the previous row's value for that field.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        AppHisAdapter.ViewHolder activityHolder;
        if (null == convertView) {
            activityHolder = new AppHisAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.date_list_item, null);
            view = convertView;
            // Holder names and view ids differ: phone is bound to R.id.name and service to
            // R.id.fuwu_text.
            activityHolder.phone = (TextView) view.findViewById(R.id.name);
            activityHolder.typeText = (TextView) view.findViewById(R.id.type_text);
            activityHolder.state = (TextView) view.findViewById(R.id.state);
            activityHolder.service = (TextView) view.findViewById(R.id.fuwu_text);
            activityHolder.doctor = (TextView) view.findViewById(R.id.doctor_text);
            activityHolder.time = (TextView) view.findViewById(R.id.time_text);
            activityHolder.organization = (TextView) view.findViewById(R.id.organization_text);
            activityHolder.date = (TextView) view.findViewById(R.id.date_text);
            // Stored as the tag so both the recycle branch below and updataViews can recover this
            // holder.
            convertView.setTag(activityHolder);
        } else {
            view = convertView;
            activityHolder = (AppHisAdapter.ViewHolder) convertView.getTag();
        }
        if (!TextUtils.isEmpty(list.get(position).getDepartName())) {
            activityHolder.organization.setText(list.get(position).getDepartName());
        } else {
            activityHolder.organization.setText("");
        }
        // isHis is boxed: 0 maps to the offline label, while any other value and null both map to
        // the online label.
        if (list.get(position).getIsHis() != null) {
            if (list.get(position).getIsHis() == 0) {
                activityHolder.typeText.setText("线下预约");
            } else {
                activityHolder.typeText.setText("线上预约");
            }
        } else {
            activityHolder.typeText.setText("线上预约");
        }

        if (!TextUtils.isEmpty(list.get(position).getPhone())) {
            activityHolder.phone.setText(list.get(position).getPhone());
        } else {
            activityHolder.phone.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getDoctor())) {
            activityHolder.doctor.setText(list.get(position).getDoctor());
        } else {
            activityHolder.doctor.setText("");
        }
        // With a time slot the text reads date(slot); without one it is just the date. Nothing is
        // cleared when the date is empty.
        if (!TextUtils.isEmpty(list.get(position).getRegistrationDate())) {
            if(!TextUtils.isEmpty(list.get(position).getTimeslot())){
                // With date D and slot S the text is D(S).
                activityHolder.time.setText(list.get(position).getRegistrationDate()+"("+list.get(position).getTimeslot()+")");
            }else activityHolder.time.setText(list.get(position).getRegistrationDate());
        } else {
            // An empty registration date clears the time text, even when a time slot is present.
            activityHolder.time.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getCreatTime())) {
            activityHolder.date.setText(list.get(position).getCreatTime());
        } else {
            activityHolder.date.setText("");
        }

        // Written on every bind, so a recycled row always carries the adapter-wide label.
        activityHolder.service.setText(fu);
        // A null registration state matches no case. Values other than "1" to
        // "4" leave the recycled row's state text and background unchanged.
        switch (String.valueOf(list.get(position).getRegistrationState())) {
            case "1":
                activityHolder.state.setText("待就诊");
                // State 1 pairs its label with the yuyue_his_state drawable; states 2 to 4 all use
                // yuyue_his_gray.
                com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, activityHolder.state);
                break;
            case "2":
                activityHolder.state.setText("已就诊");
                com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, activityHolder.state);
                break;
            case "3":
                activityHolder.state.setText("已取消");
                com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, activityHolder.state);
                break;
            case "4":
                activityHolder.state.setText("已过期");
                com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, activityHolder.state);
                break;
        }
        return view;
    }

    /**
     * Marks the item at index as cancelled ("3") and redraws only that row's state view, without
     * notifying the adapter. It acts only when index lies between the first and last visible
     * positions, inclusive; otherwise neither the list item nor any view changes.
     */
    public void updataViews(int index, ListView mListView) {
        int visiblePosition = mListView.getFirstVisiblePosition();
        int lastVisiblePosition = mListView.getLastVisiblePosition();
        if (index >= visiblePosition && index <= lastVisiblePosition) {
            // Child indexes count from the first visible row: with first visible position 5 and
            // index 7 this reads child 2.
            View view = mListView.getChildAt(index - visiblePosition);
            AppHisAdapter.ViewHolder holder = (AppHisAdapter.ViewHolder) view.getTag();
            list.get(index).setRegistrationState("3");
            // The state was set to "3" just above, so this switch always takes the cancelled
            // branch.
            switch (list.get(index).getRegistrationState()) {
                case "3":
                    holder.state.setText("已取消");
                    com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                    break;
            }
        }
    }

}
