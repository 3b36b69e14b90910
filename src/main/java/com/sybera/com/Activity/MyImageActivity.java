package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sybera.com.R;
import com.sybera.com.widgt.ZoomImageView;

/**
 * Shows the picture at the "url" extra full screen (ScaleImageActivity opens it for an ECG image);
 * the picture can be zoomed, and a tap closes the screen.
 */
public class MyImageActivity extends HoleBaseActivity {
    @BindView(R.id.imageview_head_big)
    ZoomImageView imageviewHeadBig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_lay);
        // Must follow setContentView, or the required view is not found and binding throws.
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        // With no url nothing is loaded and the view stays empty. A tap still closes the page.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(imageviewHeadBig);
        }
        imageviewHeadBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
