// Stand-in for the Bluetooth links of the measuring devices that come with no library in the tree:
// the Bene-Check blood-sugar / uric-acid meter, the OX100 finger oximeter and the ear thermometer.
// A real link pairs with the device and streams what it measures. Here a run puts a device in place
// with putMeter (its kind, Bluetooth address and the readings it will send, in the device's own
// text form: a Bene-Check hex frame, "spo2,pulse" for the oximeter, "36.8" for the thermometer).
// open() goes through Robolectric's Bluetooth (the adapter must be on and the address valid), reports
// the link state and then hands the readings, one by one on the main thread, to the listener.
package stubs.devices;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MeterLink {
    public static final String BENE_CHECK = "BeneCheck";
    public static final String OXIMETER = "OX100";
    public static final String THERMOMETER = "ET";

    public static final int STATE_BLUETOOTH_OFF = 0;
    public static final int STATE_SEARCHING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_NOT_FOUND = 3;
    public static final int STATE_DISCONNECTED = 4;

    public interface Listener {
        void onState(int state);

        void onReading(String reading);
    }

    private static final class Meter {
        final String address;
        final List<String> readings;

        Meter(String address, List<String> readings) {
            this.address = address;
            this.readings = readings;
        }
    }

    private static final Map<String, Meter> METERS = new LinkedHashMap<>();

    /** Puts a device of this kind at the address; it sends the readings in order once connected. */
    public static synchronized void putMeter(String kind, String address, String... readings) {
        METERS.put(kind, new Meter(address, new ArrayList<>(Arrays.asList(readings))));
    }

    /** Takes the device of this kind away (switched off / out of range). */
    public static synchronized void removeMeter(String kind) {
        METERS.remove(kind);
    }

    public static synchronized void clearMeters() {
        METERS.clear();
    }

    private static synchronized Meter meter(String kind) {
        return METERS.get(kind);
    }

    private final String kind;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean open;

    public MeterLink(String kind, Listener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    /** Searches for the device and, once connected, delivers its readings. */
    public void open() {
        close();
        open = true;
        handler.post(() -> {
            if (!open) return;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                open = false;
                listener.onState(STATE_BLUETOOTH_OFF);
                return;
            }
            listener.onState(STATE_SEARCHING);
            Meter m = meter(kind);
            if (m == null || !BluetoothAdapter.checkBluetoothAddress(m.address) || adapter.getRemoteDevice(m.address) == null) {
                open = false;
                listener.onState(STATE_NOT_FOUND);
                return;
            }
            listener.onState(STATE_CONNECTED);
            for (String r : new ArrayList<>(m.readings)) {
                handler.post(() -> {
                    if (open) listener.onReading(r);
                });
            }
        });
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        if (open) {
            open = false;
            handler.removeCallbacksAndMessages(null);
            listener.onState(STATE_DISCONNECTED);
        }
    }
}
