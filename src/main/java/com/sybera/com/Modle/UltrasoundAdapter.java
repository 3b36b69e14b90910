/*
 * Feeds a RecyclerView with one row per UitraB.DateBean in the list. onCreateViewHolder inflates
 * the row layout and registers this adapter as each row's click listener. onBindViewHolder writes
 * the record's texts and stores the position as the view's tag, and onClick turns that tag back
 * into a position for OnVerticalItemClicker.
 */
package com.sybera.com.Modle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.R;

import java.util.List;

public class UltrasoundAdapter extends RecyclerView.Adapter<UltrasoundAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Null until setListener runs, so clicks before then are ignored.
     */
    private OnVerticalItemClicker listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so any change to it must be followed by the matching
     * RecyclerView notify call.
     */
    private List<UitraB.DateBean> list;

    public UltrasoundAdapter(Context context, List<UitraB.DateBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag holds an Integer because onBindViewHolder sets it before a row can be shown.
            listener.onItemClicks(v, (Integer) v.getTag());
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView centername, checkname, checktime;

        public ViewHolder(View view) {
            super(view);
            centername = view.findViewById(R.id.center_name);
            checkname = view.findViewById(R.id.check_name);
            checktime = view.findViewById(R.id.check_time);


        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled view reports its current position rather than the
        // one it was first bound to.
        holder.itemView.setTag(position);
        // An empty department name clears the text, so a recycled row shows no stale name.
        if (!TextUtils.isEmpty(list.get(position).getDepartupName())) {
            holder.centername.setText(list.get(position).getDepartupName());
        } else {
            holder.centername.setText("");
        }
        // Only null is skipped, so an empty string is set; a null value leaves recycled text in
        // place.
        if (list.get(position).getClinicDATE() != null) {
            holder.checktime.setText(list.get(position).getClinicDATE());
        }
        holder.checkname.setText("B超检查");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the view itself. Passing parent still
        // gives the row proper layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.bchao_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }
}
