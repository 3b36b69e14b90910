// Stand-in for Baidu's com.baidu.mapapi.SDKInitializer (Baidu map SDK; not served, native). Plain:
// it records whether the user agreed to the map SDK's privacy terms.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Stand-in only: whether setAgreePrivacy(…, true) was called. */
    public static boolean isAgreePrivacy() {
        return agreePrivacy;
    }
}
