/*
 * Reads Wi-Fi and network-interface state and turns each failure into a logged warning and a null,
 * -1 or empty result instead of an exception. getWifiManager runs a permission check and then
 * caches the system WifiManager in a static field, which the connection, DHCP, configured-network
 * and scan methods share. The SSID, BSSID, signal and network-ID getters take their WifiInfo from
 * HiddenApiInvoker rather than from getWifiInfo, so they skip its connected check. MAC and IP
 * addresses come from java.net.NetworkInterface instead. getScanResults filters the scan list,
 * keeps one entry per BSSID and sorts it.
 */
package cn.jiguang.commons.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * WiFi工具类
 */
public final class WifiUtils {

    /**
     * Set on the first getWifiManager call that passes the permission check, then reused by every
     * later call; until then it is null.
     */
    private static WifiManager wifiManager;

    /**
     * 获取连接的WiFi信息
     *
     * @return WiFi信息
     */
    public static WifiInfo getWifiInfo() {
        // A null manager means the permission check or the service lookup failed, and
        // getWifiManager has already logged which one.
        WifiManager manager = getWifiManager();
        if (manager == null) {
            Logger2.warnMessage("WifiUtils", "wifi:null:manager");
            return null;
        }

        // A non-null result is returned only after NetworkState reports Wi-Fi as connected.
        if (!NetworkState.isWifiConnected()) {
            Logger2.debug("WifiUtils", "wifi:not_connected");
            return null;
        }

        try {
            // Any Throwable here, including a SecurityException, is logged and turned into null.
            return manager.getConnectionInfo();
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "wifi:err:info:" + e.getMessage());
            return null;
        }
    }

    /**
     * 通过隐藏接口获取WiFi信息
     *
     * @return WiFi信息
     */
    public static WifiInfo getHiddenWifiInfo() {
        try {
            // Unlike getWifiInfo, this neither goes through getWifiManager's permission check nor
            // requires a connection. The invoker is asked for a WifiInfo with the arguments 1615
            // and false, and any failure becomes null.
            return HiddenApiInvoker.getInstance().invoke(WifiInfo.class, 1615, false);
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "wifi:err:info:" + e.getMessage());
            return null;
        }
    }

    /**
     * 获取连接的WiFi SSID
     *
     * @return SSID
     */
    public static String getSsid() {
        WifiInfo wifiInfo = getHiddenWifiInfo();
        if (wifiInfo == null) {
            return null;
        }
        try {
            // Null comes back both when no WifiInfo could be read and when reading or normalizing
            // the SSID throws, so callers can't tell the two apart.
            return ObjectUtils.normalize(wifiInfo.getSSID());
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "wifi:err:ssid:" + e.getMessage());
            return null;
        }
    }

    /**
     * 获取连接的WiFi BSSID
     *
     * @return BSSID
     */
    public static String getBssid() {
        WifiInfo wifiInfo = getHiddenWifiInfo();
        if (wifiInfo == null) {
            return null;
        }
        try {
            // Returned as reported, without the normalization that getSsid applies.
            return wifiInfo.getBSSID();
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "wifi:err:bssid:" + e.getMessage());
            return null;
        }
    }

    /**
     * 获取连接的WiFi信号
     *
     * @return 信号强度
     */
    public static int getSignalLevel() {
        WifiInfo wifiInfo = getHiddenWifiInfo();
        if (wifiInfo == null) {
            return -1;
        }
        try {
            // Maps the RSSI in dBm onto five buckets, 0 to 4, so -1 marks failure without clashing
            // with a real level. For example, a strong -50 dBm lands in bucket 4.
            return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "wifi:err:signal:" + e.getMessage());
            return -1;
        }
    }

    /**
     * 获取连接的WiFi网络ID
     *
     * @return 网络ID
     */
    public static int getNetworkId() {
        WifiInfo wifiInfo = getHiddenWifiInfo();
        if (wifiInfo == null) {
            return -1;
        }
        try {
            // The platform uses -1 itself when no network is set, so -1 here covers both that case
            // and any failure.
            return wifiInfo.getNetworkId();
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "wifi:err:netid:" + e.getMessage());
            return -1;
        }
    }

    /**
     * 获取无线网卡Mac地址
     *
     * @return 无线网卡Mac地址
     */
    public static String getMacAddress() {
        // Only an interface named wlan0, ignoring case, is read, and the first match decides the
        // result. The method returns null when that interface has no hardware address, when no
        // interface has that name, or when anything throws.
        try {
            List<NetworkInterface> interfaces = getNetworkInterfaces();
            if (interfaces != null && !interfaces.isEmpty()) {
                for (NetworkInterface iface : interfaces) {

                    if (!iface.getName().equalsIgnoreCase("wlan0")) continue;

                    byte[] hardwareAddress = iface.getHardwareAddress();
                    if (hardwareAddress == null) {
                        return null;
                    }

                    StringBuilder macAddress = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        // Each byte prints as two uppercase hex digits and a colon. A negative
                        // byte such as -1 still gives FF, because the formatter treats a Byte as
                        // unsigned for %X.
                        macAddress.append(String.format("%02X:", b));
                    }

                    // Drops the trailing colon, so six bytes give a 17-character string such as
                    // 02:1A:2B:3C:4D:5E. An empty byte array skips this step and yields an empty
                    // string.
                    if (macAddress.length() > 0) {
                        macAddress.deleteCharAt(macAddress.length() - 1);
                    }
                    return macAddress.toString();
                }
            }
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "mac:err:" + e.getMessage());
        }

        return null;
    }

    /**
     * 获取dhcp
     *
     * @return DhcpInfo
     */
    public static DhcpInfo getDhcpInfo() {
        // Unlike getWifiInfo, no connection check is made here.
        WifiManager manager = getWifiManager();
        if (manager == null) {
            return null;
        }
        try {
            return manager.getDhcpInfo();
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "dhcp:err:" + e.getMessage());
            return null;
        }
    }

    /**
     * 通过隐藏接口获取dhcp
     *
     * @return DhcpInfo
     */
    public static DhcpInfo getHiddenDhcpInfo() {
        // The manager itself is not passed on. Looking it up only makes this method return null
        // whenever getWifiManager fails, including when its permission check fails.
        WifiManager manager = getWifiManager();
        if (manager == null) {
            return null;
        }
        try {
            return HiddenApiInvoker.getInstance().invoke(DhcpInfo.class, 1602, false);
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "dhcp:err:" + e.getMessage());
            return null;
        }
    }

    /**
     * 获取IPV6地址
     *
     * @return IPV6 地址，以&连接
     */
    public static String getIpv6Addresses() {

        try {
            // Both states are read once up front, and both the interface loop and the final choice
            // reuse them.
            boolean isMobile = NetworkState.isMobileConnected();
            boolean isWifi = NetworkState.isWifiConnected();

            if (!isMobile && !isWifi) {
                return null;
            }

            ArrayList<String> mobileAddress = new ArrayList<>();
            ArrayList<String> wifiAddress = new ArrayList<>();

            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface iface : interfaces) {
                String name = iface.getName().toLowerCase();
                // Mobile data interfaces are matched by the substrings rmnet or ccmni, and Wi-Fi
                // by wlan0, each only while that transport is connected. The name is lowercased
                // first, so case doesn't matter.
                if ((isMobile && (name.contains("rmnet") || name.contains("ccmni")))
                        || (isWifi && name.contains("wlan0"))) {

                    List<InterfaceAddress> addressList = iface.getInterfaceAddresses();
                    ArrayList<String> ipv6Addresses = new ArrayList<>();
                    boolean hasIpv4 = false;

                    // Loopback addresses are skipped. IPv6 addresses are kept as text, while any
                    // IPv4 address only sets hasIpv4.
                    for (InterfaceAddress interfaceAddress : addressList) {
                        InetAddress inetAddress = interfaceAddress.getAddress();
                        if (!inetAddress.isLoopbackAddress()) {
                            if (inetAddress instanceof Inet6Address) {
                                ipv6Addresses.add(inetAddress.getHostAddress());
                            } else if (inetAddress instanceof Inet4Address) {
                                hasIpv4 = true;
                            }
                        }
                    }

                    // An interface's IPv6 addresses count only if it also holds an IPv4 address.
                    // When both transports are up, those addresses go into both lists, whichever
                    // pattern matched, so a wlan0 address also lands in mobileAddress.
                    if (hasIpv4) {
                        if (isMobile) {
                            mobileAddress.addAll(ipv6Addresses);
                        }
                        if (isWifi) {
                            wifiAddress.addAll(ipv6Addresses);
                        }
                    }
                }
            }

            // Mobile addresses win when there are any, joined with &, as in
            // 2001:db8::1&2001:db8::2. Wi-Fi addresses are used only when the mobile list is
            // empty, and null comes back when neither list has any.
            return isMobile && !mobileAddress.isEmpty() ? TextUtils.join("&", mobileAddress) :
                    isWifi && !wifiAddress.isEmpty() ? TextUtils.join("&", wifiAddress) : null;
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "ipv6:err:" + e.getMessage());
            return null;
        }
    }

    /**
     * 遍历所有网卡，获取第一个不是 loopback 的 ipv4 地址
     *
     * @return ip v4地址
     */
    public static String getIpv4Address() {
        // Returns the first non-loopback IPv4 address in enumeration order across all interfaces,
        // whatever their names. With Wi-Fi and mobile both up, the result depends on the order the
        // system lists them in.
        try {
            final Enumeration<NetworkInterface> networkInterfaceEnum =
                    NetworkInterface.getNetworkInterfaces();
            while (networkInterfaceEnum.hasMoreElements()) {
                final NetworkInterface networkInterface = networkInterfaceEnum.nextElement();
                final Enumeration<InetAddress> inetAddressesEnum = networkInterface.getInetAddresses();
                while (inetAddressesEnum.hasMoreElements()) {
                    final InetAddress inetAddress = inetAddressesEnum.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "ip:err:" + e.getMessage());
        }
        // Failure and no match both give an empty string here, where the other getters return
        // null.
        return "";
    }

    private static WifiManager getWifiManager() {
        try {
            // The permission check runs on every call, before the cache is read. A failing check
            // gives null and a report with code 3017 even after a manager has been cached.
            if (!PermissionChecker.isDeclared(Manifest.permission.ACCESS_WIFI_STATE)) {
                Logger2.warnMessage("WifiUtils", "perm:denied:wifi_state");
                ErrorReporter.getInstance().report(3017);
                return null;
            }

            if (wifiManager == null) {
                // Looked up through the application context, because the instance is kept in a
                // static field for the life of the process.
                wifiManager = (WifiManager) AppContext.getContext().getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
            }
            return wifiManager;
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "wifi:err:manager:" + e.getMessage());
            return null;
        }
    }

    /**
     * Reads the int as four bytes, lowest first. For example, 0x0100A8C0 gives 192.168.0.1. The &
     * 0xFF after each shift drops sign-extended bits, so a top byte of 0xC0 still prints as 192
     * even though the int is negative.
     */
    public static String intToIpString(int address) {
        String ipString = new StringBuilder(15)
                .append(address & 0xFF).append('.')
                .append((address >> 8) & 0xFF).append('.')
                .append((address >> 16) & 0xFF).append('.')
                .append((address >> 24) & 0xFF)
                .toString();
        // An address of 0 maps to an empty string rather than to 0.0.0.0.
        return TextUtils.equals(ipString, "0.0.0.0") ? "" : ipString;
    }

    @SuppressLint(value = "MissingPermission")
    public static List<WifiConfiguration> getConfiguredNetworks() {
        // From API 29 on, this returns an empty list without using the manager, while every
        // failure on older versions returns null.
        if (Build.VERSION.SDK_INT >= 29) {
            Logger2.warnMessage("WifiUtils", "wifi:cfg:deprecated:api29+");
            return Collections.emptyList();
        }

        String errorMsg = null;
        // The checks run in order, and only the first failing one is logged. Both a declared
        // Wi-Fi-state permission and a granted fine-location permission are needed before the
        // manager is asked.
        if (!PermissionChecker.isDeclared(Manifest.permission.ACCESS_WIFI_STATE)) {
            errorMsg = "perm:denied:wifi_state";
        } else if (!PermissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            errorMsg = "perm:denied:fine_location";
        } else {
            WifiManager manager = getWifiManager();
            if (manager != null) {
                try {
                    return manager.getConfiguredNetworks();
                } catch (Throwable e) {
                    errorMsg = "wifi:err:cfg:" + e.getMessage();
                }
            } else {
                errorMsg = "wifi:null:manager";
            }
        }

        // Reached only on failure, and every such path has set errorMsg first.
        Logger2.warnMessage("WifiUtils", errorMsg);
        return null;
    }

    /**
     * Checks run in a fixed order, and each failure stops the method with null: manager, Wi-Fi
     * enabled, location permission, location services. Each is logged and reported with a numeric
     * code, except a null list from the platform.
     */
    public static List<ScanResult> getScanResults() {
        try {
            WifiManager manager = getWifiManager();
            if (manager == null) {
                Logger2.warnMessage("WifiUtils", "scan:err:no_manager");
                ErrorReporter.getInstance().report(3022);
                return null;
            }

            // isWifiEnabled calls getWifiManager again, but a permission failure would already
            // have stopped the method above.
            if (!isWifiEnabled()) {
                Logger2.warnMessage("WifiUtils", "scan:err:wifi_disabled");
                ErrorReporter.getInstance().report(3023);
                return null;
            }

            // On API 23 and later, either location permission is enough. From API 30, a
            // coarse-only grant is let through with just a warning.
            if (Build.VERSION.SDK_INT >= 23) {
                boolean fineLocation = PermissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                boolean coarseLocation = PermissionChecker.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (!(fineLocation || coarseLocation)) {
                    Logger2.warnMessage("WifiUtils", "perm:denied:location");
                    ErrorReporter.getInstance().report(3018);
                    return null;
                } else if (Build.VERSION.SDK_INT >= 30 && !fineLocation) {
                    Logger2.warnMessage("WifiUtils", "perm:recommend:fine_location");
                }

                // From API 29, location services must also be switched on, which is checked
                // through LocationProvider.
                if (Build.VERSION.SDK_INT >= 29 && !LocationProvider.getInstance().isLocationEnabled()) {
                    Logger2.warnMessage("WifiUtils", "scan:err:loc_disabled");
                    ErrorReporter.getInstance().report(3024);
                    return null;
                }
            }

            List<ScanResult> results = manager.getScanResults();
            if (results == null) {
                Logger2.warnMessage("WifiUtils", "scan:err:null_results");
                return null;
            }

            // An empty scan goes back unchanged, so callers get an empty list rather than null
            // when nothing was found.
            if (results.isEmpty()) {
                Logger2.debug("WifiUtils", "scan:empty");
                return results;
            }

            List<ScanResult> mixedResults = new ArrayList<>();
            Set<String> bssids = new HashSet<>();
            for (ScanResult result : results) {
                // Drops entries that are null, whose SSID is null, empty or <unknown ssid>, or
                // whose BSSID is null or empty. Hidden networks, which report an empty SSID, are
                // therefore left out.
                if ((result != null && result.SSID != null && !TextUtils.isEmpty(result.SSID)
                        && !result.SSID.equals("<unknown ssid>"))
                        && result.BSSID != null && !TextUtils.isEmpty(result.BSSID)) {
                    // bssids mirrors the BSSIDs already in mixedResults, so a hit means the linear
                    // search will find the earlier entry. Only a strictly stronger level replaces
                    // it: -40 replaces -70, while a tie keeps the first entry.
                    if (bssids.contains(result.BSSID)) {
                        // 同一BSSID只保留信号最强的一条
                        for (int i = 0; i < mixedResults.size(); i++) {
                            ScanResult res = mixedResults.get(i);
                            if (result.BSSID.equals(res.BSSID)) {
                                if (result.level > res.level) {
                                    mixedResults.set(i, result);
                                }
                                break;
                            }
                        }
                        continue;
                    }
                    // Only BSSIDs not yet seen reach this point. The level must lie in -100..0 dBm
                    // and the frequency must be positive. Otherwise the entry is skipped and its
                    // BSSID is not recorded, so a later entry with the same BSSID and valid values
                    // can still be added.
                    if (result.level >= -100 && result.level <= 0) {
                        if (result.frequency > 0) {
                            mixedResults.add(result);
                            bssids.add(result.BSSID);
                        } else {
                            Logger2.debug("WifiUtils", "scan:filter:invalid_freq");
                        }
                    } else {
                        Logger2.debug("WifiUtils", "scan:filter:invalid_signal");
                    }
                }
            }

            if (!mixedResults.isEmpty()) {
                try {
                    // ScanResultComparator sets the final order. If sorting throws, the error is
                    // only logged and the list is returned as it stands.
                    Collections.sort(mixedResults, new ScanResultComparator());
                } catch (Throwable e) {
                    Logger2.warnMessage("WifiUtils", "scan:err:sort:" + e.getMessage());
                }
            }
            return mixedResults;
        } catch (Throwable th) {
            Logger2.warnMessage("WifiUtils", "scan:err:" + th.getMessage());
            ErrorReporter.getInstance().report(3002);
            return null;
        }
    }

    /**
     * Returns false both when Wi-Fi is off and when its state can't be read; only the second case
     * logs a warning.
     */
    private static boolean isWifiEnabled() {
        String errorMsg = null;
        WifiManager manager = getWifiManager();
        if (manager != null) {
            try {
                return manager.isWifiEnabled();
            } catch (Throwable e) {
                errorMsg = "wifi:err:state:" + e.getMessage();
            }
        } else {
            errorMsg = "wifi:null:manager";
        }

        Logger2.warnMessage("WifiUtils", errorMsg);
        return false;
    }

    /**
     * Turns the enumeration into a list and returns an empty list on any failure, so getMacAddress
     * sees no interfaces instead of an exception.
     */
    private static List<NetworkInterface> getNetworkInterfaces() {
        try {
            return Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (Throwable e) {
            Logger2.warnMessage("WifiUtils", "net:err:interfaces:" + e.getMessage());
            return Collections.emptyList();
        }
    }
}
