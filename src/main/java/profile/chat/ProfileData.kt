/*
 * Profile fields read when building a chat request; only smallImage and lastOnlineText may be
 * null.
 */
package profile.chat

import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

data class ProfileData(
    val memberlogin: String,
    val smallImage: String?,
    val lastOnlineText: String?,
    val displayName: String,
    val photoStatus: PhotoStatus,
    val chatStatus: ChatStatus
)
