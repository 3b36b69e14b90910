/*
 * Shows a first-run guide of swipeable pages with a row of page dots, then opens MainActivity.
 * initView pairs each SwitchLayout page with the dot at the same index in the LinearLayout, and
 * the listener keeps the current page's dot disabled. On the last page it swaps the dot row for
 * the experience button. That button or the skip image ends the guide through gotoHome, which
 * starts the main screen, finishes this one and stores a first-launch flag in the app cache.
 */
package com.sybera.com.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sybera.com.HomeInterface.OnViewChangeListener;
import com.sybera.com.MainActivity;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.Utils.AppCacheUtils;
import com.sybera.com.Utils.LogUtil;
import com.sybera.com.View.SwitchLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GuideActivity extends AppCompatActivity implements Runnable {

    private Handler handler = new Handler(Looper.getMainLooper());

    private ImageView imgStart, imgSkip;


    private SwitchLayout switchLayout;
    private LinearLayout linearLayout;
    private TextView txtInfor;
    private Button btnImmediateExperience;

    /**
     * mCurSel is the index of the page on screen and starts at 0; the dot at that index is
     * disabled and all others are enabled. mViewCount is the number of pages.
     */
    private int mCurSel;
    private int mViewCount;

    private ImageView[] mImageView;


    /**
     * 设置手机全屏
     */
    private void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        // The two layout flags let the content draw behind the status bar, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed before setStatusBarColor takes effect, so
        // the guide shows through the transparent bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private void gotoHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        // finish() only schedules the activity to close, so this write still runs; both exit
        // buttons reach it through skipToHome.
        AppCacheUtils.getInstance(this).put("ISFIRST", true);
    }

    private void initView() {
        imgSkip = findViewById(R.id.img_skip);
        switchLayout = (SwitchLayout) findViewById(R.id.switchLayout);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        txtInfor = (TextView) findViewById(R.id.txt_infor);
        btnImmediateExperience = (Button) findViewById(R.id.btn_immediate_experience);

        // The dot count comes from the page count, so the LinearLayout needs at least as many
        // ImageView children as there are pages. With 3 pages and mCurSel 0, dot 0 starts disabled
        // and dots 1 and 2 start enabled.
        mViewCount = switchLayout.getChildCount();
        mImageView = new ImageView[mViewCount];

        for (int i = 0; i < mViewCount; i++) {
            mImageView[i] = (ImageView) linearLayout.getChildAt(i);
            mImageView[i].setEnabled(i != mCurSel);
        }

        switchLayout.setOnViewChangeListener(new MyOnViewChangeListener());
        btnImmediateExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToHome(GuideActivity.this);
            }
        });
        imgSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipToHome(GuideActivity.this);
            }
        });
    }

    private void setCurPoint(int index) {
        // Out-of-range and unchanged indices are ignored; with 4 pages, -1 and 4 are dropped.
        // Otherwise the old dot is re-enabled before the new one is disabled.
        if (index < 0 || index > mViewCount - 1 || mCurSel == index) {
            return;
        }
        mImageView[mCurSel].setEnabled(true);
        mImageView[index].setEnabled(false);
        mCurSel = index;
    }

    public class MyOnViewChangeListener implements OnViewChangeListener {

        @Override
        public void onViewChange(int position) {
            // For each real page change the dots are shown and the button hidden first, then the
            // last page reverses that. With 4 pages, position 3 shows the button, and swiping back
            // to 2 brings the dots back.
            if (position < 0) {
                return;
            }
            if (getCurSel(GuideActivity.this) == position) {
                return;
            }
            updateCurPoint(GuideActivity.this, position);
            getLinearLayout(GuideActivity.this).setVisibility(View.VISIBLE);
            getBtnImmediateExperience(GuideActivity.this).setVisibility(View.GONE);
            if (position == getImageViews(GuideActivity.this).length - 1) {
                getLinearLayout(GuideActivity.this).setVisibility(View.GONE);
                getBtnImmediateExperience(GuideActivity.this).setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * These static helpers read or act on the fields of the activity instance passed in, and the
     * inner listener works only through them.
     */
    public static int getCurSel(GuideActivity activity) {
        return activity.mCurSel;
    }

    public static void updateCurPoint(GuideActivity activity, int curSel) {
        activity.setCurPoint(curSel);
    }

    public static LinearLayout getLinearLayout(GuideActivity activity) {
        return activity.linearLayout;
    }

    public static Button getBtnImmediateExperience(GuideActivity activity) {
        return activity.btnImmediateExperience;
    }

    public static ImageView[] getImageViews(GuideActivity activity) {
        return activity.mImageView;
    }

    public static void skipToHome(GuideActivity guideActivity) {
        guideActivity.gotoHome();
    }

    /*******判读是否时模拟器***************/


    public boolean CheckEnverionment() {
        // The result is true if any single field matches a generic emulator value: board or
        // bootloader "unknown", brand or device "generic", model or product "sdk", or hardware
        // "goldfish".
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String product_board = Build.BOARD;
        String product_bootloader = Build.BOOTLOADER;
        String product_hardware = Build.HARDWARE;
        /**
         ro.product_board=’unknown’
         ro.product_bootloader=’unknown’
         ro.product_brand=’generic’
         ro.product_device=’generic’
         ro.product_model=’sdk’
         ro.product_name=’sdk’
         ro.product_manufacturer=’unknown’
         ro.product_hardware=’goldfish’
         */
        if ("unknown".equals(product_board) || "unknown".equals(product_bootloader) || "generic".equals(brand) || "generic".equals(device) || "sdk".equals(model) ||
                "sdk".equals(product) || "goldfish".equals(product_hardware))
            return true;
        else
            return false;
    }


    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();

        fullScreen(this);


        //标记用户第一次登陆
        MyApplication.mSpEditor.putBoolean("isfirst", true).apply();   //用户第一次登陆标记


        // The pages are made visible only after the dots, listeners and window flags are set up.
        switchLayout.setVisibility(View.VISIBLE);

    }


    //根据系统属性判断是否是真机
    public static final boolean isTrulyDevice() {
        // This returns true only when the ABI is not x86, use-ppp is not "yes", and at least one
        // of use-ppp or init.svc.console is empty. For example, an arm ABI with an empty use-ppp
        // gives true, while an x86 ABI gives false in every case. A failed property read yields
        // "", which counts as empty.
        String cpuAbi = properties("ro.product.cpu.abi");
        String usePpp = properties("ro.radio.use-ppp");
        String svcConsole = properties("init.svc.console");
        boolean ro_product_cpu_abi = "x86".equals(cpuAbi);
        boolean ro_radio_use_ppp = "yes".equals(usePpp);
        boolean ro_radio_use_ppp2 = TextUtils.isEmpty(usePpp);
        boolean init_svc_console = TextUtils.isEmpty(svcConsole);
        return !ro_product_cpu_abi && !ro_radio_use_ppp && (ro_radio_use_ppp2 || init_svc_console);
    }
    //判断上面的底层文件在linux上面的属性的值
    private static final String properties(String property) {
        try {
            // This runs the getprop shell command and joins every output line with no separator,
            // so a set property yields its value and an unset one yields an empty string. If an
            // IOException occurs, it is logged and "" is returned.
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + property);
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            StringBuffer response = new StringBuffer();

            String line;
            while((line = in.readLine()) != null) {
                response.append(line);
            }

            return response.toString();
        } catch (IOException e) {
            LogUtil.e("GuideActivity", e);
            return "";
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes any pending post of this activity's run() from the main-looper handler, so
        // none of them fires after the activity is destroyed.
        handler.removeCallbacks(this);
    }


    @Override
    public void run() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
