/*
 * Holds everything one inbox profile card displays, as an immutable value that also serves as a
 * BannerBase, whose profileId it overrides.
 */
package app.inbox.mapping

import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/**
 * No property has a default, so every caller supplies all eighteen values; equals, hashCode and
 * copy cover all of them, including the options menu list.
 */
data class InboxProfileCardData(
    override val profileId: String,
    val membershipTag : String,
    val isRecentlyJoined : Boolean,
    val displayPicture: String?,
    val displayName: String,
    val subInfo: String,
    val gender: GenderEnum,
    val timestampText: String,
    val message: String?,
    val twoPartyPay: String?,
    val photoRequestStatus: PhotoStatus?,
    val photoStatus: PhotoStatus,
    val profileInfoText: String?,
    val borderType: BorderType?,
    val receivedNew: Boolean,
    val maskedPhone: String,
    val profileOptionsMenu : List<ProfileMenu>,
    val canCommunicate : Boolean
) : BannerBase()
