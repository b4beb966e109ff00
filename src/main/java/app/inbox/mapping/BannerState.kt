/*
 * Holds the data a profile banner shows, keyed by the profileId required by BannerBase, and
 * derives from its PhotoStatus whether the photo may be displayed.
 */
package app.inbox.mapping

import com.zalvara.android.feature.profile.detail.data.PhotoStatus

data class BannerState(
    override val profileId: String,
    val gender: String,
    val displayPicture: String?,
    val displayName: String,
    val partialContact: String?,
    val photoStatus: PhotoStatus,
    val bannerType: String,
) : BannerBase() {

    /**
     * Recomputed on each read. It is true for the five listed statuses, for example show_photo or
     * password, and false for every other PhotoStatus.
     */
    val isPhotoVisible: Boolean
        get() {
            return when (photoStatus) {
                PhotoStatus.photo_request_sent,
                PhotoStatus.when_i_contact,
                PhotoStatus.only_when_i_contact,
                PhotoStatus.show_photo,
                PhotoStatus.password -> {
                    true
                }
                else -> false
            }
        }
}
