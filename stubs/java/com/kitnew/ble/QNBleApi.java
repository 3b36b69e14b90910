// Stand-in for the Yolanda QN body-fat scale SDK (com.kitnew.ble, vendor AAR on no registry): the scale API. The real SDK scans for the scale over BLE, streams
// the unsteady weight and, once the weight settles, computes the indicators from the weight, the
// impedance and the user's height, gender and birthday. This one serves a scale a run has put in
// place with putScale (its Bluetooth address and the measurement it will give): autoConnect goes
// through Robolectric's Bluetooth (adapter on, valid address), reports connect start / connected,
// the unsteady weight and the measurement, on the main thread; disconnectAll reports the
// disconnection.
package com.kitnew.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class QNBleApi {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_APP_ID_ERROR = 1;
    public static final int CODE_BLUETOOTH_OFF = 2;
    public static final int CODE_NO_DEVICE = 3;

    private static String scaleMac;
    private static QNData scaleData;

    /** Puts a scale at the address; standing on it gives this measurement (null: the scale is taken away). */
    public static synchronized void putScale(String mac, QNData data) {
        scaleMac = data == null ? null : mac;
        scaleData = data;
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<QNBleDevice> connected = new ArrayList<>();
    private QNBleCallback callback;
    private boolean initialised;

    QNBleApi(Context context) {
        this.context = context;
    }

    public void initSDK(String appKey, boolean debug, QNResultCallback resultCallback) {
        initialised = appKey != null && !appKey.isEmpty();
        if (resultCallback != null) {
            resultCallback.onCompete(initialised ? CODE_SUCCESS : CODE_APP_ID_ERROR);
        }
    }

    public void autoConnect(String userId, int height, int gender, java.util.Date birthday, QNBleCallback cb) {
        this.callback = cb;
        final String mac;
        final QNData data;
        synchronized (QNBleApi.class) {
            mac = scaleMac;
            data = scaleData;
        }
        handler.post(() -> {
            if (callback != cb) return;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                cb.onCompete(CODE_BLUETOOTH_OFF);
                return;
            }
            if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac) || adapter.getRemoteDevice(mac) == null) {
                cb.onCompete(CODE_NO_DEVICE);
                return;
            }
            QNBleDevice device = new QNBleDevice(mac, "QN-Scale");
            cb.onConnectStart(device);
            connected.add(device);
            cb.onConnected(device);
            cb.onUnsteadyWeight(device, data.getFloatValue(2));
            handler.post(() -> {
                if (callback == cb && connected.contains(device)) cb.onReceivedData(device, data);
            });
        });
    }

    public void disconnectAll() {
        QNBleCallback cb = callback;
        callback = null;
        handler.removeCallbacksAndMessages(null);
        List<QNBleDevice> was = new ArrayList<>(connected);
        connected.clear();
        if (cb != null) {
            for (QNBleDevice d : was) cb.onDisconnected(d);
        }
    }
}
