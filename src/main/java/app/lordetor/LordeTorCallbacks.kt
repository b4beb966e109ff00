/*
 * Declares one callback per contextual-photo screen type, for two bottom sheets and the upload
 * delegate activity, each handed that screen instance to act on.
 */
package app.lordetor

import com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity
import com.zalvara.android.feature.contextual_photo.ui.LordeTorBottomSheet
import com.zalvara.android.feature.contextual_photo.ui.LordeTorCaseBottomSheet

interface LordeTorCallbacks {
    fun onLordeTorCaseBottomSheet(bagCb:LordeTorCaseBottomSheet)
    fun onLordeTorBottomSheet(bagCb: LordeTorBottomSheet)
    fun onPhotoUploadDelegateActivity(bagCb: PhotoUploadDelegateActivity)
}
