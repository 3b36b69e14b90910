package cn.jiguang.commons.device;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Strongest signal first.
 */
public final class ScanResultComparator implements Comparator<ScanResult> {
    @Override
    public int compare(ScanResult a, ScanResult b) {
        // Arguments are swapped for descending order; levels are dBm, so -40 sorts before -70.
        return Integer.compare(b.level, a.level);
    }
}
