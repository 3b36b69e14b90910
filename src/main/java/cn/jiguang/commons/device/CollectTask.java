package cn.jiguang.commons.device;

import org.json.JSONObject;

/**
 * One run of a collector: counts against its strategy, then onExecute, then onTaskData when a
 * payload came with the request.
 */
final class CollectTask implements Runnable {
    private final ScheduledCollector collector;
    private final String tag;
    private final JSONObject data;
    private final boolean immediate;

    CollectTask(ScheduledCollector collector, String tag, JSONObject data, boolean immediate) {
        this.collector = collector;
        this.tag = tag;
        this.data = data;
        this.immediate = immediate;
    }

    @Override
    public void run() {
        try {
            CollectStrategy.getInstance().recordRun(tag);
            collector.onExecute(immediate);
            if (data != null) {
                collector.onTaskData(immediate, data);
            }
        } catch (Throwable th) {
            Logger2.warnMessage("JCommon", "collect failed, tag:" + tag + ", err:" + th.getMessage());
        }
    }
}
