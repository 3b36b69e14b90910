// Stand-in for com.iknet.iknetbluetoothlibrary.MeasurementResult (iknet Bluetooth blood-pressure
// library, vendor AAR on no registry): one reading of the meter, sent in the DATA_READ broadcast.
package com.iknet.iknetbluetoothlibrary;

import java.io.Serializable;

public class MeasurementResult implements Serializable {
    private final int checkShrink;
    private final int checkDiastole;
    private final int checkHeartRate;

    public MeasurementResult(int checkShrink, int checkDiastole, int checkHeartRate) {
        this.checkShrink = checkShrink;
        this.checkDiastole = checkDiastole;
        this.checkHeartRate = checkHeartRate;
    }

    /** Systolic pressure, mmHg. */
    public int getCheckShrink() {
        return checkShrink;
    }

    /** Diastolic pressure, mmHg. */
    public int getCheckDiastole() {
        return checkDiastole;
    }

    /** Pulse, beats per minute. */
    public int getCheckHeartRate() {
        return checkHeartRate;
    }
}
