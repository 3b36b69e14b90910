package com.sybera.com.CallBack;

/**
 * The name the fragments implement; the callback itself is CancleBack4 (StateChange4(int)).
 */
public interface CancelBack4 extends CancleBack4 {
}
