/*
 * Dialog-based overlay that shows a centered spinner or icon, with an optional message, over a
 * lightly dimmed screen. show builds a spinner dialog and keeps it in the static currentHud so
 * other code can dismiss it later. showError and showSuccess swap the spinner for an icon and
 * close themselves after 2000 ms through a Timer. showSuccessAndFinishActivity does the same with
 * the success icon and then finishes the activity. All builders use the ProgressHUD style and the
 * progress_hud layout, whose views setMessage and onWindowFocusChanged look up by id.
 */
package com.fenvevan.hms_library.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hms_library.R;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressHUD extends Dialog {
    public ProgressHUD(Context context) {
        super(context);
    }

    public ProgressHUD(Context context, int theme) {
        super(context, theme);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        // Starts the spinner's frame animation only once the window has focus, when the dialog is
        // on screen. A background that is not an AnimationDrawable, such as the plain color set by
        // showShort, is left alone.
        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        Drawable drawable = imageView.getBackground();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
            spinner.start();
        }
    }

    public void setMessage(CharSequence message) {
        // A null or empty message leaves the text view as it is.
        if (message != null && message.length() > 0) {
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setVisibility(View.VISIBLE);
            txt.setText(message);
            txt.invalidate();
        }
    }

    public static ProgressHUD showMessage(Context context, CharSequence message) {
        return show(context, message, true, false, null);
    }

    public static ProgressHUD showError(Context context, CharSequence message) {
        return showShort(context, message, R.drawable.error);
    }

    public static ProgressHUD showSuccess(Context context, CharSequence message) {
        return showShort(context, message, R.drawable.success);
    }

    public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Each call overwrites currentHud with the new dialog; an earlier one is not dismissed
        // here and stays shown.
        currentHud = new ProgressHUD(context, R.style.ProgressHUD);
        currentHud.setTitle("");
        currentHud.setContentView(R.layout.progress_hud);
        if (message == null || message.length() == 0) {
            currentHud.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            ((TextView) currentHud.findViewById(R.id.message)).setText(message);
        }
        currentHud.setCancelable(cancelable);
        currentHud.setOnCancelListener(cancelListener);
        // Gravity is set through the shared attributes object and then applied by setAttributes,
        // together with the 0.2 dim amount.
        currentHud.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = currentHud.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        currentHud.getWindow().setAttributes(lp);
        currentHud.show();
        return currentHud;
    }

    private static ProgressHUD showShort(Context context, CharSequence message, int resid) {
        final ProgressHUD hud = new ProgressHUD(context, R.style.ProgressHUD);
        hud.setTitle("");
        hud.setContentView(R.layout.progress_hud);
        // With an empty message only the text is hidden; the icon is set only when there is a
        // message, so otherwise the spinner stays.
        if (message == null || message.length() == 0) {
            hud.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            ((TextView) hud.findViewById(R.id.message)).setText(message);
            ImageView spinner = ((ImageView) hud.findViewById(R.id.spinnerImageView));
            spinner.setBackgroundColor(Color.TRANSPARENT);
            spinner.setImageResource(resid);
        }
        // Cannot be cancelled by the back key or an outside touch; only the timer closes it.
        hud.setCancelable(false);
        hud.setOnCancelListener(null);
        hud.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = hud.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        hud.getWindow().setAttributes(lp);
        hud.show();
        Timer timer = new Timer();
        // dismiss runs on the Timer's own background thread 2000 ms after show, not on the UI
        // thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                hud.dismiss();
            }
        }, 2000);
        return hud;
    }

    public static void showSuccessAndFinishActivity(final Activity activity, CharSequence message ){
        final ProgressHUD hud = new ProgressHUD(activity, R.style.ProgressHUD);
        hud.setTitle("");
        hud.setContentView(R.layout.progress_hud);
        if (message == null || message.length() == 0) {
            hud.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            ((TextView) hud.findViewById(R.id.message)).setText(message);
            ImageView spinner = ((ImageView) hud.findViewById(R.id.spinnerImageView));
            spinner.setBackgroundColor(Color.TRANSPARENT);
            spinner.setImageResource(R.drawable.success);
        }
        hud.setCancelable(false);
        hud.setOnCancelListener(null);
        hud.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = hud.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        hud.getWindow().setAttributes(lp);
        hud.show();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // cancel is used here instead of dismiss, and the given activity is finished right
                // after the dialog closes.
                hud.cancel();
                activity.finish();
            }
        }, 2000);
    }

    public static ProgressHUD currentHud;
}
