// Stand-in for the Yolanda QN body-fat scale SDK (com.kitnew.ble, vendor AAR on no registry): one finished measurement: its indicators.
package com.kitnew.ble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QNData {
    private final List<QNItemData> items;

    public QNData(List<QNItemData> items) {
        this.items = new ArrayList<>(items);
    }

    public List<QNItemData> getAll() {
        return Collections.unmodifiableList(items);
    }

    /** The value of the indicator with this type code, or 0 when the measurement lacks it. */
    public float getFloatValue(int type) {
        for (QNItemData item : items) {
            if (item.type == type) return item.value;
        }
        return 0;
    }
}
