/*
 * Supplies photo upload dependencies: a new AddPhotoBottomDialogFragment on each call, and the
 * given SnowPlow tracker exposed as the page 1 tracker.
 */
package photoupload2

import com.zalvara.android.feature.photo.reg_upload.AddPhotoBottomDialogFragment
import photoupload.tracking.RegPhotoUploadPage1Tracker
import photoupload.tracking.RegPhotoUploadSnowPlowTracker

class PhotoUploadModule {
    fun providePhotoBottomDialog(): AddPhotoBottomDialogFragment {
        return AddPhotoBottomDialogFragment()
    }

    fun providePhotoUploadTracking(
        regPage1PhotoUploadTracking: RegPhotoUploadSnowPlowTracker
    ): RegPhotoUploadPage1Tracker {
        // The same tracker instance is returned, with nothing wrapped around it.
        return regPage1PhotoUploadTracking
    }
}
