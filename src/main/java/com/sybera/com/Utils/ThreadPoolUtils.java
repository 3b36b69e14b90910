package com.sybera.com.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局后台线程池：耗时任务（解码、下载轮询、清理缓存等）放到这里执行。
 */
public class ThreadPoolUtils {

    /**
     * Between 2 and 4 threads: 8 cores give 4, and 1 core gives 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors(), 4));
    private static final long KEEP_ALIVE_SECONDS = 30L;

    private static final ExecutorService EXECUTOR;

    static {
        // Core size equals max size and the queue is unbounded, so extra tasks wait in the queue
        // and no extra threads are created.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    private final AtomicInteger count = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, "app-pool-" + count.getAndIncrement());
                        // Daemon threads do not keep the process's JVM alive at exit.
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        // 空闲时核心线程也会退出，不常驻
        executor.allowCoreThreadTimeOut(true);
        EXECUTOR = executor;
    }

    private ThreadPoolUtils() {
    }

    public static void execute(Runnable runnable) {
        // A null task is ignored rather than throwing.
        if (runnable != null) {
            EXECUTOR.execute(runnable);
        }
    }
}
