/*
 * Local-file helpers for an Android app. An instance picks a cache directory when constructed and
 * creates it if needed. The static part saves objects to app-private files with Java serialization
 * and reads them back, appends and reads raw bytes, maps file names to type checks and attachment
 * icons, formats byte counts, takes a video thumbnail and turns an image file Uri into a
 * MediaStore content Uri. saveObject, getObject, getLoginUser and clearLoginUser share one file
 * named "loginUser", so a save must come before a read finds it.
 */
package com.sybera.com.Utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.navigation.a_2;

import com.sybera.com.Modle.LoginUser;
import com.sybera.com.R;
import com.solbero.common.util.GsonProvider;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;

/**
 * 文件工具类
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Set once in the constructor and never null afterwards; getCacheDir reads its absolute path.
     */
    private File mCacheDir;

    /**
     * With external storage mounted, cacheDir is used exactly as given; otherwise cacheDir is
     * ignored and the app's internal cache directory is used.
     */
    public FileUtils(Context context, String cacheDir) {
        // 判断是否有SD卡，优先使用SD卡存储，当没有SD卡时使用手机存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mCacheDir = new File(cacheDir);
        } else {
            mCacheDir = context.getCacheDir();
        }
        if (!mCacheDir.exists()) {// 判断文件夹是否存在
            mCacheDir.mkdirs();// 不存在就新建
        }
    }

    /**
     * Writable only when storage is mounted and the external root reports canWrite; any exception
     * during the check is logged and counts as not writable.
     */
    public static boolean checkExternalStorageCanWrite() {
        try {
            boolean svrCardIsExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            if (!svrCardIsExist) {
                return false;
            }
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            return file.canWrite();
        } catch (Exception e) {
            LogUtil.e(TAG, "checkExternalStorageCanWrite: 检查失败", e);
            return false;
        }
    }

    public static boolean checkFile(String path) {
        // A null or empty path returns false before a_2.v is ever called.
        return !TextUtils.isEmpty(path) && a_2.v(path);
    }

    /**
     * 清除登录用户
     */
    public static void clearLoginUser(Context context) {
        if (context == null) {
            return;
        }
        try {
            // Removes the app-private file that saveObject wrote and getLoginUser reads; after
            // this getLoginUser returns null.
            context.deleteFile("loginUser");
        } catch (Exception e) {
            LogUtil.e(TAG, "clearLoginUser: 删除失败, fileName=loginUser", e);
        }
    }

    /**
     * 关闭流
     *
     * @param closeable 流对象
     */
    private static void closeStream(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtil.e(TAG, "closeStream: 关闭流失败", e);
        }
    }

    /**
     * 拷贝文件
     */
    public static int copyFile(File filePath, String tempFileName, byte[] contentByte) {
        // Unlike the String overload, which creates a missing directory, this one returns -1 when
        // the directory does not exist yet.
        if (!filePath.exists()) {
            return -1;
        }
        return copyFile(filePath.getAbsolutePath(), tempFileName, contentByte);
    }

    /**
     * 获取视频第一帧图片
     */
    @SuppressLint("NewApi")
    public static Bitmap createVideoThumbnail(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;

        try {
            retriever.setDataSource(videoPath);
            // The time is in microseconds, so 1000 means 1 ms; CLOSEST_SYNC returns the nearest
            // key frame, not always the exact frame at that time.
            bitmap = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            LogUtil.e(TAG, "createVideoThumbnail: 获取失败, path=" + videoPath, e);
        } finally {
            try {
                // Runs on success and failure alike; an exception from release is ignored so the
                // bitmap or null still comes back.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    /**
     * 获取文件大小（整数形式）
     */
    public static int decodeFileLength(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        File file = new File(filePath);
        // Missing files give 0; the int cast keeps only the low 32 bits, so this size is exact
        // only for files under 2 GB.
        return file.exists() ? (int) file.length() : 0;
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileLength(long fileLength) {
        if (fileLength < 0L) {
            return "0 B";
        } else {
            long gb = 1073741824L;
            if (fileLength >> 30 > 0L) {
                return Math.round(fileLength * 10.0F / (float) gb) / 10.0F + " GB";
            } else {
                if (fileLength >> 20 > 0L) {
                    return formatSizeMb(fileLength);
                } else {
                    long kb = 1024L;
                    return fileLength >> 9 > 0L ? Math.round(fileLength * 10.0F / (float) kb) / 10.0F + " KB" : fileLength + " B";
                }
            }
        }
    }
    /**
     * 格式化大小为MB
     */
    public static String formatSizeMb(long fileLength) {
        long mb = 1048576L;
        // Scaling by 10, rounding, then dividing by 10 keeps one decimal. Example: 5,000,000 →
        // 50,000,000/1,048,576 ≈ 47.68 → 48 → "4.8 MB".
        return Math.round(fileLength * 10.0F / (float) mb) / 10.0F + " MB";
    }

    public static String getExtension(String path) {
        if (path == null) {
            return null;
        }
        // The dot is searched in the whole path, directories included. The result keeps the dot,
        // e.g. "a/b.txt" → ".txt"; with no dot it is "".
        int dot = path.lastIndexOf(".");
        return dot >= 0 ? path.substring(dot) : "";
    }

    /**
     * 获取文件扩展名
     */
    public static String getExtensionName(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        int dot = filePath.lastIndexOf('.');
        // Without the leading dot; "a.txt" → "txt", while "a." and "readme" both give "".
        return dot > -1 && dot < filePath.length() - 1 ? filePath.substring(dot + 1) : "";
    }

    /**
     * 获取文件扩展名
     */
    public static String getFileExt(String fileName) {
        // When there is no dot, lastIndexOf gives -1 and +1 gives 0, so "readme" returns the whole
        // name "readme"; "a.txt" gives "txt".
        return TextUtils.isEmpty(fileName) ? "" : fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    /**
     * 根据后缀获取文件图标
     */
    public static int getFileIcon(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return R.drawable.file_attach_ohter;
        } else {
            // The name is lowercased once here, and the first matching check wins. Audio, video
            // and unmatched names all get the same "other" icon.
            String fileNameLower = fileName.toLowerCase();
            if (isDocument(fileNameLower)) {
                return R.drawable.file_attach_doc;
            } else if (isPic(fileNameLower)) {
                return R.drawable.file_attach_img;
            } else if (isCompresseFile(fileNameLower)) {
                return R.drawable.file_attach_rar;
            } else if (isTextFile(fileNameLower)) {
                return R.drawable.file_attach_txt;
            } else if (isPdf(fileNameLower)) {
                return R.drawable.file_attach_pdf;
            } else if (isPPt(fileNameLower)) {
                return R.drawable.file_attach_ppt;
            } else if (isXls(fileNameLower)) {
                return R.drawable.file_attach_xls;
            } else if (isAudio(fileNameLower)) {
                return R.drawable.file_attach_ohter;
            } else {
                // 视频与其他文件共用同一图标
                return isVideo(fileNameLower) ? R.drawable.file_attach_ohter : R.drawable.file_attach_ohter;
            }
        }
    }

    public static LoginUser.DatasBean getLoginUser(Context context) {
        // Delegates to the typed getObject, so a stored JSON string is also accepted and converted
        // to DatasBean.
        return getObject(context, "loginUser", LoginUser.DatasBean.class);
    }

    /**
     * 读取对象
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return 对象
     */
    public static Object getObject(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            LogUtil.e(TAG, "getObject: 上下文或文件名为空");
            return null;
        }

        FileInputStream fis = null;
        ObjectInputStream ois = null;

        try {
            // openFileInput throws if the file was never saved. The catch turns that, and any
            // deserialization error, into null.
            fis = context.openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            Object object = ois.readObject();

            if (object != null) {
                LogUtil.d(TAG, "getObject: 读取成功, type=" + object.getClass().getSimpleName() +
                        ", content=" + object.toString() + ", fileName=" + fileName);
                return object;
            } else {
                LogUtil.w(TAG, "getObject: 读取到空对象, fileName=" + fileName);
                return null;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getObject: 文件不存在, fileName=" + fileName, e);
            return null;
        } finally {
            // The object stream is closed before the file stream it wraps; closeStream tolerates
            // both being null when opening fails.
            closeStream(ois);
            closeStream(fis);
        }
    }

    /**
     * 获取视频消息URL
     */
    public static String getVideoMsgUrl(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return "";
        }
        int size = fileUrl.lastIndexOf("_");
        // Returns the text after the last underscore, e.g. "abc_123.mp4" → "123.mp4". An
        // underscore at index 0 or at the end, or no underscore at all, yields "".
        return size > 0 && size < fileUrl.length() - 1 ? fileUrl.substring(size + 1) : "";
    }

    /**
     * 从Intent中获取Uri
     */
    public static Uri geturi(Intent intent, Context context) {
        Uri uri = intent.getData();
        if (uri == null) {
            return null;
        }

        String type = intent.getType();
        // Only file-scheme Uris whose intent type contains "image/" are rewritten; every other Uri
        // is returned unchanged.
        if (uri.getScheme().equals("file")
                && (type != null && type.contains("image/"))) {
            String fileName = uri.getEncodedPath();
            if (!TextUtils.isEmpty(fileName)) {
                // The path is decoded before the query, because MediaStore stores plain paths;
                // "/sdcard/a%20b.jpg" becomes "/sdcard/a b.jpg".
                fileName = Uri.decode(fileName);

                ContentResolver contentResolver = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{fileName}, null);
                int index = 0;
                // If several rows match the path, the loop leaves the last row's _ID in index.
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    index = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                }

                if (index > 0) {
                    uri = Uri.parse("content://media/external/images/media/" + index);
                }

                cursor.close();
            }
        }
        return uri;
    }

    /**
     * 判断是否是音频文件
     */
    public static boolean isAudio(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            String fileName = filePath.toLowerCase();
            return fileName.endsWith(".mp3")
                    || fileName.endsWith(".wma")
                    || fileName.endsWith(".wav")
                    || fileName.endsWith(".aac")
                    || fileName.endsWith(".ogg")
                    || fileName.endsWith(".flac");
        }
    }

    /**
     * 判断是否是压缩文件
     */
    public static boolean isCompresseFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            String fileName = filePath.toLowerCase();
            return fileName.endsWith(".rar")
                    || fileName.endsWith(".zip")
                    || fileName.endsWith(".7z")
                    || fileName.endsWith(".tar")
                    || fileName.endsWith(".tar.gz")
                    || fileName.endsWith(".iso");
        }
    }

    /**
     * 判断是否是文档文件
     */
    public static boolean isDocument(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            String fileName = filePath.toLowerCase();
            return fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith(".wps");
        }
    }

    /**
     * 判断是否是图片
     */
    public static boolean isImage(String ext) {
        // Unlike the other checks, this one expects a bare extension without the dot and compares
        // it case-sensitively, so "JPG" returns false.
        if (TextUtils.isEmpty(ext)) {
            return false;
        }
        return ext.equals("jpg")
                || ext.equals("gif")
                || ext.equals("png")
                || ext.equals("jpeg")
                || ext.equals("bmp")
                || ext.equals("wbmp")
                || ext.equals("ico")
                || ext.equals("jpe")
                || ext.equals("webp");
    }

    /**
     * 判断是否是PPT文件
     */
    public static boolean isPPt(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            String fileName = filePath.toLowerCase();
            return fileName.endsWith(".ppt") || fileName.endsWith(".pptx");
        }
    }

    /**
     * 判断是否是PDF文件
     */
    public static boolean isPdf(String filePath) {
        return !TextUtils.isEmpty(filePath) && filePath.toLowerCase().endsWith(".pdf");
    }

    /**
     * 判断是否是图片文件
     */
    public static boolean isPic(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            String fileName = filePath.toLowerCase();
            return fileName.endsWith(".bmp")
                    || fileName.endsWith(".png")
                    || fileName.endsWith(".jpg")
                    || fileName.endsWith(".jpeg")
                    || fileName.endsWith(".gif")
                    || fileName.endsWith(".webp");
        }
    }

    /**
     * 判断是否是文本文件
     */
    public static boolean isTextFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            String fileName = filePath.toLowerCase();
            return fileName.endsWith(".txt")
                    || fileName.endsWith(".rtf")
                    || fileName.endsWith(".log")
                    || fileName.endsWith(".json")
                    || fileName.endsWith(".xml")
                    || fileName.endsWith(".html");
        }
    }

    /**
     * 判断是否是视频文件
     */
    public static boolean isVideo(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            String fileName = filePath.toLowerCase();
            return fileName.endsWith(".mp4")
                    || fileName.endsWith(".rmvb")
                    || fileName.endsWith(".avi")
                    || fileName.endsWith(".mkv")
                    || fileName.endsWith(".mov")
                    || fileName.endsWith(".wmv");
        }
    }

    /**
     * 判断是否是Excel文件
     */
    public static boolean isXls(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            String fileName = filePath.toLowerCase();
            return fileName.endsWith(".xls") || fileName.endsWith(".xlsx");
        }
    }

    /**
     * 读取文件到字节数组
     */
    public static byte[] readFlieToByte(String filePath, int offset, int byteCount) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            long pointer = offset;
            // A byteCount of -1 means the whole file length. readFully throws if fewer bytes
            // remain after offset, so -1 with a nonzero offset ends in the catch and returns null.
            byte[] bytes = new byte[byteCount == -1 ? (int) file.length() : byteCount];
            raf.seek(pointer);
            raf.readFully(bytes);
            return bytes;
        } catch (Exception e) {
            LogUtil.e(TAG, "readFlieToByte: 读取失败, path=" + filePath, e);
            return null;
        } finally {
            closeStream(raf);
        }
    }

    /**
     * 保存对象到文件
     *
     * @param context  上下文
     * @param fileName 文件名
     * @param object   对象
     */
    public static void saveObject(Context context, String fileName, Object object) {
        if (context == null || TextUtils.isEmpty(fileName) || object == null) {
            LogUtil.e(TAG, "saveObject: 参数为空，保存失败");
            return;
        }

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            // MODE_PRIVATE replaces any earlier contents of the file. The object must be
            // Serializable, or writeObject throws and the failure is only logged.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
            LogUtil.d(TAG, "saveObject: 保存成功, type=" + object.getClass().getSimpleName() +
                    ", content=" + object.toString() + ", fileName=" + fileName);
        } catch (Exception e) {
            LogUtil.e(TAG, "saveObject: 保存失败, fileName=" + fileName, e);
        } finally {
            closeStream(oos);
            closeStream(fos);
        }
    }

    /**
     * 拷贝文件字节
     *
     * @param filePath    文件路径
     * @param tempFileName 文件名
     * @param contentByte  文件字节
     * @return 0-拷贝成功，-1-拷贝异常，-2-字节为空
     */
    public static int copyFile(String filePath, String tempFileName, byte[] contentByte) {
        if (contentByte == null) {
            return -2;
        }

        BufferedOutputStream bos = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }

            File tempFile = new File(file, tempFileName);
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }

            // The true flag opens the file in append mode, so existing bytes are kept rather than
            // overwritten.
            bos = new BufferedOutputStream(new FileOutputStream(tempFile, true));

            bos.write(contentByte);
            bos.flush();
            return 0;
        } catch (Exception e) {
            LogUtil.e(TAG, "copyFile: 拷贝失败, dir=" + filePath + ", name=" + tempFileName, e);
            return -1;
        } finally {
            closeStream(bos);
        }
    }

    /**
     * 拷贝文件
     */
    public static int copyFile(String filePath, String tempFileName, String msgId, byte[] contentByte) {
        // The file name is plain concatenation, e.g. "video_" + "123" → "video_123", with no
        // separator added.
        return copyFile(filePath, tempFileName + msgId, contentByte);
    }

    /**
     * 读取对象并转换为指定类型
     *
     * @param context  上下文
     * @param fileName 文件名
     * @param clazz    目标类型
     * @return 对象
     */
    public static <T> T getObject(Context context, String fileName, Class<T> clazz) {
        // Returns null when nothing was stored. A stored instance of clazz is cast directly; a
        // non-empty stored String is parsed as JSON into clazz; anything else is logged as a type
        // mismatch and gives null.
        Object object = getObject(context, fileName);
        if (object == null) {
            return null;
        }
        if (clazz.isInstance(object)) {
            return clazz.cast(object);
        }
        if (object instanceof String && !TextUtils.isEmpty((String) object)) {
            try {
                // When parsing fails, control falls through to the mismatch log below and the
                // method returns null.
                return GsonProvider.fromJson((String) object, clazz);
            } catch (Exception e) {
                LogUtil.e(TAG, "getObject: JSON解析失败, fileName=" + fileName, e);
            }
        }
        LogUtil.e(TAG, "getObject: 类型不匹配, 期望=" + clazz.getName() + ", 实际=" + object.getClass().getName());
        return null;
    }

    /**
     * Returns the directory chosen in the constructor, which is the internal cache when external
     * storage was not mounted.
     */
    public String getCacheDir() {
        return mCacheDir.getAbsolutePath();
    }
}
