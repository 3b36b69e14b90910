// Stand-in for the Yolanda QN body-fat scale SDK (com.kitnew.ble, vendor AAR on no registry): connection and measurement callbacks.
package com.kitnew.ble;

import java.util.List;

public interface QNBleCallback extends QNResultCallback {
    void onConnectStart(QNBleDevice device);

    void onConnected(QNBleDevice device);

    void onDisconnected(QNBleDevice device);

    void onDeviceModelUpdate(QNBleDevice device);

    void onUnsteadyWeight(QNBleDevice device, float weight);

    void onReceivedData(QNBleDevice device, QNData data);

    void onReceivedStoreData(QNBleDevice device, List<QNData> list);
}
