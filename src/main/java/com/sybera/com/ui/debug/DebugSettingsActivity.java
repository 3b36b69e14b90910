package com.sybera.com.ui.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sybera.com.Activity.EnvironmentSwitchActivity;
import com.sybera.com.Fragment.ClearDataTask;
import com.sybera.com.R;
import com.sybera.com.Utils.ChuckManager;

/**
 * 调试设置：网络日志（Chuck）开关、切换环境入口。两个按钮的点击都经 ClearDataTask 交给 handleViewClick。
 */
public class DebugSettingsActivity extends AppCompatActivity {

    /** 切换环境入口（布局里按 tag 找到） */
    private static final String TAG_ENVIRONMENT = "environment_switch";

    private Button chuckButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_settings);
        chuckButton = findViewById(R.id.btn_open_chuck);
        chuckButton.setText(ChuckManager.getStatusText(this));
        // Both views get code 1. handleViewClick tells them apart by id first and then by tag, so
        // the environment entry must carry TAG_ENVIRONMENT in the layout.
        chuckButton.setOnClickListener(new ClearDataTask(this, 1));
        // findViewWithTag returns null when no view in the layout has this tag, and this line then
        // throws.
        getWindow().getDecorView().findViewWithTag(TAG_ENVIRONMENT).setOnClickListener(new ClearDataTask(this, 1));
        findViewById(R.id.arrow_back).setOnClickListener(v -> finish());
    }

    /** ClearDataTask 1：网络日志开关，或打开切换环境页面 */
    public static void handleViewClick(DebugSettingsActivity activity, View view) {
        if (view.getId() == R.id.btn_open_chuck) {
            ChuckManager.toggleEnabled(activity);
            // Reads the status text again after toggling, so the label matches the state that was
            // just stored.
            activity.chuckButton.setText(ChuckManager.getStatusText(activity));
        } else if (TAG_ENVIRONMENT.equals(view.getTag())) {
            activity.startActivity(new Intent(activity, EnvironmentSwitchActivity.class));
        }
    }
}
