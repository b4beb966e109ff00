/*
 * Opens the photo upload screen. It builds an explicit intent for PhotoUploadDelegateActivity with
 * three string extras, then starts it from the given activity. The capture source is passed by its
 * enum constant name.
 */
package app.network.di2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.contextual_photo.CapturePhotoType
import com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity

class PhotoUploadNavigator @javax.inject.Inject constructor() {
    fun launchPhotoUpload(
        activity: AppCompatActivity,
        captureFrom: CapturePhotoType,
        eventRef: String,
        eventLocation: String
    ) {
        val intent = Intent(activity, PhotoUploadDelegateActivity::class.java).apply {
            // The receiving screen gets the enum name string, not the enum itself.
            putExtra("open", captureFrom.name)
            putExtra("event_ref", eventRef)
            putExtra("event_location", eventLocation)
        }
        activity.startActivity(intent)
    }
}
