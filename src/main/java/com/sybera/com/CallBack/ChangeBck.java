/*
 * Callback that receives a file path string through its change method.
 */
package com.sybera.com.CallBack;

public interface ChangeBck {
    public void change(String filepath);
}
