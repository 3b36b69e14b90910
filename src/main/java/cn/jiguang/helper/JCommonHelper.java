/*
 * Wraps one event dispatcher in static helpers. Each getter sends a numbered event type, an
 * optional action, an optional Bundle and optional arguments through BridgeInvoker to
 * EventDispatcher. It then checks the type of the returned Object and falls back to a fixed
 * default when the type does not match or anything is thrown. The sync and notify methods pack
 * values into a fresh Bundle, send them as events 10 to 13, 15, 16, 23, 25 or 26, and ignore or
 * pass back the reply. Many getters share getData or getDataWithFlag, both of which send event 14.
 * initServerConfig shares the serverConfigInitialized flag across calls, and
 * DataCollectorDefaultApi keeps a persisted flag that picks between the plain and the flagged
 * path.
 */
package cn.jiguang.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.app.ContextProvider;
import cn.jiguang.commons.event.EventDispatcher;
import cn.jiguang.commons.event.PushSwitchCallback;
import cn.jiguang.log.JLogger;
import cn.jiguang.core.VersionConfig;
import cn.jiguang.config.ConfigItem;
import cn.jiguang.config.ConfigStore;
import cn.jiguang.util.AppKeyProvider;
import cn.jiguang.util.SdkSuffixHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static, and the nested classes hold the only state besides
 * serverConfigInitialized, so no instance of this class is ever needed.
 */
public class JCommonHelper {
    /**
     * These action and key strings are public and not final, so callers can reassign them;
     * syncChannel reads channelKey at the moment it builds its Bundle.
     */
    public static String disableDataAction = "DISABLE_DATA";
    public static String enableDataAction = "ENABLE_DATA";
    public static String channelKey = "KEY_CHANNEL";
    public static String platformTypeKey = "KEY_PLATFORM_TYPE";
    public static String platformRegIdKey = "KEY_PLATFORM_REGID";
    /**
     * Only initServerConfig reads or writes this flag, and it only ever sets it to true, so once
     * set it stays set for the life of the process.
     */
    private static AtomicBoolean serverConfigInitialized = new AtomicBoolean();

    /**
     * Single route to EventDispatcher for every helper in this class, so the debug line with event
     * type and action is written in one place for each dispatch.
     */
    public static class BridgeInvoker {

        /**
         * Resolves the Context from ContextProvider on every call. args is forwarded as the
         * varargs array, so a call with no extra arguments, such as the one for event 20, hands
         * the dispatcher an empty array rather than null.
         */
        public static Object invokeEvent(int eventType, String action, Bundle newState, Object... args) {
            JLogger.debug("JCommonHelper", "onEvent: " + eventType + ", action:" + action);
            Context context = ContextProvider.getContext();
            return EventDispatcher.dispatch(context, eventType, action, newState, args);
        }

        /**
         * Same dispatch, but with a Context supplied by the caller; init and initServerConfigImpl
         * use it because each already receives a Context as a parameter.
         */
        public static Object invokeEventWithContext(Context context, int eventType, String action, Bundle newState, Object... args) {
            JLogger.debug("JCommonHelper", "onEvent c: " + eventType + ", action:" + action);
            return EventDispatcher.dispatch(context, eventType, action, newState, args);
        }

        /**
         * Adds a callback to the dispatcher's registry; within this class it is called only
         * through addCallback during the first successful initServerConfig.
         */
        public static void registerCallback(PushSwitchCallback callback) {
            EventDispatcher.register(callback);
        }
    }

    /**
     * Sends event 20 with no arguments. Any List is accepted and cast without checking its
     * elements, so a List holding non-String items would only fail when an element is later read
     * as a String. A non-List reply, including null, gives null.
     */
    public static List<String> getAppPackageNames2() {
        try {
            Object result = BridgeInvoker.invokeEvent(20, null, null);
            if (result instanceof List) {
                return (List<String>) result;
            }
            JLogger.info("JCommonHelper", "getAppPackageNames() returned non-List object: " + result);
            return null;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getAppPackageNames: " + e);
            return null;
        }
    }

