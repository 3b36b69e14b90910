package com.fennolor.ecg;

import java.util.List;

/**
 * Results of an ECG device session, called on the session's threads.
 */
public interface IECGCallBack {
	/** The device answered the version inquiry. */
	void OnGetDeviceVer(String hardwareVer, String softwareVer);

	/** A block of real-time wave samples (12-bit values). */
	void OnGetRealTimeWave(List<Integer> wave);

	/** Heart rate (PR, beats per minute) and analysis result (AR) changed. */
	void OnGetResult(int heartRate, int result);

	/** Reading from the device failed or the connection closed. */
	void OnConnectLose();
}
