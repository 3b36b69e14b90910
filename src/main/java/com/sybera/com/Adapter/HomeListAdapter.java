/*
 * Binds institution entries to list rows that show a name, a distance label, an address and a
 * cover image. Row clicks go to an OnVerticalItemClicker along with the bound position.
 * getItemCount caps the rows at six even when the list is longer. Images load through Glide with a
 * placeholder, and relative picture paths get the NetBaseUtil base prefixes.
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

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.MyHomeListHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<InstitutionalInfo.DatasBean> list;
    private OnVerticalItemClicker listener;

    public HomeListAdapter(Context context, List<InstitutionalInfo.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHomeListHolder myHomeListHolder, final int i) {
        // The name and the address below are set only when they are non-empty.
        if (!TextUtils.isEmpty(list.get(i).getCustomName())) {
            myHomeListHolder.titleText.setText(list.get(i).getCustomName());
        }
        // The distance is read as kilometres. Zero or negative values show "<100m", as do values
        // under 0.1. Values between 0.1 and 1 become whole metres, and values above 1 keep one
        // decimal with "km".
        if (list.get(i).getDistance() > 0) {
            if (list.get(i).getDistance() < 0.1) {
                myHomeListHolder.distanceText.setText("<100m");
            } else if (list.get(i).getDistance() < 1 && list.get(i).getDistance() > 0.1) {
                // Rounds to whole metres, e.g. 0.25 gives "250".
                String m = Math.round(list.get(i).getDistance() * 1000) + "";
                myHomeListHolder.distanceText.setText(m + "m");
            } else if (list.get(i).getDistance() > 1) {
                // The pattern keeps one decimal place; for example 3.46 gives "3.5" and 12.04
                // gives "12.0".
                DecimalFormat mf = new DecimalFormat("#.0");
                Double dd = new Double(list.get(i).getDistance() + "");
                myHomeListHolder.distanceText.setText(mf.format(dd) + "km");
            }
        } else {
            myHomeListHolder.distanceText.setText("<100m");
        }
        if (!TextUtils.isEmpty(list.get(i).getAddress())) {
            myHomeListHolder.contentText.setText(list.get(i).getAddress());
        }
        // A path containing "http" is loaded as given. Any other non-empty path is prefixed with
        // NetBaseUtil.Urlhead and NetBaseUtil.picture.
        if (!TextUtils.isEmpty(list.get(i).getCoverPicture())) {
            if (list.get(i).getCoverPicture().contains("http")) {
                Glide.with(context).load(list.get(i).getCoverPicture()).placeholder(R.drawable.zhanwei_icon).into(myHomeListHolder.imageView);
            } else {
                Glide.with(context).load(NetBaseUtil.Urlhead + NetBaseUtil.picture + list.get(i).getCoverPicture()).placeholder(R.drawable.zhanwei_icon).into(myHomeListHolder.imageView);
            }
        } else {

            // A request is still made into this image view, so it takes over from any earlier
            // request a recycled row had and starts with the placeholder.
            Glide.with(context).load("").placeholder(R.drawable.zhanwei_icon).into(myHomeListHolder.imageView);
        }
        // A new listener is attached on each bind and captures i, the position at bind time, which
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
    public MyHomeListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root layout params of home_list are not applied.
        View view = View.inflate(context, R.layout.home_list, null);
        MyHomeListHolder holder = new MyHomeListHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Ten entries give 6 rows, four give 4, and an empty list gives 0.
        if (list.size() > 0) {
            //最多显示6条
            return Math.min(list.size(), 6);
        }
        return 0;
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }


    /**
     * Static holder that caches the four row views found once per created view.
     */
    public static class MyHomeListHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleText;
        public final TextView distanceText;
        public final TextView contentText;

        public MyHomeListHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            titleText = (TextView) itemView.findViewById(R.id.text_list_title);
            distanceText = (TextView) itemView.findViewById(R.id.text_list_mi);
            contentText = (TextView) itemView.findViewById(R.id.text_list_content);
        }
    }

}
