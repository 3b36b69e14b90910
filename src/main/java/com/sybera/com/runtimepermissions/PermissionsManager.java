package com.sybera.com.runtimepermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已全部授予时直接回调 onGranted；否则只申请缺少的权限，
 * 结果由挂在 Activity 上的无界面 Fragment 接收后回调，不经过 Activity 自己的 onRequestPermissionsResult。
 */
public class PermissionsManager {

    private static final String FRAGMENT_TAG = "com.sybera.com.runtimepermissions.request";
    private static final int REQUEST_CODE = 0x5A;

    private static volatile PermissionsManager instance;

    private PermissionsManager() {
    }

    /**
     * Double-checked locking. Because instance is volatile, a fully constructed object is visible
     * to other threads.
     */
    public static PermissionsManager getInstance() {
        if (instance == null) {
            synchronized (PermissionsManager.class) {
                if (instance == null) {
                    instance = new PermissionsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 申请清单中声明的全部权限（普通权限安装时即已授予，只有危险权限会真正弹框）。
     */
    public void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        String[] permissions = new String[0];
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                permissions = info.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到清单时按没有需要申请的权限处理
        }
        requestPermissionsIfNecessaryForResult(activity, permissions, action);
    }

    public void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Null entries are skipped, and only permissions not yet granted are requested.
                if (permission != null && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        // This also covers an empty or null list. onGranted then runs synchronously on the
        // caller's thread.
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        // A finishing or destroyed activity gets no callback at all, neither granted nor denied.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.setRequest(missing.toArray(new String[0]), action);
        // commitAllowingStateLoss lets the fragment be added even after state is saved. Its
        // onResume then sends the request.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * 无界面 Fragment：附着后发起申请，收到结果回调 action 后移除自己。
     */
    public static class RequestFragment extends Fragment {

        private String[] permissions;
        private PermissionsResultAction action;
        private boolean requested;

        /**
         * The framework needs this no-arg constructor to recreate the fragment. After recreation,
         * permissions and action are null, so no request is sent.
         */
        public RequestFragment() {
        }

        void setRequest(String[] permissions, PermissionsResultAction action) {
            this.permissions = permissions;
            this.action = action;
        }

        @Override
        public void onResume() {
            super.onResume();
            // The requested flag stops the request from being sent again on later resumes, such as
            // when the permission dialog closes.
            if (!requested && permissions != null) {
                requested = true;
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            String denied = null;
            for (int i = 0; i < permissions.length; i++) {
                // A missing grant result counts as a denial. The first denied permission in
                // request order is the one reported.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = permissions[i];
                    break;
                }
            }
            if (permissions.length == 0 && this.permissions != null && this.permissions.length > 0) {
                // 申请被中断（结果为空），按第一个权限被拒绝处理
                denied = this.permissions[0];
            }
            if (action != null) {
                if (denied == null) {
                    action.onGranted();
                } else {
                    action.onDenied(denied);
                }
            }
            // Cleared so that a repeated result cannot fire the callback twice.
            action = null;
            // getFragmentManager is null once the fragment is detached, and then it is not removed
            // here.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
