package com.fennolor.base;

import java.io.IOException;

/**
 * Byte sink of a device connection.
 */
public interface Isender {
	/**
	 * Sends one whole command frame. PC80BSendCMDThread logs an IOException, drops that command
	 * and keeps running.
	 */
	void send(byte[] data) throws IOException;

	/**
	 * PC80BSendCMDThread.Stop does not call this; whoever owns the connection closes it.
	 */
	void close();
}
