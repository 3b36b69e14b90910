// Stand-in for Baidu's com.baidu.mapapi.map.InfoWindow (map SDK). The app only declares fields of
// this type and never builds one.
package com.baidu.mapapi.map;

public class InfoWindow {
}
