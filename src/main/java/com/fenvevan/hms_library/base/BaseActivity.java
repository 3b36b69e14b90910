/*
 * Base activity that locks the screen to portrait and wraps each layout set by resource id with a
 * toolbar that becomes the action bar. Pressing that toolbar's home button closes the activity. It
 * also starts other activities with a clear-top flag and an optional Bundle stored under ARGS,
 * keeps getIntent current for reused instances, and hides the soft keyboard through the input
 * manager cached in onCreate. The toolbar field stays null until setContentView(int) has run, so
 * setActivityTitle must be called after it.
 */
package com.fenvevan.hms_library.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenvevan.hms_library.util.ToastUtil;
import com.fenvevan.hms_library.util.ToolBarHelper;
import com.example.hms_library.R;

public class BaseActivity extends AppCompatActivity {
    /**
     * Extra key under which startActivity stores the Bundle; the started activity reads it back
     * with getIntent().getBundleExtra(ARGS).
     */
    public static final String ARGS = "args";
    private ToolBarHelper mToolBarHelper;
    public Toolbar toolbar;
    private InputMethodManager manager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Cached here for hideKeyboard, which therefore relies on onCreate having run first.
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    public void setContentView(int layoutResID){
        mToolBarHelper = new ToolBarHelper(this, layoutResID);
        toolbar = mToolBarHelper.getToolBar();
        // Calls the View overload of setContentView, not this method, so there is no recursion.
        setContentView(mToolBarHelper.getContentView());
        // Styling runs before setSupportActionBar; the navigation icon set there is what produces
        // the android.R.id.home item handled in onOptionsItemSelected.
        initToolBar(toolbar);
        setSupportActionBar(toolbar);
    }

    public void setActivityTitle(String title){
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
    }

    public void initToolBar(Toolbar toolbar){
        toolbar.setContentInsetsRelative(0,0);
        toolbar.setTitle("");
        Drawable drawable = getResources().getDrawable(R.drawable.maintab_toolbar_bg);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(drawable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void log(String msg){
    }

    public void loge(String tag,String msg){
        Log.e(tag,msg);
    }

    public void log(String tag,String msg){
    }

    public void toast(int sourceId){

    }

    public void toast(CharSequence content){
        ToastUtil.getInstance(getApplicationContext(), content.toString() );
    }

    public void startActivity(Class<?> targetActivityClass, Bundle args) {
        Intent intent = new Intent(this, targetActivityClass);//获取上下文和待跳转的Activity。
        // With CLEAR_TOP, if the target is already in the task, the activities above it are closed
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (args != null)
            intent.putExtra(ARGS, args);//如果传递过来的Bundle不为空，则将args放入intent中。
        startActivity(intent);//将意图对象传入startActivity()方法中开始活动。

    }

    public void startActivity(Class<?> targetActivityClass) {
        startActivity(targetActivityClass, null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest one rather
        // than the intent that first created the activity.
        setIntent(intent);
    }

    public void hideKeyboard() {
        // Skipped when the window's soft input mode is exactly STATE_HIDDEN, and also when no view
        // has focus, because the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
