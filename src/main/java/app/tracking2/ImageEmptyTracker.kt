/*
 * Logs each TrackableEvent.image_empty event to Firebase as a parameterless event whose name is
 * "image_empty_" followed by the event's string form.
 */
package app.tracking2

import app.di6.AppExecutors
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.FirebaseTracking

class ImageEmptyTracker @javax.inject.Inject constructor(executors: AppExecutors) : CachingTracker(executors) {
    override fun trackerName() = "ImageEmptyTracker"

    companion object {
        private val imageEmptyEvents = listOf(
            TrackableEvent.image_empty
        )
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {

        return imageEmptyEvents.contains(data.toTrackableEvent())
    }

    override fun sendEvent(data: Map<String, Any>): Boolean {
        // Only image_empty passes canHandle, so the suffix is that constant's toString.
        FirebaseTracking.trackEvent("image_empty_${data.toTrackableEvent()}")
        return true
    }
}
