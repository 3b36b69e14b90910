/*
 * Shows department names in a RecyclerView and reports each row tap, by adapter position, to an
 * OnVerticalItemClicker set through setListener.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.R;

import java.util.List;

public class TeamInfoListAdapter  extends RecyclerView.Adapter<TeamInfoListAdapter.MyHomeListHolders> {
    private LayoutInflater inflater;
    private Context context;
    private List<TuanDuiFatherData.DatasBean> list;
    private OnVerticalItemClicker listener;
    public TeamInfoListAdapter(Context context,List<TuanDuiFatherData.DatasBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's XML layout parameters are not resolved
        // against the RecyclerView.
        View itemView= View.inflate(context, R.layout.tuandui_list_son_item,null);
        MyHomeListHolders holder=new MyHomeListHolders(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holders, final int position) {

        // When the name is empty the text is not reset, so a reused holder keeps the text it
        // showed last.
        if (!TextUtils.isEmpty(list.get(position).getDepartName())){
            holders.titleView.setText(list.get(position).getDepartName());
        }

        // The position is captured when the row is bound. The listener field is read at click
        // time, so a listener set after binding still receives the tap.
        holders.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClicks(v,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The result is the same as list.size(); the list must not be null.
        return list.size()>0?list.size():0;
    }

    public class MyHomeListHolders extends RecyclerView.ViewHolder{

        public final TextView titleView;
        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            titleView=(TextView)itemView.findViewById(R.id.text_list_title);

        }

    }


    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }
}
