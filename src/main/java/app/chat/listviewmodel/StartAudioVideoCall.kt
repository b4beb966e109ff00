package app.chat.listviewmodel

import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Data class: instances carrying the same callType are equal.
 */
data class StartAudioVideoCall(val callType: CallType) : ChatListAction()
