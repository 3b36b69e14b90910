/*
 * Lists department search results, one text row per DatasDTO showing its short name. Taps are
 * forwarded with their position to an OnVerticalItemClicker set through setListener. Each row is
 * inflated from a layout with no parent view.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.GuaHaoKeShiSearchData;
import com.sybera.com.R;

import java.util.List;

public class RegisterDeptSearchListAdapters extends RecyclerView.Adapter<RegisterDeptSearchListAdapters.MyHomeListHolders> {
    private List<GuaHaoKeShiSearchData.DatasDTO> list;
    private LayoutInflater inflater;
    private Context context;
    private OnVerticalItemClicker listener;//点击回调

    public RegisterDeptSearchListAdapters(Context context, List<GuaHaoKeShiSearchData.DatasDTO> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 2 getItemCount：这个方法用来获取数据集的大小，RecyclerView用他来决定自己需要显示多少个条目。
     */
    @Override
    public int getItemCount() {
        // Same value as list.size(); a null list throws here.
        return list.size() > 0 ? list.size() : 0;
    }


   public class MyHomeListHolders extends RecyclerView.ViewHolder {

        public final TextView titleText;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_list_title);
        }
    }

    /**
     * 2 在自定义的方法里注册接口
     */
    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holders, final int position) {
        // The short name is set only when the department name is non-empty; otherwise the row
        // keeps the text it already had.
        if (!TextUtils.isEmpty(list.get(position).getDepartName())){
            holders.titleText.setText(list.get(position).getShortName());
        }
        // A new listener is made on every bind and captures this position. The listener field is
        // read at click time, so calling setListener after binding still takes effect.
        holders.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClicks(view, position);
                }
            }
        });

    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the XML root's own layout_width and layout_height are
        // not applied to the row.
        View view = View.inflate(context, R.layout.tuandui_list_son_item, null);
        return new MyHomeListHolders(view);
    }
}
