// Stand-in for Baidu's com.baidu.mapapi.map.BitmapDescriptor (map SDK): a marker image, here the
// drawable resource it was made from.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
