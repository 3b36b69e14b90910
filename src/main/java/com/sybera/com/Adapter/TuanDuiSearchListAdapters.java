/*
 * RecyclerView adapter for search results. Each row shows an entry's department name and reports
 * taps by position to an optional listener. The caller's list is kept as is and read on each bind,
 * and rows reuse the child-item layout of the expandable department list.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.TuanDuiSearchData;
import com.sybera.com.R;

import java.util.List;

public class TuanDuiSearchListAdapters extends RecyclerView.Adapter<TuanDuiSearchListAdapters.MyHomeListHolders> {

    private Context context;
    private List<TuanDuiSearchData.DataDTO> list;
    private OnVerticalItemClicker listener;

    public TuanDuiSearchListAdapters(Context context, List<TuanDuiSearchData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Gives the list size. A null list would throw here.
        return list.size() > 0 ? list.size() : 0;
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders myHomeListHolder,  int i) {
        // When the name is empty no text is set, so a recycled row keeps the name from its
        // previous bind.
        if (!TextUtils.isEmpty(list.get(i).getDepartName())) {
            myHomeListHolder.titleText.setText(list.get(i).getDepartName());

        }
        // The position is copied at bind time and is what the listener receives on a tap.
        final int position = i;
        myHomeListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicks(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent ignores the root layout params relative to the
        // RecyclerView.
        View view = View.inflate(context, R.layout.tuandui_list_son_item, null);
        MyHomeListHolders homeListHolders = new MyHomeListHolders(view);
        return homeListHolders;
    }

    class MyHomeListHolders extends RecyclerView.ViewHolder {
        TextView titleText;


        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            // Only the title view is looked up, and it is the single field the bind fills.
            titleText = (TextView) itemView.findViewById(R.id.text_list_title);



        }
    }







}
