package com.fennolor.base;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Data shared by the receive, analyse and send threads of one device session.
 */
public class BaseDate {
	/** Set once the device has answered the version inquiry. */
	public static volatile boolean isReadVer = false;

	/** Bytes read from the device, waiting for the analyser. */
	public static final LinkedBlockingQueue<Byte> recvQueue = new LinkedBlockingQueue<Byte>();

	/** Commands waiting for the send thread. */
	public static final LinkedBlockingQueue<byte[]> sendQueue = new LinkedBlockingQueue<byte[]>();
}
