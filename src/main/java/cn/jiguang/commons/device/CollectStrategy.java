package cn.jiguang.commons.device;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Throttles a collector tag to at most "frequency" runs in any "interval" ms window (kept in the
 * prefs as "<tag>_frq" and "<tag>_itv"; 0 means no limit).
 */
public final class CollectStrategy {
    private static final CollectStrategy INSTANCE = new CollectStrategy();

    private final ConcurrentHashMap<String, ArrayDeque<Long>> runs = new ConcurrentHashMap<>();

    private CollectStrategy() {
    }

    public static CollectStrategy getInstance() {
        return INSTANCE;
    }

    public static int getFrequency(String tag) {
        return (int) PrefsStore.getInstance().getLong(tag + "_frq", 0L);
    }

    public static long getInterval(String tag) {
        return PrefsStore.getInstance().getLong(tag + "_itv", 0L);
    }

    static void setStrategy(String tag, int frequency, long interval) {
        PrefsStore.getInstance().putLong(tag + "_frq", frequency);
        PrefsStore.getInstance().putLong(tag + "_itv", interval);
    }

    /**
     * How long the next run of the tag has to wait: 0 while fewer than frequency runs fall in the
     * last interval, otherwise until the oldest of them leaves the window.
     */
    public long getDelay(String tag, int frequency, long interval) {
        if (frequency <= 0 || interval <= 0) {
            return 0L;
        }
        ArrayDeque<Long> times = runs.computeIfAbsent(tag, t -> new ArrayDeque<>());
        long now = System.currentTimeMillis();
        synchronized (times) {
            while (!times.isEmpty() && times.peekFirst() <= now - interval) {
                times.pollFirst();
            }
            if (times.size() < frequency) {
                return 0L;
            }
            return times.peekFirst() + interval - now;
        }
    }

    void recordRun(String tag) {
        ArrayDeque<Long> times = runs.computeIfAbsent(tag, t -> new ArrayDeque<>());
        synchronized (times) {
            times.addLast(System.currentTimeMillis());
        }
    }
}
