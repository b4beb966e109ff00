/*
 * Receives broadcasts and cancels notification 8376 only for the "notification_dismiss" action;
 * other actions and null intents are ignored.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zalvara.android.MyApplication

class FenteRioNotificationReciever : BroadcastReceiver() {
    /**
     * Fetched anew from the application context on each read, not from the context passed to
     * onReceive.
     */
    val notificationManager: NotificationManager
        get() = MyApplication.getAppContext().getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "notification_dismiss") {
            notificationManager.cancel(8376)
        }
    }
}
