package com.sybera.com.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sybera.com.R;

/**
 * 底部弹出的选图对话框：拍照、从相册选择、取消。点击结果交给 OnButtonClickListener，
 * 同时带回打开对话框时指定的那张图片控件（要换的是哪张图）。点“取消”时对话框先自行关闭。
 */
public class MyDialog extends Dialog implements View.OnClickListener {

    /**
     * 选图对话框的三个按钮回调，参数为要设置图片的控件（可能为 null）。
     */
    public interface OnButtonClickListener {
        void camera(ImageView imageView);

        void gallery(ImageView imageView);

        void cancel(ImageView imageView);
    }

    private OnButtonClickListener listener;
    private ImageView imageView;

    public MyDialog(Context context, ImageView imageView) {
        super(context, R.style.ActionSheetDialogStyle);
        this.imageView = imageView;
    }

    /**
     * Both fields are overwritten; passing null here drops the image view given to the
     * constructor.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is only set when the dialog is first shown, so the buttons do not exist
        // before show().
        setContentView(R.layout.layout_select_photo);
        findViewById(R.id.btn_camera_).setOnClickListener(this);
        findViewById(R.id.btn_gallery_).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        setCanceledOnTouchOutside(true);

        // Anchored to the bottom at full screen width, as an action sheet.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener, any button just closes the dialog.
        if (listener == null) {
            dismiss();
            return;
        }
        if (id == R.id.btn_camera_) {
            // Camera and gallery do not close the dialog; the listener has to do that if needed.
            listener.camera(imageView);
        } else if (id == R.id.btn_gallery_) {
            listener.gallery(imageView);
        } else if (id == R.id.btn_cancel) {
            // Dismissed before the callback, so the listener sees the dialog already closed.
            dismiss();
            listener.cancel(imageView);
        }
    }
}
