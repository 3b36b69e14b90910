package cn.jiguang.commons.device;

/**
 * The kind of work a task does; tasks of one kind run one after the other.
 */
public enum ReportType {
    /**
     * Each constant gets its own single worker thread in TaskExecutor.
     */
    DEVICE_INFO
}
