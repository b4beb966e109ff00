package chat.profile

import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfile
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.chat.Chat

/*
* Maps a ChatProfile to a Profile, building the Chat details
* from the profile's chat counters and display names
* */
fun ChatProfile.toProfile() = Profile(
    id = account.memberlogin,
    basic = basic,
    account = account,
    briefInfo = briefInfo,
    chatDetails = chatDetails,
    horoscope = horoscope,
    other = other,
    photoDetails = photoDetails,
    relationshipActions = relationshipActions,
    verification = verification,
    lastMessage = lastMessage,
    zalvaraBelleDex = zalvaraBelleDex,
    audioBelleDex = audioSettings,
    chat = Chat(
        hideMessage = hideMessage ?: false,
        unreadChatCount = unreadChatCount ?: 0,
        unreadMessagesCount = unreadMessagesCount ?: 0,
        unreadVideoCallCount = unreadVideoCallCount ?: 0,
        displayNameChat = basic.displayNameChat ?: basic.displayName,
        receiverFilteredOut = receiverFilteredOut
    ),
    sections = sections,
)
