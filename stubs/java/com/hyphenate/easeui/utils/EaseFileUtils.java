// Stand-in for EaseUI's com.hyphenate.easeui.utils.EaseFileUtils (Easemob's chat UI library, not
// served here): file helpers for message attachments.
package com.hyphenate.easeui.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

public class EaseFileUtils {
    /** Whether the file a file:// or content:// URI (or a plain path) names exists. */
    public static boolean isFileExistByUri(Context context, Uri fileUri) {
        if (fileUri == null) {
            return false;
        }
        String scheme = fileUri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = fileUri.getPath();
            return path != null && new File(path).exists();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) && context != null) {
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fileUri, "r")) {
                return descriptor != null;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
