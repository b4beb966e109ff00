package com.zalvara.android.feature.profile.detail.data

/**
 * The photos of a profile: displayStatus is the text shown about them, status the photo status as
 * sent, count the number of photos the member has.
 */
data class PhotoDetails(
    val displayStatus: String,
    val photos: List<Photo>,
    val status: String,
    val count: Int?,
) {
    /** The photo flagged as the profile photo, or null when none is flagged. */
    val displayPicture: Photo?
        get() = photos.firstOrNull { it.isProfilePhoto }

    /** status as a PhotoStatus; show_photo when it is not one of its names. */
    val photoStatus: PhotoStatus
        get() = try {
            PhotoStatus.valueOf(status)
        } catch (e: IllegalArgumentException) {
            PhotoStatus.show_photo
        }

    /** True when the member has more than one photo. */
    val shouldShowPhotoCount: Boolean
        get() = (count ?: photos.size) > 1
}
