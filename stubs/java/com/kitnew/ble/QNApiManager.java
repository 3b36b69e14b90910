// Stand-in for the Yolanda QN body-fat scale SDK (com.kitnew.ble, vendor AAR on no registry): the entry point that hands out the one QNBleApi.
package com.kitnew.ble;

import android.content.Context;

public final class QNApiManager {
    private static QNBleApi api;

    private QNApiManager() {
    }

    public static synchronized QNBleApi getApi(Context context) {
        if (api == null) {
            api = new QNBleApi(context.getApplicationContext());
        }
        return api;
    }
}
