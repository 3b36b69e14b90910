// Stand-in for EaseUI's com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter (Easemob's chat UI
// library, not served here): a list adapter over a data list, with row tap and long-press listeners
// and an empty view (a layout of the caller's, or a plain "no data" text) while the list is empty.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder> {
    private static final int VIEW_TYPE_EMPTY = -1;

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    private int emptyLayoutResource;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /** A row's view holder for viewType. */
    public abstract ViewHolder getViewHolder(ViewGroup parent, int viewType);

    /** Replaces the list (null empties it). */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setEmptyLayoutResource(int layoutResource) {
        this.emptyLayoutResource = layoutResource;
        notifyDataSetChanged();
    }

    /** The layout shown while the list is empty (0: a plain "no data" text). */
    public int getEmptyLayoutId() {
        return emptyLayoutResource;
    }

    /** Whether an empty list shows the empty view. */
    protected boolean showsEmptyView() {
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    private boolean isEmptyShown() {
        return mData.isEmpty() && showsEmptyView();
    }

    @Override
    public int getItemCount() {
        return isEmptyShown() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyShown() ? VIEW_TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView;
            int layout = getEmptyLayoutId();
            if (layout != 0) {
                emptyView = LayoutInflater.from(mContext).inflate(layout, parent, false);
            } else {
                TextView text = new TextView(mContext);
                text.setText("暂无数据");
                text.setTextColor(Color.GRAY);
                text.setGravity(Gravity.CENTER);
                int padding = (int) (40 * mContext.getResources().getDisplayMetrics().density);
                text.setPadding(0, padding, 0, padding);
                text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                emptyView = text;
            }
            return new EmptyViewHolder<T>(emptyView);
        }
        return getViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            return;
        }
        holder.setData(mData.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (itemClickListener != null && at != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, at);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            return itemLongClickListener != null && at != RecyclerView.NO_POSITION
                    && itemLongClickListener.onItemLongClick(v, at);
        });
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        /** Finds the row's views (called from the constructor). */
        public void initView(View itemView) {
        }

        public abstract void setData(T item, int position);
    }

    private static final class EmptyViewHolder<T> extends ViewHolder<T> {
        EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(T item, int position) {
        }
    }
}
