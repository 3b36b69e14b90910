// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the headless fragment that asks the system.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Added to the Activity for one request: asks the system for the permissions that are not granted
 * and reports the outcome through the interceptor, then removes itself.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final String TAG = "com.hjq.permissions.PermissionFragment";
    private static final Random RANDOM = new Random();

    private List<String> mAllPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private int mRequestCode;
    private boolean mRequested;

    /** Asks the system for allPermissions through activity and reports the outcome to interceptor. */
    public static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mAllPermissions = new ArrayList<>(allPermissions);
        fragment.mInterceptor = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        fragment.mCallback = callback;
        fragment.mRequestCode = RANDOM.nextInt(0xff) + 1;
        fragment.setRetainInstance(true);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG + fragment.mRequestCode).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mAllPermissions == null) {
            detach(); // recreated by the system without a request
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested || mAllPermissions == null) {
            return;
        }
        mRequested = true;
        List<String> denied = new ArrayList<>();
        for (String permission : mAllPermissions) {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            report();
        } else {
            // This stub asks the system for every permission here. The library sends special ones
            // such as SYSTEM_ALERT_WINDOW to their settings screen instead.
            requestPermissions(denied.toArray(new String[0]), mRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode) {
            return;
        }
        report();
    }

    private void report() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : mAllPermissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mAllPermissions, granted, true, mCallback);
        } else {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                    break;
                }
            }
            mInterceptor.deniedPermissionRequest(activity, mAllPermissions, denied, doNotAskAgain, mCallback);
            if (!granted.isEmpty()) {
                mInterceptor.grantedPermissionRequest(activity, mAllPermissions, granted, false, mCallback);
            }
        }
        mInterceptor.finishPermissionRequest(activity, mAllPermissions, false, mCallback);
        detach();
    }

    private void detach() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
