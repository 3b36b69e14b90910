package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sybera.com.R;

/**
 * 身份证照片样例：签约上传照片前的说明页。
 */
public class SignSimpleActivity extends HoleBaseActivity {

    /**
     * The back arrow only closes this page and sets no result, so the caller gets nothing back
     * from this screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_activity);
        findViewById(R.id.arrowBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
