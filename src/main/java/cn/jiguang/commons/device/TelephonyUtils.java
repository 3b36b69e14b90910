/*
 * Reads operator, network, cell and SIM identity data through one lazily cached TelephonyManager.
 * Public methods never throw to the caller: failures are logged and turned into "", "Unknown" or
 * null. Identity and cell calls go through getTelephonyManagerChecked, which applies API-level and
 * READ_PHONE_STATE gates first. getSimInfos ties the pieces together: it reads two config
 * switches, counts slots, then calls getImei and getImsi for each slot.
 */
package cn.jiguang.commons.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TelephonyUtils {
    /**
     * Filled on the first successful lookup and reused afterwards. If the lookup returns null, the
     * field stays null and the next call tries again.
     */
    private static TelephonyManager telephonyManager;

    /**
     * Returns "" when the manager is missing, the call throws, or the platform gives null, so
     * callers can use the result without a null check.
     */
    public static String getOperatorName() {
        String operatorName;
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger2.warnMessage("TelephonyUtils", "tm:null");
                return "";
            }
            operatorName = tm.getNetworkOperatorName();
        } catch (Throwable e) {
            Logger2.warnMessage("TelephonyUtils", "op:name:err:" + e.getMessage());
            return "";
        }
        if (operatorName != null) {
            return operatorName;
        }
        return "";
    }

    /**
     * Same fallback rules as getOperatorName, applied to the numeric operator string.
     */
    public static String getOperatorCode() {
        String operatorCode;
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger2.warnMessage("TelephonyUtils", "tm:null");
                return "";
            }
            operatorCode = tm.getNetworkOperator();
        } catch (Throwable e) {
            Logger2.warnMessage("TelephonyUtils", "op:err:" + e.getMessage());
            return "";
        }
        if (operatorCode != null) {
            return operatorCode;
        }
        return "";
    }

    /**
     * Needs READ_PHONE_STATE from API 23 onward, because getNetworkType can throw
     * SecurityException without it. The first catch only gives that case its own log tag.
     */
    public static String getNetworkGeneration() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger2.warnMessage("TelephonyUtils", "tm:null");
                return "Unknown";
            } else if (Build.VERSION.SDK_INT >= 23 && !PermissionChecker.hasPermission("android.permission.READ_PHONE_STATE")) {
                Logger2.warnMessage("TelephonyUtils", "perm:denied:read_phone");
                return "Unknown";
            } else {
                // Groups the raw network-type codes into generation labels. Any code not listed,
                // including 0, falls through to "Unknown".
                switch (tm.getNetworkType()) {
                    case 1:
                    case 2:
                    case 16:
                        return "2G";
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        return "3G";
                    case 13:
                    case 18:
                        return "4G";
                    case 20:
                        return "5G";
                    default:
                        return "Unknown";
                }
            }
        } catch (SecurityException e) {
            Logger2.warnMessage("TelephonyUtils", "net:err:security:" + e.getMessage());
            return "Unknown";
        } catch (Throwable e2) {
            Logger2.warnMessage("TelephonyUtils", "net:err:" + e2.getMessage());
            return "Unknown";
        }
    }

    /**
     * Returns null on API 31 and above, when the manager is unavailable or the permission check
     * fails, and on any error. A null result therefore doesn't tell the caller which of these
     * happened.
     */
    public static List<NeighboringCellInfo> getNeighboringCells() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                return null;
            }
            TelephonyManager tm = getTelephonyManagerChecked("ncell", false);
            if (tm == null) {
                return null;
            }
            // Invoked reflectively by name, so its absence on a device surfaces as a Throwable and
            // becomes null.
            return (List) ReflectHelper.invokeMethod(tm, "getNeighboringCellInfo", null, null);
        } catch (SecurityException e) {
            Logger2.warnMessage("TelephonyUtils", "ncell:err:security:" + e.getMessage());
            return null;
        } catch (Throwable e2) {
            Logger2.warnMessage("TelephonyUtils", "ncell:err:" + e2.getMessage());
            return null;
        }
    }

    /**
     * Always returns an array, which may be empty. Each element has both "imei" and "imsi" keys. A
     * value is "" when its switch is off or nothing could be read.
     */
    public static JSONArray getSimInfos() {
        JSONArray simInfoArray = new JSONArray();
        try {
            // Switches 2004 and 2005 allow collecting IMEI and IMSI respectively
            boolean imeiAllowed = ConfigSwitch.getInstance().isEnabled(2004, false);
            boolean imsiAllowed = ConfigSwitch.getInstance().isEnabled(2005, false);
            // With both switches off, no slot count is taken and no identifier is read.
            if (imeiAllowed || imsiAllowed) {
                int slotCount = getSimSlotCount();
                if (slotCount <= 0) {
                    Logger2.warnMessage("TelephonyUtils", "sl count <= 0 ");
                    return simInfoArray;
                }
                for (int i = 0; i < slotCount; i++) {
                    JSONObject item = new JSONObject();
                    String imei = "";
                    if (imeiAllowed) {
                        imei = getImei(i);
                    }
                    String imsi = "";
                    if (imsiAllowed) {
                        imsi = getImsi(i);
                    }
                    // A slot is added only if at least one identifier is non-empty. With two slots
                    // where only slot 0 yields an IMSI, the array holds one object.
                    if (!(TextUtils.isEmpty(imei) && TextUtils.isEmpty(imsi))) {
                        item.put("imei", imei);
                        item.put("imsi", imsi);
                        simInfoArray.put(item);
                    }
                }
                return simInfoArray;
            }
            return simInfoArray;
        } catch (Throwable e) {
            Logger2.warnMessage("TelephonyUtils", "siminfo:err:" + e.getMessage());
            return simInfoArray;
        }
    }

    /**
     * Returns null only if resolving the system service throws. Otherwise it returns the cached
     * instance or whatever getSystemService gave.
     */
    private static TelephonyManager getTelephonyManager() {
        try {
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) AppContext.getContext().getSystemService("phone");
            }
            return telephonyManager;
        } catch (Throwable th) {
            Logger2.warnMessage("TelephonyUtils", "tm:err:init:" + th.getMessage());
            return null;
        }
    }

    /**
     * Tries getPhoneCount, then getSimCount, both reflectively. Only a positive Integer result is
     * accepted. Returns 0 only when the manager is unavailable or denied, or on an unexpected
     * error, and getSimInfos then collects nothing.
     */
    private static int getSimSlotCount() {
        try {
            TelephonyManager tm = getTelephonyManagerChecked("", false);
            if (tm == null) {
                return 0;
            }
            int slotCount = 0;
            try {
                Object result = ReflectHelper.invokeMethod(tm, "getPhoneCount", null, null);
                if (result instanceof Integer) {
                    slotCount = ((Integer) result).intValue();
                }
            } catch (Throwable e) {
                Logger2.warnMessage("TelephonyUtils", "sim:slot:reflection:err:" + e.getMessage());
            }
            if (slotCount > 0) {
                Logger2.debug("TelephonyUtils", "sim:slot:reflection:" + slotCount);
                return slotCount;
            }
            slotCount = 0;
            try {
                Object result2 = ReflectHelper.invokeMethod(tm, "getSimCount", null, null);
                if (result2 instanceof Integer) {
                    slotCount = ((Integer) result2).intValue();
                }
            } catch (Throwable e2) {
                Logger2.warnMessage("TelephonyUtils", "sim:slot:simcount:err:" + e2.getMessage());
            }
            if (slotCount > 0) {
                Logger2.debug("TelephonyUtils", "sim:slot:simcount:" + slotCount);
                return slotCount;
            }
            Logger2.debug("TelephonyUtils", "sim:slot:default:1");
            // Both reflective counts failed or were not positive, so one slot is assumed and slot
            // 0 is still queried.
            return 1;
        } catch (Throwable e22) {
            Logger2.warnMessage("TelephonyUtils", "sim:slot:err:" + e22.getMessage());
            return 0;
        }
    }

    /**
     * Picks the call by API level: getImei(slot) from 26, getDeviceId(slot) from 23, and the
     * slotless getDeviceId below that, but only for slot 0. On API 29 and above the checked
     * accessor returns null first, so the result is always "".
     */
    @SuppressLint("HardwareIds")
    public static String getImei(int slot) {
        TelephonyManager tm = getTelephonyManagerChecked("imei", true);
        if (tm == null) {
            return "";
        }
        String imei;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 26) {
                imei = tm.getImei(slot);
                if (TextUtils.isEmpty(imei)) {
                    Logger2.warnMessage("TelephonyUtils", "imei:empty:slot" + slot + ":api26_getImei");
                } else {
                    Logger2.debug("TelephonyUtils", "imei:success:slot" + slot + ":api26_getImei");
                }
            } else if (sdkInt >= 23) {
                imei = tm.getDeviceId(slot);
                if (TextUtils.isEmpty(imei)) {
                    Logger2.warnMessage("TelephonyUtils", "imei:empty:slot" + slot + ":api23_getDeviceId_slot");
                } else {
                    Logger2.debug("TelephonyUtils", "imei:success:slot" + slot + ":api23_getDeviceId_slot");
                }
            } else if (slot != 0) {
                // Older APIs only expose the device id of the first slot
                Logger2.warnMessage("TelephonyUtils", "imei:unsupported:slot" + slot + ":api_legacy_single_slot_only");
                imei = "";
            } else {
                imei = tm.getDeviceId();
                if (TextUtils.isEmpty(imei)) {
                    Logger2.warnMessage("TelephonyUtils", "imei:empty:slot" + slot + ":api_legacy_getDeviceId");
                } else {
                    Logger2.debug("TelephonyUtils", "imei:success:slot" + slot + ":api_legacy_getDeviceId");
                }
            }
        } catch (Throwable e) {
            Logger2.warnMessage("TelephonyUtils", "imei:err:slot" + slot + ":" + e.getMessage());
            return "";
        }
        // Maps a null platform result to "", keeping the method's return never null.
        if (imei != null) {
            return imei;
        }
        return "";
    }

    /**
     * Slot 0 uses the public getSubscriberId(). Other slots use the int overload by reflection,
     * and only from API 22. The inner catches keep a failure local, so the shared emptiness check
     * below still runs and returns "".
     */
    @SuppressLint("HardwareIds")
    public static String getImsi(int slot) {
        TelephonyManager tm = getTelephonyManagerChecked("imsi", true);
        if (tm == null) {
            return "";
        }
        String subscriberId = "";
        try {
            try {
                if (Build.VERSION.SDK_INT >= 22) {
                    if (slot == 0) {
                        subscriberId = tm.getSubscriberId();
                        if (!TextUtils.isEmpty(subscriberId)) {
                            Logger2.debug("TelephonyUtils", "imsi:success:slot" + slot + ":api22_telephonyManager_getSubscriberId");
                        } else {
                            Logger2.warnMessage("TelephonyUtils", "imsi:empty:slot" + slot + ":api22_telephonyManager_getSubscriberId");
                        }
                    } else {
                        // Per-slot lookup is not public API, so it goes through reflection
                        Object result = ReflectHelper.invokeMethod(tm, "getSubscriberId", new Object[]{slot},
                                new Class[]{int.class});
                        if (result instanceof String) {
                            subscriberId = (String) result;
                        } else {
                            subscriberId = "";
                        }
                        if (!TextUtils.isEmpty(subscriberId)) {
                            Logger2.debug("TelephonyUtils", "imsi:success:slot" + slot + ":api22_telephonyManager_getSubscriberId_slot");
                        } else {
                            Logger2.warnMessage("TelephonyUtils", "imsi:empty:slot" + slot + ":api22_telephonyManager_getSubscriberId_slot");
                            subscriberId = "";
                        }
                    }
                } else if (slot == 0) {
                    subscriberId = tm.getSubscriberId();
                    if (!TextUtils.isEmpty(subscriberId)) {
                        Logger2.debug("TelephonyUtils", "imsi:success:slot" + slot + ":api_legacy_telephonyManager_getSubscriberId");
                    } else {
                        Logger2.warnMessage("TelephonyUtils", "imsi:empty:slot" + slot + ":api_legacy_telephonyManager_getSubscriberId");
                    }
                } else {
                    Logger2.warnMessage("TelephonyUtils", "imsi:unsupported:slot" + slot + ":api_legacy_single_slot_only");
                    subscriberId = "";
                }
            } catch (SecurityException e) {
                Logger2.warnMessage("TelephonyUtils", "imsi:telephonyManager:security:err:slot" + slot + ":" + e.getMessage());
            } catch (Throwable e2) {
                Logger2.warnMessage("TelephonyUtils", "imsi:telephonyManager:err:slot" + slot + ":" + e2.getMessage());
            }
            // A blank but non-empty string such as " " still counts as success here. The log
            // records only its trimmed length.
            if (!TextUtils.isEmpty(subscriberId)) {
                Logger2.debug("TelephonyUtils", "imsi:final:success:slot" + slot + ":length:" + subscriberId.trim().length());
                return subscriberId;
            }
            Logger2.warnMessage("TelephonyUtils", "imsi:final:empty:slot" + slot);
            return "";
        } catch (Throwable e) {
            Logger2.warnMessage("TelephonyUtils", "imsi:err:slot" + slot + ":" + e.getMessage());
            return "";
        }
    }

    // Returns the manager only if it exists, the identifier is not restricted (API 29+)
    // and READ_PHONE_STATE is granted where runtime permissions apply.
    private static TelephonyManager getTelephonyManagerChecked(String type, boolean requirePhoneStatePermission) {
        String message;
        // With requirePhoneStatePermission true on API 29 and above, null is returned before any
        // permission check. For example, getImei on API 30 logs "imei:restricted:api29+" even when
        // READ_PHONE_STATE is granted.
        TelephonyManager tm = getTelephonyManager();
        if (tm == null) {
            message = "tm:null";
        } else if (requirePhoneStatePermission && Build.VERSION.SDK_INT >= 29) {
            message = type + ":restricted:api29+";
        } else if (Build.VERSION.SDK_INT < 23 || PermissionChecker.hasPermission("android.permission.READ_PHONE_STATE")) {
            return tm;
        } else {
            message = "perm:denied:read_phone";
        }
        Logger2.warnMessage("TelephonyUtils", message);
        return null;
    }

    /**
     * On API 23 and above this needs location permission instead of READ_PHONE_STATE. Each failure
     * path reports its own code: 3020 when there is no manager, 3018 when permission is denied,
     * and 3002 on exceptions. In all of them the method returns null.
     */
    public static List<CellInfo> getAllCellInfo() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger2.warnMessage("TelephonyUtils", "tm:null");
                ErrorReporter.getInstance().report(3020);
                tm = null;
            } else if (Build.VERSION.SDK_INT >= 23 && !PermissionChecker.hasLocationPermission()) {
                Logger2.warnMessage("TelephonyUtils", "perm:denied:location");
                ErrorReporter.getInstance().report(3018);
                tm = null;
            }
            if (tm == null) {
                return null;
            }
            // The platform may return null here. That null is passed on unchanged and logged as a
            // count of 0.
            List<CellInfo> cis = tm.getAllCellInfo();
            Logger2.debug("TelephonyUtils",
                    new StringBuilder("cell:count:").append(cis != null ? cis.size() : 0).toString());
            return cis;
        } catch (SecurityException e) {
            Logger2.warnMessage("TelephonyUtils", "cell:err:security:" + e.getMessage());
            ErrorReporter.getInstance().report(3002);
            return null;
        } catch (Throwable e2) {
            Logger2.warnMessage("TelephonyUtils", "cell:err:" + e2.getMessage());
            ErrorReporter.getInstance().report(3002);
            return null;
        }
    }
}
