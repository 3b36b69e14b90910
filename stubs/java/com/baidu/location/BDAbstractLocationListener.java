// Stand-in for Baidu's com.baidu.location.BDAbstractLocationListener (location SDK callback base).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
