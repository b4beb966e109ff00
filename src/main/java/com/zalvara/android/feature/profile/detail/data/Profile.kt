package com.zalvara.android.feature.profile.detail.data

import com.zalvara.android.data.network.models.ZalvaraBelleDex
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails

/**
 * One member's profile as the server sends it and as the Profile table stores it (ProfileDaoImpl
 * flattens each part into its prefixed columns). zalvaraBelleDex holds the video-meet settings and
 * audioBelleDex the audio-meet settings.
 */
data class Profile(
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
)
