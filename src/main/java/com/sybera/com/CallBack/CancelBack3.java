package com.sybera.com.CallBack;

/**
 * The name the fragments implement; the callback itself is CancleBack3 (StateChange3(int)).
 */
public interface CancelBack3 extends CancleBack3 {
}
