/*
 * Profile and member details passed into launch intents; either image may be absent.
 */
package app.calrono

import com.zalvara.android.feature.profile.detail.data.PhotoStatus

data class CalroNoInput(
    val profileId: String,
    val profileName: String,
    val profileImage: String?,
    val memberImage: String?,
    val photoStatus: PhotoStatus
)
