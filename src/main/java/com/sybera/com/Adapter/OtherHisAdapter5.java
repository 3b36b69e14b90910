/*
 * Binds appointment-history records to the rows of a ListView, one row per DataBean. The fu string
 * picks the category. It fills the service text and selects the institution and time label texts
 * and the set of state words. Each record's registration state, "1" to "4", picks the state text
 * and the background drawable. Child views are cached in a ViewHolder stored as the row's tag, and
 * updataViewe later reads that tag back to change one visible row in place.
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

public class OtherHisAdapter5 extends BaseAdapter {

    /**
     * Kept as the caller's list object rather than a copy, so later changes to it show up in
     * getCount and getView once the ListView redraws.
     */
    private List<AppHisResponse.DataBean> list;
    private Context context;
    /**
     * Compared against the case labels in getView and also shown as-is in the service text; a null
     * value makes the String switch throw NullPointerException.
     */
    private String fu;

    public OtherHisAdapter5(List<AppHisResponse.DataBean> list, Context context, String fu) {
        this.list = list;
        this.context = context;
        this.fu = fu;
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
        // The position doubles as the id, so ids only stay tied to a record while the list order
        // is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view1;
        // No recycled row is available, so inflate a new one and cache its child views in the tag;
        // later binds of this row then skip findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null root, so the layout params declared on the XML root element are
            // not applied.
            view1 = LayoutInflater.from(context).inflate(R.layout.date_list_items, null);
            viewHolder.phoneText = view1.findViewById(com.example.hms_library.R.id.name);
            viewHolder.stateText = view1.findViewById(R.id.state);
            viewHolder.serviceText = view1.findViewById(R.id.fuwu_text);
            viewHolder.institutionName = view1.findViewById(R.id.jigou);
            viewHolder.institutionLabel = view1.findViewById(R.id.jigouname);
            viewHolder.timeLabel = view1.findViewById(R.id.timetype);
            viewHolder.timeText = view1.findViewById(R.id.time_text);
            viewHolder.createTimeText = view1.findViewById(R.id.date_text);
            view1.setTag(viewHolder);
        } else {
            // Recycled row: every text below must be set again on each bind, or values from the
            // record it showed earlier would remain.
            view1 = view;
            viewHolder = (ViewHolder) view.getTag();
        }
        // A fu value that matches none of the cases leaves both labels and the state text as the
        // recycled row last showed them.
        switch (fu) {
            case "成人接种":
            case "儿童接种":
                viewHolder.institutionLabel.setText("接种机构:");
                viewHolder.timeLabel.setText("接种时间:");
                // State "1" gets the yuyue_his_state drawable and "2" to "4" the gray one; any
                // other code leaves the old state text, and a null code throws.
                switch (list.get(i).getRegistrationState()) {
                    case "1":
                        viewHolder.stateText.setText("待接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, viewHolder.stateText);
                        break;
                    case "2":
                        viewHolder.stateText.setText("已接种");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                    case "3":
                        viewHolder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                    case "4":
                        viewHolder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                }
                break;
            case "老年体检":
            case "儿童体检":
                viewHolder.timeLabel.setText("体检时间:");
                viewHolder.institutionLabel.setText("体检机构:");
                switch (list.get(i).getRegistrationState()) {
                    case "1":
                        viewHolder.stateText.setText("待体检");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, viewHolder.stateText);
                        break;
                    case "2":
                        viewHolder.stateText.setText("已体检");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                    case "3":
                        viewHolder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                    case "4":
                        viewHolder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                }
                break;
            case "预约讲座":
                viewHolder.institutionLabel.setText("预约机构:");
                viewHolder.timeLabel.setText("讲座时间:");
                switch (list.get(i).getRegistrationState()) {
                    case "1":
                        viewHolder.stateText.setText("待参加");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_state, viewHolder.stateText);
                        break;
                    case "2":
                        viewHolder.stateText.setText("已参加");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                    case "3":
                        viewHolder.stateText.setText("已取消");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                    case "4":
                        viewHolder.stateText.setText("已过期");
                        com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.yuyue_his_gray, viewHolder.stateText);
                        break;
                }
                break;
        }
        // Every category shows fu itself as its service text.
        viewHolder.serviceText.setText(fu);
        // Each optional field falls back to an empty string so a reused row never shows the
        // previous record's value.
        if (!TextUtils.isEmpty(list.get(i).getDepartName()))
            viewHolder.institutionName.setText(list.get(i).getDepartName());
        else
            viewHolder.institutionName.setText("");
        if (!TextUtils.isEmpty(list.get(i).getPhone()))
            viewHolder.phoneText.setText(list.get(i).getPhone());
        else
            viewHolder.phoneText.setText("");
        // Date plus timeslot renders as "D(T)", for example date D with slot "上午" gives "D(上午)";
        // without a slot only D is shown, and without a date the text is empty.
        if (!TextUtils.isEmpty(list.get(i).getRegistrationDate())) {
            if (!TextUtils.isEmpty(list.get(i).getTimeslot())) {
                viewHolder.timeText.setText(list.get(i).getRegistrationDate() + "(" + list.get(i).getTimeslot() + ")");
            }else{
                viewHolder.timeText.setText(list.get(i).getRegistrationDate());
            }
        } else {
            viewHolder.timeText.setText("");
        }
        if (!TextUtils.isEmpty(list.get(i).getCreatTime()))
            viewHolder.createTimeText.setText(list.get(i).getCreatTime());
        else
            viewHolder.createTimeText.setText("");
        return view1;
    }

    /**
     * 更新ListView中Item的View
     */
    public void updataViewe(int position, ListView listView) {
        //获取第一个可见的item的位置
        int visiablePosition = listView.getFirstVisiblePosition();
        //获取最后一个可见的item的位置
        int lastVisiablePosition = listView.getLastVisiblePosition();
        //如果传过来的点击的View位置在显示的范围内，则获取View,并改变相应的内容
        if (position >= visiablePosition && position <= lastVisiablePosition) {
            // Only on-screen rows have child views, and getChildAt is indexed from the first
            // visible one: position 7 with first visible 5 reads child 2.
            View view = listView.getChildAt(position - visiablePosition);
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            // Writing "3" into the record keeps a later getView consistent with this row; here
            // only the state text changes, not its background drawable.
            list.get(position).setRegistrationState("3");
            switch (list.get(position).getRegistrationState()) {
                case "3":
                    viewHolder.stateText.setText("已取消");
                    break;
            }
        }
    }

    /**
     * Holds one row's cached child views and is stored as the row's tag; it is read back by both
     * getView and updataViewe.
     */
    public class ViewHolder {
        public TextView phoneText;
        public TextView createTimeText;
        public TextView stateText;
        public TextView timeText;
        public TextView serviceText;
        public TextView institutionLabel;
        public TextView institutionName;
        public TextView timeLabel;
    }
}
