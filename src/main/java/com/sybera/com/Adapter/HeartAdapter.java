/*
 * Lists ClcCtdorcardeal.ContentBean records in a RecyclerView using the bchao_item layout. Each
 * row shows the department name, the clinic date cut to ten characters and a fixed check-name
 * label. The adapter listens for clicks on every row view. onBindViewHolder keeps the row position
 * in the view tag, and onClick forwards the view and position to onItemClicks of the listener
 * given to setListener.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.ClcCtdorcardeal;
import com.sybera.com.R;

import java.util.List;

public class HeartAdapter extends RecyclerView.Adapter<HeartAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ClcCtdorcardeal.ContentBean> list;
    private LayoutInflater inflater;
    private OnVerticalItemClicker listener;

    public HeartAdapter(Context context, List<ClcCtdorcardeal.ContentBean> list) {
        this.context=context;
        this.list=list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onClick(View v) {
        if(listener!=null){
            // With no listener set the click is dropped; the tag is the Integer position stored at
            // bind time.
            listener.onItemClicks(v, (Integer) v.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView centername;
        private TextView checkname;      //检查名字
        private TextView checktime;    //检查时间
        public ViewHolder(View view) {
            super(view);
            centername = (TextView) view.findViewById(R.id.center_name);
            checkname = (TextView) view.findViewById(R.id.check_name);
            checktime = (TextView) view.findViewById(R.id.check_time);
        }
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it gives the row the parent's layout
        // params, and RecyclerView attaches the row itself later.
        View v = LayoutInflater.from(context).inflate(R.layout.bchao_item, parent, false);
        ViewHolder myBcaoViewHolder = new ViewHolder(v);
        v.setOnClickListener(this);//添加点击事件
        return myBcaoViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //将position进行保存到holder中
        holder.itemView.setTag(position);
        // Missing values clear the recycled row's previous text.
        if(!TextUtils.isEmpty(list.get(position).getDepartmentName())){
            holder.centername.setText(list.get(position).getDepartmentName());
        } else {
            holder.centername.setText("");
        }
        // Only null is tested here, so an empty date also takes this branch and shows as empty
        // text.
        if(list.get(position).getClinicDATE()!=null){
            // A date shorter than ten characters is shown as it is.
            String clinicDate = list.get(position).getClinicDATE();
            holder.checktime.setText(clinicDate.length() >= 10 ? clinicDate.substring(0,10) : clinicDate);
        } else {
            holder.checktime.setText("");
        }
        // The check-name label is the same for every row, whatever the record holds.
        holder.checkname.setText("心电图检查");

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return list.size();
    }
}
