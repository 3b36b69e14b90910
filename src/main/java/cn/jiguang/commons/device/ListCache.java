package cn.jiguang.commons.device;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The rows of the list ids (1100, 1110), in memory and in a file "list_<id>" next to the file
 * cache, so they outlive the process.
 */
public final class ListCache {
    private static final ConcurrentHashMap<String, List<CacheItem>> LISTS = new ConcurrentHashMap<>();

    private ListCache() {
    }

    private static String path(String key) {
        File dir = FileCache.getDir();
        return dir != null ? new File(dir, "list_" + key).getAbsolutePath() : null;
    }

    /**
     * Null when nothing is stored for the id.
     */
    public static List<CacheItem> getList(int id) {
        String key = String.valueOf(id);
        List<CacheItem> list = LISTS.get(key);
        if (list != null) {
            return list;
        }
        try {
            String content = FileCache.read(path(key));
            if (content == null || content.isEmpty()) {
                return null;
            }
            JSONArray array = new JSONArray(content);
            List<CacheItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(CacheItem.fromJson(array.getJSONObject(i)));
            }
            list = Collections.unmodifiableList(items);
            LISTS.put(key, list);
            return list;
        } catch (Throwable th) {
            Logger2.warnMessage("ListCache", "read err:" + id + ":" + th.getMessage());
            return null;
        }
    }

    public static void put(int id, List<CacheItem> items) throws JSONException {
        String key = String.valueOf(id);
        List<CacheItem> copy = Collections.unmodifiableList(new ArrayList<>(items));
        JSONArray array = new JSONArray();
        for (CacheItem item : copy) {
            if (item != null) {
                array.put(item.toJson());
            }
        }
        LISTS.put(key, copy);
        FileCache.write(path(key), array.toString());
    }

    public static void remove(String key) {
        LISTS.remove(key);
        FileCache.delete(path(key));
    }
}
