package com.fennolor.ecg;

/**
 * Frame layout between the app and the device: 0xA5, token, payload length, payload, checksum
 * (the low byte of the sum of token, length and payload).
 */
final class Protocol {
	static final int HEAD = 0xA5;
	/** Version: inquiry from the app (no payload); reply hardware, software major, software minor. */
	static final int TOKEN_VERSION = 0x01;
	/** Real-time wave: pairs of bytes, high 4 bits then low 8 bits of each sample. */
	static final int TOKEN_WAVE = 0x02;
	/** Result: heart rate high byte, low byte, analysis result. */
	static final int TOKEN_RESULT = 0x03;

	private Protocol() {
	}

	static int checksum(int token, int length, byte[] payload, int offset, int count) {
		// For example, token 0x01 with length 0 and no payload gives checksum 0x01, so the inquiry
		// frame is A5 01 00 01.
		int sum = token + length;
		for (int i = 0; i < count; i++) {
			sum += payload[offset + i] & 0xFF;
		}
		return sum & 0xFF;
	}

	static byte[] frame(int token, byte[] payload) {
		int len = payload != null ? payload.length : 0;
		byte[] frame = new byte[len + 4];
		frame[0] = (byte) HEAD;
		frame[1] = (byte) token;
		// The length is one byte, so payloads must stay at 255 bytes or less.
		frame[2] = (byte) len;
		if (len > 0) {
			System.arraycopy(payload, 0, frame, 3, len);
		}
		// Summed from the copy in the frame, which holds the same bytes as the payload.
		frame[len + 3] = (byte) checksum(token, len, frame, 3, len);
		return frame;
	}
}
