package com.fennolor.ecg;

import com.fennolor.base.BaseDate;
import com.fennolor.base.Isender;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Sends the queued commands (BaseDate.sendQueue) to the device.
 */
public class PC80BSendCMDThread extends Thread {
	private final Isender sender;
	private volatile boolean running = true;

	public PC80BSendCMDThread(Isender sender) {
		this.sender = sender;
	}

	/** Queues the version inquiry. */
	public static void sendInquire() {
		// This only queues the inquiry; nothing is sent until a PC80BSendCMDThread is running.
		BaseDate.sendQueue.offer(Protocol.frame(Protocol.TOKEN_VERSION, null));
	}

	@Override
	public void run() {
		while (running) {
			try {
				byte[] cmd = BaseDate.sendQueue.poll(100, TimeUnit.MILLISECONDS);
				// Checked again so a command polled just after Stop is not sent.
				if (cmd != null && running) {
					sender.send(cmd);
				}
			} catch (InterruptedException e) {
				break;
			} catch (IOException e) {
				// The failed command is lost and is not requeued.
				e.printStackTrace();
			}
		}
	}

	public void Stop() {
		running = false;
		interrupt();
	}
}
