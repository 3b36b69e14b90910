/*
 * Lays out strings as cells of a RecyclerView, each cell sized to a third of the width passed in,
 * so three cells span columnWidth. The cell at position 1 is drawn in the txtcode_color text
 * color.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.R;

import java.util.ArrayList;

/**
 * PS: BMI相关
 */
public class BmiAdapter extends RecyclerView.Adapter<BmiAdapter.BmiHolder> {
    private ArrayList<String> list;
    private Context context;
    private View view;
    private BmiHolder viewHolder;
    public final  int columnWidth;
    public BmiAdapter(ArrayList<String> list, Context context,int columnWidth) {
        this.list = list;
        this.context = context;
        this.columnWidth = columnWidth;
    }

    @Override
    public void onBindViewHolder(BmiHolder holder, int position) {

        holder.name.setText(list.get(position));
        // Only position 1 sets a color; every other position leaves whatever color its holder
        // already has.
        if(position == 1){
            int colors  = context.getResources().getColor(R.color.txtcode_color);
            holder.name.setTextColor(colors);
        }
    }

    @Override
    public BmiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.activity_recycler_item, parent,false);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Integer division drops the remainder: a columnWidth of 1000 gives cells 333 wide.
        lp.width = columnWidth/3;
        TextView name2 = view.findViewById(R.id.name2);
        // The text view gets the same third of the width, so it matches its cell.
        name2.setWidth(columnWidth/3);
        view.setLayoutParams(lp);
        viewHolder = new BmiHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {

        // Always equal to list.size(); the list must not be null.
        return list.size()>0? list.size():0;
    }

    public static class BmiHolder extends RecyclerView.ViewHolder {

        public final TextView name;

        public BmiHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name2);

        }

    }
}
