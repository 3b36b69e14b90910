package cn.jiguang.commons.device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Writes one bulk value off the caller's thread: the rows of a list id go to ListCache (its
 * expiry metadata is already in the prefs), any other value to its file, then its metadata to
 * the prefs and the value to the memory cache.
 */
final class BulkCacheWriter implements Runnable {
    private int id;
    private Object data;
    private long expiredTime;
    private long updateTime;

    BulkCacheWriter(byte b) {
    }

    void setData(int id, Object data, long expiredTime, long updateTime) {
        this.id = id;
        this.data = data;
        this.expiredTime = expiredTime;
        this.updateTime = updateTime;
    }

    @Override
    public void run() {
        try {
            if (id == 1100 || id == 1110) {
                List<CacheItem> items = new ArrayList<>();
                if (data instanceof List) {
                    for (Object o : (List<?>) data) {
                        if (o instanceof CacheItem) {
                            items.add((CacheItem) o);
                        }
                    }
                }
                ListCache.put(id, items);
                Logger2.debug("CacheManager", "bulk list:" + id + ":" + items.size());
                return;
            }
            String content = data != null ? String.valueOf(data) : "";
            if (!FileCache.write(FileCache.getPath(id), content)) {
                Logger2.warnMessage("CacheManager", "bulk file write failed: cid=" + id);
                return;
            }
            PrefsStore.getInstance().putString(String.valueOf(id), new CacheEntry(null, expiredTime, updateTime).serializeMeta());
            @SuppressWarnings("unchecked")
            ConcurrentHashMap<Integer, CacheEntry> cache = CacheManager.getCacheMap(CacheManager.getInstance());
            CacheEntry entry = cache.get(id);
            if (entry != null) {
                entry.update(content, expiredTime, updateTime);
            } else {
                cache.put(id, new CacheEntry(content, expiredTime, updateTime));
            }
            Logger2.debug("CacheManager", "bulk file:" + id);
        } catch (Throwable th) {
            Logger2.warnMessage("CacheManager", "bulk write err: cid=" + id + ":" + th.getMessage());
        }
    }
}
