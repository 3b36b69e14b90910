// Stand-in for EaseUI's com.hyphenate.easeui.modules.contact.adapter.EaseContactListAdapter
// (Easemob's chat UI library, not served here): the contact rows: avatar (loaded with Glide) and the
// remark, else the nickname, else the account name.
package com.hyphenate.easeui.modules.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseContactListAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(new EaseContactRowView(parent.getContext()));
    }

    private static final class ContactViewHolder extends ViewHolder<EaseUser> {
        private EaseContactRowView row;

        ContactViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            row = (EaseContactRowView) itemView;
        }

        @Override
        public void setData(EaseUser user, int position) {
            row.name.setText(TextUtils.isEmpty(user.getRemarkName()) ? user.getNickname() : user.getRemarkName());
            if (TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(row.avatar).clear(row.avatar);
                row.avatar.setImageDrawable(null);
            } else {
                Glide.with(row.avatar).load(user.getAvatar()).into(row.avatar);
            }
        }
    }
}
