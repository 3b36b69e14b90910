/*
 * Shows a notice page from an HTML file bundled in the app's assets, with a cancel and a confirm
 * button below it. Cancel or the back arrow closes the screen. Confirm opens
 * AppointmentSiteTypeActivity, passing on the "type" extra this screen was started with, and then
 * closes this screen.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

public class CrNoticeActivitys extends HoleBaseActivity implements View.OnClickListener{
    private WebView webView;
    @BindView(R.id.jj)
    StatusBarHeightView statusBar;
    @BindView(R.id.layoutbutton)
    LinearLayout layoutbutton;

    @Override
    public void onClick(View view) {
        Intent intent ;
        switch (view.getId()){
            case R.id.iv_icon_center:
                finish();
                break;
            case R.id.cancle:
                finish();
                break;
            // Forwards the type read in onCreate unchanged; it is null if the starting intent
            // carried no "type" extra.
            case R.id.ok:
                intent=new Intent(this,AppointmentSiteTypeActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                finish();
                break;
        }
    }
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.ok)
    TextView ok;
    private String type;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.iv_icon_center)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yuyue_jiezhong);
        // Must run after setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        webView=findViewById(R.id.notice);
        arrowBack.setOnClickListener(this);
        WebSettings webSettings = webView.getSettings();
//        设置webview上的文件系统及访问内容提供者
        webSettings.setAllowContentAccess(false);
//        設置webview是否訪問文件系統
        webSettings.setAllowFileAccess(false);
//        設置webview是否保存用戶名密碼 建議關閉
        webSettings.setSavePassword(false);
        // Bundled asset pages under android_asset still load even though general file access is
        // turned off above.
        webView.loadUrl("file:///android_asset/JYAdultInoculate.html");
        cancle.setOnClickListener(this);
        ok.setOnClickListener(this);
        type=getIntent().getStringExtra( "type");
        // Shows the cancel and confirm buttons on this screen.
        layoutbutton.setVisibility(View.VISIBLE);
    }
}
