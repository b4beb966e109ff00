/*
 * Holds the data for the second inbox profile card layout, an immutable value that extends
 * BannerBase and overrides its profileId, like the first card type, but with location instead of
 * subInfo and extra profile details.
 */
package app.inbox.mapping

import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/**
 * Only profileOptionsMenu, which defaults to an empty list, and isSuper, which defaults to false,
 * may be omitted. The pay text twoPartyPay and the flag isTwoPartyPay are separate fields, and
 * nothing here keeps them consistent.
 */
data class InboxProfileCardDataV2(
    override val profileId: String,
    val membershipTag: String,
    val isRecentlyJoined: Boolean,
    val displayPicture: String?,
    val displayName: String,
    val location: String,
    val gender: GenderEnum,
    val timestampText: String,
    val message: String?,
    val twoPartyPay: String?,
    val isTwoPartyPay: Boolean,
    val photoRequestStatus: PhotoStatus?,
    val photoStatus: PhotoStatus,
    val profileInfoText: String?,
    val borderType: BorderType?,
    val receivedNew: Boolean,
    val maskedPhone: String,
    val profileOptionsMenu: List<ProfileMenu> = emptyList(),
    val canCommunicate: Boolean,
    val showNewMessageUI : Boolean,
    val age_height : String,
    val profession : String,
    val caste : String,
    val isSuper: Boolean = false
) : BannerBase()
