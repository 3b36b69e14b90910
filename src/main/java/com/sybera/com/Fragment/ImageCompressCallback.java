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
     * Kind 0 uses the MyCenterFragment engine to name the output. Every other kind uses
     * MyCenterFragmentNew.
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
     * Here only kind 1 selects MyCenterFragment. Kind 0 and every other value use
     * MyCenterFragmentNew, so one instance can mix engines between the two methods.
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
