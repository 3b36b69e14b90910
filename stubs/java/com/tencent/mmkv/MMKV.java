// Stand-in for com.tencent:mmkv (MMKV key-value store). The real library loads the native
// libmmkv.so in initialize(), which cannot run on the JVM. This keeps the members the app calls
// and persists each store to one file under <filesDir>/mmkv, written through on every change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final byte TYPE_STRING = 1;
    private static final byte TYPE_STRING_SET = 2;

    private static String rootDir;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final File file;
    // Values are String or Set<String>, in insertion order.
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the root directory to <filesDir>/mmkv and returns it, as the real initialize does. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create MMKV root dir " + dir);
        }
        synchronized (INSTANCES) {
            if (rootDir != null && !rootDir.equals(dir.getAbsolutePath())) {
                INSTANCES.clear();
            }
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        synchronized (INSTANCES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(DEFAULT_MMAP_ID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, DEFAULT_MMAP_ID));
                INSTANCES.put(DEFAULT_MMAP_ID, kv);
            }
            return kv;
        }
    }

    /** Stores the string; a null value removes the key, as in the real store. */
    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    /** Stores a copy of the set; a null set removes the key. */
    public synchronized boolean encode(String key, Set<String> value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, new HashSet<>(value));
        }
        return save();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    /** Returns a new set each call (callers may change it), or null when the key is missing. */
    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : null;
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file); DataInputStream data = new DataInputStream(in)) {
            int count = data.readInt();
            for (int i = 0; i < count; i++) {
                String key = readString(data);
                byte type = data.readByte();
                if (type == TYPE_STRING) {
                    values.put(key, readString(data));
                } else if (type == TYPE_STRING_SET) {
                    int size = data.readInt();
                    Set<String> set = new HashSet<>();
                    for (int j = 0; j < size; j++) {
                        set.add(readString(data));
                    }
                    values.put(key, set);
                } else {
                    throw new IOException("unknown value type " + type);
                }
            }
        } catch (IOException e) {
            // A damaged file is dropped, as MMKV discards data that fails its CRC check.
            values.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private boolean save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream data = new DataOutputStream(bytes)) {
            data.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                writeString(data, e.getKey());
                if (e.getValue() instanceof String) {
                    data.writeByte(TYPE_STRING);
                    writeString(data, (String) e.getValue());
                } else {
                    Set<String> set = (Set<String>) e.getValue();
                    data.writeByte(TYPE_STRING_SET);
                    data.writeInt(set.size());
                    for (String s : set) {
                        writeString(data, s);
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        // Written to a temporary file first and renamed, so a failed write leaves the old file.
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            bytes.writeTo(out);
            out.getFD().sync();
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(file);
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        int len = in.readInt();
        if (len < 0) {
            throw new IOException("bad length " + len);
        }
        byte[] b = new byte[len];
        in.readFully(b);
        return new String(b, java.nio.charset.StandardCharsets.UTF_8);
    }
}
