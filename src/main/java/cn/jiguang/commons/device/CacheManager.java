package cn.jiguang.commons.device;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache for collected values by id, held in memory, in prefs as serialized entries, or in files.
 * Ids 1100 and 1110 keep their data in ListCache, and their entries carry only expiry metadata.
 */
public final class CacheManager {
    private CacheStore cachePolicy;

    private final ConcurrentHashMap<Integer, CacheEntry> cache;

    /**
     * Extra constructor so the holder can create the instance from outside.
     */
    public CacheManager(byte b) {
        this();
    }

    public static CacheManager getInstance() {
        return CacheManagerHolder.getInstance();
    }

    /**
     * A file is only trusted when its prefs entry is still valid; otherwise the file and the prefs
     * key are both removed. Returns null on a miss or an error.
     */
    private Object readFileCache(int id) {
        Object obj = null;
        try {
            String path = FileCache.getPath(id);
            String content = FileCache.read(path);
            if (TextUtils.isEmpty(content)) {
                Logger2.debug("CacheManager", "file empty:" + id);
            } else {
                CacheEntry readSpCache = readSpCache(String.valueOf(id));
                if (readSpCache == null || !readSpCache.isValid()) {
                    FileCache.delete(path);
                    PrefsStore prefsStore = PrefsStore.getInstance();
                    prefsStore.remove(String.valueOf(id));
                    Logger2.debug("CacheManager", "file expired:" + id);
                } else {
                    CacheEntry cacheEntry = this.cache.get(Integer.valueOf(id));
                    if (cacheEntry != null) {
                        cacheEntry.update(content, readSpCache.expiredTime, readSpCache.updateTime);
                    } else {
                        this.cache.put(Integer.valueOf(id), new CacheEntry(content, readSpCache.expiredTime, readSpCache.updateTime));
                    }
                    Logger2.debug("CacheManager", "file valid:" + id);
                    obj = content;
                }
            }
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, android.support.v4.media.a_2.t("file cache err:", id, ":"), "CacheManager");
        }
        return obj;
    }

    public static ConcurrentHashMap getCacheMap(CacheManager cacheManager) {
        return cacheManager.cache;
    }

    public final CacheEntry getMemoryEntry(int id) {
        return this.cache.get(Integer.valueOf(id));
    }

    private CacheManager() {
        this.cachePolicy = new CacheStore();
        this.cache = new ConcurrentHashMap<>();
    }

    /**
     * A negative configured expiry, a missing config, or any error falls back to defaultValue; 0
     * passes through as is.
     */
    private static long getExpiredTime(int id, long defaultValue) {
        try {
            DataConfig config = ConfigManager.getInstance().getConfig(id);
            if (config == null) {
                return defaultValue;
            }
            long expiredTime = config.getExpiredTime();
            return expiredTime < 0 ? defaultValue : expiredTime;
        } catch (Throwable th) {
            Logger2.debugError("CacheManager", "exp err:" + id, th);
            return defaultValue;
        }
    }

    /**
     * A stale entry is evicted on read, along with ListCache data for the list ids. A valid entry
     * whose data is empty still returns null.
     */
    public final Object getFromMemory(int id) {
        try {
            CacheEntry cacheEntry = this.cache.get(Integer.valueOf(id));
            if (cacheEntry != null && cacheEntry.isValid()) {
                if (1100 == id || 1110 == id) {
                    List<CacheItem> list = ListCache.getList(id);
                    if (ObjectUtils.isNotEmpty(list)) {
                        Logger2.debug("CacheManager", "get:" + id + ":mem");
                        return list;
                    }
                } else {
                    Object data = cacheEntry.getData();
                    if (ObjectUtils.isNotEmpty(data)) {
                        Logger2.debug("CacheManager", "get:" + id + ":mem");
                        return data;
                    }
                }
            } else if (cacheEntry != null && !cacheEntry.isValid()) {
                this.cache.remove(Integer.valueOf(id));
                if (1100 == id || 1110 == id) {
                    ListCache.remove(String.valueOf(id));
                }
            }
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, android.support.v4.media.a_2.t("mem err:", id, ":"), "CacheManager");
        }
        return null;
    }

    /**
     * The prefs entry is promoted into memory only when it holds non-empty data; invalid entries
     * are deleted from prefs.
     */
    public final Object getFromSp(int id) {
        try {
            CacheEntry readSpCache = readSpCache(String.valueOf(id));
            if (readSpCache == null || !readSpCache.isValid()) {
                PrefsStore prefsStore = PrefsStore.getInstance();
                prefsStore.remove(String.valueOf(id));
            } else {
                Object data = readSpCache.getData();
                if (ObjectUtils.isNotEmpty(data)) {
                    this.cache.put(Integer.valueOf(id), readSpCache);
                    Logger2.debug("CacheManager", "get:" + id + ":sp");
                    return data;
                }
            }
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, android.support.v4.media.a_2.t("sp err:", id, ":"), "CacheManager");
        }
        return null;
    }

    public final Object getFromFile(int id) {
        Object obj;
        try {
            if (id != 1100 && id != 1110) {
                obj = readFileCache(id);
            } else {
                // For list ids, prefs hold only the expiry metadata, and the rows come from
                // ListCache.
                CacheEntry readSpCache = readSpCache(String.valueOf(id));
                if (readSpCache != null && readSpCache.isValid()) {
                    List<CacheItem> list = ListCache.getList(id);
                    if (list != null && !list.isEmpty()) {
                        CacheEntry cacheEntry = this.cache.get(Integer.valueOf(id));
                        if (cacheEntry != null) {
                            // The memory entry gets metadata only; the data stays null, and reads
                            // go through ListCache.
                            cacheEntry.update(null, readSpCache.expiredTime, readSpCache.updateTime);
                        } else {
                            this.cache.put(Integer.valueOf(id), new CacheEntry(null, readSpCache.expiredTime, readSpCache.updateTime));
                        }
                        Logger2.debug("CacheManager", "al valid:" + id + ":" + list.size());
                        obj = list;
                    } else {
                        StringBuilder sb = new StringBuilder("c:");
                        sb.append(id);
                        sb.append(", al=");
                        sb.append(list == null ? "null" : "empty");
                        Logger2.warnMessage("CacheManager", sb.toString());
                        obj = null;
                    }
                } else {
                    Logger2.warnMessage("CacheManager", "al expired:" + id);
                    ListCache.remove(String.valueOf(id));
                    obj = null;
                }
            }
            Logger2.debug("CacheManager", obj != null ? "get:" + id + ":file" : "miss:" + id + ":file");
            return obj;
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, android.support.v4.media.a_2.t("file err:", id, ":"), "CacheManager");
            return null;
        }
    }

    private static CacheEntry readSpCache(String str) {
        try {
            PrefsStore prefsStore = PrefsStore.getInstance();
            String value = prefsStore.getString(str, null);
            if (!TextUtils.isEmpty(value)) {
                return CacheEntry.parse(value);
            }
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, android.support.v4.media.a_2.w("read sp err:", str, ":"), "CacheManager");
        }
        return null;
    }

    private void updateMemoryAndSp(int id, Object obj, long expiredTime, long updateTime) {
        try {
            CacheEntry cacheEntry = this.cache.get(Integer.valueOf(id));
            if (cacheEntry != null) {
                cacheEntry.update(obj, expiredTime, updateTime);
            } else {
                cacheEntry = new CacheEntry(obj, expiredTime, updateTime);
                this.cache.put(Integer.valueOf(id), cacheEntry);
            }
            PrefsStore prefsStore = PrefsStore.getInstance();
            prefsStore.putString(String.valueOf(id), cacheEntry.serialize());
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, android.support.v4.media.a_2.t("sp+mem update err:", id, ":"), "CacheManager");
        }
    }

    public final void setCache(int id, Object obj) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            int cacheType = CacheTypeResolver.resolve(id);
            long expiredTime = getExpiredTime(id, this.cachePolicy.defaultExpiredTime);
            if (cacheType != 0) {
                // For list ids handled in bulk, the metadata entry is written at once, so expiry
                // checks see it before the async bulk write finishes.
                if ((id == 1100 || id == 1110) && cacheType == 2) {
                    CacheEntry cacheEntry = this.cache.get(Integer.valueOf(id));
                    if (cacheEntry != null) {
                        cacheEntry.update(null, expiredTime, currentTimeMillis);
                    } else {
                        this.cache.put(Integer.valueOf(id), new CacheEntry(null, expiredTime, currentTimeMillis));
                    }
                    PrefsStore prefsStore = PrefsStore.getInstance();
                    prefsStore.putString(String.valueOf(id), new CacheEntry(null, expiredTime, currentTimeMillis).serializeMeta());
                }
                if (cacheType == 1) {
                    updateMemoryAndSp(id, obj, expiredTime, currentTimeMillis);
                } else if (cacheType == 2) {
                    // bulk values are written on the task executor
                    try {
                        BulkCacheWriter bulkCacheWriter = new BulkCacheWriter((byte) 0);
                        bulkCacheWriter.setData(id, obj, expiredTime, currentTimeMillis);
                        // A rejected submit is only logged; the data is then lost.
                        if (!TaskExecutor.getInstance().submit(bulkCacheWriter, ReportType.DEVICE_INFO)) {
                            Logger2.warnMessage("CacheManager", "set bulk submit failed: cid=" + id);
                        }
                    } catch (Throwable th) {
                        Logger2.warnMessage("CacheManager", "set bulk err: cid=" + id + ":" + th.getMessage());
                    }
                } else if (cacheType == 3 || cacheType == 4) {
                    // Types 3 and 4 stay in memory only and are lost when the process ends.
                    updateMemory(id, obj, expiredTime, currentTimeMillis);
                } else {
                    updateMemoryAndSp(id, obj, expiredTime, currentTimeMillis);
                }
            } else {
                updateMemoryAndSp(id, obj, expiredTime, currentTimeMillis);
            }
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, android.support.v4.media.a_2.t("update cache err:", id, ":"), "CacheManager");
        }
    }

    private void updateMemory(int id, Object obj, long expiredTime, long updateTime) {
        try {
            CacheEntry cacheEntry = this.cache.get(Integer.valueOf(id));
            if (cacheEntry == null) {
                this.cache.put(Integer.valueOf(id), new CacheEntry(obj, expiredTime, updateTime));
                return;
            }
            cacheEntry.update(obj, expiredTime, updateTime);
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, android.support.v4.media.a_2.t("mem update err:", id, ":"), "CacheManager");
        }
    }
}
