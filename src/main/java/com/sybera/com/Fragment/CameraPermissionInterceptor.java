/*
 * Passes a fixed camera-permission description, about changing the avatar, to
 * PermissionInterceptor.
 */
package com.sybera.com.Fragment;

import com.solbero.common.util.PermissionInterceptor;

class CameraPermissionInterceptor extends PermissionInterceptor {
    public CameraPermissionInterceptor() {
        super("相机权限: 用于更换头像");
    }
}
