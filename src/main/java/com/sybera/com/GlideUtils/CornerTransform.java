package com.sybera.com.GlideUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先按目标尺寸居中裁剪，再把四角画成半径 radius 的圆角；
 * setExceptCorner 指定的角不做圆角（保持直角）。
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Both hashCode and the disk cache key use this. Changing it makes earlier cached results
     * unreachable.
     */
    private static final String ID = "com.sybera.com.GlideUtils.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 传 true 的角保持直角，不做圆角。
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so the rounded rect matches the requested size and the corners land
        // on the visible edges.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // getConfig() can return null. ARGB_8888 is then used so pool.get gets a valid config.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        // Alpha must be on, or the areas outside the rounded corners would not be transparent.
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

        // 不做圆角的角用直角方块盖回去
        if (exceptLeftTop) {
            // This uses the same shader paint, so the square redraws source pixels over the
            // rounded corner. The result is a sharp corner with side radius.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        // Detaches the canvas from result before the bitmap is handed back.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        // The fields compared here must match hashCode and updateDiskCacheKey. Otherwise Glide may
        // reuse a result drawn with different corners.
        return radius == other.radius
                && exceptLeftTop == other.exceptLeftTop
                && exceptRightTop == other.exceptRightTop
                && exceptLeftBottom == other.exceptLeftBottom
                && exceptRightBottom == other.exceptRightBottom;
    }

    @Override
    public int hashCode() {
        // The four flags are packed into 4 bits. For example, excepting only left-top and
        // right-bottom gives 8 | 1 = 9.
        int flags = (exceptLeftTop ? 8 : 0) | (exceptRightTop ? 4 : 0) | (exceptLeftBottom ? 2 : 0) | (exceptRightBottom ? 1 : 0);
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 17 + flags;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        int flags = (exceptLeftTop ? 8 : 0) | (exceptRightTop ? 4 : 0) | (exceptLeftBottom ? 2 : 0) | (exceptRightBottom ? 1 : 0);
        // This is 8 bytes: 4 for the float radius, then 4 for the flags int.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(flags).array());
    }
}
