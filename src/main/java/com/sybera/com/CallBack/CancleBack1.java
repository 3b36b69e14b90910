/*
 * Callback that receives a single int state value through StateChange1.
 */
package com.sybera.com.CallBack;

public interface CancleBack1 {
    public void StateChange1(int cancle);
}
