package cn.jiguang.commons.device;

/**
 * Where a cached id is kept: 0 default (memory and prefs), 1 memory and prefs, 2 bulk (list
 * cache or file, written on the task executor), 3 memory only.
 */
final class CacheTypeResolver {
    static final int TYPE_DEFAULT = 0;
    static final int TYPE_PREFS = 1;
    static final int TYPE_BULK = 2;
    static final int TYPE_MEMORY = 3;

    private CacheTypeResolver() {
    }

    static int resolve(int id) {
        if (id == 1100 || id == 1110) {
            // process and app lists
            return TYPE_BULK;
        }
        if (id == 1102 || id == 2004 || id == 2005) {
            // usage records hold objects; IMEI and IMSI are not written to disk
            return TYPE_MEMORY;
        }
        if (id >= 1500 && id < 1700) {
            // network and Wi-Fi state change with the connection
            return TYPE_MEMORY;
        }
        if (id >= 1000 && id < 1100) {
            // device properties
            return TYPE_PREFS;
        }
        return TYPE_DEFAULT;
    }
}
