package cn.jiguang.commons.event;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.commons.device.AndroidApi;
import cn.jiguang.commons.device.AppContext;
import cn.jiguang.commons.device.BatteryInfo;
import cn.jiguang.commons.device.CacheItem;
import cn.jiguang.commons.device.CacheManager;
import cn.jiguang.commons.device.CmdBundleParser;
import cn.jiguang.commons.device.ConfigManager;
import cn.jiguang.commons.device.ConfigSwitch;
import cn.jiguang.commons.device.DataConfig;
import cn.jiguang.commons.device.LocationGpsInfo;
import cn.jiguang.commons.device.Logger2;
import cn.jiguang.commons.device.NetworkState;
import cn.jiguang.commons.device.ObjectUtils;
import cn.jiguang.commons.device.PermissionChecker;
import cn.jiguang.commons.device.PrefsStore;
import cn.jiguang.commons.device.Repository;
import cn.jiguang.commons.device.TelephonyUtils;
import cn.jiguang.commons.device.WifiUtils;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The event bridge between the push SDK and the collection code. Event types:
 * 10 init server config, 11 state sync, 12 register, 13 login, 14 data by key, 15 service info,
 * 16 command, 17 package info, 18 config check, 19 last location, 20 package names,
 * 21 device info, 22 app list, 23 init, 24 config, 25 action, 26 action with result, 27 battery.
 * Device data (14, 17, 19–22, 27) is read only while the user allowed collection
 * (JCollectionAuth) and the data switch (DISABLE_DATA / ENABLE_DATA) is on; otherwise null.
 */
public final class EventDispatcher {
    private static final String TAG = "EventDispatcher";
    private static final String KEY_DATA_ENABLED = "data_enabled";
    private static final String KEY_REGISTER_TIME = "register_time";

    /**
     * Copy-on-write, so dispatch iterates a snapshot while another thread registers.
     */
    private static final List<PushSwitchCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    /** Values synced in by the SDK (events 10–13, 15). */
    private static final ConcurrentHashMap<String, Object> STATE = new ConcurrentHashMap<>();
    /** Times isConfigEnable answered true, per config id. */
    private static final ConcurrentHashMap<Integer, ArrayDeque<Long>> CONFIG_CALLS = new ConcurrentHashMap<>();

    private EventDispatcher() {
    }

