package photoupload.tracking

import com.zalvara.android.tracking.RegPhotoUploadPage1Event

/**
 * Tracker interface for photo upload registration flow
 */
interface RegPhotoUploadPage1Tracker {
    /**
     * Receives the event itself; implementations decide how it is named and sent.
     */
    fun track(eventName: RegPhotoUploadPage1Event)
}
