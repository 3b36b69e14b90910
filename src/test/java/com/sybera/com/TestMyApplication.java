package com.sybera.com;

import java.lang.reflect.Field;

/**
 * MyApplication for tests (robolectric.properties). Robolectric runs every test in one process, so
 * the process-wide singletons that a real start finds empty are emptied first: OkDownload's
 * instance, which MyApplication sets once, and the cached Retrofit services, which would keep the
 * previous test's backend address.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        // Cleared before super.onCreate, because MyApplication sets the OkDownload instance during
        // onCreate. Clearing afterwards would drop this test's own instance.
        clear(com.liulishuo.okdownload.OkDownload.class, "singleton");
        clear(com.sybera.com.NetUtils.NetBaseUtil.class, "retrofitService", "ceshiRetrofitService",
                "smallProgramRetrofitService", "okHttpClient");
        clear(com.hyphenate.easeui.utils.NetBaseUtil.class, "retrofitService");
        super.onCreate();
    }

    private static void clear(Class<?> type, String... names) {
        for (String name : names) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                // A null receiver works because the fields are static; a renamed field fails here
                // instead of leaking state into the next test.
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + "." + name, e);
            }
        }
    }
}
