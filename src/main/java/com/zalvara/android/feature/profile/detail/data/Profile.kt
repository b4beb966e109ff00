package com.zalvara.android.feature.profile.detail.data

import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.ZalvaraBelleDex
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails

/**
 * One member's profile as the server sends it and as the Profile table stores it (ProfileDaoImpl
 * flattens each part into its prefixed columns). zalvaraBelleDex holds the video-meet settings and
 * audioBelleDex the audio-meet settings.
 */
data class Profile @JvmOverloads constructor(
    val id: String,
    val basic: Basic,
    val account: Account,
    val briefInfo: BriefInfo,
    val chatDetails: ChatDetails,
    val horoscope: Horoscope?,
    val other: Other,
    val photoDetails: PhotoDetails,
    val relationshipActions: RelationshipActions,
    val sections: List<Section>,
    val verification: Verification,
    val invitationData: InvitationData? = null,
    val invitationDetails: InvitationDetails? = null,
    val zalvaraBelleDex: ZalvaraBelleDex? = null,
    val profileFlags: ProfileFlags? = null,
    val audioBelleDex: ZalvaraBelleDex? = null,
    val chat: Chat? = null,
    /** The video and voice call options the chat screens show for this member (icon, can meet). */
    val video: AudioVideo? = null,
    val audio: AudioVideo? = null,
    /** The last chat message between the member and this profile, when the list carried it. */
    val lastMessage: ChatMessageNetworkModel? = null,
    /** The profile's phone details, on the phone book list only. */
    val phoneDetails: PhoneDetails? = null,
    /** The meet (call) messages with this profile, newest first, on the call-log list only. */
    val message: List<com.zalvara.android.data.network.models.MessagesModel>? = null,
    /** The member login the phone book list shows; ProfileListConverter copies it from account. */
    val username: String? = null,
    /** On the phone book list: when contact was last acted on, and do-not-disturb. */
    val contactSummary: ContactSummary? = null,
    /** On the phone book list: the last SMS sent to this profile. */
    val lastSmsSent: SmsDetails? = null,
) {
    /** The short form lists, chat and the profile cache use; the profile photo (else the first) gives the image paths. */
    fun toMiniData(): MiniProfileData = MiniProfileData().also { mini ->
        mini.memberlogin = account.memberlogin
        mini.username = basic.username
        mini.display_name = basic.displayName
        mini.gender = basic.gender
        mini.age = basic.age.toString()
        mini.height = briefInfo.height
        mini.religion = briefInfo.religion
        mini.caste = briefInfo.caste
        mini.mother_tongue = briefInfo.motherTongue
        mini.currentresidence = briefInfo.location
        mini.occupation = briefInfo.profession
        mini.income = briefInfo.annualIncome
        mini.membership = account.membership.joinToString(",")
        mini.membershipTag = account.membershipTag
        mini.postedby = account.postedBy
        mini.hidden = account.hidden
        mini.se = other.se
        mini.hidden_reason = other.hidden_reason
        mini.photograph_status = photoDetails.status
        val photo = photoDetails.photos.firstOrNull { it.isProfilePhoto } ?: photoDetails.photos.firstOrNull()
        mini.photograph_small_img_path = photo?.smallImage
        mini.photograph_medium_img_path = photo?.mediumImage
        mini.photograph_semi_large_img_path = photo?.semiLargeImage
        mini.disc_profile_pic = photo?.semiLargeImage
        mini.image_path = photo?.smallImage
        mini.chat_status = chatDetails.icon_status
        mini.icon_status = chatDetails.icon_status
        mini.lastonlinestatus = chatDetails.lastOnlineText
        mini.lastonlinestatus_time = chatDetails.lastonlinestatus_time.toString()
        mini.lastonlinetext = chatDetails.lastOnlineText
        mini.contacts_status = relationshipActions.contactStatus
        mini.can_chat = if (relationshipActions.can_chat) "Y" else "N"
        mini.can_cancel = if (relationshipActions.can_cancel) "Y" else "N"
        mini.can_send_reminder = if (relationshipActions.can_send_reminder) "Y" else "N"
        mini.maybe_action = if (relationshipActions.maybe) "Y" else "N"
        mini.isHideMessage = chat?.hideMessage == true
    }
}
