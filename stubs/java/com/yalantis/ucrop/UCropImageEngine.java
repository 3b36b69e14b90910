// Stand-in for uCrop as forked by PictureSelector (io.github.lucksiege:ucrop): the image loading hook.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads images for the crop step: a preview into an ImageView, and the source bitmap (at most
 * maxWidth x maxHeight) handed back through the callback.
 */
public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
