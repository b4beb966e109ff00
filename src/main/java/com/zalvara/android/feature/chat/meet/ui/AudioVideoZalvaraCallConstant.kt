/*
 * Shared constants for call handling: one notification id and channel id, distinct integer request
 * codes (500 and 502–505) so each call action can be told apart, and action strings that go with
 * actionKey.
 */
package com.zalvara.android.feature.chat.meet.ui

object AudioVideoZalvaraCallConstant {
    const val zalvaraCallNotificationId = 3144
    const val requestCodeForMainScreenCall: Int = 500
    const val requestCodeAcceptCall = 502
    const val requestCodeDeclineCall = 503
    const val requestCodeDisconnectCall = 504
    const val requestCodeForOngoingCall = 505
    const val incomingCallAction = "Incoming"
    const val acceptCallAction = "Accept"
    const val declineCallAction = "Decline"
    const val disconnectCallAction = "Disconnect"
    const val ongoingCallAction = "Ongoing"
    const val callEndedAction = "Ended"
    const val zalvaraCometChatCallNotificationChannelId = "314"
    const val actionKey = "action"
    const val REQUEST_OPEN_PROFILE = 924
}
