/*
 * Fills rows of a booking-history list from AppHisResponse.DataBean records, one row layout per
 * record. The service string fu, fixed at construction, picks the wording of the time and
 * institution labels and the status text, while each record's registration state code picks which
 * status text and drawable are shown. getView builds or reuses a row through a ViewHolder stored
 * as the row's tag. updataViewe marks one record cancelled and repaints only that row's status,
 * reading the same tag.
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

import com.google.android.gms.measurement.internal.a_2;
import com.sybera.com.Modle.guahao.AppHisResponse;
import com.sybera.com.R;

import java.util.List;

public class OtherHisAdapter2 extends BaseAdapter {

    /**
     * Held as passed in; getCount and getItem read it directly, so a null list fails on the first
     * call to either.
     */
    private List<AppHisResponse.DataBean> list;
    private Context context;
    /**
     * Service name shown in every row and matched in getView against five fixed names; any other
     * value skips label and status setup.
     */
    private String fu;

    public OtherHisAdapter2(List<AppHisResponse.DataBean> list, Context context, String fu) {
        this.list = list;
        this.context = context;
        this.fu = fu;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position doubles as the id, so an id follows the slot, not the record, when the list
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sets the record at ListItemPos to state "3" and, only if that row is on screen, repaints its
     * status view directly. A row off screen picks up the new state the next time getView binds
     * it. ListItemPos must be a valid index into list, or list.get throws.
     */
    public void updataViewe(int ListItemPos, ListView listView) {
        //得到第一个可显示条目的对应的item的position（注意不是adapter中的position）
        int visiblePosition = listView.getFirstVisiblePosition();
        //得到最后一个条目的对应的item的position
        int lastPositon = listView.getLastVisiblePosition();
        // The model is updated first and unconditionally so that later getView calls agree with
        // the repainted row.
        list.get(ListItemPos).setRegistrationState("3");
        // Both bounds are inclusive; for example, with positions 5 to 9 visible, ListItemPos 7
        // passes and 10 does not.
        if (ListItemPos >= visiblePosition && ListItemPos <= lastPositon) {
            //拿到指定item
            View view = listView.getChildAt(ListItemPos - visiblePosition);
            ViewHolder holder = (ViewHolder) view.getTag();
            // Only "3" is handled, and since the state was just set to "3" above, this branch is
            // the one taken.
            switch (list.get(ListItemPos).getRegistrationState()) {
                case "3":
                    //已取消
                    holder.state.setText("已取消");
                    a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                    break;
            }

        }
    }

    /**
     * Reuses convertView when given, otherwise inflates the row and caches its views in a
     * ViewHolder tag. Labels and status come from fu and the state code. The other fields are
     * copied from the record only when non-empty, so an empty value leaves whatever text the view
     * already holds.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View v = convertView;
        if (v == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the row is not attached here; the ListView adds it.
            v = LayoutInflater.from(context).inflate(R.layout.date_list_items, null);
            // The phone view is looked up with an id from com.example.hms_library.R rather than
            // this app's R class.
            holder.phone = v.findViewById(com.example.hms_library.R.id.name);
            holder.state = v.findViewById(R.id.state);
            holder.service = v.findViewById(R.id.fuwu_text);
            holder.depart = v.findViewById(R.id.jigou);
            holder.institutionLabel = v.findViewById(R.id.jigouname);
            holder.timeLabel = v.findViewById(R.id.timetype);
            holder.time = v.findViewById(R.id.time_text);
            holder.createTime = v.findViewById(R.id.date_text);
            v.setTag(holder);
        } else {
            // The tag was set when this view was inflated in the branch above.
            holder = (ViewHolder) convertView.getTag();
        }

        // The two checkup kinds share checkup labels, the two vaccination kinds share vaccination
        // labels, and the lecture kind has its own.
        switch (fu) {
            case "儿童体检":
                holder.timeLabel.setText("体检时间:");
                holder.institutionLabel.setText("体检机构:");

                // Codes "1" to "4" mean pending, done, cancelled and expired. Only "1" uses
                // yuyue_his_state and the others use yuyue_his_gray. Any other code leaves the
                // status view unchanged.
                switch (list.get(position).getRegistrationState()) {
                    case "1":
                        ///待体检
                        holder.state.setText("待体检");
                        a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                        break;
                    case "2":
                        //已体检
                        holder.state.setText("已体检");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "3":
                        //已取消
                        holder.state.setText("已取消");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "4":
                        //已过期
                        holder.state.setText("已过期");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                }


                break;
            case "老年体检":
                holder.timeLabel.setText("体检时间:");
                holder.institutionLabel.setText("体检机构:");
                switch (list.get(position).getRegistrationState()) {
                    case "1":
                        ///待体检
                        holder.state.setText("待体检");
                        a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                        break;
                    case "2":
                        //已体检
                        holder.state.setText("已体检");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "3":
                        //已取消
                        holder.state.setText("已取消");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "4":
                        //已过期
                        holder.state.setText("已过期");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                }
                break;
            case "儿童接种":
                holder.timeLabel.setText("接种时间:");
                holder.institutionLabel.setText("接种机构:");
                switch (list.get(position).getRegistrationState()) {
                    case "1":
                        ///待接种
                        holder.state.setText("待接种");
                        a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                        break;
                    case "2":
                        //已接种
                        holder.state.setText("已接种");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "3":
                        //已取消
                        holder.state.setText("已取消");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "4":
                        //已过期
                        holder.state.setText("已过期");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                }
                break;
            case "成人接种":
                holder.timeLabel.setText("接种时间:");
                holder.institutionLabel.setText("接种机构:");
                switch (list.get(position).getRegistrationState()) {
                    case "1":
                        ///待接种
                        holder.state.setText("待接种");
                        a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                        break;
                    case "2":
                        //已接种
                        holder.state.setText("已接种");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "3":
                        //已取消
                        holder.state.setText("已取消");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "4":
                        //已过期
                        holder.state.setText("已过期");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                }
                break;
            case "预约讲座":
                holder.timeLabel.setText("讲座时间:");
                holder.institutionLabel.setText("预约机构:");
                switch (list.get(position).getRegistrationState()) {
                    case "1":
                        ///待参加
                        holder.state.setText("待参加");
                        a_2.r(context, R.drawable.yuyue_his_state, holder.state);
                        break;
                    case "2":
                        //已参加
                        holder.state.setText("已参加");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "3":
                        //已取消
                        holder.state.setText("已取消");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                    case "4":
                        //已过期
                        holder.state.setText("已过期");
                        a_2.r(context, R.drawable.yuyue_his_gray, holder.state);
                        break;
                }
                break;
        }


        // The service column shows fu itself, the same for every row, not a per-record value.
        holder.service.setText(fu);
        if (!TextUtils.isEmpty(list.get(position).getDepartName())) {
            holder.depart.setText(list.get(position).getDepartName());
        }
        if (!TextUtils.isEmpty(list.get(position).getPhone())) {
            holder.phone.setText(list.get(position).getPhone());
        }
        // With a timeslot the text is the date followed by the slot in parentheses, so D and T
        // give "D(T)". Without a timeslot only the date is shown, and with no date the view is
        // left as is.
        if (!TextUtils.isEmpty(list.get(position).getRegistrationDate())) {
            if (!TextUtils.isEmpty(list.get(position).getTimeslot())) {
                holder.time.setText(list.get(position).getRegistrationDate() + "(" + list.get(position).getTimeslot() + ")");
            } else {
                holder.time.setText(list.get(position).getRegistrationDate());
            }
        }
        if (!TextUtils.isEmpty(list.get(position).getCreatTime())) {
            holder.createTime.setText(list.get(position).getCreatTime());
        }

        return v;
    }


    /**
     * Caches the eight text views found once per inflated row, so rebinding skips repeated
     * findViewById lookups.
     */
    public class ViewHolder {
        /**
         * Filled from the view with id R.id.name, and shows the record's phone value.
         */
        public TextView phone;
        public TextView state;
        public TextView service;
        public TextView depart;
        public TextView institutionLabel;
        public TextView timeLabel;
        public TextView time;
        public TextView createTime;
    }
}
