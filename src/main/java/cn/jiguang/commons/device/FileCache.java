package cn.jiguang.commons.device;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Cached values kept as files under the app's files dir, one file per id.
 */
public final class FileCache {
    private static final String DIR = "jcommon_cache";

    private FileCache() {
    }

    static File getDir() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        return new File(context.getFilesDir(), DIR);
    }

    /**
     * Null without an application context.
     */
    public static String getPath(int id) {
        File dir = getDir();
        return dir != null ? new File(dir, String.valueOf(id)).getAbsolutePath() : null;
    }

    /**
     * The file's text, or null when it does not exist.
     */
    public static String read(String path) throws IOException {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        }
    }

    public static boolean write(String path, String content) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            Logger2.warnMessage("FileCache", "mkdirs failed:" + parent);
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((content != null ? content : "").getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Logger2.warnMessage("FileCache", "write err:" + path + ":" + e.getMessage());
            return false;
        }
    }

    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
