// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the request builder.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds a runtime-permission request: with(..).permission(..).interceptor(..).request(callback).
 * Permissions already granted are reported at once through onGranted; otherwise the system is asked
 * through the Activity and the result is reported (onGranted for the granted ones, onDenied for the
 * rest).
 */
public final class XXPermissions {

    private final Context mContext;
    private final Fragment mFragment;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getContext(), fragment);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            return permission(Arrays.asList(permissions));
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !mPermissions.contains(permission)) {
                    mPermissions.add(permission);
                }
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (mPermissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
        }
        // This stub skips the library's debug-build check that each requested permission is
        // declared in the manifest.
        Activity activity = mFragment != null ? mFragment.getActivity() : findActivity(mContext);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (mFragment != null && !mFragment.isAdded()) {
            return;
        }
        IPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new IPermissionInterceptor() {
        };
        List<String> all = new ArrayList<>(mPermissions);
        if (isGranted(activity, all)) {
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
            interceptor.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, permissions == null ? Collections.emptyList() : Arrays.asList(permissions));
    }

    static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
