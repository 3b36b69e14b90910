package com.fennolor.base;

import java.io.IOException;

/**
 * Byte source of a device connection (Bluetooth socket, serial port...).
 */
public interface Ireader {
	/**
	 * Reads available bytes into buffer; returns the count, or -1 when the connection is closed.
	 */
	int read(byte[] buffer) throws IOException;

	/**
	 * Declares no IOException, so close errors must be handled inside.
	 */
	void close();
}
