package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * 聊天模块的文件工具：把可序列化对象保存到应用私有文件。
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    /**
     * 保存对象到应用私有目录下的 fileName，覆盖旧内容
     */
    public static void saveObject(Context context, String fileName, Object object) {
        // Returns silently on a null context, empty name or null object; nothing is written and
        // nothing is logged.
        if (context == null || TextUtils.isEmpty(fileName) || object == null) {
            return;
        }
        try (OutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            // An object that isn't serializable fails here with an IOException that is only
            // logged. The file was already opened for overwrite, so it may be left empty or
            // partial.
            oos.writeObject(object);
        } catch (IOException e) {
            Log.e(TAG, "saveObject failed, fileName=" + fileName, e);
        }
    }
}
