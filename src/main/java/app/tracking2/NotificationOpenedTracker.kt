/*
 * Records each opened notification twice. First it sends a Firebase event whose name depends on
 * whether the ResourceHolder has a resource. Then it sends a Snowplow NotificationTrackingEvent
 * built from the event map's string fields and the stored member login. As a CachingTracker it is
 * picked through canHandle, which accepts maps whose trackable event is notification_opened.
 * sendEvent reports the outcome as true or false.
 */
package app.tracking2

import android.content.Context
import app.auth.ResourceHolder
import app.di6.AppExecutors
import app.tracking10.NotificationSnowplowTracker
import app.tracking10.NotificationTrackingEvent
import app.tracking8.toTrackableEvent
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking

class NotificationOpenedTracker @javax.inject.Inject constructor(
    private val authDataHolder: ResourceHolder,
    executors: AppExecutors,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val notificationTrackingSnowplow: NotificationSnowplowTracker,
    private val context: Context
) : CachingTracker(executors) {

    private val tag = "NCTracker"

    override fun trackerName(): String = tag

    override fun sendEvent(data: Map<String, Any>): Boolean {
        return try {
            val loggedin = authDataHolder.hasResource()
            if (loggedin) {
                // The Firebase call runs before any map field is read, so it has already been made
                // even when a later step throws and sendEvent returns false.
                FirebaseTracking.trackEvent("NOTIFICATION_OPENED_AFTER_LOGIN")
            } else {
                FirebaseTracking.trackEvent("NOTIFICATION_OPENED_BEFORE_LOGIN")
            }

            // A missing key becomes "", but a present value that is not a String throws
            // ClassCastException; the catch turns that into false.
            val type = (data["type"] ?: "") as String
            val pid = (data["pid"] ?: "") as String
            val tid = (data["tid"] ?: "") as String
            val eventRef = (data["evt_ref"] ?: "") as String
            // A missing "amplified" defaults to false; a value such as the string "true" fails the
            // Boolean cast below and also ends in false.
            val amplified = data["amplified"] ?: false

            val memberLogin = appPreferenceHelper.memberInfo.memberLogin
            val event = NotificationTrackingEvent(
                memberLogin,
                "2",
                type,
                eventRef,
                tid,
                "",
                (amplified as Boolean)
            )

            notificationTrackingSnowplow.track(event)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun canHandle(data: Map<String, Any?>): Boolean =
        data.toTrackableEvent() == TrackableEvent.notification_opened
}
