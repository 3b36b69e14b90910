/*
 * Saves bitmaps to external storage and crops a bitmap into a circle. saveImageToGallery writes a
 * millisecond-named file into the app's external cache directory, registers it with MediaStore and
 * broadcasts a media-scan intent. savePhoto writes a PNG under a caller-given directory only when
 * external storage is mounted, and returns its path. toRoundBitmap centres the source in a square
 * transparent bitmap and masks it to a circle. The static methods share no state, and neither
 * instance method reads the class's fields.
 */
package com.sybera.com.Utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.sybera.com.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {
    private static final String TAG = "ImageUtils";

    private String photoFileName;
    // 拍照
    private final int PHOTO_REQUEST_TAKEPHOTO = 1;
    // 从相册中选择
    private final int PHOTO_REQUEST_GALLERY = 2;
    // 缩放
    private final int PHOTO_REQUEST_CUT = 3;

    private Bitmap bitmap;

    /**
     * Fixed path at the root of external storage; imageUri wraps the same path as a file URI.
     */
    private final String IMAGE_FILE_LOCATION
            = Environment.getExternalStorageDirectory() + "/image.jpg";
    private Uri imageUri = Uri.fromFile(new File(IMAGE_FILE_LOCATION));

    private Uri uri;
    private static final int REQUEST_CODE_PERMISSIONS = 100;
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns true only when no IOException was thrown and compress reported success.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = MyApplication.sAppContext.getExternalCacheDir();
        // mkdir creates only the last directory level, not missing parents.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean complete = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The result of compress is only recorded here, so the stream is still flushed, closed
            // and published when it is false.
            complete = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            //扫描到相册
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Uri uri;
            uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            LogUtil.e(TAG, "保存图片到相册失败", e);
            return false;
        }
        if (complete) {
            return true;
        }
        return false;
    }

    /**
     * 保存照片
     *
     * @param photo    照片Bitmap
     * @param savePath 保存地址
     * @param fileName 文件名（不含扩展名）
     * @return 照片保存后的地址
     */
    public static String savePhoto(Bitmap photo, String savePath, String fileName) {
        // The result stays null when storage is not mounted, photo is null, compress fails or an
        // exception is thrown, so callers must null-check it.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        String photoPath = null;
        if (sdCardExist) {
            File dir = new File(savePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The ".png" extension is appended to fileName, and PNG is lossless, so the quality
            // value 80 has no effect.
            File photoFile = new File(savePath, fileName + ".png");
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(photoFile);
                if (photo != null) {
                    if (photo.compress(Bitmap.CompressFormat.PNG, 80,
                            fileOutputStream)) {
                        photoPath = photoFile.getPath();
                        fileOutputStream.flush();
                    }
                }
            } catch (FileNotFoundException e) {
                // The partial file is removed so that a failed write leaves no truncated image
                // behind.
                photoFile.delete();
                LogUtil.e(TAG, "保存照片文件未找到", e);
            } catch (IOException e) {
                photoFile.delete();
                LogUtil.e(TAG, "保存照片IO异常", e);
            } finally {
                // The stream is closed on every path, and a failure to close is only logged, so an
                // already set path is still returned.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    LogUtil.e(TAG, "关闭照片输出流失败", e);
                }
            }
        }
        return photoPath;
    }

    /**
     * The quoted IMG is literal text, so the result has the form IMG_yyyyMMdd_HHmmss.jpg.
     */
    public String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * The output is a square whose side is the shorter edge. For a 200x100 bitmap: roundPix 50,
     * clip 50, src (50,0,150,100), dst (0,0,100,100), and the output is 100x100.
     */
    public Bitmap toRoundBitmap(Bitmap bitmap, Uri uri) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPix;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        if (width <= height) {
            // Integer division rounds down, so a width of 101 gives a radius of 50.
            roundPix = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPix = height / 2;
            // Integer division happens before the result is widened to float. With width 201 and
            // height 100, clip is 50, so src spans 101 pixels and is scaled into 100.
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }
        // ARGB_8888 has an alpha channel, so the corners outside the circle stay transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(output);
        // The canvas is cleared to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);

        // The circle's colour never shows. It only marks which pixels become opaque.
        canvas.drawCircle(roundPix, roundPix, roundPix, paint);

        // SRC_IN keeps the drawn bitmap only where the circle already has alpha, so the corners
        // stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }
}
