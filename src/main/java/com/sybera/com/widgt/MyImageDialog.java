/*
 * Shows a single picture, loaded from a URL, inside a dialog that holds a zoomable image view.
 * onCreate inflates the layout and has Glide fill the view, with a placeholder shown while
 * loading. windowDeploy sets the window's position, background, transparency and animation.
 */
package com.sybera.com.widgt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.sybera.com.R;

public class MyImageDialog extends Dialog {
    private Window window = null;
    private float nowScale;
    private float beforeScale=1f;
    private Bitmap bms;
    private ZoomImageView imageView;

    private Context context;

    private String url;


    public MyImageDialog(Context context, int themeResId, int width, int height, String url) {
        super(context, themeResId);
        this.context=context;
        this.url=url;
    }


    public MyImageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated without a parent, so the dialog's content view takes on the layout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.imagedialogview, null);
        setContentView(inflate);
        imageView = inflate.findViewById(R.id.imageview_head_big);
        // Glide loads asynchronously; the placeholder stays until the image arrives.
        Glide.with(context).load(url).placeholder(R.drawable.home_banners).into(imageView);


        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // Reapplied on every show, so tapping outside the dialog always closes it.
        setCanceledOnTouchOutside(true);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void windowDeploy(int x, int y) {
        // Needs a live dialog window, so call this on a constructed dialog.
        window = getWindow(); // 得到对话框窗口
        window.setWindowAnimations(com.example.myapplicationhuantest.R.style.AnimBottom);
        window.setBackgroundDrawableResource(android.R.color.black);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置显示位置
        wl.x = x;
        wl.y = y;
        // 设置透明度
        wl.alpha = 0.6f;
        wl.gravity= Gravity.BOTTOM;
        // Writing the attributes back applies every change above at once.
        window.setAttributes(wl);
    }







}
