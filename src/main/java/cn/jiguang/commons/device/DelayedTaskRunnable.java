package cn.jiguang.commons.device;

/**
 * Fired by the timer when a throttled collect task is due; queues the task on its worker.
 */
final class DelayedTaskRunnable implements Runnable {
    private final ScheduledCollector collector;
    private final Runnable task;
    private final ReportType reportType;

    DelayedTaskRunnable(ScheduledCollector collector, Runnable task, ReportType reportType) {
        this.collector = collector;
        this.task = task;
        this.reportType = reportType;
    }

    @Override
    public void run() {
        if (!TaskExecutor.getInstance().submit(task, reportType)) {
            Logger2.warnMessage("JCommon", "delayed submit failed, tag:" + collector.getTag());
        }
    }
}
