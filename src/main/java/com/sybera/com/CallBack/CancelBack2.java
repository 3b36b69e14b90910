package com.sybera.com.CallBack;

/**
 * The name the fragments implement; the callback itself is CancleBack2 (StateChange2(int)).
 */
public interface CancelBack2 extends CancleBack2 {
}
