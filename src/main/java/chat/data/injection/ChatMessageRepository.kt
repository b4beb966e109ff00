/*
 * Declares chat message storage and streams: reads and writes of cached messages, live typing and
 * incoming-message streams, server fetches with paging, and read and delivery status updates.
 * Because it extends LogoutCallback, every implementation also receives a logout hook, which
 * ChatMessageRepositoryImpl uses to wipe stored chat data.
 */
package chat.data.injection

import androidx.lifecycle.LiveData
import auth.LogoutCallback
import chatmodel.ChatMessage
import chatmodel.ChatMessagesResponse
import chatmodel.UnreadMessage
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import network.ApiResult

interface ChatMessageRepository: LogoutCallback {
    fun markMessageStatus(id: String, status: MessageStatus, timestamp: Long?)

    fun markAsRead(senderId: List<String>)

    fun observeTyping(profileId: String): LiveData<Boolean>

    /**
     * Save message to a store.
     */
    fun saveMessage(message: ChatMessage)

    /**
     *  Observe messages received after opening this chat screen
     *  (will observe unsaved messages)
     */
    fun observeMessages(profileId: String): LiveData<MessagesData>

    /**
     * Fetch messages and save them.
     */
    suspend fun fetch(profileId: String): ApiResult<ChatMessagesResponse>

    fun getMessageIds(profileId: String): List<String>

    /**
     * The Boolean is returned alongside the stream; ChatMessageRepositoryImpl fills it with the
     * has-more flag from its latest fetch, read at the moment find is called.
     */
    fun find(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean>

    fun getWindowIndexes(profileId: String): List<Long>

    fun getMessageSummaries(): List<UnreadMessage>

    fun getRecentChats(): LiveData<List<ChatMessage>>

    fun getAllMessages(): List<ChatMessage>

    fun observeLatestMessage(profileId: String): LiveData<ChatMessage?>

    fun deleteMessage(it: String)

    fun getMessage(messageId: String): ChatMessage?

    fun insert(messages: List<ChatMessage>)

    fun setUnreadCount(msgId: String, count: Int)

    fun clear()

    fun updateMessageStatus(id: String, status: MessageStatus, timestamp: Long?)
}
