package cn.jiguang.commons.device;

/**
 * Usage times of one package, in ms.
 */
public final class UsageEntry {
    public String packageName;
    /**
     * A plain holder with no checks; fields start at 0 and null.
     */
    public long foregroundTime;
    public long runTime;
    public long serviceTime;
}
