package cn.jiguang.commons.device;

/**
 * Cache policy: how long a value stays valid when its config gives no expiry.
 */
final class CacheStore {
    /** One hour, in milliseconds. */
    final long defaultExpiredTime = 60L * 60L * 1000L;
}
