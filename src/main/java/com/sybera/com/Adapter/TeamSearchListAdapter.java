/*
 * Shows team search results as a RecyclerView of department names, one tuandui_list_son_item row
 * per entry. Row clicks are reported to an OnVerticalItemClicker given through setListener. The
 * listener field is read at click time, so it may be set before or after binding, and clicks while
 * it is null are ignored.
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

public class TeamSearchListAdapter extends RecyclerView.Adapter<TeamSearchListAdapter.MyHomeListHolders> {

    private Context context;
    private OnVerticalItemClicker listener;

    private List<TuanDuiSearchData.DataDTO> list;
    public TeamSearchListAdapter(Context context, List<TuanDuiSearchData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }



    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holder, int position) {
        // Only a non-empty department name is written; for an empty or null name the title view's
        // text is not changed by this bind.
        if(!TextUtils.isEmpty(list.get(position).getDepartName()))
            holder.title.setText(list.get(position).getDepartName());

        // A new listener is attached on every bind and captures this bind's position. That is the
        // index passed to onItemClicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClicks(view, position);
            }
        });

    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = View.inflate(context, R.layout.tuandui_list_son_item, null);
        return new MyHomeListHolders(v);
    }


    @Override
    public int getItemCount() {
        // The list is stored as given, so it must be non-null; an empty list yields zero rows.
        if (list.size() > 0){
            return list.size();
        }
        return 0;
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    public class MyHomeListHolders extends RecyclerView.ViewHolder {
        public final TextView title;


        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.text_list_title);
        }
    }
}
