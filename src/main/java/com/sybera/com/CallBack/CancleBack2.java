/*
 * Callback that receives a single int state value through StateChange2.
 */
package com.sybera.com.CallBack;

public interface CancleBack2 {
    public void StateChange2(int cancle);
}
