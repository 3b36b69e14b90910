/*
 * Shows related people as selectable name cells in a RecyclerView, and the cell at index 0 always
 * reads "我" (me). Each bind stores the cell's position in its view tag, and the adapter acts as
 * the click listener, handing that position to the registered OnVerticalItemClicker. The selected
 * index clickTemp starts at 0, so the first cell stays selected until setSeclection changes it.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.R;

import java.util.List;

public class RelationRAdapter extends RecyclerView.Adapter<RelationRAdapter.BmiHolder> implements View.OnClickListener {


    private List<RelationModel.DatasBean> list;
    private BmiHolder viewHolder;


    private View view;
    private Context context;
    private int  clickTemp=0;

    public RelationRAdapter(List<RelationModel.DatasBean> list, Context context) {
        this.list = list;
        this.context=context;
    }

    //===============实现点击======================
    private OnVerticalItemClicker listener;

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClicks(v, (Integer) v.getTag());
        }
    }


    //==============================================
    @Override
    public BmiHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(context).inflate(R.layout.relation_grid_item, viewGroup, false);
        viewHolder = new BmiHolder(view);
        view.setOnClickListener(this);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final BmiHolder handle, final int position) {
        // The tag is rewritten on every bind because a holder can be rebound to a different
        // position.
        handle.itemView.setTag(position);

        TextView textView = handle.people;
        // Index 0 shows "我" whatever that entry's name is.
        if (position==0) {
            textView.setText("我");
        }else {
            textView.setText(list.get(position).getName());
        }

        // Both branches set the drawable, color and typeface, so a rebound holder does not keep
        // the look from its previous position.
        if (clickTemp==position){
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.circle_relation, textView);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //使用默认字体
        }else{
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.circle_nocheck, textView);
            textView.setTextColor(context.getResources().getColor(R.color.ttt));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //使用默认字体

        }

    }

    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }

    public static class BmiHolder extends RecyclerView.ViewHolder {

        public final TextView people;

        public BmiHolder(View view) {
            super(view);
            people = (TextView) itemView.findViewById(R.id.people);


        }
    }


    //设置监听的方法
    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }


    /**
     * Only stores the index; the highlight moves once the caller notifies the adapter.
     */
    public void setSeclection(int position) {
        clickTemp = position;
    }
}
