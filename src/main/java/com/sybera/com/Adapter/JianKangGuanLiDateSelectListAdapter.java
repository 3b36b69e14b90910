/*
 * Lists dates from JianKangGuanLiData entries as tappable rows. The adapter itself is every row's
 * click listener. onCreateViewHolder registers it once per created view, and onBindViewHolder
 * writes the current position into that view's tag. onClick reads the tag back and reports the
 * view and position to the listener, if one is set.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.JianKangGuanLiData;
import com.sybera.com.R;

import java.util.List;

public class JianKangGuanLiDateSelectListAdapter extends RecyclerView.Adapter<JianKangGuanLiDateSelectListAdapter.MyHealthHolder>

        implements View.OnClickListener {

    private Context context;
    private List<JianKangGuanLiData> list;
    private OnVerticalItemClicker listener;

    public JianKangGuanLiDateSelectListAdapter(Context context, List<JianKangGuanLiData> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tag holds the position written at bind time, so it stays current on recycled
            // views; the cast unboxes that Integer.
            listener.onItemClicks(view, (int) view.getTag());
        }
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHealthHolder myHealthHolder, int i) {
        // The position must be in the tag before any tap, since onClick casts it back without a
        // check.
        myHealthHolder.itemView.setTag(i);
        myHealthHolder.dateText.setText(list.get(i).getDate());
    }

    @NonNull
    @Override
    public MyHealthHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, and the adapter is attached as click listener here once,
        // rather than on every bind.
        View layoutView = View.inflate(context, R.layout.jiankangguanli_list, null);
        MyHealthHolder myHealthHolder = new MyHealthHolder(layoutView);
        layoutView.setOnClickListener(this);
        return myHealthHolder;

    }

    class MyHealthHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        TextView dateText;

        public MyHealthHolder(@NonNull View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.jiankangguanli_layout);
            dateText = (TextView) itemView.findViewById(R.id.health_coin);
        }
    }

}
