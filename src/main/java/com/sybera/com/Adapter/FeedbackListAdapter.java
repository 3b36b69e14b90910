/*
 * Shows feedback entries in a RecyclerView, each row giving a status label and the time after a
 * fixed prefix. Each row is tagged with its position on bind. The adapter is registered as every
 * row's click listener and passes that position to the listener set through setListener.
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

public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.MyHealthHolder> implements View.OnClickListener {

    private Context context;
    private List<WenTiFanKuiData.DatasBean> list;
    private OnGridViewItemClicker listener;

    public FeedbackListAdapter(Context context, List<WenTiFanKuiData.DatasBean> list) {
        this.context=context;
        this.list=list;
    }

    public void setListener(OnGridViewItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click is ignored. The tag holds the Integer written in
        // onBindViewHolder.
        if (listener != null) {
            listener.onItemClick(view, (Integer) view.getTag());
        }
    }

    @NonNull
    @Override
    public MyHealthHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = View.inflate(context, R.layout.wen_ti_fan_kui_list_item_new_layout,null);

        MyHealthHolder holder = new MyHealthHolder(view);
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHealthHolder myHealthHolder, int i) {
        // The tag is refreshed on every bind, so the click handler reads the row's current
        // position.
        myHealthHolder.itemView.setTag(i);

        WenTiFanKuiData.DatasBean bean = list.get(i);
        // The status string goes through getStatusName, so only the value "1" yields the first
        // label.
        String replyFlag = bean.getStatus();
        String statussssname = getStatusName(replyFlag);
        myHealthHolder.zhuantaiTextView.setText(statussssname);

        String time = bean.getAddTime();
        String timest = "反馈时间: "+time;
        myHealthHolder.timeTextView.setText(timest);

    }

    /**
     * Maps "1" to one label and every other value to the other. A null status throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    public String getStatusName(String status){
        String zhuangtai = "";
        switch (status){
            case "1":
                zhuangtai = "已处理";
                break;

                default:
                    zhuangtai = "待处理";
                    break;
        }

        return zhuangtai;
    }

    @Override
    public int getItemCount() {
        // An empty list returns 0 and any other size is returned as is, so the result always
        // equals list.size().
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    public class MyHealthHolder extends RecyclerView.ViewHolder{

        public final TextView zhuantaiTextView;
        public final TextView timeTextView;
        public MyHealthHolder(@NonNull View itemView) {
            super(itemView);

            zhuantaiTextView = itemView.findViewById(R.id.zhuantai_textview);
            timeTextView = itemView.findViewById(R.id.time_textview);
        }
    }
}
