package cn.jiguang.commons.device;

final class CacheManagerHolder {
    private static final CacheManager INSTANCE = new CacheManager((byte) 0);

    private CacheManagerHolder() {
    }

    static CacheManager getInstance() {
        return INSTANCE;
    }
}
