/*
 * Glide target that passes a loaded bitmap to a uCrop callback and reports null when the load is
 * cleared. The caller therefore receives either the bitmap or null.
 */
package com.sybera.com.Fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yalantis.ucrop.UCropImageEngine;

class CropImageTarget extends CustomTarget<Bitmap> {
    private final UCropImageEngine.OnCallbackListener callback;

    public CropImageTarget(UCropImageEngine.OnCallbackListener call) {
        this.callback = call;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // A null callback ignores both the ready and the cleared event.
        if (callback != null) {
            callback.onCall(resource);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        if (callback != null) {
            callback.onCall(null);
        }
    }
}
