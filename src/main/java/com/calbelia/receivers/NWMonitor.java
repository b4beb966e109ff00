/*
 * Two broadcasts share this receiver: the engine's own error action and the platform's
 * connectivity change. Both losses clear tlsConnected and set reconnectPending, the flag that
 * MyReceiver also sets after an alarm disconnect. A reconnect starts only on a connectivity change
 * that finds the network up while a reconnect is pending and the app is visible.
 */
package com.calbelia.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.pellevex.CsEventNames;
import app.sync.TlsConnection;

import broadcast.BroadcastDispatcher;

import com.calbelia.services.CACommonService;

import config.AppConfig2;

/**
 * Watches the network for the chat engine. A connection error reported by TlsConnection
 * ("com.ca.iamlivenetworkerror") marks the connection lost and tells the app (networkError); when
 * connectivity returns while a reconnect is pending, the engine connects again.
 */
public class NWMonitor extends BroadcastReceiver {

    public static final String ACTION_NETWORK_ERROR = "com.ca.iamlivenetworkerror";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver can run before the service has set a context, so the application context
        // fills it in.
        if (CACommonService.context == null) {
            CACommonService.context = context.getApplicationContext();
        }
        String action = intent.getAction();
        if (ACTION_NETWORK_ERROR.equals(action)) {
            AppConfig2.logger.info("NWMonitor: network error " + intent.getStringExtra("error"));
            AppConfig2.tlsConnected = false;
            AppConfig2.reconnectPending = true;
            // The error text is passed on under the same "error" extra to the app's networkError
            // event.
            Intent event = new Intent(CsEventNames.networkError);
            event.putExtra("error", intent.getStringExtra("error"));
            BroadcastDispatcher.getInstance(context).sendBroadcast(event);
            // Returning here keeps an error broadcast out of the connectivity branch below.
            return;
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            boolean connected = isConnected(context);
            AppConfig2.logger.info("NWMonitor: connectivity changed, connected:" + connected);
            if (!connected) {
                AppConfig2.tlsConnected = false;
                AppConfig2.reconnectPending = true;
            } else if (AppConfig2.reconnectPending && AppConfig2.appVisible) {
                // Cleared before the thread starts, so a second connectivity broadcast does not
                // start another connect.
                AppConfig2.reconnectPending = false;
                // connectTls runs on a new thread because onReceive runs on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new TlsConnection().connectTls();
                    }
                }).start();
            }
        }
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network counts as disconnected.
        return info != null && info.isConnected();
    }
}
