package cn.jiguang.commons.device;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the collection error codes (3002 query failed, 3017 Wi-Fi state not declared, 3018
 * location denied, 3020 no telephony, 3022 no Wi-Fi manager, 3023 Wi-Fi off, 3024 location off).
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private final ConcurrentHashMap<Integer, AtomicInteger> counts = new ConcurrentHashMap<>();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(int code) {
        int n = counts.computeIfAbsent(code, k -> new AtomicInteger()).incrementAndGet();
        Logger2.debug("ErrorReporter", "code:" + code + " count:" + n);
    }
}
