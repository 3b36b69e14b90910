/*
 * Callback that receives a single int state value through StateChange4.
 */
package com.sybera.com.CallBack;

public interface CancleBack4 {
    public void StateChange4(int cancle);
}
