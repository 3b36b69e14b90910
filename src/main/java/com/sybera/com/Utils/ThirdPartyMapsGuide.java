package com.sybera.com.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 调起第三方地图（百度、高德）导航到目的地。目的地坐标为百度 BD09 坐标；
 * 高德使用 GCJ02，调起前先换算。未安装对应地图时给出提示。
 */
public class ThirdPartyMapsGuide {

    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    /**
     * π·3000/180, used by the BD09 angle and radius offsets.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private ThirdPartyMapsGuide() {
    }

    /**
     * 百度地图驾车导航，坐标为字符串形式的经度、纬度。
     */
    public static void baiduMap(Context context, String address, String longitude, String latitude) {
        double lng;
        double lat;
        try {
            lng = Double.parseDouble(longitude);
            lat = Double.parseDouble(latitude);
        } catch (NumberFormatException | NullPointerException e) {
            ToastUtil.getInstance("目的地位置信息有误");
            return;
        }
        goToBaiduActivity(context, address, lng, lat);
    }

    /**
     * 百度地图驾车导航。
     */
    public static void goToBaiduActivity(Context context, String address, double lng, double lat) {
        if (!isInstalled(context, BAIDU_PACKAGE)) {
            ToastUtil.getInstance("请先安装百度地图");
            return;
        }
        // The optional place name goes inside the destination value, after the coordinates,
        // separated by "|name:".
        String name = TextUtils.isEmpty(address) ? "" : "|name:" + address;
        // Baidu takes latitude before longitude; coord_type=bd09ll tells it the point is already
        // BD09, so no conversion is done here.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng + name
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
        start(context, uri, BAIDU_PACKAGE);
    }

    /**
     * 高德地图驾车路线规划，坐标为字符串形式的经度、纬度（BD09）。
     */
    public static void goToGaoDeMap(Context context, String keyWord, String longitude, String latitude) {
        // The install check runs before parsing, so a missing app gets the install prompt even
        // when the coordinates are bad.
        if (!isInstalled(context, GAODE_PACKAGE)) {
            ToastUtil.getInstance("请先安装高德地图");
            return;
        }
        double[] gcj;
        try {
            gcj = bd09ToGcj02(Double.parseDouble(longitude), Double.parseDouble(latitude));
        } catch (NumberFormatException | NullPointerException e) {
            ToastUtil.getInstance("目的地位置信息有误");
            return;
        }
        // dlat and dlon take the converted GCJ02 values; gcj[1] is the latitude. A null keyword
        // becomes an empty, encoded name.
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + gcj[1] + "&dlon=" + gcj[0]
                + "&dname=" + Uri.encode(keyWord == null ? "" : keyWord) + "&dev=0&t=0");
        start(context, uri, GAODE_PACKAGE);
    }

    private static void start(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        // Needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent. On Android 11 and
     * later it only finds packages visible to this app.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return {经度, 纬度}（GCJ02）
     */
    private static double[] bd09ToGcj02(double lng, double lat) {
        // This approximately inverts TurnUtils.gcj02tobd09. It removes the fixed 0.0065/0.006
        // shift, then undoes the small radius and angle offsets computed from the shifted point.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
