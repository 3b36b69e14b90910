package com.sybera.com.Fragment;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnRenameListener;

/**
 * Serves as both the rename hook and the compress predicate for Luban. Each method maps kind to an
 * engine independently.
 */
public final class ImageCompressCallback implements OnRenameListener, CompressionPredicate {
    // Selects which compress engine the call is forwarded to.
    public final int kind;

    public ImageCompressCallback(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 named the older MyCenterFragment's engine; that copy is out of the build, so every kind
     * uses MyCenterFragmentNew.
     */
    @Override
    public final String rename(String str) {
        switch (this.kind) {
            case 0:
                return MyCenterFragmentNew.ImageFileCompressEngine.createCompressFileName(str);
            default:
                return MyCenterFragmentNew.ImageFileCompressEngine.createCompressFileName(str);
        }
    }

    /**
     * Kind 1 named the older MyCenterFragment's engine; every kind now uses MyCenterFragmentNew.
     */
    @Override
    public final boolean apply(String str) {
        switch (this.kind) {
            case 1:
                return MyCenterFragmentNew.ImageFileCompressEngine.shouldCompress(str);
            default:
                return MyCenterFragmentNew.ImageFileCompressEngine.shouldCompress(str);
        }
    }
}
