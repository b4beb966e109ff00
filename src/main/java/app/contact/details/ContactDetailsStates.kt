package app.contact.details

import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.inbox.stack.IStackInbox.ProfileMembershipType

/** What a phone-book contact row shows: the full details, or the contact-unavailable form. */
sealed class ContactInfo {
    abstract val profileId: String
}

/**
 * A contact whose number can be shown. [subtitle] is the "Profile created by" text, [details] the
 * formatted last-update date.
 */
data class ContactDetailViewState(
    override val profileId: String,
    val subtitle: String,
    val showSmsButton: Boolean,
    val gender: String,
    val membershipType: ProfileMembershipType,
    val details: String,
    val contactNumber: String,
    val email: String,
    val name: String,
    val relationshipStatus: RelationshipStatus,
    val smsHistoryState: SmsHistoryState,
    val imageUrl: String = "",
    val sectionId: String = "",
    val menu: List<ProfileMenu> = emptyList()
) : ContactInfo() {
    val menus: List<ProfileMenu> get() = menu
}

/**
 * A contact whose number is not available: [infoText] (why) takes the number's place, and
 * [unavailableText] (the creator text, blank for deactivated profiles) is the subtitle.
 */
data class AlternateContactViewState(
    override val profileId: String,
    val name: String,
    val membershipType: ProfileMembershipType,
    val gender: String,
    val showSmsButton: Boolean,
    val menu: List<ProfileMenu> = emptyList(),
    val smallImage: String = "",
    val lastUpdateDate: String = "",
    val unavailableText: String = "",
    val latestSms: SmsHistoryState = EmptySmsHistory,
    val infoText: String = "",
    val relationshipStatus: RelationshipStatus = RelationshipStatus.NOT_CONTACTED,
    val sectionId: String = ""
) : ContactInfo() {
    val menus: List<ProfileMenu> get() = menu
    val subtitle: String get() = unavailableText
    val imageUrl: String get() = smallImage
    val details: String get() = lastUpdateDate
    val smsHistoryState: SmsHistoryState get() = latestSms
    val contactNumber: String get() = infoText
}

/** The SMS-draft side of a contact row. */
sealed class ContactEvent

/** A draft is ready: the send dialog opens with [draftMessage]. */
data class SendSmsEvent(
    val draftMessage: String,
    val profileId: String,
    val sectionId: String,
    val relationshipStatus: RelationshipStatus
) : ContactEvent()

object SmsDraftLoading : ContactEvent()

/** No draft is pending (also the state after a shown draft is cleared). */
object SmsDraftEmpty : ContactEvent()

/** The SMS already sent to a contact. */
sealed class SmsHistoryState

data class SmsHistoryList(val items: List<SmsHistoryItem>) : SmsHistoryState()

object EmptySmsHistory : SmsHistoryState()

data class SmsHistoryItem(val content: String, val date: String)

/** The contact a row shows and the latest profile-option result message for it. */
data class ContactDetailsState(
    val profileId: String,
    val profileName: String,
    val message: String
)
