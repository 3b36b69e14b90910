package com.sybera.com.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片（ZXing core 编码）。
 */
public final class CodeCreator {

    /** logo 边长占二维码边长的比例 */
    private static final int LOGO_SCALE = 5;

    private CodeCreator() {
    }

    /**
     * 生成 widthPix × heightPix 的黑白二维码（UTF-8，四周留 1 个模块的白边）；
     * logo 不为空时画在中间（此时用最高纠错级别，遮住的部分仍可识别）。
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) throws WriterException {
        // Empty content is rejected as a WriterException, so callers handle a single exception
        // type.
        if (content == null || content.isEmpty()) {
            throw new WriterException("二维码内容为空");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        // ZXing returns a matrix at least as large as requested. Width and height are read back
        // from it, so the bitmap takes its actual size.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major, one ARGB int per pixel, matching setPixels with a stride of width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            addLogo(bitmap, logo);
        }
        return bitmap;
    }

    private static void addLogo(Bitmap qrCode, Bitmap logo) {
        // The logo is a centred square one fifth of the shorter side, scaled to fit. A 500 px code
        // gets a 100 px logo.
        int size = Math.min(qrCode.getWidth(), qrCode.getHeight()) / LOGO_SCALE;
        int left = (qrCode.getWidth() - size) / 2;
        int top = (qrCode.getHeight() - size) / 2;
        new Canvas(qrCode).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
    }
}
