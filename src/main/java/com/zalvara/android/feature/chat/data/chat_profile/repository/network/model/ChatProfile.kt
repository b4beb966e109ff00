package com.zalvara.android.feature.chat.data.chat_profile.repository.network.model

import com.zalvara.android.data.network.models.ZalvaraBelleDex
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.Horoscope
import com.zalvara.android.feature.profile.detail.data.Other
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.Verification

/**
 * One profile of the recent chats list as the server sends it: the profile's parts, the last
 * message and the chat's unread counters (null when the server leaves them out).
 */
data class ChatProfile(
    val basic: Basic,
    val account: Account,
    val briefInfo: BriefInfo,
    val chatDetails: ChatDetails,
    val horoscope: Horoscope?,
    val other: Other,
    val photoDetails: PhotoDetails,
    val relationshipActions: RelationshipActions,
    val verification: Verification,
    val sections: List<Section>,
    val lastMessage: ChatMessageNetworkModel? = null,
    val hideMessage: Boolean? = null,
    val zalvaraBelleDex: ZalvaraBelleDex? = null,
    val audioSettings: ZalvaraBelleDex? = null,
    val unreadChatCount: Int? = null,
    val unreadMessagesCount: Int? = null,
    val unreadVideoCallCount: Int? = null,
    val receiverFilteredOut: Boolean? = null,
)
