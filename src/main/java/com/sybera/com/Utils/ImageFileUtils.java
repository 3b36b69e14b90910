package com.sybera.com.Utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * 拍照、相册选图和裁剪用到的文件与 Uri 工具。
 */
public class ImageFileUtils {

    private ImageFileUtils() {
    }

    /**
     * 缓存目录：外部存储可用时用应用的外部缓存目录，否则用内部缓存目录。
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        // The external cache is tried when storage is mounted or built in. getExternalCacheDir can
        // still return null, hence the fallback.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    /**
     * 在 dir 下建一个新的空文件 fileName（已有的同名文件先删除），目录不存在时一并创建。
     */
    public static File getCacheFile(File dir, String fileName) {
        if (!dir.exists()) {
            // The mkdirs result is not checked; if creation fails, createNewFile throws, the error
            // is only logged, and the File is returned anyway.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            if (file.exists()) {
                // Deleting first leaves an empty file, so an earlier photo or crop with the same
                // name is not reused.
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            LogUtil.e("ImageFileUtils", e);
        }
        return file;
    }

    /**
     * 相册返回的 Uri 转文件路径（Android 4.4 及以上，兼容文档 Uri）。
     */
    public static String uriToPath(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.providers.media.documents".equals(authority)) {
                // Media document ids look like "image:123", with the type before the colon and the
                // row id after it.
                String[] split = docId.split(":");
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // With no colon, the whole id is taken as the row id.
                String id = split.length > 1 ? split[1] : split[0];
                // The images _ID name also serves for video and audio, since the column is _id in
                // all three tables.
                return getImagePath(contentUri, MediaStore.Images.Media._ID + "=" + id, context);
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Downloads can return "raw:/path" ids that already hold the file path;
                // substring(4) drops "raw:".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getImagePath(contentUri, null, context);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                // Only the primary volume is mapped; ids for other volumes return null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
            return null;
        }
        // Content Uris that are not documents are queried directly for the DATA column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getImagePath(uri, null, context);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 查询内容提供者中 uri（按 selection 过滤）对应图片的文件路径。
     */
    public static String getImagePath(Uri uri, String selection, Context context) {
        if (uri == null) {
            return null;
        }
        // file Uris already hold the path, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, selection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; no row gives null.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            // Any query failure, including a missing DATA column, is logged and returns null.
            LogUtil.e("ImageFileUtils", e);
        } finally {
            // The cursor is closed on every path, including early exits and exceptions.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 文件转媒体库 content Uri：已在媒体库中的取其 id，否则把它登记进媒体库。
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DATA + "=? ",
                    new String[]{filePath}, null);
            // An existing row is looked up by the exact absolute path first, so the file is not
            // inserted twice.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            }
        } catch (Exception e) {
            LogUtil.e("ImageFileUtils", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when there is no row or the query failed; only a file that exists on disk is
        // inserted.
        if (!imageFile.exists() || TextUtils.isEmpty(filePath)) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        try {
            // Any insert failure is logged and returns null.
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            LogUtil.e("ImageFileUtils", e);
            return null;
        }
    }
}
