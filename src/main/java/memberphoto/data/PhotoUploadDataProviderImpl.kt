package memberphoto.data

import com.zalvara.android.data.preference.IPreferenceHelper
import memberphoto.repository.PhotoUploadDataProvider
import javax.inject.Inject

/**
 * The photo limit of the app config (its maximum photo count, stored with the member's settings when the member's data
 * is saved); before any config is stored, the limit the photo screens show.
 */
class PhotoUploadDataProviderImpl @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
) : PhotoUploadDataProvider {

    override fun getUploadLimit(): Int {
        val maximumPhotos = preferenceHelper.settingsInfo.maximumAllowedPhotoCount
        return if (maximumPhotos > 0) maximumPhotos else DEFAULT_UPLOAD_LIMIT
    }

    private companion object {
        /** AppConstants.UPLOAD_PHOTO_LIMIT's starting value (the photo screen overwrites that field with the remaining count). */
        const val DEFAULT_UPLOAD_LIMIT = 20
    }

    /** Uploads are allowed while the limit leaves room for a photo. */
    override fun isUploadAllowed(): Boolean = getUploadLimit() > 0
}
