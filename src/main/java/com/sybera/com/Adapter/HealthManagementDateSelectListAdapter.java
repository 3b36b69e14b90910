/*
 * Lists the dates of JianKangGuanLiData entries in a RecyclerView, one jiankangguanli_list row
 * each, with getDate shown in the health_coin TextView. Each row view has the adapter as its click
 * listener. The bind step saves the row position in the tag, and onClick sends the view and that
 * position to the OnVerticalItemClicker's onItemClicks once setListener has supplied one.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.JianKangGuanLiData;
import com.sybera.com.R;

import java.util.List;

public class HealthManagementDateSelectListAdapter extends RecyclerView.Adapter<HealthManagementDateSelectListAdapter.MyHealthHolder> implements  View.OnClickListener{

    private Context context;
    private List<JianKangGuanLiData> list;
    private OnVerticalItemClicker listener;

    public HealthManagementDateSelectListAdapter(Context context, List<JianKangGuanLiData> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public void onClick(View v) {
        if(listener != null){
            // This listener type is called through onItemClicks; the tag holds the position from
            // this view's latest bind.
            listener.onItemClicks(v, (Integer) v.getTag());

        }
    }

    public class MyHealthHolder extends RecyclerView.ViewHolder{
        public final TextView healthCoin;
        public MyHealthHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout jiankang_layout = (RelativeLayout) itemView.findViewById(R.id.jiankangguanli_layout);
            healthCoin = (TextView) itemView.findViewById(R.id.health_coin);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyHealthHolder myHistoryHolders, int i) {
        //将position进行保存到holder中
            myHistoryHolders.itemView.setTag(i);
            // The date is written on every bind, so a null date shows as empty text rather than
            // the recycled row's old date.
            String date = list.get(i).getDate();
            myHistoryHolders.healthCoin.setText(date);
    }
    @NonNull
    @Override
    public MyHealthHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, and the adapter is attached as click listener once for each
        // created view.
        View view = View.inflate(context, R.layout.jiankangguanli_list, null);
        MyHealthHolder health = new MyHealthHolder(view);
        view.setOnClickListener(this);//添加点击事件
        return health;
    }
    @Override
    public int getItemCount() {
        // Comes to list.size(); the list must not be null.
        return list.size() > 0 ? list.size() : 0;
    }
    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }
}