    /**
     * Requests key 1029 through getData. Unlike the String getters, every failure here gives null
     * rather than an empty value, so callers must check for null.
     */
    public static JSONObject getNcidBox2() {
        try {

            Object result = getData(1029);
            if (result instanceof JSONObject) {
                return (JSONObject) result;
            }
            JLogger.info("JCommonHelper", "getNcidBox() returned non-JSONObject object: " + result);
            return null;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getNcidBox: " + e);
            return null;
        }
    }

    public static JSONArray getActionJsonArray() {
        try {
            // Sends event 14 with key 1022, the same shape getData builds. A null reply or a reply
            // of another type gives null without a log line; only a thrown exception is logged.
            Object result = BridgeInvoker.invokeEvent(14, null, null, 1022);
            if (result == null) {
                return null;
            }

            if (!(result instanceof JSONArray)) {
                return null;
            }

            return (JSONArray) result;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in sendAction: " + e);
            return null;
        }
    }

    public static PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            // The cast sits inside the try, so a reply of another type raises ClassCastException
            // and comes back as null after logging. A null reply casts to null without reaching
            // the catch.
            return (PackageInfo) BridgeInvoker.invokeEvent(17, null, null, packageName, flags);

        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getPackageInfo: " + e);
            return null;
        }
    }

    /**
     * Shared path for the integer-keyed getters: event 14 with the key autoboxed as its only
     * argument. It returns the raw reply, so each caller does its own type check and picks its own
     * default.
     */
    public static Object getData(int key) {
        try {
            return BridgeInvoker.invokeEvent(14, null, null, key);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getData: " + e);
            return null;
        }
    }

    public static String getModel2() {
        try {
            // Sends key 1013 with the flag set to true through getDataWithFlag, while
            // getModelPlain asks for the same key through getData without the flag.
            Object result = getDataWithFlag(1013, true);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getModel() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getModel: " + e);
            return "";
        }
    }

    public static String getScreenSize2() {
        try {
            Object result = getData(1020);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getScreenSize() returned non-String object: " + result);
            // The fallback here is the string "0", not the empty string most neighbouring getters
            // use.
            return "0";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getScreenSize: " + e);
            return "0";
        }
    }

    /**
     * Reads a JSONObject from event 27. When isCharging is missing or false, the result is -1
     * whatever defValue is. When it is true, the result is the plugged value, or -1 if plugged is
     * absent. defValue is returned only for a reply that is not a JSONObject, or when an exception
     * is thrown.
     */
    public static int getChargedStatus2(int defValue) {
        try {
            Object result = BridgeInvoker.invokeEvent(27, null, null);
            if (result instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) result;
                // optBoolean treats a missing key as false. For example, {isCharging:true,
                // plugged:2} gives 2, {isCharging:false, plugged:2} gives -1, and {plugged:2} also
                // gives -1.
                if (!jsonObject.optBoolean("isCharging")) {
                    return -1;
                }
                return jsonObject.optInt("plugged", -1);
            }
            JLogger.info("JCommonHelper", "getChargedStatus() returned non-Integer object: " + result);
            return defValue;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getChargedStatus: " + e);
            return defValue;
        }
    }

    public static String getLocalBssid2() {
        try {
            Object result = getData(1601);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getLocalBssid() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getLocalBssid: " + e);
            return "";
        }
    }

    public static String getResolution() {
        try {
            Object result = getData(1017);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getResolutione() returned non-String object: " + result);
            // Falls back to "0*0" rather than an empty string;
            // DataCollectorDefaultApi.getResolutionApi uses the same fallback, so both paths agree
            // on failure.
            return "0*0";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getResolutione: " + e);
            return "0*0";
        }
    }

    public static String getFingerprint2() {
        try {
            Object result = getData(1007);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getFingerprint() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getFingerprint: " + e);
            return "";
        }
    }

    public static String getProduct2() {
        try {
            Object result = getData(1015);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getProduct() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getProduct: " + e);
            return "";
        }
    }

    public static String getMac2() {
        try {
            Object result = getData(1010);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getMac() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getMac: " + e);
            return "";
        }
    }

    public static boolean getRootState2() {
        try {
            // Only a Boolean reply is returned as is; null, a String such as "true", or any other
            // type gives false.
            Object result = getData(2500);
            if (result instanceof Boolean) {
                return (Boolean) result;
            }
            JLogger.info("JCommonHelper", "getRootState() returned non-Boolean object: " + result);
            return false;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getRootState: " + e);
            return false;
        }
    }

    public static String getAndroidId2() {
        try {
            Object result = getData(1001);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getAndroidId() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getAndroidId: " + e);
            return "";
        }
    }

    public static String getOsVersionName2() {
        try {
            Object result = getData(1014);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getOsVersionName() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getOsVersionName: " + e);
            return "";
        }
    }

    public static String getTimeZone2() {
        try {
            Object result = getData(1026);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getTimeZone() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getTimeZone: " + e);
            return "";
        }
    }

    public static String getManufacturer2() {
        try {
            Object result = getData(1011);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getManufacturer() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getManufacturer: " + e);
            return "";
        }
    }

    public static String getManufacturerApi2() {
        try {
            // Uses the same key 1011 as getManufacturer2 but goes through getDataWithFlag with
            // true, so the dispatcher receives two arguments instead of one.
            Object result = getDataWithFlag(1011, true);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getManufacturerApi() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getManufacturerApi: " + e);
            return "";
        }
    }

    public static String getLanguage2() {
        try {
            Object result = getData(1009);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getLanguage() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getLanguage: " + e);
            return "";
        }
    }

    public static String getBrand2() {
        try {
            Object result = getData(1002);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getBrand() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getBrand: " + e);
            return "";
        }
    }

    public static String getRomVersion2() {
        try {
            Object result = getData(1019);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getRomVersion() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getRomVersion: " + e);
            return "";
        }
    }

    public static String getBaseBand2() {
        try {
            Object result = getData(2001);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getBaseBand() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getBaseBand: " + e);
            return "";
        }
    }

    public static String getOaid2() {
        try {
            Object result = getData(1900);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getOaid() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getOaid: " + e);
            return "";
        }
    }

    public static String getGaid2() {
        try {
            Object result = getData(1901);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getGaid() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getGaid: " + e);
            return "";
        }
    }

    /**
     * Sends event 19 with a single boolean false; a reply that is not a Bundle, or a thrown
     * exception, gives null.
     */
    public static Bundle getGps2() {
        try {
            Object result = BridgeInvoker.invokeEvent(19, null, null, false);
            if (result instanceof Bundle) {
                return (Bundle) result;
            }
            JLogger.info("JCommonHelper", "getGps() returned non-Bundle object: " + result);
            return null;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getGps: " + e);
            return null;
        }
    }

    /**
     * Also sends event 14, now with two arguments: the key and a boxed boolean. The raw reply is
     * returned, and any exception is logged and turned into null, so callers see a failure only as
     * null.
     */
    public static Object getDataWithFlag(int key_id, boolean isApi) {
        try {
            return BridgeInvoker.invokeEvent(14, null, null, key_id, isApi);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getData: " + e);
            return null;
        }
    }

    /**
     * Plain counterpart of getModel2 for key 1013; the log text is shared with getModel2, so log
     * lines alone do not show which of the two ran.
     */
    public static String getModelPlain() {
        try {
            Object result = getData(1013);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getModel() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getModel: " + e);
            return "";
        }
    }

    /**
     * Returns the caller's defValue for a reply that is not a String or for an exception;
     * getImeiDefault passes the empty string.
     */
    public static String getImei2(String defValue) {
        try {
            Object result = getData(2004);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getImei() returned non-String object: " + result);
            return defValue;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getImei: " + e);
            return defValue;
        }
    }

    /**
     * Same pattern with key 1032; getFirstBootDefault supplies the empty string as defValue.
     */
    public static String getFirstBoot2(String defValue) {
        try {
            Object result = getData(1032);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getFirstBoot() returned non-String object: " + result);
            return defValue;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getFirstBoot: " + e);
            return defValue;
        }
    }

    public static String getLocalSsid2() {
        try {
            Object result = getData(1608);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getLocalSsid() returned non-String object: " + result);
            return "";
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getLocalSsid: " + e);
            return "";
        }
    }

    /**
     * Accepts only a String reply for key 1504. Any other type, an Integer included, yields
     * defValue.
     */
    public static String getIntNetworkType2(String defValue) {
        try {
            Object result = getData(1504);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getIntNetworkType() returned non-Integer object: " + result);
            return defValue;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getIntNetworkType: " + e);
            return defValue;
        }
    }

    public static String getImsi2(String defValue) {
        try {
            Object result = getData(2005);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getImsi() returned non-String object: " + result);
            return defValue;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getImsi: " + e);
            return defValue;
        }
    }

    /**
     * Key 1506 with a default chosen by the caller; getNetworkOperatorDefault passes the empty
     * string.
     */
    public static String getNetworkOperator2(String defValue) {
        try {
            Object result = getData(1506);
            if (result instanceof String) {
                return (String) result;
            }
            JLogger.info("JCommonHelper", "getNetworkOperator() returned non-String object: " + result);
            return defValue;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getNetworkOperator: " + e);
            return defValue;
        }
    }

    public static JSONObject getConfig(int configKey) {
        try {
            // The cast is inside the try, so a reply that is not a JSONObject throws
            // ClassCastException and returns null. getServerTime depends on that null to fall back
            // to 0.
            JSONObject config = (JSONObject) BridgeInvoker.invokeEvent(24, null, null, configKey);
            JLogger.debug("JCommonHelper", "getConfig: " + config);
            return config;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getConfig: " + e);
            return null;
        }
    }

    /**
     * Does nothing but log when the app key is null or empty. On the first call that has a key, it
     * sets the flag before registering ClickHandler and sending event 10. A later call therefore
     * skips both steps, even if the first dispatch failed inside initServerConfigImpl.
     */
    public static void initServerConfig(Context context) {
        try {
            JLogger.debug("JCommonHelper", "initServerConfig");
            String appKey = AppKeyProvider.getAppKey(context);
            if (!TextUtils.isEmpty(appKey)) {
                if (!serverConfigInitialized.get()) {
                    // The flag is set before the work, so a later call made during or after setup
                    // finds it true and does not register a second ClickHandler.
                    serverConfigInitialized.set(true);
                    addCallback(new ClickHandler());
                    // The version name and code come from VersionConfig's static fields at call
                    // time.
                    initServerConfigImpl(context, appKey, VersionConfig.versionName, VersionConfig.versionCode);
                }
            } else {
                JLogger.info("JCommonHelper", "initServerConfig appKey: " + appKey);
            }
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in initServerConfig: " + e);
        }
    }

    /**
     * Passes the caller's Bundle unchanged as event 11. The other sync methods also send event 11,
     * each with a fresh Bundle of its own keys, so these calls differ only in the keys their
     * Bundle carries.
     */
    public static void syncUserConfig(Bundle bundle) {
        try {
            JLogger.debug("JCommonHelper", "syncUserConfig");
            BridgeInvoker.invokeEvent(11, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in syncUserConfig: " + e);
        }
    }

    public static void syncAuthState(boolean auth) {
        try {
            // A new Bundle is built on each call, so the event carries only the auth entry and
            // nothing from earlier calls.
            Bundle bundle = new Bundle();
            bundle.putBoolean("auth", auth);
            BridgeInvoker.invokeEvent(11, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in syncAuthState: " + e);
        }
    }

    public static void syncChannel(String channel) {
        try {
            JLogger.debug("JCommonHelper", "syncChannel");
            Bundle bundle = new Bundle();
            // The key is the public static channelKey read now, so reassigning that field changes
            // the key this event uses.
            bundle.putString(channelKey, channel);
            BridgeInvoker.invokeEvent(11, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in syncChannel: " + e);
        }
    }

    public static void syncConnectedState(boolean connected) {
        try {
            JLogger.debug("JCommonHelper", "syncConnectedState");
            Bundle bundle = new Bundle();
            // Sent as event 11 with the single entry connected.
            bundle.putBoolean("connected", connected);
            BridgeInvoker.invokeEvent(11, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in syncConnectedState: " + e);
        }
    }

    public static void syncForegroundState(boolean isForeground) {
        try {
            JLogger.debug("JCommonHelper", "syncForegroundState");
            Bundle bundle = new Bundle();
            // Sent as event 11 with the single entry isForeground.
            bundle.putBoolean("isForeground", isForeground);
            BridgeInvoker.invokeEvent(11, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in syncForegroundState: " + e);
        }
    }

    /**
     * Sends event 25 with key as the action string and the caller's Bundle as state. Any reply is
     * discarded, and a failure is logged under the sendAction text.
     */
    public static void dispatchAction(String key, Bundle bundle) {
        try {
            BridgeInvoker.invokeEvent(25, key, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in sendAction: " + e);
        }
    }

    /**
     * Sends event 26. The args array is passed straight through as the varargs of invokeEvent, and
     * the reply is returned without a type check.
     */
    public static Object sendAction(Bundle bundle, Object... args) {
        try {
            return BridgeInvoker.invokeEvent(26, null, bundle, args);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in sendAction: " + e);
            return null;
        }
    }

    /**
     * The uid parameter is stored under the Bundle key serverTime, and event 13 carries only that
     * entry.
     */
    public static void onLogin(long uid) {
        try {
            JLogger.debug("JCommonHelper", "onLogin");
            Bundle bundle = new Bundle();
            bundle.putLong("serverTime", uid);
            BridgeInvoker.invokeEvent(13, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in onLogin: " + e);
        }
    }

    /**
     * Sends init_state as event 11. An exception here is swallowed without a log line, unlike in
     * the other sync methods.
     */
    public static void syncInitState(int initState) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("init_state", initState);
            BridgeInvoker.invokeEvent(11, null, bundle);
        } catch (Throwable e) {
        }
    }

    /**
     * One Bundle carries uid, regId and password together for event 12, so the receiver gets all
     * three in a single dispatch.
     */
    public static void onRegister(long uid, String password, String regId) {
        try {
            JLogger.debug("JCommonHelper", "onRegister");
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            bundle.putString("regId", regId);
            bundle.putString("password", password);
            BridgeInvoker.invokeEvent(12, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in onRegister: " + e);
        }
    }

    /**
     * Forwards the caller's Bundle as event 15 without reading or copying it here.
     */
    public static void syncServiceInfo(Bundle bundle) {
        try {
            JLogger.debug("JCommonHelper", "si");
            BridgeInvoker.invokeEvent(15, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in si: " + e);
        }
    }

    /**
     * Forwards the caller's Bundle as event 16 without reading it here.
     */
    public static void syncCommand(Bundle bundle) {
        try {
            JLogger.debug("JCommonHelper", "cm");
            BridgeInvoker.invokeEvent(16, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in cm: " + e);
        }
    }

    /**
     * Sends event 23 with the Context given and no payload. It does not touch
     * serverConfigInitialized, so it runs on every call, independent of initServerConfig.
     */
    public static void init(Context context) {
        try {
            BridgeInvoker.invokeEventWithContext(context, 23, null, null);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in init: " + e);
        }
    }

    /**
     * Builds the event 10 payload from the app key and the version values passed in by
     * initServerConfig. Its own catch means a failure here returns normally, leaving
     * serverConfigInitialized set.
     */
    private static void initServerConfigImpl(Context context, String appKey, String jversion_name, int jversion) {
        try {
            JLogger.debug("JCommonHelper", "initServerConfig imp");
            Bundle bundle = new Bundle();
            bundle.putString("appKey", appKey);
            bundle.putString("jversion_name", jversion_name);
            bundle.putInt("jversion", jversion);
            BridgeInvoker.invokeEventWithContext(context, 10, null, bundle);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in init: " + e);
        }
    }

    /**
     * Sends event 18 with configId and the five flags as positional arguments in this fixed order,
     * so any change to the order changes what the dispatcher receives. A reply that is not a
     * Boolean, a null reply or an exception all give false, so if the dispatcher cannot answer,
     * every config reads as disabled.
     */
    @SuppressLint("DefaultLocale")
    public static boolean isConfigEnable(int configId, boolean useUserConfig, boolean useRegisterPro,
                                         boolean useForeground, boolean useMethodFrq, boolean useMethodCount) {
        try {
            JLogger.debug("JCommonHelper", String.format("Checking isConfigEnable, params: configId=%d, useUserConfig=%b, " +
                            "useRegisterPro=%b, useForeground=%b, useMethodFrq=%b, useMethodCount=%b", configId, useUserConfig,
                    useRegisterPro, useForeground, useMethodFrq, useMethodCount));
            Object result = BridgeInvoker.invokeEvent(18, null, null, configId, useUserConfig,
                    useRegisterPro, useForeground, useMethodFrq, useMethodCount);
            if (result instanceof Boolean) {
                JLogger.debug("JCommonHelper", "isConfigEnable result: " + result);
                return (boolean) result;
            } else {
                JLogger.info("JCommonHelper", "isConfigEnable returned non-Boolean: " + result);
                return false;
            }
        } catch (Throwable e) {
            // e.getMessage() can be null for some Throwables, in which case the log shows "null"
            // after the configId.
            JLogger.info("JCommonHelper", String.format("Exception in isConfigEnable (configId=%d): %s", configId, e.getMessage()));
            return false;
        }
    }

    /**
     * Fixes useRegisterPro to true and the foreground, frequency and count flags to false; only
     * useUserConfig varies.
     */
    public static boolean isConfigEnableBasic(int configId, boolean useUserConfig) {
        return isConfigEnable(configId, useUserConfig, true, false, false, false);
    }

    /**
     * Resolves to isConfigEnableBasic(configId, true), exactly as isConfigEnableSimple does.
     */
    public static boolean isConfigEnableDefault(int configId){
        return isConfigEnableBasic(configId, true);
    }

    /**
     * Same as isConfigEnableBasic except that useForeground is true.
     */
    public static boolean isConfigEnableWithForeground(int configId, boolean useUserConfig) {
        return isConfigEnable(configId, useUserConfig, true, true, false, false);
    }

    /**
     * Identical in effect to isConfigEnableDefault.
     */
    public static boolean isConfigEnableSimple(int configId) {
        return isConfigEnableBasic(configId, true);
    }

    public static String getImeiDefault() {
        return getImei2("");
    }

    public static String getFirstBootDefault() {
        return getFirstBoot2("");
    }

    public static String getNetworkOperatorDefault() {
        return getNetworkOperator2("");
    }

    /**
     * Passes -1, the same value getChargedStatus2 returns when the device is not charging, so a -1
     * result cannot tell the two cases apart.
     */
    public static int getChargedStatusDefault() {
        return getChargedStatus2(-1);
    }

    /**
     * An exception from registration is logged here, so it does not skip initServerConfigImpl in
     * the caller.
     */
    private static void addCallback(PushSwitchCallback pushSwitchCallback) {
        try {
            BridgeInvoker.registerCallback(pushSwitchCallback);
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in addCallback: " + e);
        }
    }

    /**
     * Reads the long field sc of the config for configID. A null config and a missing sc field
     * both yield 0. For example, {"sc":5} gives 5, while {} and null both give 0.
     */
    public static long getServerTime(int configID) {
        JSONObject config = getConfig(configID);
        if (config != null) {
            return config.optLong("sc");
        }
        return 0L;
    }

    public static long getDefaultLong(String value) {
        return 0;
    }

    /**
     * Sends event 21 with one boolean. A JSONObject reply is logged at debug level and returned;
     * anything else gives null.
     */
    public static JSONObject getDeviceInfo2(boolean flag) {
        try {
            Object result = BridgeInvoker.invokeEvent(21, null, null, flag);
            if (result instanceof JSONObject) {
                JLogger.debug("JCommonHelper", "getDeviceInfo: " + result);
                return (JSONObject) result;
            }
            JLogger.info("JCommonHelper", "getDeviceInfo() returned non-JSONObject object: " + result);
            return null;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getDeviceInfo: " + e);
            return null;
        }
    }

    /**
     * Fixes the flag to false.
     */
    public static JSONObject getDeviceInfoDefault() {
        return getDeviceInfo2(false);
    }

    public static void placeholder(String value) {
    }

    /**
     * Sends event 22 with flag and then type. As with getAppPackageNames2, the List is cast
     * without checking its elements. A null or non-List reply gives null without a log line.
     */
    public static List<String> getAppList(boolean flag, int type) {
        try {
            Object result = BridgeInvoker.invokeEvent(22, null, null, flag, type);
            if (result == null) {
                return null;
            }

            if (!(result instanceof List)) {
                return null;
            }

            return (List<String>) result;
        } catch (Throwable e) {
            JLogger.info("JCommonHelper", "Exception in getAppList: " + e);
            return null;
        }
    }

    /**
     * Always sends false as the flag and passes type through.
     */
    public static List<String> getAppListAll(int type) {
        return getAppList(false, type);
    }

    /**
     * Singleton holding a persisted boolean, configControl, loaded from ConfigStore when it is
     * built. While the field is false, the three getters use the flagged getDataWithFlag path.
     * Once setConfigControl stores true, they use the outer class's plain getData getters instead.
     */
    public static class DataCollectorDefaultApi {
        private boolean configControl = false;
        /**
         * volatile so that the double-checked locking in getInstance never lets another thread see
         * a partly constructed instance.
         */
        private static volatile DataCollectorDefaultApi instance;
        /**
         * Holds the Context from the first getInstance call; contexts passed to later calls are
         * ignored, and setConfigControl saves through this one.
         */
        private Context context;

        /**
         * Flagged request for key 2001, the same key getBaseBand2 sends without the flag. The
         * catch does not return, so control falls to the final return and yields the same empty
         * string.
         */
        private static String getBaseBandApi2() {
            try {
                JLogger.debug("DataCollectorDefaultApi", "getBaseBandApi");
                Object result = getDataWithFlag(2001, true);
                if (result instanceof String) {
                    return (String) result;
                }
                JLogger.info("DataCollectorDefaultApi", "getBaseBandApi() returned non-String object: " + result);
                return "";
            } catch (Throwable e) {
                JLogger.info("DataCollectorDefaultApi", "Exception in getBaseBandApi: " + e);
            }
            return "";
        }

        /**
         * Flagged request for key 1001; both the type mismatch and the exception give the empty
         * string.
         */
        private static String getAndroidIdApi2() {
            try {
                JLogger.debug("DataCollectorDefaultApi", "getAndroidIdApi");
                Object result = getDataWithFlag(1001, true);
                if (result instanceof String) {
                    return (String) result;
                }
                JLogger.info("DataCollectorDefaultApi", "getAndroidIdApi() returned non-String object: " + result);
                return "";
            } catch (Throwable e) {
                JLogger.info("DataCollectorDefaultApi", "Exception in getAndroidIdApi: " + e);
                return "";
            }
        }

        /**
         * Flagged request for key 1017, with the same "0*0" fallback as the outer getResolution.
         */
        private static String getResolutionApi() {
            try {
                JLogger.debug("DataCollectorDefaultApi", "getAndroidIdApi");
                Object result = getDataWithFlag(1017, true);
                if (result instanceof String) {
                    return (String) result;
                }
                JLogger.info("DataCollectorDefaultApi", "getResolutioneApi() returned non-String object: " + result);
                return "0*0";
            } catch (Throwable e) {
                JLogger.info("DataCollectorDefaultApi", "Exception in getResolutioneApi: " + e);
                return "0*0";
            }
        }

        /**
         * Reads the stored flag once here. After construction, the field is what the getters
         * consult, and only setConfigControl changes it.
         */
        private DataCollectorDefaultApi(Context context) {
            this.context = context;
            ConfigItem<Boolean> item = buildConfigItem(context);
            configControl = ConfigStore.load(context, item);
            JLogger.debug("DataCollectorDefaultApi", "isConfigControl:" + configControl);
        }

        /**
         * Double-checked locking: the first check avoids taking the lock once the instance exists,
         * and the second check inside the lock stops two racing threads from each building one.
         */
        public static DataCollectorDefaultApi getInstance(Context context) {
            if (instance == null) {
                synchronized (DataCollectorDefaultApi.class) {
                    if (instance == null) {
                        instance = new DataCollectorDefaultApi(context);
                    }
                }
            }
            return instance;
        }

        /**
         * Built from a name made of the fixed prefix plus SdkSuffixHelper's suffix for this
         * context, the string load_config, and false. The constructor and setConfigControl both
         * call it, so they address the same stored entry.
         */
        private static ConfigItem<Boolean> buildConfigItem(Context context) {
            String name = "cn.jiguang.sdk.common.core_middle_common_" + SdkSuffixHelper.getSuffix(context);
            ConfigItem<Boolean> defaultValue = new ConfigItem<>(name, "load_config", false);
            return defaultValue;
        }

        /**
         * Returns at once if the field is already true. Otherwise it saves true through
         * item.withValue and only then flips the field. If save throws, the field stays false and
         * the getters keep using the flagged path.
         */
        public void setConfigControl() {
            JLogger.debug("DataCollectorDefaultApi", "setConfigControl:" + configControl);
            if (configControl) {
                return;
            }
            ConfigItem<Boolean> item = buildConfigItem(context);
            ConfigStore.save(context, new ConfigItem[]{item.withValue(true)});
            configControl = true;
        }

        public boolean isConfigControl() {
            return configControl;
        }

        /**
         * Uses the plain getBaseBand2 when configControl is true and the flagged getBaseBandApi2
         * otherwise; both give the empty string on failure.
         */
        public String getBaseBand3() {
            if (configControl) {
                return JCommonHelper.getBaseBand2();
            } else {
                JLogger.debug("DataCollectorDefaultApi", "getBaseBandApi:" + configControl);
                return getBaseBandApi2();
            }
        }

        /**
         * Same switch for key 1001: plain getAndroidId2 when configControl is true, otherwise the
         * flagged getAndroidIdApi2.
         */
        public String getAndroidId3() {
            if (configControl) {
                return JCommonHelper.getAndroidId2();
            } else {
                return getAndroidIdApi2();
            }
        }

        /**
         * Same switch for key 1017; both branches fall back to "0*0", so a caller gets the same
         * failure value either way.
         */
        public String getResolution() {
            if (configControl) {
                return JCommonHelper.getResolution();
            } else {
                JLogger.debug("DataCollectorDefaultApi", "getResolutioneApi:" + configControl);
                return getResolutionApi();
            }
        }
    }
}
