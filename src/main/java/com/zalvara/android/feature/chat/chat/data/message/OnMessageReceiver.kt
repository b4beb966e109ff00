package com.zalvara.android.feature.chat.chat.data.message

import com.zalvara.android.feature.chat.chat.db.models.MessagesData

/**
 * The chat window that is open: it gets the messages of the profile it shows, and tells the
 * connection whether a profile's window is the one on screen (else a notification is raised).
 */
interface OnMessageReceiver {
    fun onMessageReceived(message: MessagesData)

    fun isActiveOnChatWindow(profileId: String?): Boolean
}
