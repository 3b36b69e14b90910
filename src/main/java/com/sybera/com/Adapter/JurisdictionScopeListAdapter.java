/*
 * Shows a list of plain strings, one per row, in a single title text view.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轄區範圍
 */
public class JurisdictionScopeListAdapter extends RecyclerView.Adapter<JurisdictionScopeListAdapter.MyHomeListHolders>{

    private LayoutInflater inflater;
    private Context context;
    private OnVerticalItemClicker listener;
    /**
     * The empty list is replaced by the constructor argument, so the adapter uses the caller's
     * list by reference.
     */
    private List<String> list = new ArrayList<>();

    public JurisdictionScopeListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holders, int position) {
        holders.title.setText(list.get(position));
    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout root's layout_ attributes are not applied.
        View view = View.inflate(context, R.layout.xiaqufanwei_list_item, null);
        return new MyHomeListHolders(view);
    }

    @Override
    public int getItemCount() {
        // Same as list.size(); a null list fails here.
        return list.size()>0?list.size():0;
    }
    public class MyHomeListHolders extends RecyclerView.ViewHolder {
        public final TextView title;
        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.text_list_title);
        }
    }
}
