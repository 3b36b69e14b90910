/*
 * Callback that receives a single int state value through StateChange.
 */
package com.sybera.com.CallBack;

public interface CancleBack {
    public void StateChange(int cancle);
}
