/*
 * Defers one of two static callbacks on LoginActivity$5 until run() is called. Id 0 selects the
 * first callback and any other id selects the second.
 */
package com.sybera.com.Activity;

public final class LoginRunnable implements Runnable {
    public final int index;
    public final LoginActivity$5 activity;

    public LoginRunnable(LoginActivity$5 activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: LoginActivity$5.runFirstCallback(this.activity); return;
            default: LoginActivity$5.runSecondCallback(this.activity); return;
        }
    }
}
