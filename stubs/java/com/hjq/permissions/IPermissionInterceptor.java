// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the request interceptor.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Hooks around a permission request. The defaults ask the system and pass the outcome to the
 * callback; an implementation may show an explanation first and then call
 * {@code IPermissionInterceptor.super.launchPermissionRequest(..)} or
 * {@link PermissionFragment#launch}.
 */
public interface IPermissionInterceptor {

    /** Starts the system request for permissions that are not granted yet. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    /** Some or all permissions are granted. */
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    /** Some or all permissions are denied. */
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }

    /** The request is over; skipRequest is true when nothing had to be asked. */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
