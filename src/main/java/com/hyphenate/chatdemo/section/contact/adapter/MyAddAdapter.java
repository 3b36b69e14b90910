/*
 * Lists user search results that can each be added once. A row shows the IM account, a head image
 * loaded through Glide with a default avatar on error, a type label and an add button. Clicking
 * add disables the button, records the item in a set and reports the click to the listener. Row
 * clicks use a TeamDispatchClickListener built with the adapter, position and item, and
 * forwardItemClick passes reports into the private notifyItemClick. mContext is assigned in
 * onCreateViewHolder and read during binding.
 */
package com.hyphenate.chatdemo.section.contact.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplicationhuantest.R;
import com.sybera.com.Adapter.TeamDispatchClickListener;
import com.hyphenate.easeui.model.SearchHuanXinIdData;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyAddAdapter extends RecyclerView.Adapter<MyAddAdapter.ViewHolder>{

    private Context context;

    private List<SearchHuanXinIdData.DatasDTO> list;
    private   LayoutInflater inflater;
    public  Context mContext;
    private OnVerticalItemClicker listener;
    /**
     * Remembers which results were added, so a row's button stays disabled when it is bound again
     * after scrolling; membership uses the element's equals and hashCode.
     */
    private final Set<SearchHuanXinIdData.DatasDTO> addedItems = new HashSet<>();


    public MyAddAdapter(Context context, List<SearchHuanXinIdData.DatasDTO> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);


    }

    /**
     * The click is silently dropped when no listener has been set.
     */
    private void notifyItemClick(int position, SearchHuanXinIdData.DatasDTO listBean, View v) {

        if (listener != null) {
            listener.onItemClicks(v, position, listBean);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        SearchHuanXinIdData.DatasDTO  item = list.get(position);
        holder.itemView.setTag(position);
        boolean added = addedItems.contains(item);
        // A recycled holder may still show the added look from another row, so both states are
        // applied on every bind; the cached original background and text restore the add button.
        holder.mBtnSearchAdd.setBackground(added ? ContextCompat.getDrawable(mContext, R.drawable.demo_button_unenable_shape) : holder.mAddBackground);
        holder.mBtnSearchAdd.setText(added ? mContext.getText(R.string.em_add_contact_item_button_text_added) : holder.mAddText);
        holder.mBtnSearchAdd.setEnabled(!added);

        holder.mBtnSearchAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates this button at once instead of waiting for a rebind; the set entry below
                // keeps that state when the row is bound again.
                if (v instanceof Button) {
                    v.setBackground(ContextCompat.getDrawable(mContext, R.drawable.demo_button_unenable_shape));
                    ((Button) v).setText(R.string.em_add_contact_item_button_text_added);
                    v.setEnabled(false);
                }
                addedItems.add(item);
                listener.onAddButtonClick(v,position,item);
            }
        });


        holder.itemView.setOnClickListener(new TeamDispatchClickListener(this, position,item));

        // A null or empty account shows blank text, so a recycled row does not keep an earlier
        // name.
        if (TextUtils.isEmpty(item.getImAccount())){
            holder.mTvSearchName.setText("");
        }else {
            holder.mTvSearchName.setText(item.getImAccount());
        }

        Glide.with(mContext).load(item.getHeadImage()).error(ContextCompat.getDrawable(mContext, com.hyphenate.easeui.R.drawable.ease_default_avatar)).into(holder.mIvSearchUserIcon);

        // Types 1 and 2 each map to a fixed label, and any other value clears the label.
        if (item.getType() == 1){
            holder.tv_type.setText("居民");
        }else if (item.getType() == 2){
            holder.tv_type.setText("医生");
        }else {
            holder.tv_type.setText("");

        }

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Binding reads drawables and strings through mContext, so it is assigned from the parent
        // here before any holder is bound.
        mContext =  parent.getContext();
        View view= LayoutInflater.from(context).inflate(R.layout.demo_item_search_list,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return  holder ;
    }


    @Override
    public   int getItemCount(){
        return list.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        private EaseImageView mIvSearchUserIcon;
        private TextView mTvSearchName,mTvSearchUserId;
        private Button mBtnSearchAdd;
        private TextView tv_type;
        private Drawable mAddBackground;
        private CharSequence mAddText;

        public ViewHolder( View itemView) {
            super(itemView);
            mIvSearchUserIcon = itemView.findViewById(R.id.iv_search_user_icon);
            mTvSearchName = itemView.findViewById(R.id.tv_search_name);
            mTvSearchUserId = itemView.findViewById(R.id.tv_search_user_id);
            mBtnSearchAdd = itemView.findViewById(R.id.btn_search_add);
            tv_type = itemView.findViewById(R.id.tv_type);
            // Saves the layout's own add background and label before binding changes them, so
            // onBindViewHolder can restore them on reused holders.
            mAddBackground = mBtnSearchAdd.getBackground();
            mAddText = mBtnSearchAdd.getText();

        }

    }

    // Called by the item click listener to report a click on a row.
    public static void forwardItemClick(MyAddAdapter mAdapter, int position, SearchHuanXinIdData.DatasDTO listBean, View v) {
        mAdapter.notifyItemClick(position, listBean, v);

    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }


}
