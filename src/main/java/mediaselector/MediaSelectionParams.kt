package mediaselector

import com.zalvara.android.tracking.TrackableEvent

/**
 * What one screen's photo picker tracks: the event type its actions are sent under (null: nothing
 * is tracked), the action names of the three sources, and the event reference and location that go
 * with the tracked actions and the upload.
 */
data class MediaSelectionParams(
    val screenState: TrackableEvent?,
    val fbEventKey: String,
    val galleryEventKey: String,
    val cameraEventKey: String,
    val eventRef: String?,
    val eventLoc: String?
)
