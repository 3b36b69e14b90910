// Stand-in for Baidu's com.baidu.mapapi.map.OverlayOptions (map SDK): what BaiduMap.addOverlay adds.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
