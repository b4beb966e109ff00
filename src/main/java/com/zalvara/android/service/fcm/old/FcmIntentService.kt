/*
 * On Android O and later the service first enters the foreground with a generic notification, then
 * turns the JSON extra into an FCMMessageModel and hands it to a new FcmMessageProcessor, then
 * leaves the foreground. Each of the three stages catches its own exceptions and reports them to
 * Crashlytics, so a failed foreground start or a bad payload does not stop the stages after it.
 */
package com.zalvara.android.service.fcm.old

import android.app.IntentService
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import fcm.FcmMessageProcessor
import java.util.Random
import app.notification5.NotificationChannelHelper

/**
 * Shows an old-class push below Android 12 (from 12 on OldNotificationProcessWorker does it): the
 * intent carries the message as JSON under notification_data. Each foreground start is paired with
 * the stop at the end.
 */
class FcmIntentService : IntentService("FcmIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Any Int the generator returns becomes the id of the foreground notification.
                val id = (Random()).nextInt()
                val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val notification =
                    NotificationChannelHelper.createNotification(
                        "Notifications",
                        notificationManager,
                        applicationContext
                    )
                // This runs before the message is processed, so the service is in the foreground
                // while that work runs.
                startForeground(id, notification)
            } catch (ex: Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        try {
            // A null intent or a missing extra skips processing, but the service still leaves the
            // foreground below.
            val json = intent?.getStringExtra("notification_data")
            if (json != null) {
                val processor = FcmMessageProcessor()
                processor.initialize()
                // Malformed JSON makes Gson throw; the exception is caught and reported below.
                processor.processMessage(Gson().fromJson(json, FCMMessageModel::class.java))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Passing true also removes the notification shown by startForeground.
                stopForeground(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }
}
