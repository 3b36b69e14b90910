/*
 * Adapts Luban compression results to PictureSelector's key-value callback. Each source maps to
 * its compressed file's absolute path, or to null when compression fails.
 */
package com.sybera.com.Fragment;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

class CompressCallback implements OnNewCompressListener {
    private final OnKeyValueResultCallbackListener callback;

    public CompressCallback(OnKeyValueResultCallbackListener callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // no-op
    }

    @Override
    public void onSuccess(String source, File compressFile) {
        // A null callback drops both results, and onStart needs no work.
        if (callback != null) {
            callback.onCallback(source, compressFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (callback != null) {
            callback.onCallback(source, null);
        }
    }
}
