// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Some or all permissions are granted.
     *
     * @param permissions the granted permissions
     * @param allGranted  whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * Some or all permissions are denied.
     *
     * @param permissions   the denied permissions
     * @param doNotAskAgain whether one of them is denied for good (the system will not ask again)
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
