package com.sybera.com.Utils;

import com.sybera.com.Constant.Constant;
import com.sybera.com.MyApplication;

/**
 * 会话状态：当前是否处于登录状态（读 SharedPreferences "SP" 中的登录标记）。
 */
public class Session {

    private static volatile Session instance;

    private Session() {
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * instance.
     */
    public static Session getInstence() {
        if (instance == null) {
            synchronized (Session.class) {
                if (instance == null) {
                    instance = new Session();
                }
            }
        }
        return instance;
    }

    public boolean getState() {
        // Reports logged out while SP is not yet initialized.
        return MyApplication.mSp != null && MyApplication.mSp.getBoolean(Constant.IS_LOGIN, false);
    }
}
