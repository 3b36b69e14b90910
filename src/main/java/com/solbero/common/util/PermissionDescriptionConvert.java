/*
 * Builds multi-line text listing each requested permission's display name, a colon resource and a
 * description, one entry per line.
 */
package com.solbero.common.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solbero.common.R;

import java.util.List;

public final class PermissionDescriptionConvert {

    /**
     * 根据权限列表获取描述
     *
     * @param permissions 所申请的权限
     * @return            权限描述文本
     */
    public static String getPermissionDescription(Context context, List<String> permissions) {
        StringBuilder builder = new StringBuilder();
        // Names come from PermissionNameConvert, so the number of lines follows its output, not
        // the raw permission list.
        List<String> names = PermissionNameConvert.permissionsToNames(context, permissions);
        for (String name : names) {
            builder.append(name)
                    .append(context.getString(R.string.common_permission_colon))
                    .append(permissionsToDescription(context, name))
                    .append("\n");
        }
        // trim drops the final newline; an empty name list gives an empty string.
        return builder.toString().trim();
    }

    @NonNull
    public static String permissionsToDescription(Context context, String name) {
        // The same text is returned for every name.
        return "用于 xxx 业务";
    }
}
