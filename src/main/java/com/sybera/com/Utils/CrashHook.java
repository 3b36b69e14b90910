/*
 * Declares hooking and unhooking plus adding and removing cut-off exception handlers.
 */
package com.sybera.com.Utils;

public interface CrashHook {

    void addCutOffExceptionHandler(CutOffExceptionHandler handler);

    void removeCutOffExceptionHandler(CutOffExceptionHandler handler);

    void hook();
    void unHook();
}
