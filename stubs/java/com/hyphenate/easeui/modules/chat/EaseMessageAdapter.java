// Part of the stand-in for EaseUI's chat message list (Easemob's chat UI library, not served here):
// the message rows, built in code: the messages this account sent on the right, received ones on the
// left; text as text, images loaded with Glide, other kinds as their type; a failed send is marked.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;

final class EaseMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {

    @Override
    protected boolean showsEmptyView() {
        return false;
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(new MessageRow(parent.getContext()));
    }

    private static final class MessageRow extends LinearLayout {
        final TextView text;
        final ImageView image;
        final TextView state;
        final LinearLayout bubble;

        MessageRow(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (10 * density);
            setPadding(padding, padding / 2, padding, padding / 2);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            state = new TextView(context);
            state.setTextColor(Color.RED);
            state.setText("!");
            state.setPadding(padding, 0, padding, 0);
            bubble = new LinearLayout(context);
            bubble.setOrientation(VERTICAL);
            bubble.setPadding(padding, padding, padding, padding);
            text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setTextColor(Color.BLACK);
            text.setMaxWidth((int) (240 * density));
            image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setMaxWidth((int) (160 * density));
            image.setMaxHeight((int) (160 * density));
            bubble.addView(text);
            bubble.addView(image);
            addView(state);
            addView(bubble);
        }
    }

    private static final class MessageViewHolder extends ViewHolder<EMMessage> {
        private MessageRow row;

        MessageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            row = (MessageRow) itemView;
        }

        @Override
        public void setData(EMMessage message, int position) {
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            row.setGravity((sent ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(8 * row.getResources().getDisplayMetrics().density);
            background.setColor(sent ? Color.parseColor("#9EEA6A") : Color.WHITE);
            row.bubble.setBackground(background);
            row.state.setVisibility(sent && message.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
            if (message.getBody() instanceof EMTextMessageBody) {
                row.text.setVisibility(View.VISIBLE);
                row.text.setText(((EMTextMessageBody) message.getBody()).getMessage());
                row.image.setVisibility(View.GONE);
            } else if (message.getBody() instanceof EMImageMessageBody) {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                row.text.setVisibility(View.GONE);
                row.image.setVisibility(View.VISIBLE);
                Object source = body.getLocalUri() != null ? body.getLocalUri() : body.getRemoteUrl();
                Glide.with(row.image).load(source).into(row.image);
            } else {
                row.text.setVisibility(View.VISIBLE);
                row.text.setText("[" + message.getType() + "]");
                row.image.setVisibility(View.GONE);
            }
        }
    }
}
