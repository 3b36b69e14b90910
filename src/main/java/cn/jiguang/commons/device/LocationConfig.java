package cn.jiguang.commons.device;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Thread-safe location settings: concurrent maps for values and copy-on-write lists for the
 * read-mostly blacklists.
 */
public final class LocationConfig {
    private final Map<String, Boolean> featureFlags = new ConcurrentHashMap<>();
    private final Map<String, Long> intervals = new ConcurrentHashMap<>();
    private final Map<String, Integer> thresholds = new ConcurrentHashMap<>();
    private final List<String> packageBlacklist = new CopyOnWriteArrayList<>();
    private final List<String> serviceBlacklist = new CopyOnWriteArrayList<>();
    private final List<Long> reportTimes = new CopyOnWriteArrayList<>();

    /**
     * Features start off; intervals are in millis, e.g. 800000 ms is about 13.3 minutes and
     * 3600000 ms is one hour.
     */
    public LocationConfig() {
        Boolean bool = Boolean.FALSE;
        this.featureFlags.put("gps_enabled", bool);
        this.featureFlags.put("wifi_enabled", bool);
        this.featureFlags.put("cell_enabled", bool);
        this.intervals.put("gps_interval", 800000L);
        this.intervals.put("wifi_interval", 800000L);
        this.intervals.put("cell_interval", 800000L);
        this.intervals.put("report_interval", 3600000L);
        this.intervals.put("gps_update_interval", 240000L);
        this.thresholds.put("wifi_count", 20);
        this.thresholds.put("wifi_min_level", -90);
        this.thresholds.put("new_wifi_percent", 30);
        this.thresholds.put("gps_update_distance", 800);
    }

    public final boolean isFeatureEnabled(String str) {
        Boolean bool = this.featureFlags.get(str);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final long getInterval(String str) {
        Long interval = this.intervals.get(str);
        if (interval != null) {
            return interval.longValue();
        }
        if ("gps_interval".equals(str)) {
            return 800000L;
        }
        if ("wifi_interval".equals(str)) {
            return 800000L;
        }
        if ("cell_interval".equals(str)) {
            return 800000L;
        }
        if ("report_interval".equals(str)) {
            return 3600000L;
        }
        if ("gps_update_interval".equals(str)) {
            return 240000L;
        }
        // Unknown keys give 0, so callers cannot tell a missing interval from a zero one.
        return 0L;
    }

    public final int getThreshold(String str) {
        Integer num = this.thresholds.get(str);
        if (num != null) {
            return num.intValue();
        }
        if ("wifi_min_level".equals(str)) {
            // Signal level in dBm; networks weaker than -90 fall below the threshold.
            return -90;
        }
        if ("wifi_count".equals(str)) {
            return 20;
        }
        if ("new_wifi_percent".equals(str)) {
            return 30;
        }
        if ("gps_update_distance".equals(str)) {
            return 800;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationConfig{featureFlags=");
        sb.append(this.featureFlags);
        sb.append(", intervals=");
        sb.append(this.intervals);
        sb.append(", thresholds=");
        sb.append(this.thresholds);
        sb.append(", packageBlacklist=");
        sb.append(this.packageBlacklist);
        sb.append(", serviceBlacklist=");
        return androidx.navigation.a_2.k(sb, this.serviceBlacklist, '}');
    }

    public final void setPackageBlacklist(String str) {
        // Clears first, so a null or empty input empties the list. Entries are not trimmed, so "a,
        // b" stores " b" and a lookup for "b" misses.
        this.packageBlacklist.clear();
        if (str != null && !str.isEmpty()) {
            for (String str2 : str.split(",")) {
                if (!TextUtils.isEmpty(str2)) {
                    this.packageBlacklist.add(str2);
                }
            }
        }
    }

    public final boolean isPackageBlocked(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Only the query is trimmed, so stored entries must already be trimmed to match.
        return this.packageBlacklist.contains(str.trim());
    }

    public final List<Long> getReportTimes() {
        // Read-only view of the live list; later setReportTimes calls show through it.
        return Collections.unmodifiableList(this.reportTimes);
    }

    public final void setServiceBlacklist(String str) {
        this.serviceBlacklist.clear();
        if (str != null && !str.isEmpty()) {
            for (String str2 : str.split(",")) {
                if (!TextUtils.isEmpty(str2)) {
                    this.serviceBlacklist.add(str2);
                }
            }
        }
    }

    public final boolean isServiceBlocked(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return this.serviceBlacklist.contains(str.trim());
    }

    public final void putThreshold(String str, int value) {
        this.thresholds.put(str, Integer.valueOf(value));
    }

    public final void putInterval(String str, long interval) {
        // Zero or negative intervals are ignored, so the previous value or default stays in place.
        if (interval > 0) {
            this.intervals.put(str, Long.valueOf(interval));
        }
    }

    public final void putFeatureFlag(String str, boolean enabled) {
        this.featureFlags.put(str, Boolean.valueOf(enabled));
    }

    public final void setReportTimes(List<Long> list) {
        this.reportTimes.clear();
        // A null list throws after the clear, leaving the list empty.
        this.reportTimes.addAll(list);
    }
}
