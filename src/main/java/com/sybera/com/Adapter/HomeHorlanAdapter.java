/*
 * Binds a list of strings to RecyclerView items, one title per item, and reports clicks to an
 * OnGridViewItemClicker. The adapter itself is the click listener. onCreateViewHolder attaches it
 * once to each new view, and onBindViewHolder writes the current position into the item's tag for
 * onClick to read back.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnGridViewItemClicker;
import com.sybera.com.R;

import java.util.List;

public class HomeHorlanAdapter extends RecyclerView.Adapter<HomeHorlanAdapter.MyGridHolder> implements View.OnClickListener {

    private Context context;
    private List<String> list;
    private OnGridViewItemClicker listener;
    private int[] arr;

    public HomeHorlanAdapter(Context context, List<String> list, int[] arr) {
        this.context = context;
        this.list = list;
        this.arr = arr;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The cast works because onBindViewHolder tags the item view with an Integer before
            // the item is shown.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyGridHolder myGridHolder, int i) {
        // Rebinding overwrites the tag, so a recycled view reports the position it is showing now.
        myGridHolder.itemView.setTag(i);
        CharSequence text = list.get(i);
        myGridHolder.titleText.setText(text);
    }

    @NonNull
    @Override
    public MyGridHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated with no parent, so the layout params on the root of home_grid are
        // not applied.
        View view = View.inflate(context, R.layout.home_grid, null);
        MyGridHolder gridHolder = new MyGridHolder(view);
        //把自己添加到监听
        view.setOnClickListener(this);
        return gridHolder;
    }

    @Override
    public int getItemCount() {
        // Equals list.size(); an empty list gives 0.
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    public class MyGridHolder extends RecyclerView.ViewHolder {


        public final TextView titleText;

        public MyGridHolder(@NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.grid_title);
            ImageView image=(ImageView) itemView.findViewById(R.id.image);
        }
    }

    /**
     * The listener can be set or replaced at any time. onClick reads the field on each click and
     * does nothing while it is null.
     */
    public void setOnItemClickListener(OnGridViewItemClicker mlistener) {
        listener = mlistener;
    }


}
