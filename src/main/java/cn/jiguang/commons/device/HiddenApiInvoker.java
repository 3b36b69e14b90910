package cn.jiguang.commons.device;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls WifiManager getters by code through reflection (1615 the connection info, 1602 the DHCP
 * info), so the collection code holds no direct call to them. With useCache the last result of
 * the same code is answered again.
 */
public final class HiddenApiInvoker {
    private static final HiddenApiInvoker INSTANCE = new HiddenApiInvoker();

    private final ConcurrentHashMap<Integer, Object> lastResults = new ConcurrentHashMap<>();

    private HiddenApiInvoker() {
    }

    public static HiddenApiInvoker getInstance() {
        return INSTANCE;
    }

    private static String methodName(int code) {
        switch (code) {
            case 1615:
                return "getConnectionInfo";
            case 1602:
                return "getDhcpInfo";
            default:
                return null;
        }
    }

    public <T> T invoke(Class<T> type, int code, boolean useCache) throws Exception {
        if (useCache) {
            Object last = lastResults.get(code);
            if (type.isInstance(last)) {
                return type.cast(last);
            }
        }
        String name = methodName(code);
        if (name == null) {
            Logger2.warnMessage("HiddenApiInvoker", "unknown code:" + code);
            return null;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager == null) {
            return null;
        }
        Method method = WifiManager.class.getMethod(name);
        method.setAccessible(true);
        Object result = method.invoke(manager);
        if (!type.isInstance(result)) {
            return null;
        }
        lastResults.put(code, result);
        return type.cast(result);
    }
}
