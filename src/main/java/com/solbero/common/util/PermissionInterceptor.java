package com.solbero.common.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.solbero.common.R;

import java.util.List;

/**
 * 权限申请拦截器：系统授权框弹出期间，在页面顶部显示权限用途说明；被拒绝时提示缺少的权限
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Main-looper handler, so the delayed popup is shown on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** 说明弹窗延迟显示的时间，授权框很快结束（如已永久拒绝）时就不必显示 */
    private static final long POPUP_DELAY_MILLIS = 300;

    /** 权限用途说明 */
    private final String mDescription;

    /** 申请是否还在进行 */
    private boolean mRequestFlag;

    private PopupWindow mPermissionPopup;

    public PermissionInterceptor(String description) {
        mDescription = description;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // Set before the delayed post so the popup check sees an active request.
        // finishPermissionRequest clears it, which stops a popup that is still pending.
        mRequestFlag = true;
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The posted lambda keeps the activity reachable for up to 300 ms, even if the request
        // ends sooner.
        HANDLER.postDelayed(() -> showPermissionPopup(this, activity, decorView), POPUP_DELAY_MILLIS);
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) {
            // The caller's callback runs before the toast.
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        List<String> names = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        // names is empty only when deniedPermissions is null or empty, because every entry maps to
        // some name, unknown ones included.
        if (!names.isEmpty()) {
            String joined = TextUtils.join(activity.getString(R.string.common_permission_comma), names);
            Toast.makeText(activity, activity.getString(R.string.common_permission_fail_assign_hint, joined), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                        OnPermissionCallback callback) {
        // Runs on every outcome, also when the request was skipped. A popup not yet shown is then
        // dropped by the flag check.
        mRequestFlag = false;
        dismissPopupWindow();
    }

    /**
     * 申请仍在进行且页面还在时，显示权限用途说明
     */
    public static void showPermissionPopup(PermissionInterceptor interceptor, Activity activity, ViewGroup decorView) {
        // Runs up to 300 ms after the request started. By then the request may be over or the page
        // gone, and no popup is shown on a finishing window.
        if (!interceptor.mRequestFlag || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        interceptor.showPopupWindow(activity, decorView, interceptor.mDescription);
    }

    private void showPopupWindow(Activity activity, ViewGroup decorView, String message) {
        // A null or empty description means no popup at all.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Created once per interceptor and reused; only the message text changes between shows.
        if (mPermissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(contentView);
            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            // Transparent background. PopupWindow handles outside touches through its background,
            // so keep a non-null one alongside setOutsideTouchable.
            mPermissionPopup.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }
        TextView messageView = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        messageView.setText(message);
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    private void dismissPopupWindow() {
        if (mPermissionPopup != null && mPermissionPopup.isShowing()) {
            mPermissionPopup.dismiss();
        }
    }
}
