/*
 * Reacts to a notification being dismissed. For the "notification_cancelled" action it deletes
 * stored notifications of a known type from NotificationRepository, then builds a tracking event
 * from the intent's extras and sends it to the Snowplow tracker. Injection runs first on every
 * receive, so the three fields are set before use.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.data.preference.IPreferenceHelper
import app.di4.InjectorHolder
import javax.inject.Inject
import app.repo.NotificationRepository
import app.tracking10.NotificationSnowplowTracker
import app.tracking10.NotificationTrackingEvent

class NewNotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject lateinit var repo: NotificationRepository
    @Inject lateinit var notificationTrackingSnowplow : NotificationSnowplowTracker
    @Inject lateinit var prefs: IPreferenceHelper

    override fun onReceive(context: Context, intent: Intent) {
        InjectorHolder.injector.inject(this)
        if ("notification_cancelled" == intent.action) {
            // Only the five listed types trigger a delete. Any other type string is still used for
            // tracking, and a missing type becomes an empty string.
            val noticeTypeString = intent.extras?.getString("type")?.also { type ->
                when (type) {
                    "ACC" -> repo.deleteNotifications("ACC")
                    "EOI" -> repo.deleteNotifications("EOI")
                    "REM" -> repo.deleteNotifications("REM")
                    "MEET" -> repo.deleteNotifications("MEET")
                    "MEET_VOICE" -> repo.deleteNotifications("MEET_VOICE")
                }
            } ?: ""
            val tId = intent.getStringExtra("tid") ?: ""
            val evtRef = intent.getStringExtra("evt_ref") ?: ""
            val isAmplified = intent.getBooleanExtra("amplified",false)
            // eventType is always "4" on this dismissal path. Missing tid and evt_ref extras are
            // sent as empty strings, and amplified defaults to false.
            val event = NotificationTrackingEvent(
                memberLogin = prefs.getMemberInfo().memberLogin,
                eventType = "4",
                type = noticeTypeString,
                eventRef = evtRef,
                trackingId = tId,
                "",
                amplified = isAmplified
            )
            notificationTrackingSnowplow.track(event, false)
        }
    }
}
