/*
 * Records push notification tracking events off the main thread through JobIntentService. The
 * companion methods serialize a NotificationTrackingEvent to JSON under the "PAYLOAD" extra and
 * enqueue work. onHandleWork runs after onCreate has injected the Snowplow tracker, parses the
 * payload back, and sends it as a delivery or a general event depending on the "delivered" flag.
 * Failures on both the enqueue side and the work side are caught and reported rather than thrown.
 */
package com.zalvara.android.feature.notification.framework

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.di4.InjectorHolder
import javax.inject.Inject
import app.tracking10.NotificationSnowplowTracker
import app.tracking10.NotificationTrackingEvent

class PushNotificationTrackingService : JobIntentService() {
    @Inject
    lateinit var notificationTrackingSnowplow: NotificationSnowplowTracker

    override fun onCreate() {
        super.onCreate()
        InjectorHolder.injector.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        try {
            val gson = Gson()
            // A missing extra makes the !! throw, and that exception lands in the catch below just
            // like a JSON parse error.
            val payload: NotificationTrackingEvent = gson.fromJson<NotificationTrackingEvent>(
                intent.getStringExtra("PAYLOAD")!!,
                PayloadTypeToken().type
            )
            // Only enqueueDeliveredTracking sets this flag, so payloads from enqueueTracking fall
            // back to false and go to track().
            if (intent.getBooleanExtra("delivered", false)) {
                notificationTrackingSnowplow.trackDelivered(payload)
            } else {
                notificationTrackingSnowplow.track(payload)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The event name carries the exception's simple class name; for example, a missing
            // extra gives "PNTS_EX_NullPointerException".
            FirebaseTracking.trackEvent("PNTS_EX_" + e.javaClass.simpleName)
        }
    }

    companion object {
        fun enqueueTracking(context: Context, payload: NotificationTrackingEvent) {
            val intent = Intent(context, PushNotificationTrackingService::class.java)
            intent.putExtra("PAYLOAD", Gson().toJson(payload))
            // Both enqueue methods pass the same job ID, as JobIntentService expects one ID per
            // service class.
            enqueueWork(
                context,
                PushNotificationTrackingService::class.java,
                2344212,
                intent
            )
        }

        fun enqueueDeliveredTracking(context: Context, data: Map<String, String>) {
            try {
                // Keys absent from the data map leave the matching fields null; amplified becomes
                // true only for the text "true" in any letter case, so "yes" gives false.
                val payload = NotificationTrackingEvent(
                    memberLogin = AppPreferenceHelper.getInstance(context).memberInfo.memberLogin,
                    eventType = "1",
                    type = data["type"],
                    eventRef = data["evt_ref"],
                    trackingId = data["tid"],
                    style = data["style"],
                    amplified = data["amplified"]?.toBoolean()
                )

                val intent = Intent(context, PushNotificationTrackingService::class.java)
                intent.putExtra("PAYLOAD", Gson().toJson(payload))
                intent.putExtra("delivered", true)
                enqueueWork(
                    context,
                    PushNotificationTrackingService::class.java,
                    2344212,
                    intent
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures while building or enqueuing go to Crashlytics, unlike failures during
                // the work itself, which are logged as an analytics event.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * The anonymous subclass carries the full generic type to Gson at runtime.
     */
    private class PayloadTypeToken : TypeToken<NotificationTrackingEvent?>() {}
}
