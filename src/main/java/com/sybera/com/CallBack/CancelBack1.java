package com.sybera.com.CallBack;

/**
 * The name the fragments implement; the callback itself is CancleBack1 (StateChange1(int)).
 */
public interface CancelBack1 extends CancleBack1 {
}
