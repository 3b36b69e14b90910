package com.hyphenate.chatdemo.section.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.util.DensityUtil;
import com.solbero.common.MyEaseUserUtil;

/**
 * 联系人列表：头像和名称（备注 / 昵称 / 账号，取本地缓存）
 */
public class ContactListAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(new Row(parent.getContext()));
    }

    private static final class Row extends LinearLayout {
        final EaseImageView avatar;
        final TextView name;

        Row(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(Color.WHITE);
            int padding = DensityUtil.dip2px(context, 16);
            setPadding(padding, 0, padding, 0);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context, 58)));
            avatar = new EaseImageView(context);
            avatar.setBackgroundColor(Color.parseColor("#DDDDDD"));
            int size = DensityUtil.dip2px(context, 40);
            addView(avatar, new LayoutParams(size, size));
            name = new TextView(context);
            name.setTextColor(Color.BLACK);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            nameParams.leftMargin = DensityUtil.dip2px(context, 12);
            addView(name, nameParams);
        }
    }

    private static final class ContactViewHolder extends ViewHolder<EaseUser> {
        private Row row;

        ContactViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            row = (Row) itemView;
        }

        @Override
        public void setData(EaseUser user, int position) {
            row.name.setText(MyEaseUserUtil.getUserName(user.getUsername()));
            String image = TextUtils.isEmpty(user.getAvatar()) ? MyEaseUserUtil.getHeadImageUrl(user.getUsername())
                    : user.getAvatar();
            if (TextUtils.isEmpty(image)) {
                Glide.with(row.avatar).clear(row.avatar);
            } else {
                Glide.with(row.avatar).load(image).into(row.avatar);
            }
        }
    }
}
