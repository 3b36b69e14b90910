// Stand-in for the Yolanda QN body-fat scale SDK (com.kitnew.ble, vendor AAR on no registry): a scale found over Bluetooth.
package com.kitnew.ble;

public class QNBleDevice {
    private final String mac;
    private final String deviceName;

    public QNBleDevice(String mac, String deviceName) {
        this.mac = mac;
        this.deviceName = deviceName;
    }

    public String getMac() {
        return mac;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