    public static void register(PushSwitchCallback callback) {
        // Duplicates by equals are dropped, so a callback is not added twice in one call.
        if (callback != null && !CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static boolean isDataEnabled() {
        // A missing key reads as 1, so collection stays on until the switch is turned off.
        return PrefsStore.getInstance().getLong(KEY_DATA_ENABLED, 1L) == 1L;
    }

    public static void setDataEnabled(boolean enabled) {
        // Dropped when no context is available yet, since PrefsStore then discards writes.
        PrefsStore.getInstance().putLong(KEY_DATA_ENABLED, enabled ? 1L : 0L);
        Logger2.debug(TAG, "data enabled:" + enabled);
    }

    public static Object dispatch(Context context, int eventType, String action, Bundle bundle, Object... args) {
        // Set first so helpers that read AppContext, such as PrefsStore and PermissionChecker,
        // work during this event.
        AppContext.setContext(context);
        Context ctx = AppContext.getContext();
        // A null varargs array becomes empty so intArg and boolArg can index it without null
        // checks.
        Object[] a = args != null ? args : new Object[0];
        try {
            // This switch handles events that need no collection consent; everything else falls
            // through to the gate below.
            switch (eventType) {
                case 10:
                case 11:
                case 13:
                case 15:
                    putState(bundle);
                    return null;
                case 12:
                    putState(bundle);
                    // A missing uid reads as 0, so only a nonzero uid stamps the time; each such
                    // event restarts register protection.
                    if (bundle != null && bundle.getLong("uid") != 0) {
                        PrefsStore.getInstance().putLong(KEY_REGISTER_TIME, System.currentTimeMillis());
                    }
                    return null;
                case 16:
                    if (bundle != null) {
                        ConfigManager.getInstance().applyCommand(CmdBundleParser.parseBundle2Json(bundle));
                    }
                    return null;
                case 18:
                    return isConfigEnable(a);
                case 23:
                    return null;
                case 24:
                    // A missing id argument means config 0.
                    DataConfig config = ConfigManager.getInstance().getConfig(intArg(a, 0, 0));
                    return config != null ? config.toJson() : null;
                case 25:
                    for (PushSwitchCallback callback : CALLBACKS) {
                        // Every callback sees the action and its results are ignored.
                        callback.onAction(ctx, action, bundle, a);
                    }
                    return null;
                case 26:
                    for (PushSwitchCallback callback : CALLBACKS) {
                        // The first non-null result wins; later callbacks are not called.
                        Object result = callback.onAction(ctx, action, bundle, a);
                        if (result != null) {
                            return result;
                        }
                    }
                    return null;
                default:
                    break;
            }
            // Unknown event numbers also pass this gate, so they are logged as unknown only while
            // collection is allowed.
            if (ctx == null || !collectAllowed(ctx)) {
                Logger2.debug(TAG, "collection not allowed, event:" + eventType);
                return null;
            }
            switch (eventType) {
                case 14:
                    return getData(ctx, intArg(a, 0, 0), boolArg(a, 1));
                case 17:
                    return getPackageInfo(ctx, a);
                case 19:
                    return getLastLocation(ctx);
                case 20:
                    return names(loadApps(ctx), 0);
                case 21:
                    return getDeviceInfo(ctx, boolArg(a, 0));
                case 22:
                    // a[0] true forces a fresh package scan; otherwise the cache is used and a
                    // scan runs only when it holds nothing.
                    List<CacheItem> apps = boolArg(a, 0) ? null : cachedApps();
                    return names(apps != null ? apps : loadApps(ctx), intArg(a, 1, 0));
                case 27:
                    return getBattery(ctx);
                default:
                    Logger2.warnMessage(TAG, "unknown event:" + eventType);
                    return null;
            }
        } catch (Throwable th) {
            // Any failure, callbacks included, becomes null instead of reaching the caller.
            Logger2.warnMessage(TAG, "event " + eventType + " err:" + th.getMessage());
            return null;
        }
    }

    private static boolean collectAllowed(Context ctx) {
        return JCollectionAuth.isAuth(ctx) && isDataEnabled();
    }

    private static void putState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        for (String key : bundle.keySet()) {
            // The password key is never kept in STATE.
            if ("password".equals(key)) {
                continue;
            }
            Object value = bundle.get(key);
            // A null value removes the key, so syncing null clears earlier state.
            if (value != null) {
                STATE.put(key, value);
            } else {
                STATE.remove(key);
            }
        }
    }

    private static int intArg(Object[] args, int index, int defaultValue) {
        // Only a boxed Integer counts; a Long or String argument falls back to the default.
        return args.length > index && args[index] instanceof Integer ? (Integer) args[index] : defaultValue;
    }

    private static boolean boolArg(Object[] args, int index) {
        // Only Boolean.TRUE counts; missing or non-boolean arguments are false.
        return args.length > index && Boolean.TRUE.equals(args[index]);
    }

    /**
     * Args: config id, then the checks to apply (user switch, register protection, foreground,
     * call frequency, call count). False without a config for the id.
     */
    private static Boolean isConfigEnable(Object[] a) {
        // Layout: a[0] the id, a[1]..a[5] one flag per check; a missing flag skips that check.
        int configId = intArg(a, 0, 0);
        DataConfig config = ConfigManager.getInstance().getConfig(configId);
        if (config == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // The user switch is checked only when a[1] asks, so a config can pass while data is off.
        if (boolArg(a, 1) && !isDataEnabled()) {
            return false;
        }
        if (boolArg(a, 2)) {
            long registerTime = PrefsStore.getInstance().getLong(KEY_REGISTER_TIME, 0L);
            // Never registered (time 0) always fails; with a protection time of 86,400,000 ms,
            // calls are refused for a day after registration.
            if (registerTime == 0L || now - registerTime < config.getRegisterProtectionTime()) {
                return false;
            }
        }
        // Background state 0 limits the config to the foreground, taken from the "isForeground"
        // value synced through putState; a missing value counts as background.
        if (boolArg(a, 3) && config.getBackgroundState() == 0 && !Boolean.TRUE.equals(STATE.get("isForeground"))) {
            return false;
        }
        ArrayDeque<Long> calls = CONFIG_CALLS.computeIfAbsent(configId, k -> new ArrayDeque<>());
        // Per-id lock so counting and recording a call happen together for concurrent checks on
        // one id.
        synchronized (calls) {
            // Sliding window: with methodFreq 3 and an interval of 60,000 ms, a fourth passing
            // call within a minute is refused.
            if (boolArg(a, 4) && config.getMethodFreq() > 0 && config.getCollectInterval() > 0) {
                int recent = 0;
                for (Long t : calls) {
                    if (now - t < config.getCollectInterval()) {
                        recent++;
                    }
                }
                if (recent >= config.getMethodFreq()) {
                    return false;
                }
            }
            // Entries are never removed, so the count runs for the process lifetime: with
            // collectCount 5, the sixth call and later fail.
            if (boolArg(a, 5) && config.getCollectCount() > 0 && calls.size() >= config.getCollectCount()) {
                return false;
            }
            // Only passing calls are recorded; refusals do not count toward either limit.
            calls.addLast(now);
        }
        return true;
    }

    /**
     * A key's value: from the cache unless fromApi, else read from the system and cached.
     */
    private static Object getData(Context ctx, int key, boolean fromApi) {
        if (!fromApi) {
            Object cached = Repository.getInstance().get(key, false);
            if (cached != null) {
                return cached;
            }
        }
        Object value = readData(ctx, key);
        // Empty values are not cached, so a null or empty read is tried again next time.
        if (ObjectUtils.isNotEmpty(value)) {
            CacheManager.getInstance().setCache(key, value);
        }
        return value;
    }

    private static Object readData(Context ctx, int key) {
        switch (key) {
            case 1001:
                return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            case 1002:
                return Build.BRAND;
            case 1007:
                return Build.FINGERPRINT;
            case 1009:
                return Locale.getDefault().getLanguage();
            case 1010:
                return WifiUtils.getMacAddress();
            case 1011:
                return Build.MANUFACTURER;
            case 1013:
                return Build.MODEL;
            case 1014:
                return Build.VERSION.RELEASE;
            case 1015:
                return Build.PRODUCT;
            case 1017: {
                DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
                // For example "1080*2400", width first in the current orientation.
                return dm.widthPixels + "*" + dm.heightPixels;
            }
            case 1019:
                return Build.DISPLAY;
            case 1020: {
                DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
                // Avoids dividing by zero when the density is unknown.
                if (dm.xdpi <= 0 || dm.ydpi <= 0) {
                    return null;
                }
                // Diagonal in inches: 1080/400 = 2.7 and 2400/400 = 6.0, so sqrt(2.7² + 6.0²) ≈
                // 6.58, formatted as "6.6"; Locale.US keeps the decimal point a dot.
                double w = dm.widthPixels / dm.xdpi;
                double h = dm.heightPixels / dm.ydpi;
                return String.format(Locale.US, "%.1f", Math.sqrt(w * w + h * h));
            }
            case 1026:
                return TimeZone.getDefault().getID();
            // Wall clock minus uptime, so the value shifts when the clock is changed.
            case 1032:
                // boot time of the device, ms since the epoch
                return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
            case 1504:
                // Wi-Fi is checked first, so a device with both links reports "wifi".
                if (NetworkState.isWifiConnected()) {
                    return "wifi";
                }
                return NetworkState.isMobileConnected() ? TelephonyUtils.getNetworkGeneration() : "none";
            case 1506:
                return TelephonyUtils.getOperatorCode();
            case 1601:
                return WifiUtils.getBssid();
            case 1608:
                return WifiUtils.getSsid();
            case 2001:
                return Build.getRadioVersion();
            case 2004:
                // IMEI and IMSI are read only when their switch is on; the default false keeps
                // them off when no switch is set.
                return ConfigSwitch.getInstance().isEnabled(2004, false) ? TelephonyUtils.getImei(0) : null;
            case 2005:
                return ConfigSwitch.getInstance().isEnabled(2005, false) ? TelephonyUtils.getImsi(0) : null;
            case 2500:
                return isRooted();
            default:
                // 1022, 1029, 1900 (OAID), 1901 (GAID) need providers this build has none of
                Logger2.debug(TAG, "no source for key:" + key);
                return null;
        }
    }

    private static Boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // A build signed with test keys also counts as rooted.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    private static PackageInfo getPackageInfo(Context ctx, Object[] a) {
        if (a.length == 0 || !(a[0] instanceof String)) {
            return null;
        }
        try {
            // a[1] gives the PackageManager flags, 0 when absent.
            return ctx.getPackageManager().getPackageInfo((String) a[0], intArg(a, 1, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The newest last-known fix of any provider, as a Bundle of LocationGpsInfo's fields; null
     * without location permission or fix.
     */
    private static Bundle getLastLocation(Context ctx) {
        if (!PermissionChecker.hasLocationPermission()) {
            return null;
        }
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are asked; the newest fix by time wins, whatever its accuracy.
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return null;
        }
        LocationGpsInfo info = new LocationGpsInfo();
        info.latitude = best.getLatitude();
        info.longitude = best.getLongitude();
        info.altitude = best.getAltitude();
        info.bearing = best.getBearing();
        info.accuracy = best.getAccuracy();
        info.speed = best.getSpeed();
        info.provider = best.getProvider();
        info.time = best.getTime();
        info.fetchTime = System.currentTimeMillis();
        info.isFromMockProvider = best.isFromMockProvider();
        // Plain Bundle keys let the result cross to the SDK without LocationGpsInfo.
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", info.latitude);
        bundle.putDouble("lng", info.longitude);
        bundle.putDouble("alt", info.altitude);
        bundle.putDouble("bearing", info.bearing);
        bundle.putDouble("accuracy", info.accuracy);
        bundle.putDouble("speed", info.speed);
        bundle.putString("provider", info.provider);
        bundle.putLong("time", info.time);
        bundle.putLong("fetchTime", info.fetchTime);
        bundle.putBoolean("isMock", info.isFromMockProvider);
        Logger2.debug(TAG, "gps:" + info);
        return bundle;
    }

    private static List<CacheItem> cachedApps() {
        // Only CacheItem entries are kept; a missing or empty cache gives null so the caller
        // scans.
        List<?> cached = Repository.getInstance().query(1110, false);
        if (cached == null || cached.isEmpty()) {
            return null;
        }
        List<CacheItem> items = new ArrayList<>();
        for (Object o : cached) {
            if (o instanceof CacheItem) {
                items.add((CacheItem) o);
            }
        }
        return items;
    }

    /**
     * The installed packages; the list is cached under 1110.
     */
    private static List<CacheItem> loadApps(Context ctx) {
        List<CacheItem> items = new ArrayList<>();
        for (PackageInfo info : ctx.getPackageManager().getInstalledPackages(0)) {
            // A package without applicationInfo counts as a user app.
            boolean system = info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            items.add(new CacheItem(info.packageName, system));
        }
        // An empty scan is not cached, so it does not hide a later real list.
        if (!items.isEmpty()) {
            CacheManager.getInstance().setCache(1110, items);
        }
        return items;
    }

    /**
     * Package names of the items: type 0 all, 1 user apps, 2 system apps.
     */
    private static List<String> names(List<CacheItem> items, int type) {
        List<String> names = new ArrayList<>();
        for (CacheItem item : items) {
            // Any other type gives an empty list.
            if (type == 0 || (type == 1 && !item.isSystem) || (type == 2 && item.isSystem)) {
                names.add(item.packageName);
            }
        }
        return names;
    }

    private static JSONObject getDeviceInfo(Context ctx, boolean fromApi) throws Exception {
        JSONObject json = new JSONObject();
        json.put("brand", getData(ctx, 1002, fromApi));
        json.put("manufacturer", getData(ctx, 1011, fromApi));
        json.put("model", getData(ctx, 1013, fromApi));
        json.put("product", getData(ctx, 1015, fromApi));
        json.put("fingerprint", getData(ctx, 1007, fromApi));
        json.put("os_version", getData(ctx, 1014, fromApi));
        // Read directly each time and never cached.
        json.put("sdk_int", Build.VERSION.SDK_INT);
        json.put("rom_version", getData(ctx, 1019, fromApi));
        json.put("baseband", getData(ctx, 2001, fromApi));
        json.put("resolution", getData(ctx, 1017, fromApi));
        json.put("screen_size", getData(ctx, 1020, fromApi));
        json.put("language", getData(ctx, 1009, fromApi));
        json.put("timezone", getData(ctx, 1026, fromApi));
        json.put("network_type", getData(ctx, 1504, fromApi));
        json.put("operator", getData(ctx, 1506, fromApi));
        return json;
    }

    /**
     * The battery state from the sticky ACTION_BATTERY_CHANGED broadcast, or null when the system
     * has sent none.
     */
    private static JSONObject getBattery(Context ctx) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver only returns the sticky broadcast without registering anything; API 33
        // and later take the AndroidApi path.
        Intent intent = Build.VERSION.SDK_INT >= 33
                ? AndroidApi.registerReceiverWithResult(ctx, null, filter)
                : ctx.registerReceiver(null, filter);
        if (intent == null) {
            return null;
        }
        BatteryInfo info = new BatteryInfo();
        // Each missing extra reads as -1.
        info.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        info.batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        info.chargeStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        info.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        info.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        info.plugType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // EXTRA_PLUGGED is 0 on battery, so a missing value (-1) also counts as unplugged.
        info.isPlugged = info.plugType > 0;
        // A full battery still counts as charging.
        info.isCharging = info.chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING
                || info.chargeStatus == BatteryManager.BATTERY_STATUS_FULL;
        return info.toFullJson();
    }
}
