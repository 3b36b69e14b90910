package com.fennolor.ecg;

/**
 * Last heart rate (PR) and analysis result (AR) reported by the device.
 */
public class StatusMsg {
	/**
	 * Zero means no result seen yet. AnalyseData compares each new result with these.
	 */
	public static volatile int PR = 0;
	public static volatile int AR = 0;

	/** Forgets the last values, so the next result is reported even if it is the same. */
	public static void cleanPRAR() {
		PR = 0;
		AR = 0;
	}
}
