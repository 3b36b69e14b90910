/*
 * Binds examination records to a RecyclerView of bchao_item rows showing department name and
 * examination date, with a divider view hidden on the final row. onBindViewHolder stores each
 * row's position as its tag. The adapter is itself the click listener of every row and passes the
 * clicked view and that tag to the OnVerticalItemClicker set through setListener.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.ClcLabtestTemp;
import com.sybera.com.R;

import java.util.List;

/**
 * 包名：com.sybera.com.Adapter
 * 描述：检查adapt
 */
public class CheckAdapter extends RecyclerView.Adapter<CheckAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ClcLabtestTemp.ContentBean> list;
    private LayoutInflater inflater;

    public CheckAdapter(Context context, List<ClcLabtestTemp.ContentBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    private OnVerticalItemClicker listener;

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the boxed Integer from the most recent bind; clicks before setListener is
            // called are ignored.
            listener.onItemClicks(v, (int) v.getTag());
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView centername;
        private TextView checkname;
        private TextView checktime;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            centername = itemView.findViewById(R.id.center_name);
            checkname = itemView.findViewById(R.id.check_name);
            checktime = itemView.findViewById(R.id.check_time);
            view = itemView.findViewById(R.id.view);
        }

    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Reset on every bind so a recycled row reports its current position.
        viewHolder.itemView.setTag(position);

        // An empty department name keeps the recycled row's earlier text.
        if (!TextUtils.isEmpty(list.get(position).getDepartmentName())) {
            viewHolder.centername.setText(list.get(position).getDepartmentName());
        }

        // Guarded by addTime, but the text comes from examineDATE. A null or shorter-than-10
        // examineDATE is skipped; for example, "2020-01-02 08:00" shows as "2020-01-02".
        if (list.get(position).getAddTime()!=null && list.get(position).getExamineDATE()!=null
                && list.get(position).getExamineDATE().length() >= 10) {
            viewHolder.checktime.setText(list.get(position).getExamineDATE().substring(0, 10));
        }


        // The last row hides its divider with INVISIBLE, which keeps its space; every other row
        // sets VISIBLE again, since its holder may have been recycled from the last row.
        if (getItemCount() > 0) {
            if (position == (getItemCount() - 1)) {
                viewHolder.view.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.view.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.bchao_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener serves all rows; the clicked row is told apart only by its tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }
}
