package com.sybera.com.CallBack;

/**
 * The name the fragments implement; the callback itself is CancleBack (StateChange(int)).
 */
public interface CancelBack extends CancleBack {
}
