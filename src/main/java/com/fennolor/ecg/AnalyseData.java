package com.fennolor.ecg;

import com.fennolor.base.BaseDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Cuts the received bytes into frames (see Protocol) and reports their content to the callback.
 * Frames with a bad checksum are dropped; while paused nothing is taken from the queue.
 */
public class AnalyseData extends Thread {
	private final IECGCallBack callBack;
	private volatile boolean running = true;
	private volatile boolean paused;
	private volatile boolean resync;

	public AnalyseData(IECGCallBack callBack) {
		this.callBack = callBack;
	}

	public void Pause() {
		paused = true;
	}

	/** Resumes; a frame cut by the pause is dropped. */
	public void Continue() {
		resync = true;
		paused = false;
	}

	public void Stop() {
		running = false;
		interrupt();
	}

	/**
	 * Returns the next byte as 0..255, or -1 once Continue has asked for a resync. While paused it
	 * waits without taking bytes. Once stopped it throws, which leaves run() from any depth.
	 */
	private int next() throws InterruptedException {
		while (running) {
			if (paused) {
				Thread.sleep(50);
				continue;
			}
			if (resync) {
				return -1;
			}
			Byte b = BaseDate.recvQueue.poll(100, TimeUnit.MILLISECONDS);
			if (b != null) {
				return b & 0xFF;
			}
		}
		throw new InterruptedException();
	}

	@Override
	public void run() {
		try {
			while (running) {
				// Cleared only at the start of a frame. A -1 from next() inside a frame drops that
				// frame, and the search starts again at HEAD.
				resync = false;
				int head = next();
				if (head != Protocol.HEAD) {
					continue;
				}
				int token = next();
				int len = next();
				// A resync between the head and the length drops the frame before anything is
				// allocated.
				if (token < 0 || len < 0) {
					continue;
				}
				// The length field is a single byte, so this is never more than 255 bytes.
				byte[] payload = new byte[len];
				boolean complete = true;
				for (int i = 0; i < len; i++) {
					int b = next();
					if (b < 0) {
						complete = false;
						break;
					}
					payload[i] = (byte) b;
				}
				// A frame cut short by a resync gets no checksum read and counts as bad.
				int sum = complete ? next() : -1;
				if (sum < 0 || sum != Protocol.checksum(token, len, payload, 0, len)) {
					continue;
				}
				handle(token, payload);
			}
		} catch (InterruptedException e) {
			// stopped
		}
	}

	private void handle(int token, byte[] p) {
		if (callBack == null) {
			return;
		}
		switch (token) {
			case Protocol.TOKEN_VERSION:
				if (p.length >= 3) {
					BaseDate.isReadVer = true;
					callBack.OnGetDeviceVer(String.valueOf(p[0] & 0xFF), (p[1] & 0xFF) + "." + (p[2] & 0xFF));
				}
				break;
			case Protocol.TOKEN_WAVE:
				List<Integer> wave = new ArrayList<Integer>();
				for (int i = 0; i + 1 < p.length; i += 2) {
					// Only the low 4 bits of the first byte are used. For example, 0x1A 0x3C gives
					// 0xA3C = 2620. An odd last byte is ignored.
					wave.add(((p[i] & 0x0F) << 8) | (p[i + 1] & 0xFF));
				}
				callBack.OnGetRealTimeWave(wave);
				break;
			case Protocol.TOKEN_RESULT:
				if (p.length >= 3) {
					int pr = ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
					int ar = p[2] & 0xFF;
					// Reports only changes. StatusMsg.cleanPRAR makes the next result count as a
					// change.
					if (pr != StatusMsg.PR || ar != StatusMsg.AR) {
						StatusMsg.PR = pr;
						StatusMsg.AR = ar;
						callBack.OnGetResult(pr, ar);
					}
				}
				break;
			default:
				break;
		}
	}
}
