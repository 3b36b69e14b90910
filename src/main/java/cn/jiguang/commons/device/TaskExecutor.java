package cn.jiguang.commons.device;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background threads of the collection code: one worker per ReportType, so tasks of one kind run
 * in order, and one timer thread for delayed tasks. All threads are daemons.
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ConcurrentHashMap<ReportType, ExecutorService> workers = new ConcurrentHashMap<>();
    /**
     * One timer thread: a long-running delayed task holds back the next one that is due.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(factory("JCommon-timer"));

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    private static ThreadFactory factory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            // Daemon threads never keep the process from exiting, so queued tasks may be lost at
            // shutdown.
            t.setDaemon(true);
            return t;
        };
    }

    /**
     * Catches everything so a failing task is logged and the next queued task still runs; only the
     * message is kept.
     */
    private static Runnable guarded(final Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable th) {
                Logger2.warnMessage("TaskExecutor", "task err:" + th.getMessage());
            }
        };
    }

    /**
     * False when the task could not be queued.
     */
    public boolean submit(Runnable task, ReportType reportType) {
        if (task == null) {
            return false;
        }
        // A null type shares the DEVICE_INFO queue.
        ReportType type = reportType != null ? reportType : ReportType.DEVICE_INFO;
        try {
            // computeIfAbsent creates at most one executor per type even under concurrent submits;
            // workers are never shut down here.
            workers.computeIfAbsent(type, t -> Executors.newSingleThreadExecutor(factory("JCommon-" + t.name())))
                    .execute(guarded(task));
            return true;
        } catch (RejectedExecutionException e) {
            Logger2.warnMessage("TaskExecutor", "rejected:" + type);
            return false;
        }
    }

    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        // A rejection here reaches the caller, unlike submit; the future completes normally even
        // when the task throws, since guarded catches it.
        return timer.schedule(guarded(task), delay, unit);
    }
}
