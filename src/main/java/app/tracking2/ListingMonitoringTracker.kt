/*
 * For listing_view events, reports "notification_invalidation" to Firebase when the entry source
 * is 0 and pageRepo already holds at least one page for the event's profile type.
 */
package app.tracking2

import app.di6.AppExecutors
import app.inject.providers.ProfilePagingState
import app.tracking8.toTrackableEvent
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking

class ListingMonitoringTracker @javax.inject.Inject constructor(
    private val executors: AppExecutors,
    private val pageRepo: ProfilePagingState
) : CachingTracker(executors) {

    override fun trackerName() = "ListingMonitoringTracker"

    override fun canHandle(data: Map<String, Any?>) = data.toTrackableEvent() == TrackableEvent.listing_view

    /**
     * Returns true only when the Firebase event was sent. A missing or wrongly typed ENTRY_SOURCE
     * or profile_type makes its cast throw, and that exception is printed and yields false.
     */
    override fun sendEvent(data: Map<String, Any>) = try {
        val source = data["ENTRY_SOURCE"] as Int
        val type = data["profile_type"] as ProfileTypeConstants

        if (source == 0 &&
            pageRepo.hasPageAtLeast(type, 1)) {
            FirebaseTracking.trackEvent("notification_invalidation")
            true
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
