// Stand-in for com.iknet.iknetbluetoothlibrary.BluetoothService (iknet Bluetooth blood-pressure
// library, vendor AAR on no registry). The real service opens an RFCOMM link to the meter at
// PREFS_BLUETOOTH_PRE_ADDR_STRING and speaks its cc80… frames. This one talks to a meter a run has
// put in place with setDevice (its battery level and the reading it will take): it connects when
// the adapter is on and such a meter sits at the address, answers the frames the app broadcasts
// (ACTION_BLUETOOTH_DATA_WRITE) with the broadcasts the app listens for, and sends the reading when
// the app starts a measurement.
package com.iknet.iknetbluetoothlibrary;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class BluetoothService extends Service {
    public static final String ACTION_CONNECT = "com.action.ACTION_BLUETOOTH_CONNECT";
    public static final String ACTION_CONNECT2 = "com.action.ACTION_BLUETOOTH_CONNECT2";
    public static final String ACTION_DATA_READ = "com.action.ACTION_BLUETOOTH_DATA_READ";
    public static final String ACTION_DATA_WRITE = "com.action.ACTION_BLUETOOTH_DATA_WRITE";
    public static final String ACTION_RUNNING = "com.action.ACTION_BLUETOOTH_RUNNING";
    public static final String ACTION_POWER = "com.action.ACTION_BLUETOOTH_POWER";
    public static final String ACTION_ERROR = "com.action.ACTION_ERROR_MEASURE";
    public static final String EXTRA_CONNECTED = "com.action.ACTION_BLUETOOTH_CONNECT_EXTRA_BOOLEAN";
    public static final String EXTRA_BYTES = "com.action.ACTION_BLUETOOTH_DATA_EXTRA_BYTEARRAY";
    public static final String EXTRA_ADDRESS = "PREFS_BLUETOOTH_PRE_ADDR_STRING";

    /** Frames of the meter's protocol (cc 80 02 03 …). */
    static final int CMD_HANDSHAKE = 0x0101, CMD_START = 0x0102, CMD_STOP = 0x0103, CMD_POWER = 0x0404;

    private static final class Meter {
        final int power;
        final MeasurementResult reading;

        Meter(int power, MeasurementResult reading) {
            this.power = power;
            this.reading = reading;
        }
    }

    private static final Map<String, Meter> METERS = new HashMap<>();

    /** Puts a meter at a Bluetooth address: its battery (mV) and the reading its next measurement gives (null: the measurement fails). */
    public static synchronized void setDevice(String address, int power, MeasurementResult reading) {
        METERS.put(address, new Meter(power, reading));
    }

    public static synchronized void clearDevices() {
        METERS.clear();
    }

    private static synchronized Meter meterAt(String address) {
        return address == null ? null : METERS.get(address);
    }

    private String address;
    private boolean connected;
    private boolean measuring;

    private final BroadcastReceiver writer = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onFrame(intent.getByteArrayExtra(EXTRA_BYTES));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_DATA_WRITE);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(writer, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(writer, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String addr = intent == null ? null : intent.getStringExtra(EXTRA_ADDRESS);
        if (addr != null) {
            address = addr;
            connected = link(addr);
            send(new Intent(ACTION_CONNECT2).putExtra(EXTRA_CONNECTED, connected));
            send(new Intent(ACTION_CONNECT).putExtra(EXTRA_CONNECTED, connected));
        }
        return START_NOT_STICKY;
    }

    /** The link comes up when Bluetooth is on, the address is a valid one and a meter sits there. */
    private boolean link(String addr) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(addr)) {
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(addr);
        return device != null && meterAt(addr) != null;
    }

    /** One frame from the app: cc 80 02 03 <cmd hi> <cmd lo> … */
    void onFrame(byte[] frame) {
        if (frame == null || frame.length < 6 || (frame[0] & 0xff) != 0xcc || (frame[1] & 0xff) != 0x80) {
            return;
        }
        if (!connected) {
            return;
        }
        Meter meter = meterAt(address);
        if (meter == null) {
            connected = false;
            send(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
            return;
        }
        int cmd = ((frame[4] & 0xff) << 8) | (frame[5] & 0xff);
        switch (cmd) {
            case CMD_POWER:
                send(new Intent(ACTION_POWER).putExtra("power", String.valueOf(meter.power)));
                break;
            case CMD_START:
                if (measuring) {
                    break;
                }
                measuring = true;
                send(new Intent(ACTION_RUNNING).putExtra("running", "0"));
                if (meter.reading == null) {
                    measuring = false;
                    send(new Intent(ACTION_ERROR));
                } else {
                    send(new Intent(ACTION_DATA_READ).putExtra("result", meter.reading));
                }
                break;
            case CMD_STOP:
                measuring = false;
                break;
            default:
                break;
        }
    }

    private void send(Intent intent) {
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(writer);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
