package com.calbelia.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The chat engine's background service. It holds the contexts the engine classes use: appContext
 * (set by the application) and context (the running service, or the application until it runs).
 */
public class CACommonService extends Service {

    public static Context appContext;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        if (appContext == null) {
            appContext = getApplicationContext();
        }
    }

    @Override
    public void onDestroy() {
        if (context == this) {
            context = appContext;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
