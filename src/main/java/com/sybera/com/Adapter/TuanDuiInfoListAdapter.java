/*
 * Lists department names from TuanDuiFatherData entries in a RecyclerView. A tap on a row is
 * forwarded as the view and its position to the listener set by setListener, when one is present.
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

public class TuanDuiInfoListAdapter extends RecyclerView.Adapter<TuanDuiInfoListAdapter.MyHomeListHolders> {

    private Context context;
    private List<TuanDuiFatherData.DatasBean> list;
    private OnVerticalItemClicker listener;
    private LayoutInflater inflater;

    /**
     * Stores the caller's list by reference, so changes made by the caller appear after the
     * adapter is notified.
     */
    public TuanDuiInfoListAdapter(Context context, List<TuanDuiFatherData.DatasBean> datas) {
        this.context = context;
        this.list = datas;

    }

    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders myHomeListHolder, final int i) {

        // The title is set only for a non-empty name, so otherwise a recycled row keeps the text
        // it had.
        if (!TextUtils.isEmpty(list.get(i).getDepartName())) {
            myHomeListHolder.titleText.setText(list.get(i).getDepartName());
        }

        // Position i is fixed at bind time, while the listener is read when the tap happens, so it
        // can be set after binding.
        myHomeListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClicks(view, i);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root layout params of tuandui_list_son_item are not
        // resolved against the RecyclerView.
        View layoutView = View.inflate(context, R.layout.tuandui_list_son_item, null);
        MyHomeListHolders myHomeListHolders = new MyHomeListHolders(layoutView);
        return myHomeListHolders;
    }

    /**
     * Caches the single title view of a row.
     */
    class MyHomeListHolders extends RecyclerView.ViewHolder {

        TextView titleText;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.text_list_title);
        }
    }
}
