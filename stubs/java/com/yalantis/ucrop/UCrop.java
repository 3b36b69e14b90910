// Stand-in for uCrop as forked by PictureSelector (io.github.lucksiege:ucrop): the crop request.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Crops an image without a crop screen: the source is loaded (through the UCropImageEngine when one
 * is set), the largest centred area with the aspect ratio of the options is cut out and written as
 * JPEG to the destination, and the result is delivered to the fragment's onActivityResult with the
 * extras a uCrop result carries (output uri, size, offset, aspect ratio). Images whose MIME type is
 * in the options' skip list come back uncropped. Failures come back with RESULT_ERROR.
 */
public class UCrop {

    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private static final int JPEG_QUALITY = 90;

    private final Uri mSource;
    private final Uri mDestination;
    private final ArrayList<String> mDataSource;
    private Options mOptions = new Options();
    private UCropImageEngine mImageEngine;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        mSource = source;
        mDestination = destination;
        mDataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        if (options != null) {
            mOptions = options;
        }
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        mImageEngine = engine;
    }

    /** Crops and reports to fragment.onActivityResult(requestCode, ..). */
    public void start(Context context, Fragment fragment, int requestCode) {
        final Context appContext = context.getApplicationContext();
        String mimeType = mimeType(appContext, mSource);
        if (mimeType != null && mOptions.skipCropMimeTypes.contains(mimeType)) {
            deliver(fragment, requestCode, resultIntent(mSource, -1, -1, 0, 0, 0f), Activity.RESULT_OK);
            return;
        }
        int maxSize = Math.max(appContext.getResources().getDisplayMetrics().widthPixels,
                appContext.getResources().getDisplayMetrics().heightPixels);
        if (maxSize <= 0) {
            maxSize = 2048;
        }
        if (mImageEngine != null) {
            // only the first answer counts: a Glide target also reports null when it is cleared later
            final AtomicBoolean answered = new AtomicBoolean();
            mImageEngine.loadImage(context, mSource, maxSize, maxSize, bitmap -> {
                if (answered.compareAndSet(false, true)) {
                    // cut out here, while the loader still owns a valid bitmap; write it off the main thread
                    final Bitmap cropped = cut(bitmap);
                    new Thread(() -> save(appContext, cropped, bitmap, fragment, requestCode), "ucrop-crop").start();
                }
            });
        } else {
            final int limit = maxSize;
            new Thread(() -> {
                Bitmap source = decode(appContext, mSource, limit);
                save(appContext, cut(source), source, fragment, requestCode);
            }, "ucrop-crop").start();
        }
    }

    /** The largest centred area of source with the options' aspect ratio, as a new bitmap (null for null). */
    private Bitmap cut(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (mOptions.aspectRatioX > 0 && mOptions.aspectRatioY > 0) {
            float ratio = mOptions.aspectRatioX / mOptions.aspectRatioY;
            if (width / (float) height > ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        return cropped == source ? source.copy(Bitmap.Config.ARGB_8888, false) : cropped;
    }

    /** Writes the cut image to the destination (worker thread) and delivers the result on the main thread. */
    private void save(Context context, Bitmap cropped, Bitmap source, Fragment fragment, int requestCode) {
        Intent result;
        int resultCode;
        try {
            if (cropped == null) {
                throw new IOException("Could not load the image " + mSource);
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(mDestination)) {
                if (out == null) {
                    throw new IOException("Could not write " + mDestination);
                }
                cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            }
            int width = cropped.getWidth();
            int height = cropped.getHeight();
            result = resultIntent(mDestination, width, height, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width / (float) height);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            result = new Intent().putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final Intent data = result;
        final int code = resultCode;
        mMainHandler.post(() -> deliver(fragment, requestCode, data, code));
    }

    private static Intent resultIntent(Uri output, int width, int height, int offsetX, int offsetY, float ratio) {
        return new Intent()
                .putExtra(EXTRA_OUTPUT_URI, output)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
    }

    @SuppressWarnings("deprecation")
    private static void deliver(Fragment fragment, int requestCode, Intent data, int resultCode) {
        // The result is dropped if the fragment is no longer added. The library starts its crop
        // activity through startActivityForResult and gets the result back from there instead.
        if (fragment.isAdded()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private static String mimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    private static Bitmap decode(Context context, Uri uri, int maxSize) {
        ContentResolver resolver = context.getContentResolver();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= maxSize
                    || bounds.outHeight / (options.inSampleSize * 2) >= maxSize) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Crop settings. Only the aspect ratio and the skip list change the result; the others set up
     * the crop screen, which this stand-in does not show.
     */
    public static class Options {
        private float aspectRatioX;
        private float aspectRatioY;
        private final List<String> skipCropMimeTypes = new ArrayList<>();
        private boolean hideBottomControls;
        private boolean freeStyleCropEnabled;
        private boolean showCropFrame = true;
        private boolean showCropGrid = true;
        private boolean circleDimmedLayer;
        private boolean cropDragSmoothToCenter = true;
        private boolean forbidCropGifWebp;
        private boolean forbidSkipMultipleCrop;
        private float maxScaleMultiplier = 10f;

        public void setHideBottomControls(boolean hide) {
            this.hideBottomControls = hide;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            this.freeStyleCropEnabled = enabled;
        }

        public void setShowCropFrame(boolean show) {
            this.showCropFrame = show;
        }

        public void setShowCropGrid(boolean show) {
            this.showCropGrid = show;
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            this.circleDimmedLayer = isCircle;
        }

        public void withAspectRatio(float x, float y) {
            this.aspectRatioX = x;
            this.aspectRatioY = y;
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            this.cropDragSmoothToCenter = smooth;
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            skipCropMimeTypes.clear();
            if (mimeTypes != null) {
                skipCropMimeTypes.addAll(Arrays.asList(mimeTypes));
            }
        }

        public void isForbidCropGifWebp(boolean forbid) {
            this.forbidCropGifWebp = forbid;
            if (forbid) {
                for (String type : new String[]{"image/gif", "image/webp"}) {
                    if (!skipCropMimeTypes.contains(type)) {
                        skipCropMimeTypes.add(type);
                    }
                }
            }
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            this.forbidSkipMultipleCrop = forbid;
        }

        public void setMaxScaleMultiplier(float multiplier) {
            this.maxScaleMultiplier = multiplier;
        }
    }
}
