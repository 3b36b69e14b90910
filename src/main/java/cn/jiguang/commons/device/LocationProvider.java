package cn.jiguang.commons.device;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

/**
 * State of the device's location service.
 */
public final class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    public boolean isLocationEnabled() {
        try {
            Context context = AppContext.getContext();
            if (context == null) {
                return false;
            }
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= 28) {
                return lm.isLocationEnabled();
            }
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Throwable th) {
            Logger2.warnMessage("LocationProvider", "loc state err:" + th.getMessage());
            return false;
        }
    }
}
