/*
 * Adapter for the feedback list that shows each entry's status text and submission time. The
 * adapter itself is the click listener, attached to every row view when the row is created.
 * onBindViewHolder stores the row's current index in the view tag, and onClick reads it back to
 * report to the listener, so a row is clickable only after it has been bound.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.Modle.WenTiFanKuiData;
import com.sybera.com.R;

import java.util.List;

public class WenTiFanKuiListAdapter extends RecyclerView.Adapter<WenTiFanKuiListAdapter.MyHealthHolder> implements View.OnClickListener {

    private Context context;
    private List<WenTiFanKuiData.DatasBean> list;
    private OnGridViewItemClicker listener;

    public WenTiFanKuiListAdapter(Context context, List<WenTiFanKuiData.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Gives the list size. A null list would throw here.
        return list.size() > 0 ? list.size() : 0;
    }

    public String getStatusName(String status) {
        // A switch on a String throws NullPointerException for a null status. "1" maps to "已处理",
        // and any other value, for example "0", maps to "待处理".
        switch (status) {
            case "1":
                return "已处理";

            default:
                return "待处理";
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is unboxed from the Integer set during binding. A row clicked before any
            // bind would have no tag to unbox.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setListener(OnGridViewItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull WenTiFanKuiListAdapter.MyHealthHolder myHealthHolder, int i) {
        // The tag is refreshed on every bind, so a recycled row reports the index it now shows.
        myHealthHolder.itemView.setTag(i);
        WenTiFanKuiData.DatasBean datasBean = list.get(i);
        myHealthHolder.statusText.setText(getStatusName(datasBean.getStatus()));
        // The time is appended to a fixed label. Because this is string concatenation, a null add
        // time shows as "null".
        myHealthHolder.timeText.setText("反馈时间: " + datasBean.getAddTime());
    }

    @NonNull
    @Override
    public WenTiFanKuiListAdapter.MyHealthHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.wen_ti_fan_kui_list_item_new_layout, null);
        MyHealthHolder holder = new MyHealthHolder(view);
        // One shared listener, this adapter, serves every row. The row is told apart through its
        // tag.
        view.setOnClickListener(this);
        return holder;
    }

    class MyHealthHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView statusText;


        public MyHealthHolder(@NonNull View itemView) {
            super(itemView);
            statusText = (TextView) itemView.findViewById(R.id.zhuantai_textview);
            timeText = (TextView) itemView.findViewById(R.id.time_textview);


        }
    }
}
