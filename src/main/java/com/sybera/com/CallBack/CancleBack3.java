/*
 * Callback that receives a single int state value through StateChange3.
 */
package com.sybera.com.CallBack;

public interface CancleBack3 {
    public void StateChange3(int cancle);
}
