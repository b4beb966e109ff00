package app.chat.listviewmodel

import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Data class, so two requests for the same callType compare equal.
 */
data class RequestPermissions(val callType: CallType) : ChatListAction()
