// Stand-in for Baidu's com.baidu.mapapi.map.BitmapDescriptorFactory (map SDK).
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
