package cn.jiguang.commons.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Combined usage of one package: total and foreground times and the kind of each record (2 run
 * or service time, 4 foreground only).
 */
public final class AppUsageStats {
    public String packageName;
    public final List<Long> totalTimes = new ArrayList<>();
    public final List<Long> foregroundTimes = new ArrayList<>();
    public final List<Integer> types = new ArrayList<>();
}
