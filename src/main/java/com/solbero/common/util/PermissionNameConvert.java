package com.solbero.common.util;

import android.Manifest;
import android.content.Context;

import com.solbero.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps permission strings to user-facing group names taken from string resources.
 */
public final class PermissionNameConvert {

    /**
     * 把权限转换成权限组名称（同组的权限只出一个名称，顺序同申请顺序）
     *
     * @param permissions 所申请的权限
     * @return            权限名称列表
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // Null inputs give an empty list, never null, so callers can test isEmpty directly.
        if (context == null || permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            String name = context.getString(permissionToNameRes(permission));
            // Dedupes by resolved name, so permissions of one group give a single entry, in
            // first-seen order. Example: CAMERA, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION
            // gives two names, camera then location. Unrecognized permissions collapse into one
            // unknown entry.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static int permissionToNameRes(String permission) {
        // Switching on a null String throws NullPointerException, hence the early return.
        if (permission == null) {
            return R.string.common_permission_unknown;
        }
        switch (permission) {
            case Manifest.permission.CAMERA:
                return R.string.common_permission_camera;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return R.string.common_permission_location;
            // Background location has its own name, separate from foreground location.
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return R.string.common_permission_location_background;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return R.string.common_permission_storage;
            // A String switch matches by equals, so these literals behave like Manifest constants.
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
                return R.string.common_permission_image_and_video;
            case "android.permission.READ_MEDIA_AUDIO":
                return R.string.common_permission_music_and_audio;
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return R.string.common_permission_phone;
            case Manifest.permission.RECORD_AUDIO:
                return R.string.common_permission_microphone;
            case "android.permission.BLUETOOTH_SCAN":
            case "android.permission.BLUETOOTH_CONNECT":
            case "android.permission.BLUETOOTH_ADVERTISE":
            case "android.permission.NEARBY_WIFI_DEVICES":
                return R.string.common_permission_nearby_devices;
            case "android.permission.POST_NOTIFICATIONS":
                return R.string.common_permission_post_notifications;
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
                return R.string.common_permission_contacts;
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return R.string.common_permission_calendar;
            case Manifest.permission.SEND_SMS:
            case Manifest.permission.RECEIVE_SMS:
            case Manifest.permission.READ_SMS:
                return R.string.common_permission_sms;
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.WRITE_CALL_LOG:
                return R.string.common_permission_call_logs;
            case Manifest.permission.BODY_SENSORS:
                return R.string.common_permission_body_sensors;
            default:
                return R.string.common_permission_unknown;
        }
    }
}
