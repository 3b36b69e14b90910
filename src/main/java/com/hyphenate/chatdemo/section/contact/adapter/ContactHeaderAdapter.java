/*
 * Builds a fixed header list of contact shortcuts from two parallel resource arrays, one row per
 * entry. The constructor fills the data at once, so the adapter has items before any binding. Each
 * row is a ContactItemView created in code at full width and 58 dp tall. The holder resolves the
 * name resource against the row's context when it binds a row.
 */
package com.hyphenate.chatdemo.section.contact.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.myapplicationhuantest.R;
import com.hyphenate.chatdemo.common.model.ContactHeaderBean;
import com.hyphenate.chatdemo.common.widget.ContactItemView;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactHeaderAdapter extends EaseBaseRecyclerViewAdapter<ContactHeaderBean> {
    /**
     * Matched to icons by index; the loop walks names.length, so icons must hold at least as many
     * entries.
     */
    private static final int[] names = { R.string.em_friends_new_chat, R.string.em_friends_group_chat, R.string.em_friends_chat_room };
    private static final int[] icons = { R.drawable.em_friends_new_chat, R.drawable.em_friends_group_chat, R.drawable.em_friends_chat_room};

    public ContactHeaderAdapter() {
        setHeaderData();
    }

    private void setHeaderData() {
        List<ContactHeaderBean> headerData = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            int name = names[i];
            int icon = icons[i];
            ContactHeaderBean bean = new ContactHeaderBean();
            bean.setImage(icon);
            bean.setName(name);
            headerData.add(bean);
        }
        setData(headerData);
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ContactItemView contactItemView = new ContactItemView(mContext);
        // The 58 dp height is converted to pixels for the screen density, since LayoutParams take
        // pixels.
        contactItemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 58)
        ));
        return new MyViewHolder(contactItemView);
    }

    public static class MyViewHolder extends ViewHolder<ContactHeaderBean>{
        private ContactItemView contactItemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            contactItemView = (ContactItemView) itemView;
        }

        @Override
        public void setData(ContactHeaderBean item, int position) {
            // The bean holds a string resource id rather than text, so it is resolved here; this
            // relies on initView having already cast the row view.
            contactItemView.setName(itemView.getContext().getString(item.getName()));
            contactItemView.setImage(item.getImage());
        }
    }
}
