/*
 * Converts push payloads into ChatMessage objects for the given member, who becomes the receiver
 * while the payload's pid becomes the sender. Both converters use the same extras lookup for the
 * numeric CometChat id.
 */
package com.zalvara.android.feature.chat.chat.backgroundservice

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import app.chat.model.ChatMessage

fun FCMMessageModel.toChatMessage(memberId: String): ChatMessage {
    return ChatMessage(
        pid = messageId.orEmpty(),
        cometChatId = getCometChatIdFromExtras(),
        sender = pid.orEmpty(),
        receiver = memberId,
        message = message.orEmpty(),
        createdAtMillis = System.currentTimeMillis(),
        deliveredAtMillis = System.currentTimeMillis(),
        receivedAtMillis = System.currentTimeMillis(),
        chatDisplayName = if (displayName.isNullOrBlank()) pid else displayName
    )
}

/**
 * Same as toChatMessage except that deliveredAtMillis stays 0, so the message is not stamped as
 * delivered.
 */
fun FCMMessageModel.toCometChatMessage(memberId: String): ChatMessage {
    return ChatMessage(
        pid = messageId.orEmpty(),
        cometChatId = getCometChatIdFromExtras(),
        sender = pid.orEmpty(),
        receiver = memberId,
        message = message.orEmpty(),
        createdAtMillis = System.currentTimeMillis(),
        deliveredAtMillis = 0L,
        receivedAtMillis = System.currentTimeMillis(),
        chatDisplayName = if (displayName.isNullOrBlank()) pid else displayName
    )
}

fun FCMMessageModel.getCometChatIdFromExtras(): Int {
    var cometChatId = 0
    try {
        // A missing key leaves 0. A value whose text is not an integer, such as "abc" or a null
        // that becomes "null", throws, is reported to Crashlytics and also yields 0.
        if (extras.containsKey("comet_message_id")) {
            cometChatId = extras["comet_message_id"].toString().toInt()
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    return cometChatId
}
