/*
 * Provides entry points whose bodies are empty, so calls do nothing.
 */
package com.bytedance.rheatrace;

import android.content.Context;

public class RheaTrace3 {

    public static void init(Context context) {
    }

    public static void captureStackTrace(boolean enable) {
    }
}
