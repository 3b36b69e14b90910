// Stand-in for Baidu's com.baidu.mapapi.map.MapPoi (map SDK): a point of interest on the base map.
// The stand-in map has no base-map POIs, so none is ever reported.
package com.baidu.mapapi.map;

public final class MapPoi {
}
