// Stand-in for EaseUI's com.hyphenate.easeui.modules.contact.adapter.EaseContactCustomAdapter
// (Easemob's chat UI library, not served here): the fixed entries above the contact list (icon and
// name); no empty view.
package com.hyphenate.easeui.modules.contact.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.contact.model.EaseContactCustomBean;

public class EaseContactCustomAdapter extends EaseBaseRecyclerViewAdapter<EaseContactCustomBean> {

    @Override
    protected boolean showsEmptyView() {
        return false;
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(new EaseContactRowView(parent.getContext()));
    }

    private static final class CustomViewHolder extends ViewHolder<EaseContactCustomBean> {
        private EaseContactRowView row;

        CustomViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            row = (EaseContactRowView) itemView;
        }

        @Override
        public void setData(EaseContactCustomBean item, int position) {
            row.name.setText(item.getName());
            row.avatar.setImageResource(item.getImage());
        }
    }
}
