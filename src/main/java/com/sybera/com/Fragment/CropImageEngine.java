/*
 * Loads images for the uCrop screen through Glide. Preview images go into an ImageView at a fixed
 * 180 by 180 size. Bitmaps are bounded by the requested maximum size and handed through
 * CropImageTarget to uCrop's callback.
 */
package com.sybera.com.Fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sybera.com.util.ImageLoaderUtils;
import com.yalantis.ucrop.UCropImageEngine;

class CropImageEngine implements UCropImageEngine {

    public CropImageEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // The load is skipped when ImageLoaderUtils.assertValidRequest rejects the context.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(180, 180).into(imageView);
    }

    @Override
    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                          UCropImageEngine.OnCallbackListener<Bitmap> call) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                .into(new CropImageTarget(call));
    }
}
