package com.sybera.com.runtimepermissions;

/**
 * PermissionsManager 的结果回调：全部授予时 onGranted，有被拒绝的权限时以第一个被拒绝的权限调用 onDenied。
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    /**
     * Receives only the first denied permission. Other denials in the same request are not
     * reported.
     */
    public abstract void onDenied(String permission);
}
