// Stand-in for RxTools' com.vondear.rxtools.view.dialog.RxDialogSure (JitPack only): a message
// dialog with a title, a text and one confirm button, laid out in code. The button dismisses the
// dialog until the caller sets its own listener.
package com.vondear.rxtools.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSure extends RxDialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;

    public RxDialogSure(Context context) {
        super(context);
        LinearLayout card = RxDialogViews.card(context);
        titleView = RxDialogViews.title(context);
        contentView = RxDialogViews.content(context);
        sureView = RxDialogViews.button(context, "确定");
        card.addView(titleView);
        card.addView(contentView);
        card.addView(RxDialogViews.divider(context));
        card.addView(sureView);
        sureView.setOnClickListener(v -> dismiss());
        setContentView(card);
        RxDialogViews.sizeWindow(this);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSure(String sure) {
        sureView.setText(sure);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public TextView getSureView() {
        return sureView;
    }
}
