/*
 * Shows a row of date tabs, each giving a Dates item's week text and time on two lines, with every
 * tab one fifth of the screen wide. The tab at clickTemp is drawn selected, with the blue drawable
 * and white bold text, and the rest unselected. setSeclection only changes that index, so the list
 * must be rebound for it to show. The adapter is itself the click listener for every row: it reads
 * the position from the row's tag and passes it to the registered OnVerticalItemClicker.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.Dates;
import com.sybera.com.R;

import java.util.List;

public class RecycleTitleAdapter extends RecyclerView.Adapter<RecycleTitleAdapter.BmiHolder> implements View.OnClickListener {

    private List<Dates> list;
    private Context context;
    private View view;
    private OnVerticalItemClicker listener;//点击回调

    private RecycleTitleAdapter.BmiHolder viewHolder;
    /**
     * Selected position; starts at 0, so the first tab is selected until setSeclection is called.
     */
    private int clickTemp = 0;

    public RecycleTitleAdapter(List<Dates> list, Context context) {
        this.list = list;
        this.context = context;

    }

    /**
     * 3 item的点击事件
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag holds the position set in onBindViewHolder, so it follows the row when it is
            // rebound to another item.
            listener.onItemClicks(v, (int) v.getTag());
        }

    }

    @Override
    public void onBindViewHolder(BmiHolder bmiHolder, int i) {

        // Stores the position read back by onClick.
        bmiHolder.itemView.setTag(i);
        String a = list.get(i).getWeeks()+"\n"+  list.get(i).getTiem();
        bmiHolder.titleText.setText( a);

        // Both branches set the background, colour and typeface, because a reused row may still
        // carry the other style.
        if (clickTemp == i) {
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.title_background_blue, bmiHolder.titleText);
            bmiHolder.titleText.setTextColor(context.getResources().getColor(R.color.white));
            bmiHolder.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            com.google.android.gms.measurement.internal.a_2.r(context, R.drawable.text_right, bmiHolder.titleText);
            bmiHolder.titleText.setTextColor(context.getResources().getColor(R.color.color_bluegreen));
            bmiHolder.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }

    }

    /**
     * 1 onCreateViewHolder:这个方法用来创建一个ViewHolder以及实例化所需要的视图，这个没有什么好说的，如果使用了ViewHolder设计模式，我们都不陌生了。主要是传进了viewType参数
     */
    @Override
    public BmiHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.main_top_layouts, viewGroup, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Integer division: a 1080-pixel-wide display gives 216-pixel tabs, and any remainder is
        // dropped.
        lp.width = windowManager.getDefaultDisplay().getWidth()/5;
        view.setLayoutParams(lp);
        viewHolder = new BmiHolder(view);
        //4 在创建viewHolder的viewHolder注册
        view.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * 2 getItemCount：这个方法用来获取数据集的大小，RecyclerView用他来决定自己需要显示多少个条目。
     */
    @Override
    public int getItemCount() {
        // Same value as list.size(); a null list throws here.
        return list.size() > 0 ? list.size() : 0;
    }

    /**
     * 2 在自定义的方法里注册接口
     */
    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    public static class BmiHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;

        public BmiHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.main_tv);
        }
    }

    /**
     * Changes only the index, with no redraw of its own.
     */
    public void setSeclection(int i) {
        clickTemp = i;
    }
}
