/*
 * Binds a list of check records, each with a department name and a clinic date, to RecyclerView
 * rows inflated from bchao_item, and puts a fixed check name on every row. Each row's position is
 * stored as its view tag at bind time. The adapter is registered as the click listener on every
 * row and forwards that tag to the OnVerticalItemClicker set through setListener.
 */
package com.sybera.com.Modle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.R;

import java.util.List;

public  class BchaoAdapter extends RecyclerView.Adapter<BchaoAdapter.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<UitraB.DateBean> list;
    private OnVerticalItemClicker listener;
    private LayoutInflater inflater;

    public BchaoAdapter(Context context, List<UitraB.DateBean> list) {
        this.context = context;
        // The caller's list is kept by reference, so changes to it show up after the caller
        // notifies the adapter.
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clicks made before setListener is called are ignored. The tag is the position from the last
     * bind, so it matches the list only while rows are rebound after the list changes.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            //注意这里使用getTag方法获取数据
            listener.onItemClicks(v,(int)v.getTag());
        }
    }
    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //注意这里赋值
        holder.itemView.setTag(position);
        // An empty department name or a null date clears the view,
        // so recycled rows show no text from an earlier entry.
        if (!TextUtils.isEmpty(list.get(position).getDepartupName())){
            holder.centername.setText(list.get(position).getDepartupName());
        } else {
            holder.centername.setText("");
        }
        if (list.get(position).getClinicDATE()!=null){
            holder.checktime.setText(list.get(position).getClinicDATE());
        } else {
            holder.checktime.setText("");
        }
        holder.checkname.setText("B超检查");
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bchao_item,parent,false);

        ViewHolder holder = new ViewHolder(view);
        // One listener, this adapter, serves every row and tells them apart by their tag.
        view.setOnClickListener(this);

        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView centername;
        private TextView checkname;
        private TextView checktime;

        public ViewHolder(View itemView) {
            super(itemView);
            centername = (TextView)itemView.findViewById(R.id.center_name);
            checkname = (TextView)itemView.findViewById(R.id.check_name);
            checktime = (TextView)itemView.findViewById(R.id.check_time);

          }
    }

}
