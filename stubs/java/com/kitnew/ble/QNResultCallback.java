// Stand-in for the Yolanda QN body-fat scale SDK (com.kitnew.ble, vendor AAR on no registry): result callback.
package com.kitnew.ble;

public interface QNResultCallback {
    /** 0 = success; otherwise one of the QNBleApi error codes. */
    void onCompete(int code);
}
