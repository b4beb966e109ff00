package com.calbelia.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sync.TlsConnection;

import com.calbelia.services.CACommonService;

import config.AppConfig2;

/**
 * Fires from the alarm TlsConnection.scheduleAlarm sets when the app goes to the background. If the
 * app is still not visible and has no call or pending chat, the engine's connection is closed; the
 * next return to the foreground reconnects (reconnectPending).
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CACommonService.context == null) {
            CACommonService.context = context.getApplicationContext();
        }
        if (AppConfig2.appVisible || AppConfig2.callsCount > 0 || AppConfig2.chatsCount > 0 || AppConfig2.isBusy) {
            AppConfig2.logger.info("alarm: app active, keeping the connection");
            return;
        }
        AppConfig2.logger.info("alarm: app in background, disconnecting");
        if (new TlsConnection().stopTlsListening()) {
            AppConfig2.reconnectPending = true;
        }
    }
}
