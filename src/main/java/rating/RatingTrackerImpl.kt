/*
 * Sends every rating event's parameters to FirebaseTracking under "app_rating".
 */
package rating

import com.zalvara.android.utils.tracking.FirebaseTracking

class RatingTrackerImpl : RatingTracker {
    override fun track(params: Map<String, String>) {
        FirebaseTracking.trackEvent2("app_rating", params)
    }
}
