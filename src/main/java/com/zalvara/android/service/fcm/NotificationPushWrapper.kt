/*
 * IntentService that turns the string extras of an incoming intent into a NotificationPayload and
 * hands it to the injected ActionGroup. On Android O and later it stays in the foreground while
 * this work runs: it enters before handling and leaves afterwards. Each stage has its own
 * try/catch, so a failure is sent to Crashlytics without skipping the next stage.
 */
package com.zalvara.android.service.fcm

import android.app.IntentService
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.di4.InjectorHolder
import java.util.Random
import javax.inject.Inject
import app.notifications.style.ActionGroup
import app.notification5.NotificationChannelHelper
import app.tracking10.NotificationPayload

class NotificationPushWrapper: IntentService("NPushWrapper") {
    @Inject lateinit var pool: ActionGroup
    private val serviceTag = "NotificationPushWrapper"
    private fun extractExtras(extras: Bundle?): Map<String, String> {
        val output = mutableMapOf<String, String>()
        // Only values readable as strings are copied, and extras of other types are dropped. A
        // null bundle gives an empty map.
        extras?.keySet()?.onEach { key ->extras.getString(key)?.let { output[key] = it } } ?: emptyMap<String, String>()
        return output
    }
    override fun onCreate() {
        super.onCreate()
        // Injected in onCreate so that pool is ready before the first onHandleIntent.
        InjectorHolder.injector.inject(this)
    }
    override fun onHandleIntent(intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The foreground notification gets a random id, and stopForeground below removes
                // it again.
                val id = (Random()).nextInt()
                val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val notification =
                    NotificationChannelHelper.createNotification(
                        "Notifications",
                        notificationManager,
                        applicationContext
                    )
                startForeground(id, notification)
            } catch (ex: Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        try {
            val normalizeData = extractExtras(intent?.extras)
            FirebaseTracking.trackEvent("notification_B")
            "onMessageReceived: creator handling $normalizeData"
            // A malformed payload throws here and is tracked as NOTIFICATION_B_EXCEPTION, and the
            // foreground state is still cleared afterwards.
            val creator = NotificationPayload.fromMap(normalizeData)
            pool.handle(creator, applicationContext)
        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseTracking.trackEvent("NOTIFICATION_B_EXCEPTION")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Passing true also removes the placeholder notification when leaving the
                // foreground.
                stopForeground(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

}
