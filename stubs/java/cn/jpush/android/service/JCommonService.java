// Stand-in for JPush's cn.jpush.android.service.JCommonService (the service an app subclasses and
// declares in its manifest so the JPush core can run in it). The push stand-in needs no
// connection, so this service binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
