package cn.jiguang.commons.device;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;

/**
 * Thin wrappers around framework calls that only exist on newer API levels, so callers can keep
 * those calls out of their own bodies.
 */
public abstract class AndroidApi {
    public static void clearChannelSound(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }

    public static NotificationChannel getVivoChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("vivo_push_channel");
    }

    public static void setHwPushChannel(Notification.Builder builder) {
        builder.setChannelId("HwPushChannelID");
    }

    public static void setHeytapChannel(Notification.Builder builder) {
        builder.setChannelId("Heytap PUSH");
    }

    public static void setChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }

    public static void enableChannelLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void disableChannelLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void enableChannelVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void disableChannelVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static VibrationEffect createOneShotVibration(long j) {
        // 100 is the amplitude on VibrationEffect's 1..255 scale; j is the duration in
        // milliseconds.
        return VibrationEffect.createOneShot(j, 100);
    }

    public static Cursor queryWithBundle(ContentResolver contentResolver, Uri uri, Bundle bundle) {
        // Passing a Bundle as the query arguments needs the Bundle-based ContentResolver.query
        // overload; the projection is null, so all columns come back.
        return contentResolver.query(uri, null, bundle, null);
    }

    public static Cursor queryWithColumns(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static Intent registerReceiverWithResult(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only this app's own broadcasts reach the
        // receiver; the sticky Intent, if any, is returned.
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void setScanPhy(ScanSettings.Builder builder) {
        // 255 is ScanSettings.PHY_LE_ALL_SUPPORTED: scan on every PHY the adapter supports.
        builder.setPhy(255);
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps' broadcasts are delivered too.
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler) {
        context.registerReceiver(broadcastReceiver, intentFilter, str, handler, 2);
    }

    public static void requestNetworkWithTimeout(ConnectivityManager connectivityManager, NetworkRequest networkRequest, ConnectivityManager.NetworkCallback networkCallback) {
        // The request gives up after 15000 ms and the callback gets onUnavailable.
        connectivityManager.requestNetwork(networkRequest, networkCallback, 15000);
    }
}
