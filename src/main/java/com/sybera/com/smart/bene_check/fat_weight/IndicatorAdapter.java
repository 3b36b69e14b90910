/*
 * Shows a list of QNItemDataNew records in a RecyclerView, one row per record with name, value,
 * unit and judgement text. setQnData swaps the list and redraws every row. Each holder caches its
 * four TextViews and the judgement view's original colours so that a reused row can be reset after
 * being coloured red.
 */
package com.sybera.com.smart.bene_check.fat_weight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.R;

import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {

    public final LayoutInflater inflater;

    /**
     * May be null. getItemCount then reports zero, so onBindViewHolder is never reached with a
     * null list.
     */
    public List<QNItemDataNew> items;


    public IndicatorAdapter(Context context, List<QNItemDataNew> data) {
        inflater = LayoutInflater.from(context);
        this.items = data;
    }

    /**
     * Stores the given list itself and redraws all rows, so later changes to that list show only
     * after another notify.
     */
    public void setQnData(List<QNItemDataNew> data) {
        this.items = data;
        notifyDataSetChanged();
    }


    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(R.layout.indicator_list_item,
                viewGroup, false);
        return new IndicatorViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder viewHolder, int i) {
        QNItemDataNew qnItemDataNew = items.get(i);

        viewHolder.setData(qnItemDataNew);

    }


    @Override
    public int getItemCount() {
        return items == null?0 : items.size();
    }



    public class IndicatorViewHolder extends RecyclerView.ViewHolder{
        public final TextView nameView;
        public final TextView valueView;
        public final  TextView unitView;
        public final  TextView judgeView;
        /**
         * Read before any setTextColor call, so this holds the layout's own colours for the reset
         * in setData.
         */
        private final ColorStateList defaultJudgeColors;

        public IndicatorViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView)itemView.findViewById(R.id.nameTv);
            valueView = (TextView)itemView.findViewById(R.id.valueTv);
            unitView = (TextView)itemView.findViewById(R.id.tv_unit);
            judgeView = (TextView)itemView.findViewById(R.id.tv_judge);
            defaultJudgeColors = judgeView.getTextColors();
        }

        void setData(QNItemDataNew data) {

            nameView.setText(data.name);

            // Rows with this fixed name always show "--" whatever their value.
            if("体型".equals(data.name)){
                valueView.setText("--");
            }else{
                // A value of exactly zero counts as no reading and shows "--"; any other value is
                // shown through string concatenation.
                if(data.value == 0){
                    valueView.setText("--");

                }else{
                    valueView.setText(data.value+"");

                }
            }



            String unit = data.unit;

            unitView.setText(unit + "");

            // An empty or null analysis shows "--" and falls to the reset branch below.
            if(TextUtils.isEmpty(data.analysis)){
                judgeView.setText("--");
            }else{
                judgeView.setText(data.analysis + "");

            }


            // anything other than a standard/normal judgement is highlighted
            if(!TextUtils.isEmpty(data.analysis) && !data.analysis.contains("标准") && !data.analysis.contains("正常") && !data.analysis.contains("--")){
                judgeView.setTextColor(Color.RED);
            }else{
                // Holders are reused, so without this reset a row that was once red would stay red
                // after binding a normal judgement.
                judgeView.setTextColor(defaultJudgeColors);
            }


        }


    }
}
