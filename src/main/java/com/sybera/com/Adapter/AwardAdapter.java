/*
 * Feeds a RecyclerView of awards that appears endless: for any non-empty list the item count is
 * Integer.MAX_VALUE, and each adapter position is folded back onto the list by modulo. Each
 * home_grids cell shows an award name and its image loaded by Glide, with the avgen placeholder
 * while it loads.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.AwardResponse;
import com.sybera.com.R;

import java.util.List;

/**
 * 包名：com.sybera.com.Adapter
 * 描述：周期性广告适配器
 */
public class AwardAdapter extends RecyclerView.Adapter<AwardAdapter.MyawardHolder> {
    private Context context;
    private List<AwardResponse.DatasBean> list;

    private LayoutInflater inflater;

    public AwardAdapter(Context context, List<AwardResponse.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyawardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.home_grids, null);
        return new MyawardHolder(view);
    }

    private OnVerticalItemClicker listener;

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyawardHolder holder, final int position) {

        // Position 7 in a list of 3 maps to index 1. The list must not become empty while the
        // count is still MAX_VALUE, because a modulo by zero throws ArithmeticException.
        int mIndex = position % list.size();
        holder.title.setText(list.get(mIndex).getAwardName());
        Glide.with(context).load(list.get(mIndex).getImgUrl()).placeholder(R.drawable.avgen).into(holder.image);

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero items, so onBindViewHolder is never reached with a zero
        // divisor.
        return list.size() > 0 ? Integer.MAX_VALUE : 0;
    }


    public class MyawardHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public final TextView title;

        public MyawardHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.grid_title);


        }
    }
}
