// Stand-in for Baidu's com.baidu.location.LocationClient (Baidu location SDK; not served by any
// registry and native). Plain: a run sets the device location with setRunLocation; start() hands
// it to the registered listeners on the main thread, and a location set while clients are
// started goes to them too. With no location set, no fix arrives. As in the real SDK, the
// constructor throws until setAgreePrivacy(true) has been called.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static volatile boolean agreePrivacy;
    private static BDLocation runLocation;
    private static final List<LocationClient> STARTED = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final List<BDLocationListener> oldListeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("The privacy policy has not been agreed: call LocationClient.setAgreePrivacy(true) first");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** Stand-in only: sets the location every client reports (null: no fix). */
    public static void setRunLocation(BDLocation location) {
        List<LocationClient> started;
        synchronized (STARTED) {
            runLocation = location == null ? null : new BDLocation(location);
            started = new ArrayList<>(STARTED);
        }
        for (LocationClient client : started) {
            client.postFix();
        }
    }

    public synchronized void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !oldListeners.contains(listener)) {
            oldListeners.add(listener);
        }
    }

    public synchronized void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public synchronized void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        synchronized (STARTED) {
            if (started) {
                return;
            }
            started = true;
            STARTED.add(this);
        }
        postFix();
    }

    public void stop() {
        synchronized (STARTED) {
            started = false;
            STARTED.remove(this);
        }
    }

    private void postFix() {
        mainHandler.post(() -> {
            BDLocation fix;
            List<BDAbstractLocationListener> l1;
            List<BDLocationListener> l2;
            synchronized (STARTED) {
                if (!started || runLocation == null) {
                    return;
                }
                fix = runLocation;
            }
            synchronized (this) {
                l1 = new ArrayList<>(listeners);
                l2 = new ArrayList<>(oldListeners);
            }
            for (BDAbstractLocationListener listener : l1) {
                listener.onReceiveLocation(new BDLocation(fix));
            }
            for (BDLocationListener listener : l2) {
                listener.onReceiveLocation(new BDLocation(fix));
            }
        });
    }
}
