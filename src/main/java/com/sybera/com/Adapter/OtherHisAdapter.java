/*
 * Backs a ListView of appointment history records, with one row per AppHisResponse.DataBean, and
 * formats every row by a single service type string given at construction. getView inflates a row
 * or reuses one and keeps its TextViews in a ViewHolder stored as the view tag. It then picks
 * captions from the service type, and a state caption and drawable from each record's registration
 * state code. updataViewe later sets one record's code to "3" and, when that row is on screen,
 * repaints it in place through the same tag, so it relies on rows having been built by getView.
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

public class OtherHisAdapter extends BaseAdapter {

    /**
     * Must be non-null, since getCount, getItem and getView index it directly; valid positions run
     * from 0 to size-1. The adapter keeps the caller's reference, so changes made through it show
     * on the next getView.
     */
    private List<AppHisResponse.DataBean> list;
    private Context context;
    /**
     * The service type is compared with five fixed strings in getView and is also shown as given
     * in every row. A null value makes the switch in getView throw NullPointerException, as a Java
     * switch on a null String does.
     */
    private  String fu;


    public OtherHisAdapter(List<AppHisResponse.DataBean> list, Context context,String fuwu){
        this.list = list;
        this.context = context;
        this.fu = fuwu;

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
        // The position doubles as the id, so an id follows the position and not the record.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // On first use of a row it inflates with a null parent and looks up every TextView once.
        // It keeps them in the tag so that later binds of a recycled row skip findViewById.
        if (view==null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.date_list_items,null);
            // This id comes from the hms_library R class, while the other ids come from the app's
            // own R.
            viewHolder.phoneText = (TextView)view.findViewById(com.example.hms_library.R.id.name);
            viewHolder.stateText = (TextView)view.findViewById(R.id.state);
            viewHolder.serviceText = (TextView)view.findViewById(R.id.fuwu_text);
            viewHolder.label = (TextView)view.findViewById(R.id.text);
            viewHolder.departName = (TextView) view.findViewById(R.id.jigou);
            viewHolder.orgLabel = (TextView)view.findViewById(R.id.jigouname);
            viewHolder.timeTypeLabel = (TextView)view.findViewById(R.id.timetype);
            viewHolder.timeText = (TextView)view.findViewById(R.id.time_text);
            viewHolder.dateText = (TextView)view.findViewById(R.id.date_text);
            view.setTag(viewHolder);
        }
        else
            viewHolder = (ViewHolder)view.getTag();
        // 状态: 1-待办 2-已完成 3-已取消 4-已过期
        switch (fu){
            // Each branch sets its captions first. It then maps state "1" to a pending caption
            // with the yuyue_his_state drawable, and "2", "3" and "4" to done, cancelled and
            // expired captions with yuyue_his_gray. For example, fu "儿童接种" with state "2" shows
            // "已接种" with yuyue_his_gray. A state outside 1-4, or an fu that matches no branch,
            // leaves the state view untouched.
            case "儿童接种":
                viewHolder.orgLabel.setText("接种机构:");
                viewHolder.timeTypeLabel.setText("接种时间:");
                // getRegistrationState must not return null here, because a switch on a null
                // String throws.
                switch (list.get(i).getRegistrationState()){
                    case "1":
                        viewHolder.stateText.setText("待接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state,viewHolder.stateText);
                        break;
                    case "2":
                        viewHolder.stateText.setText("已接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "3":
                        viewHolder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "4":
                        viewHolder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                }
                break;
            // The state mapping is the same as for vaccination, with examination captions. The two
            // caption setters target different views, so their order here has no effect.
            case "儿童体检":
                viewHolder.timeTypeLabel.setText("体检时间:");
                viewHolder.orgLabel.setText("体检机构:");
                switch (list.get(i).getRegistrationState()){
                    case "1":
                        viewHolder.stateText.setText("待体检");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state,viewHolder.stateText);
                        break;
                    case "2":
                        viewHolder.stateText.setText("已体检");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "3":
                        viewHolder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "4":
                        viewHolder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;

                }

                break;

            case "老年体检":
                viewHolder.orgLabel.setText("体检机构:");
                viewHolder.timeTypeLabel.setText("体检时间:");
                switch (list.get(i).getRegistrationState()){
                    case "1":
                        viewHolder.stateText.setText("待体检");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state,viewHolder.stateText);
                        break;
                    case "2":
                        viewHolder.stateText.setText("已体检");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "3":
                        viewHolder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "4":
                        viewHolder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                }
                break;
            // Only this branch writes the label view. Because fu is the same for every row, an
            // adapter built for any other service type never sets it, and the label keeps the
            // layout's own text.
            case "预约讲座":
                viewHolder.orgLabel.setText("预约机构:");
                // Only the label text is set here; the other rows' captions come from orgLabel and
                // timeTypeLabel as in the branches above.
                viewHolder.label.setText("预约人:");
                viewHolder.timeTypeLabel.setText("讲座时间:");
                switch (list.get(i).getRegistrationState()){

                    case "1":
                        viewHolder.stateText.setText("待参加");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state,viewHolder.stateText);
                        break;
                    case "2":
                        viewHolder.stateText.setText("已参加");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "3":
                        viewHolder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "4":
                        viewHolder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                }
                break;

            case "成人接种":
                viewHolder.orgLabel.setText("接种机构:");
                viewHolder.timeTypeLabel.setText("接种时间:");
                switch (list.get(i).getRegistrationState()){
                    case "1":
                        viewHolder.stateText.setText("待接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state,viewHolder.stateText);
                        break;
                    case "2":
                        viewHolder.stateText.setText("已接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "3":
                        viewHolder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                    case "4":
                        viewHolder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,viewHolder.stateText);
                        break;
                }
                break;

        }


        // The service type string is shown unchanged, e.g. "成人接种" for every row of that adapter.
        viewHolder.serviceText.setText(fu);
        // The depart name and phone are cleared when empty; the time and date below are written
        // only when non-empty, so an empty or null value leaves the previous content of a reused
        // row in place.
        if (!TextUtils.isEmpty(list.get(i).getDepartName())){
            viewHolder.departName.setText(list.get(i).getDepartName());
        } else {
            viewHolder.departName.setText("");
        }
        if (!TextUtils.isEmpty(list.get(i).getPhone())){
            viewHolder.phoneText.setText(list.get(i).getPhone());
        } else {
            viewHolder.phoneText.setText("");
        }
        // The time shows the registration date with the timeslot in brackets when there is one. A
        // date "D" with timeslot "T" gives "D(T)", and an empty timeslot gives just "D".
        if (!TextUtils.isEmpty(list.get(i).getRegistrationDate())){
            if (!TextUtils.isEmpty(list.get(i).getTimeslot()))
            viewHolder.timeText.setText(list.get(i).getRegistrationDate() +"("+list.get(i).getTimeslot()+")");
            else
            viewHolder.timeText.setText(list.get(i).getRegistrationDate());
        }
        // The creation time is written only when non-empty and is shown as received, with no date
        // parsing.
        if (!TextUtils.isEmpty(list.get(i).getCreatTime())){
            viewHolder.dateText.setText(list.get(i).getCreatTime());
        }

        // The same reused view is returned, now bound to position i.
        return view;
    }
    /**
     * Marks the record at index as cancelled and refreshes only its row, without
     * notifyDataSetChanged. index must be a valid list position, or list.get throws. The on-screen
     * row must carry a ViewHolder tag set by getView for the cast below to succeed.
     */
    public void updataViewe(int index,ListView listView){
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();

        // The backing item is set to "3" first, so a later getView for this row, after
        // scrolling, also shows the cancelled state.
        list.get(index).setRegistrationState("3");
        // Only rows currently on screen have a child view; the child index is relative to the
        // first visible row, so index 12 with first visible 10 reads child 2.
        if (index>=firstVisiblePosition&&index<=lastVisiblePosition){
            // The child offset is index minus the first visible position, which the range check
            // above keeps within the visible children.
            View view = listView.getChildAt(index - firstVisiblePosition);
            ViewHolder tag = (ViewHolder)view.getTag();
            // The state was set to "3" just above, so this case always runs. It applies the same
            // cancelled caption and gray drawable that getView uses for "3".
            switch (list.get(index).getRegistrationState()){
                case "3":
                    tag.stateText.setText("已取消");
                    com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray,tag.stateText);

                    break;

            }
        }
    }

    /**
     * A non-static inner holder, with one instance per inflated row, reached through the row's
     * view tag. Its fields are filled once when the row is inflated and read on every later bind.
     */
    public class ViewHolder{

        public TextView phoneText;
        public TextView stateText;//状态
        public TextView serviceText;//服务类型
        public TextView label;
        public TextView departName;//机构
        public TextView orgLabel;
        public TextView timeTypeLabel;
        public TextView timeText;
        public TextView dateText;
    }
}
