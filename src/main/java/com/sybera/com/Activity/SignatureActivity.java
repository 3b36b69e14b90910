package com.sybera.com.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.sybera.com.Constant.Constant;
import com.sybera.com.Modle.header.FileResponse;
import com.sybera.com.Modle.sign.isSignResponse;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 手写签名：在签名区写下签名，确认后上传签名图片（handSignPicture），再把图片地址连同签约类型
 * （Constant.QIANYUE_TYPE_KEY）存到签约信息（saveSignPicture），成功后进入签约成功页。
 */
public class SignatureActivity extends HoleBaseActivity implements View.OnClickListener {
    /**
     * Added in code rather than from the layout, filling frame_layout.
     */
    SignPad signPad;
    private String agreementType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_activity);
        // May be null; upload sends an empty string in that case.
        agreementType = getIntent().getStringExtra(Constant.QIANYUE_TYPE_KEY);
        signPad = new SignPad(this);
        ((FrameLayout) findViewById(R.id.frame_layout)).addView(signPad,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.arrowBack).setOnClickListener(this);
        findViewById(R.id.clear).setOnClickListener(this);
        findViewById(R.id.button_sign).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrowBack:
                finish();
                break;
            case R.id.clear:
                signPad.clear();
                break;
            case R.id.button_sign:
                // A tap without any movement leaves the pad empty, so a single dot cannot be
                // submitted.
                if (signPad.isEmpty()) {
                    ToastUtil.getInstance("请先签名");
                    return;
                }
                File file;
                try {
                    // Always the same cache file, so each save overwrites the previous signature.
                    file = signPad.save(new File(getCacheDir(), "hand_sign.png"));
                } catch (IOException e) {
                    ToastUtil.getInstance("签名保存失败，请重试");
                    return;
                }
                upload(file);
                break;
        }
    }

    private void upload(File file) {
        final String token = MyApplication.mSp.getString(Constant.ACCESS_TOKEN, "");
        // Sent as the multipart field "file" with the cache file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), file));
        // The upload gets a "Bearer " prefix; the later postUrl call is given the stored token
        // without it.
        addSubscription(NetBaseUtil.getInstance().postHandPictureFile("Bearer " + token, part)
                .flatMap(new Func1<FileResponse, Observable<isSignResponse>>() {
                    @Override
                    public Observable<isSignResponse> call(FileResponse fileResponse) {
                        // A nonzero code or missing data becomes an IllegalStateException, so
                        // onError shows the server message instead of the generic text.
                        if (fileResponse.getResp_code() != 0 || fileResponse.getDatas() == null) {
                            return Observable.error(new IllegalStateException(fileResponse.getResp_msg()));
                        }
                        return NetBaseUtil.getInstance().postUrl(token, fileResponse.getDatas().getUrl(),
                                agreementType == null ? "" : agreementType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<isSignResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance(e instanceof IllegalStateException ? e.getMessage() : "网络繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(isSignResponse response) {
                        if (response.getResp_code() == 0) {
                            startActivity(new Intent(SignatureActivity.this, SignSuccessActivity.class));
                            finish();
                        } else {
                            ToastUtil.getInstance(response.getResp_msg());
                        }
                    }
                }));
    }

    /** 签名区：按手指轨迹画线，可清空，可存成白底 PNG。 */
    static class SignPad extends View {
        /**
         * One path holds every stroke; each ACTION_DOWN only moves the pen, so separate strokes
         * stay unconnected.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean empty = true;

        SignPad(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    // Set only on movement, which is what makes isEmpty ignore bare taps.
                    empty = false;
                    invalidate();
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        boolean isEmpty() {
            return empty;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        File save(File file) throws IOException {
            // createBitmap throws for a zero width or height, so a pad not yet laid out still
            // saves as a 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Filled white first, otherwise the PNG would keep a transparent background behind the
            // strokes.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        }
    }
}
