package com.fennolor.ecg;

import com.fennolor.base.BaseDate;
import com.fennolor.base.Ireader;

import java.io.IOException;

/**
 * Reads the device's bytes on its own thread into BaseDate.recvQueue. While paused the bytes are
 * read and dropped.
 */
public class Receive {
	private final Ireader reader;
	private final IECGCallBack callBack;
	private volatile boolean running;
	private volatile boolean paused;
	private Thread thread;

	public Receive(Ireader reader, IECGCallBack callBack) {
		this.reader = reader;
		this.callBack = callBack;
	}

	public void Start() {
		// A second Start while running would otherwise start a second reader on the same queue.
		if (running) {
			return;
		}
		running = true;
		// Leftover bytes from an earlier session would otherwise be parsed as the start of a
		// frame.
		BaseDate.recvQueue.clear();
		thread = new Thread("receive thread") {
			@Override
			public void run() {
				byte[] buffer = new byte[256];
				while (running) {
					int n;
					try {
						n = reader.read(buffer);
					} catch (IOException e) {
						n = -1;
					}
					// Stop during a blocking read ends the loop without reporting a lost
					// connection.
					if (!running) {
						break;
					}
					// End of stream or a read error is reported once, and then the thread ends.
					if (n < 0) {
						running = false;
						if (callBack != null) {
							callBack.OnConnectLose();
						}
						break;
					}
					// Bytes are still read while paused, so they never reach AnalyseData.
					if (!paused) {
						for (int i = 0; i < n; i++) {
							BaseDate.recvQueue.offer(buffer[i]);
						}
					}
				}
			}
		};
		thread.start();
	}

	public void Pause() {
		paused = true;
	}

	public void Continue() {
		paused = false;
	}

	public void Stop() {
		running = false;
		if (thread != null) {
			thread.interrupt();
			thread = null;
		}
	}
}
