/*
 * Shows institution search results as rows of cover picture, department name, distance and
 * address. A row tap reports the bound position to the listener set by setListener. Cover pictures
 * without "http" are treated as paths and prefixed with NetBaseUtil's base parts before Glide
 * loads them.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 機構搜索適配器
 */
public class InstitutionSearchAdapter extends RecyclerView.Adapter<InstitutionSearchAdapter.MyHomeListHolders>{

    private LayoutInflater inflater;
    private Context context;
    private OnVerticalItemClicker listener;
    private List<InstitutionalInfo.DatasBean> list;

    public InstitutionSearchAdapter(Context context, List<InstitutionalInfo.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holders, int position) {
        // An empty department name leaves the title's previous text.
        if (!TextUtils.isEmpty(list.get(position).getDepartName())) {
            holders.title.setText(list.get(position).getDepartName());
        }

        // The distance is taken to be in km. Exactly 0.1 or 1 matches no branch and leaves the old
        // text. The metre branch rounds to whole metres, so 0.5 gives "500m".
        if (list.get(position).getDistance() > 0) {
            if (list.get(position).getDistance() < 0.1) {
                holders.distance.setText("<100m");
            } else if (list.get(position).getDistance() < 1 && list.get(position).getDistance() > 0.1) {
                holders.distance.setText(Math.round(list.get(position).getDistance()*1000) + "m");
            } else if (list.get(position).getDistance() > 1) {
                // One decimal place of km, so 3.27 gives "3.3km".
                Double distance = new Double(list.get(position).getDistance() + "");
                holders.distance.setText(new DecimalFormat("#.0").format(distance) + "km");
            }
        } else {
            holders.distance.setText("<100m");
        }

        if (!TextUtils.isEmpty(list.get(position).getAddress())) {
            holders.address.setText(list.get(position).getAddress());
        }
        if (!TextUtils.isEmpty(list.get(position).getCoverPicture())){
            // A value containing "http" anywhere is loaded as it stands; otherwise a path such as
            // "a.jpg" becomes Urlhead + picture + "a.jpg".
            if (list.get(position).getCoverPicture().contains("http")) {
                Glide.with(context)
                        .load(list.get(position).getCoverPicture())
                        .placeholder(R.drawable.zhanwei_icon)
                        .into(holders.image);
            } else {
                Glide.with(context)
                        .load(NetBaseUtil.Urlhead + NetBaseUtil.picture + list.get(position).getCoverPicture())
                        .placeholder(R.drawable.zhanwei_icon)
                        .into(holders.image);
            }
        } else {
            // An empty source still runs a Glide request on this view, which replaces any image
            // from a recycled row and leaves the placeholder showing.
            Glide.with(context)
                    .load("")
                    .placeholder(R.drawable.zhanwei_icon)
                    .into(holders.image);
        }

        // Captures the position as it was at bind time; taps do nothing until a listener is set.
        holders.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClicks(v, position);

                }

            }
        });


    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's layout_ attributes are not applied.
        View view = View.inflate(context, R.layout.home_list, null);
        return new MyHomeListHolders(view);
    }

    @Override
    public int getItemCount() {
        // Same as list.size(), since a size is never negative; the list must not be null.
        return list.size()>0?list.size():0;
    }
    /**
     * Finds the four views once per inflated row.
     */
    public class MyHomeListHolders extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title, distance, address;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.text_list_title);
            distance = (TextView) itemView.findViewById(R.id.text_list_mi);
            address = (TextView) itemView.findViewById(R.id.text_list_content);

        }
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }
}
