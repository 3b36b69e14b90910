package cn.jiguang.commons.device;

import android.os.Bundle;

import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * Reads a command response Bundle; rid holds the last response id parsed.
 */
public final class CmdBundleParser {
    private static long rid;
    private static long sid = 1;

    public static JSONObject parseBundle2Json(Bundle bundle) {
        try {
            // Layout: an 8-byte id, a 2-byte length, then that many UTF-8 JSON bytes. The length
            // is a signed short, so bodies above 32767 bytes give a negative size and the parse
            // fails.
            ByteBuffer wrap = ByteBuffer.wrap(bundle.getByteArray("RESPONSE_BODY"));
            rid = wrap.getLong();
            byte[] bArr = new byte[wrap.getShort()];
            wrap.get(bArr);
            String str = new String(bArr, "UTF-8");
            Logger2.debug("JCmdUtils", "parseBundle2Json content: " + str);
            return new JSONObject(str);
        } catch (Throwable th) {
            androidx.navigation.a_2.z(th, new StringBuilder("parseBundle2Json exception:"), "JCmdUtils");
            // Null on a missing body, a truncated buffer or bad JSON.
            return null;
        }
    }
}
