package cn.jiguang.commons.device;

/**
 * Foreground time of one process, in ms.
 */
public final class AppUsageRecord {
    public String processName;
    public long foregroundTime;
}
