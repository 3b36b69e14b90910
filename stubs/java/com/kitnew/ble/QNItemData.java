// Stand-in for the Yolanda QN body-fat scale SDK (com.kitnew.ble, vendor AAR on no registry): one indicator of a measurement (type code, value, unit, name).
package com.kitnew.ble;

public class QNItemData {
    public int type;
    public float value;
    public String unit;
    public String name;

    public QNItemData(int type, double value) {
        this(type, (float) value);
    }

    public QNItemData(int type, float value) {
        this.type = type;
        this.value = value;
    }
}
