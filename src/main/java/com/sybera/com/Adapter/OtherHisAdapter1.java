/*
 * Fills ListView rows from a list of appointment-history records, showing phone, department,
 * service type, appointment time, creation time and a state label worded for the adapter's service
 * type. getView inflates date_list_items only when no recycled row is offered and caches the row's
 * TextViews in a ViewHolder stored as the view tag, so later calls skip the lookups. updataViewe
 * sets a record's state to "3" in the same list and, when that row is on screen, rewrites its
 * state text through the holder tag that getView set. It therefore relies on every visible row
 * having been built by getView.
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
 * One instance serves a single service type, fixed at construction, so every row uses the same
 * labels and state wording.
 */
public class OtherHisAdapter1 extends BaseAdapter {
    /**
     * Held by reference rather than copied, so updataViewe's state change is what getView shows
     * the next time it draws that row.
     */
    private  List<AppHisResponse.DataBean> list;
    private  Context context;
    /**
     * Compared by exact string in getView's switch; a value matching none of the five cases leaves
     * the two labels and the state text as the inflated or recycled row already had them.
     */
    private String serviceType;

    /**
     * list must be non-null, because getCount calls size() on it directly.
     */
    public OtherHisAdapter1(List<AppHisResponse.DataBean> list, Context context ,String  serviceType) {
        this.list = list;
        this.context = context;
        this.serviceType=serviceType;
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
        // Uses the position as the id, so ids follow list order and are not stable if records are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        //重用convertView
        final ViewHolder holder;
        View view=null;
        // A null convertview means the ListView has no row to recycle, so one is inflated and its
        // views are looked up once; a recycled row brings its holder in the tag.
        if(convertview==null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.date_list_items,null);
            // Unlike the other lookups, the phone field's id comes from the hms_library R class,
            // so the layout must hold a view with that library id.
            holder.phoneText=(TextView)view.findViewById(com.example.hms_library.R.id.name);
            holder.stateText=(TextView)view.findViewById(R.id.state);
            holder.serviceText=(TextView)view.findViewById(R.id.fuwu_text);
            holder.departName=(TextView)view.findViewById(R.id.jigou);
            holder.orgLabel=(TextView)view.findViewById(R.id.jigouname);
            holder.timeLabel=(TextView)view.findViewById(R.id.timetype);
            holder.timeText=(TextView)view.findViewById(R.id.time_text);
            holder.createTimeText=(TextView)view.findViewById(R.id.date_text);
            // The tag is the only link to the cached views; the else branch below and updataViewe
            // both read it back.
            view.setTag(holder);
        }
        else{
            view=convertview;
            holder=(ViewHolder)view.getTag();
        }
        // Each branch first sets the institution and time labels for this service type, then maps
        // the record's state code from "1" to "4" to wording: pending, done, cancelled, expired.
        switch (serviceType){
            case "儿童体检":
                holder.timeLabel.setText("体检时间:");
                holder.orgLabel.setText("体检机构:");
                // State "1" (pending) passes R.drawable.yuyue_his_state to a_2.r. States "2" to
                // "4" pass R.drawable.yuyue_his_gray. Any other code leaves stateText unchanged.
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateText.setText("待体检");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, holder.stateText);
                        break;
                    case "2":
                        holder.stateText.setText("已体检");
                         com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateText);
                        break;
                    case "3":
                        holder.stateText.setText("已取消");
                         com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateText);
                        break;
                    case "4":
                        holder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;

                }
                break;
            // Elderly check-ups use the same wording and drawables as the child check-up branch.
            // Only the order in which the labels are set differs.
            case "老年体检":
                holder.orgLabel.setText("体检机构:");
                holder.timeLabel.setText("体检时间:");
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateText.setText("待体检");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, holder.stateText);
                        break;
                    case "2":
                        holder.stateText.setText("已体检");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateText);
                        break;
                    case "3":
                        holder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_gray,holder.stateText);
                        break;
                    case "4":
                        holder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;

                }
                break;
            // Child and adult vaccination branches are identical, both using vaccination wording
            // for states "1" and "2".
            case "儿童接种":
                holder.orgLabel.setText("接种机构:");
                holder.timeLabel.setText("接种时间:");
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateText.setText("待接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, holder.stateText);
                        break;
                    case "2":
                        holder.stateText.setText("已接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;
                    case "3":
                        holder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;
                    case "4":
                        holder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;

                }
                break;
            case "成人接种":
                holder.orgLabel.setText("接种机构:");
                holder.timeLabel.setText("接种时间:");
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateText.setText("待接种");

                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_state,holder.stateText);
                        break;
                    case "2":
                        holder.stateText.setText("已接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;
                    case "3":
                        holder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;
                    case "4":
                        holder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;
                }
                break;
            // Lecture bookings reuse the same state codes but read as attend and attended, with a
            // lecture-time label.
            case "预约讲座":
                holder.orgLabel.setText("预约机构:");
                holder.timeLabel.setText("讲座时间:");
                switch (list.get(position).getRegistrationState()){
                    case "1":
                        holder.stateText.setText("待参加");

                        com.google.android.gms.measurement.internal.a_2.r(context,R.drawable.yuyue_his_state,holder.stateText);
                        break;
                    case "2":
                        holder.stateText.setText("已参加");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;
                    case "3":
                        holder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;
                    case "4":
                        holder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);
                        break;
                }
                break;
        }
        // The service text is the adapter-wide type, not a field of the record, so it is the same
        // in every row.
        holder.serviceText.setText(serviceType);
        // Each text field is set when its value is non-empty and cleared otherwise.
        if (!TextUtils.isEmpty(list.get(position).getDepartName())){
            holder.departName.setText(list.get(position).getDepartName());
        }
        else {
            holder.departName.setText("");
        }
        if(!TextUtils.isEmpty(list.get(position).getPhone())){
            holder.phoneText.setText(list.get(position).getPhone());
        }
        else {
            holder.phoneText.setText("");
        }
        // The timeslot is only shown together with a date: date "D" and slot "AM" give "D(AM)", a
        // date alone shows just "D", and a missing date clears the field even when a slot exists.
        if(!TextUtils.isEmpty(list.get(position).getRegistrationDate())){
            if (!TextUtils.isEmpty(list.get(position).getTimeslot())){
                holder.timeText.setText(list.get(position).getRegistrationDate()+"("+list.get(position).getTimeslot()+")");
            }
            else {
                holder.timeText.setText(list.get(position).getRegistrationDate());
            }
        }
        else {
            holder.timeText.setText("");
        }
        // As with the other fields, the empty-string branch is needed because recycled rows would
        // otherwise keep the previous record's text.
        if(!TextUtils.isEmpty(list.get(position).getCreatTime())){
            holder.createTimeText.setText(list.get(position).getCreatTime());
        }
        else {
            holder.createTimeText.setText("");
        }

    return view;
    }
    /**
     * Holds the eight TextViews found in one inflated row; a single instance lives in each row's
     * tag for as long as the ListView recycles that row.
     */
    public class ViewHolder{
        public TextView phoneText;
        public TextView stateText;
        public TextView serviceText;
        public TextView createTimeText;
        public TextView timeText;
        public TextView timeLabel;
        public TextView orgLabel;
        public TextView departName;
    }

    //局部刷新
    public  void updataViewe(int position,ListView listView){
        //获得第一个可见的ListVIew的位置
        int firstVisiblePosition=listView.getFirstVisiblePosition();
        // 获取最后一个可见的ListVIew的位置
        int lastVisiblePosition=listView.getLastVisiblePosition();
        //修改
        list.get(position).setRegistrationState("3");
        // Rows outside the visible range get only the list change. getView shows the new state
        // when they scroll into view, since off-screen positions have no child view to update.
        if(position>=firstVisiblePosition && position<=lastVisiblePosition){
            //根据ListView，调用getChildAt方法获取指定位置的View
            View view =listView.getChildAt(position-firstVisiblePosition);
            //得到holder
            ViewHolder holder=(ViewHolder) view.getTag();
            // The state was set to "3" just above, so this switch always takes the cancelled case,
            // giving the same text and drawable that getView uses for state "3".
            switch (list.get(position).getRegistrationState()){
                case "3":
                    holder.stateText.setText("已取消");
                    com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, holder.stateText);

            }

        }


    }

}
