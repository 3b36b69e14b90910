// Stand-in for Baidu's com.baidu.mapapi.map.MapStatusUpdate (map SDK): a change of map status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
