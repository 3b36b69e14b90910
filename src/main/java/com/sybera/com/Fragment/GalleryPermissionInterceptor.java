/*
 * Passes a fixed media-file permission description, about changing the avatar, to
 * PermissionInterceptor.
 */
package com.sybera.com.Fragment;

import com.solbero.common.util.PermissionInterceptor;

class GalleryPermissionInterceptor extends PermissionInterceptor {
    public GalleryPermissionInterceptor() {
        super("媒体文件权限: 用于更换头像");
    }
}
