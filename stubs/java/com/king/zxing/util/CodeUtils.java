// Stand-in for ZXingLite 1.x (com.king.zxing:zxing-lite): decoding codes from images with ZXing core.
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public final class CodeUtils {

    private static final int MAX_DECODE_SIZE = 800;

    private CodeUtils() {
    }

    /** Text of the QR code or barcode in the image file, or null when none is found. */
    public static String parseCode(String bitmapPath) {
        Bitmap bitmap = decodeSampled(bitmapPath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result = decode(new RGBLuminanceSource(width, height, pixels));
        return result == null ? null : result.getText();
    }

    private static Map<DecodeHintType, Object> hints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.allOf(BarcodeFormat.class));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return hints;
    }

    /** Tries the hybrid binarizer, then the global histogram one, then the inverted image. */
    private static Result decode(LuminanceSource source) {
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints());
        LuminanceSource[] sources = {source, source.invert()};
        for (LuminanceSource candidate : sources) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(candidate)));
            } catch (NotFoundException ignored) {
                // try the next binarizer
            } finally {
                reader.reset();
            }
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(candidate)));
            } catch (NotFoundException ignored) {
                // try the inverted image
            } finally {
                reader.reset();
            }
        }
        return null;
    }

    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
