/*
 * Binds institution entries to list rows that show the department name, a distance label and an
 * address, with no image. Row clicks go to an OnVerticalItemClicker with the bound position.
 * getItemCount returns the full list size. Each bind sets the text from the entry at that position
 * and attaches a fresh click listener.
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
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.R;

import java.text.DecimalFormat;
import java.util.List;

public class HomeListAdapters extends RecyclerView.Adapter<HomeListAdapters.MyHomeListHolders> {
    private Context context;
    private LayoutInflater inflater;
    private List<InstitutionalInfo.DatasBean> list;
    private OnVerticalItemClicker listener;

    public HomeListAdapters(Context context, List<InstitutionalInfo.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHomeListHolders myHomeListHolder, final int i) {
        // The department name is set only when it is non-empty.
        if (!TextUtils.isEmpty(list.get(i).getDepartName())) {
            myHomeListHolder.titleText.setText(list.get(i).getDepartName());
        }
        // The distance is treated as kilometres. 0.05 shows "<100m", 0.93 shows whole metres, 2.46
        // shows "2.5km", and zero or negative values also show "<100m".
        if (list.get(i).getDistance() > 0) {
            if (list.get(i).getDistance() < 0.1) {
                myHomeListHolder.distanceText.setText("<100m");
            } else if (list.get(i).getDistance() < 1 && list.get(i).getDistance() > 0.1) {
                // Whole metres, e.g. 0.93 gives "930".
                String m = String.valueOf(Math.round(list.get(i).getDistance() * 1000));
                myHomeListHolder.distanceText.setText(m + "m");
            } else if (list.get(i).getDistance() > 1) {
                // The pattern keeps one decimal place; for example 2.46 gives "2.5".
                DecimalFormat mf = new DecimalFormat("#.0");
                Double dd = new Double(list.get(i).getDistance() + "");
                myHomeListHolder.distanceText.setText(mf.format(dd) + "km");
            }
        } else {
            myHomeListHolder.distanceText.setText("<100m");
        }

        // The address is set only when it is non-empty.
        if (!TextUtils.isEmpty(list.get(i).getAddress())) {
            myHomeListHolder.contentText.setText(list.get(i).getAddress());
        }
        // A new listener is created on each bind and captures i, the position at bind time, which
        // is passed to onItemClicks.
        myHomeListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicks(v, i);
                }
            }
        });

    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root layout params of home_jigou_list_father_item are
        // not applied.
        View view = View.inflate(context, R.layout.home_jigou_list_father_item, null);
        MyHomeListHolders holder = new MyHomeListHolders(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Equals list.size(); an empty list gives 0.
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }


    /**
     * Caches the three text views of one row, looked up once when the view is created.
     */
    public class MyHomeListHolders extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView distanceText;
        public final TextView contentText;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.text_list_title);
            distanceText = (TextView) itemView.findViewById(R.id.text_list_mi);
            contentText = (TextView) itemView.findViewById(R.id.text_list_content);
        }
    }
}
