package cn.jiguang.commons.device;

import java.util.List;

/**
 * Reads cached values through the tiers of CacheManager: memory, then prefs, then files.
 */
public final class Repository {
    private static final Repository INSTANCE = new Repository();

    private Repository() {
    }

    public static Repository getInstance() {
        return INSTANCE;
    }

    /**
     * The cached value of the id, or null; memoryOnly skips the prefs and file tiers.
     */
    public Object get(int id, boolean memoryOnly) {
        CacheManager cacheManager = CacheManager.getInstance();
        // Memory is always tried first; the prefs and file tiers are read only on a memory miss
        // and when memoryOnly is false.
        Object data = cacheManager.getFromMemory(id);
        if (data == null && !memoryOnly) {
            data = cacheManager.getFromSp(id);
            if (data == null) {
                data = cacheManager.getFromFile(id);
            }
        }
        return data;
    }

    /**
     * The cached list of the id, or null when nothing or no list is cached.
     */
    public List<?> query(int id, boolean memoryOnly) {
        Object data = get(id, memoryOnly);
        // A cached value that is not a list yields null here rather than a cast failure.
        return data instanceof List ? (List<?>) data : null;
    }
}
