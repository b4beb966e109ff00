/*
 * Contract for the chat backend. Callers initialize it, then register and remove per-user
 * listeners, send messages, typing state and delivery or read reports, and raise notifications for
 * messages that arrive by push.
 */
package com.zalvara.android.feature.chat.chat.cometChat

import com.zalvara.android.feature.chat.chat.data.message.OnMessageReceiver
import app.tracking8.EventContext

interface IZalvaraChatManager {
    fun initialize(onInitialized: () -> Unit)
    fun addListener(myUserId: String)
    /**
     * The CometChat id is a String here but an Int in the report methods.
     */
    fun sendMessage(fromUser: String, toUser: String, message: String, eventContext: EventContext, cometChatId: String)
    fun sendTypingAction(toUser: String, isTyping: Boolean)
    /**
     * Accepts null as well as a receiver.
     */
    fun setMessageReceiverListener(messageReceiver: OnMessageReceiver?)
    fun sendDeliveryReport(cometChatId: Int, profileId: String)
    fun sendReadReport(cometChatId: Int, profileId: String)
    fun removeListener(myUserId: String)
    fun isChatSDKLoggedIn(): Boolean
    fun generateChatNotifications(
        title: String?,
        message: String?,
        eventContext: String?,
        profileId: String?,
        isSilent: Boolean,
        shouldShowNotification: Boolean,
    )

    fun newMessageReceivedThroughPush(fromProfile: String, toProfile: String, messageText: String, chatCode: String, messageId: String)
}
