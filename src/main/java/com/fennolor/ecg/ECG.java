/*
 * Drives an ECG session by coordinating three workers: a receiver reading from the given reader,
 * an analyser reporting to the callback, and a command sender writing through the given sender.
 * Start must come first, since Pause, Continue and QueryDeviceVer act only on workers that exist.
 * Stop halts and clears all three.
 */
package com.fennolor.ecg;

import com.fennolor.base.BaseDate;
import com.fennolor.base.Ireader;
import com.fennolor.base.Isender;

public class ECG {

	private AnalyseData analyseTh;
	private Receive recvTh;
	private PC80BSendCMDThread sendTh;

	private Ireader is;
	private Isender sender;

	private IECGCallBack callBack;

	public ECG(Ireader is, Isender sender, IECGCallBack callBack) {
		this.is = is;
		this.sender = sender;
		this.callBack = callBack;
	}

	public void Continue() {
		// Called this method when we want to get new data.We need reset PR/AR.
		StatusMsg.cleanPRAR();
		if (recvTh != null) {
			recvTh.Continue();
		}
		if (analyseTh != null) {
			analyseTh.Continue();
		}
	}

	/**
	 * Only the receiver and analyser are paused. The send thread keeps running.
	 */
	public void Pause() {
		if (recvTh != null) {
			recvTh.Pause();
		}
		if (analyseTh != null) {
			analyseTh.Pause();
		}
	}

	public void QueryDeviceVer() {
		if (sendTh != null) {
			new Thread() {
				@Override
				public void run() {
					BaseDate.isReadVer = false;
					// Sends an inquiry every 100 ms until BaseDate.isReadVer becomes true. The
					// flag is cleared just before, so a flag left set by an earlier read does not
					// end the loop at once.
					while (!BaseDate.isReadVer) {
						PC80BSendCMDThread.sendInquire();
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}.start();

		}
	}

	/**
	 * Start work.
	 */
	public void Start() {
		// Each worker from an earlier Start is stopped before its replacement is created, so
		// calling Start again replaces the workers rather than adding to them.
		if (recvTh != null) {
			recvTh.Stop();
			recvTh = null;
		}
		recvTh = new Receive(is, callBack);
		recvTh.Start();

		// The old send thread is stopped before a new one is started.
		if (sendTh != null) {
			sendTh.Stop();
			sendTh = null;
		}
		sendTh = new PC80BSendCMDThread(sender);
		sendTh.setName("sendcmd thread");

		sendTh.start();
		PC80BSendCMDThread.sendInquire();

		if (analyseTh != null) {
			analyseTh.Stop();
			analyseTh = null;
		}
		analyseTh = new AnalyseData(callBack);

		analyseTh.setName("analyse thread");
		analyseTh.start();
	}

	/**
	 * stop work.
	 */
	public void Stop() {
		if (recvTh != null) {
			recvTh.Stop();
			recvTh = null;
		}

		if (analyseTh != null) {
			analyseTh.Stop();
			analyseTh = null;
		}

		if (sendTh != null) {
			sendTh.Stop();
			sendTh = null;
		}
	}
}
