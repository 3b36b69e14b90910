/*
 * Shows one card per institution in a RecyclerView, with a department name, a distance label
 * bucketed from a kilometre value, an address and a cover image loaded with Glide. A cover path
 * containing "http" is loaded as given. Other paths are prefixed with NetBaseUtil.Urlhead and
 * NetBaseUtil.picture. A tap on a card is passed as the view and its position to the listener set
 * through setListener, when one is present.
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
 * 类   名：机构查询适配器
 */


public class JiGouSearchAdapters extends RecyclerView.Adapter<JiGouSearchAdapters.MyHomeListHolders> {

    private Context context;
    private OnVerticalItemClicker listener;
    private List<InstitutionalInfo.DatasBean> list;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list by reference; it is not copied, so the caller's changes show once
     * the adapter is notified.
     */
    public JiGouSearchAdapters(Context context, List<InstitutionalInfo.DatasBean> datas) {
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

        // The name is set only when non-empty, so otherwise a recycled card keeps its previous
        // name.
        if (!TextUtils.isEmpty(list.get(i).getDepartName())) {
            myHomeListHolder.nameText.setText(list.get(i).getDepartName());
        }

        // Kilometre buckets: zero or below and values under 0.1 show "<100m"; an exact 0.1 or 1.0
        // matches no branch and leaves the old text.
        if (list.get(i).getDistance() > 0.0) {
            if (list.get(i).getDistance() < 0.1) {
                myHomeListHolder.distanceText.setText("<100m");
            } else if (list.get(i).getDistance() < 1.0 && list.get(i).getDistance() > 0.1) {
                // Rounds to whole metres: 0.25 → "250m".
                String newText = Math.round(list.get(i).getDistance() * 1000) + "";
                myHomeListHolder.distanceText.setText(newText + "m");
            } else if (list.get(i).getDistance() > 1.0) {
                // One decimal place above 1 km: 1.25 shows as "1.2km" under the format's default
                // half-even rounding.
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                Double dis1 = new Double(list.get(i).getDistance() + "");
                myHomeListHolder.distanceText.setText(decimalFormat.format(dis1) + "km");
            }
        } else {
            myHomeListHolder.distanceText.setText("<100m");
        }

        if (!TextUtils.isEmpty(list.get(i).getAddress())) {
            myHomeListHolder.addressText.setText(list.get(i).getAddress());
        }


        if (!TextUtils.isEmpty(list.get(i).getCoverPicture())) {
            // Any path containing "http", https included, is treated as a full URL.
            if (list.get(i).getCoverPicture().contains("http")) {
                Glide.with(context)
                        .load(list.get(i).getCoverPicture())
                        .placeholder(R.drawable.zhanwei_icon)
                        .into(myHomeListHolder.coverImage);
            } else {
                // A relative path is joined to the two NetBaseUtil prefixes by plain
                // concatenation, with no separator added here.
                Glide.with(context)
                        .load(NetBaseUtil.Urlhead + NetBaseUtil.picture + list.get(i).getCoverPicture())
                        .placeholder(R.drawable.zhanwei_icon)
                        .into(myHomeListHolder.coverImage);
            }

        } else {
            // An empty cover still goes through Glide, which replaces the image left on the
            // recycled view by an earlier request and shows the placeholder.
            Glide.with(context)
                    .load("")
                    .placeholder(R.drawable.zhanwei_icon)
                    .into(myHomeListHolder.coverImage);
        }
        // Position i is captured when bound, while the listener field is read at tap time, so
        // setListener may be called after binding.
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
        // Inflated with no parent, so the root layout's params are not resolved against the
        // RecyclerView.
        View layoutView = View.inflate(context, R.layout.home_list, null);
        MyHomeListHolders myHomeListHolders = new MyHomeListHolders(layoutView);
        return myHomeListHolders;
    }

    /**
     * Caches the cover image and the three text views of one card.
     */
    class MyHomeListHolders extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView nameText;
        TextView distanceText;
        TextView addressText;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.image);
            nameText = (TextView) itemView.findViewById(R.id.text_list_title);
            distanceText = (TextView) itemView.findViewById(R.id.text_list_mi);
            addressText = (TextView) itemView.findViewById(R.id.text_list_content);
        }
    }
}
