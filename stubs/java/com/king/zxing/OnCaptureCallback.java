// Stand-in for ZXingLite 1.x (com.king.zxing:zxing-lite): scan result callback.
package com.king.zxing;

public interface OnCaptureCallback {
    /** Returns true when the result is handled here; false lets the helper return it to the caller and finish. */
    boolean onResultCallback(String result);
}
