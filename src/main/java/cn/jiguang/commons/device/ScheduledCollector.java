package cn.jiguang.commons.device;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Base for collectors; subclasses supply a tag that keys both the schedule strategy and the
 * persisted timestamps.
 */
public abstract class ScheduledCollector {
    public abstract String getTag();

    public abstract void onExecute(boolean immediate);

    public void onTaskData(boolean immediate, JSONObject jSONObject) {
    }

    public final void scheduleTask(ReportType reportType) {
        // Non-realtime path: the task runs with immediate=false and no payload.
        scheduleCollect(reportType, false, null);
    }

    public final void scheduleTaskRealtime(ReportType reportType) {
        scheduleCollect(reportType, true, null);
    }

    public final void scheduleTaskWithData(ReportType reportType, JSONObject jSONObject) {
        scheduleCollect(reportType, true, jSONObject);
    }

    private CollectTask createCollectTask(String str, boolean immediate, JSONObject jSONObject) {
        return new CollectTask(this, str, jSONObject, immediate);
    }

    /**
     * Any failure, including from getTag(), is logged and swallowed, so scheduling never throws to
     * the caller.
     */
    private void scheduleCollect(ReportType reportType, boolean immediate, JSONObject jSONObject) {
        try {
            String tag = getTag();
            submitTask(tag, reportType, createCollectTask(tag, immediate, jSONObject));
        } catch (Throwable th) {
            androidx.navigation.a_2.x(th, new StringBuilder("schedule collect failed, err:"), "JCommon");
        }
    }

    private void submitTask(String str, ReportType reportType, Runnable runnable) {
        try {
            // The delay comes from the per-tag frequency and interval; a non-positive result means
            // run now, without the delay wrapper.
            long delay = CollectStrategy.getInstance().getDelay(str, CollectStrategy.getFrequency(str), CollectStrategy.getInterval(str));
            if (delay > 0) {
                TaskExecutor.getInstance().schedule(new DelayedTaskRunnable(this, runnable, reportType), delay, TimeUnit.MILLISECONDS);
            } else {
                TaskExecutor.getInstance().submit(runnable, reportType);
            }
        } catch (Throwable th) {
            androidx.navigation.a_2.x(th, android.support.v4.media.a_2.w("schedule task failed, tag:", str, ", err:"), "JCommon");
        }
    }

    /**
     * Stored under "<tag>_rlt" as wall-clock millis; getLastReportTime returns 0 when missing or
     * on error, which reads as never reported.
     */
    public static void setLastReportTime(String str) {
        try {
            PrefsStore prefsStore = PrefsStore.getInstance();
            prefsStore.putLong(str + "_rlt", System.currentTimeMillis());
        } catch (Throwable th) {
            androidx.navigation.a_2.x(th, new StringBuilder("set last report time failed: "), "JCommon");
        }
    }

    public static long getLastReportTime(String str) {
        try {
            return PrefsStore.getInstance().getLong(str + "_rlt", 0L);
        } catch (Throwable th) {
            androidx.navigation.a_2.x(th, new StringBuilder("get last report time failed: "), "JCommon");
            return 0L;
        }
    }

    /**
     * Stored under "<tag>_blt"; 0 from getLastBizTime means never recorded.
     */
    public static void recordBizTime(String str) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            PrefsStore prefsStore = PrefsStore.getInstance();
            prefsStore.putLong(str + "_blt", currentTimeMillis);
        } catch (Throwable th) {
            androidx.navigation.a_2.x(th, new StringBuilder("record biz time failed: "), "JCommon");
        }
    }

    public static long getLastBizTime(String str) {
        try {
            return PrefsStore.getInstance().getLong(str + "_blt", 0L);
        } catch (Throwable th) {
            androidx.navigation.a_2.x(th, new StringBuilder("get last biz time failed: "), "JCommon");
            return 0L;
        }
    }
}
