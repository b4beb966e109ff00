/*
 * Keeps chat messages in local DAOs, fetches message pages from the chat API and exposes live
 * updates. fetch requests the page after the stored cutoff for a profile, then writes the unread
 * count, hide flag, new cutoff and renamed messages back to the DAOs. The live typing and message
 * streams both come from the connection manager's publisher through observeMessagePublisher and
 * are filtered by sender id. Several reads and writes need the member login from MemberRepository
 * and fall back to an empty result when it is absent.
 */
package app.chat.message

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import app.chat.api.ChatMessageApi
import app.chat.cache.ChatMessageDao
import app.chat.cache.ChatPaginationDao
import app.extensions.ValueLiveData
import chat.data.injection.ChatMessageRepository
import network.ApiResult
import chatmodel.ChatMessagesResponse as MessagesResponse
import chatmodel.UnreadMessage
import com.zalvara.android.feature.chat.chat.cometChat.ZalvaraChatConnectionManager
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.repo.member.MemberRepository
import com.zalvara.android.utils.ZalvaraUtils

class ChatMessageRepositoryImpl @Inject constructor(
    private val chatMessageApi: ChatMessageApi,
    private val chatMessageDao: ChatMessageDao,
    private val chatDataDao: ChatDataDao,
    private val chatsPaginationIndexDao: ChatPaginationDao,
    private val memberRepo: MemberRepository
) :
    ChatMessageRepository {

    private val tag = "ChatMessageRepository"

    /**
     * Each call builds a new mediator over the shared publisher, so every caller gets its own
     * relay; null values are not forwarded.
     */
    private fun observeMessagePublisher(): MediatorLiveData<MessagesData> {
        return MediatorLiveData<MessagesData>().also { result ->
            result.addSource(ZalvaraChatConnectionManager.publisher) { data ->
                if (data != null) {
                    // postValue delivers later on the main thread, so several quick emissions may
                    // collapse into the last one.
                    result.postValue(data)

                    // Clear the message publisher once the message is forwarded
                    ZalvaraChatConnectionManager.messagePublisher.postValue(null)
                }
            }
        }
    }

    override fun updateMessageStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // A missing timestamp falls back to the current time in milliseconds; a supplied one is
        // stored as given.
        chatMessageDao.updateMessageStatusWithSync(id, status, timestamp ?: System.currentTimeMillis())
    }

    override fun observeTyping(profileId: String): LiveData<Boolean> {
        return MediatorLiveData<Boolean>().also { result ->
            result.addSource(observeMessagePublisher()) { data ->
                ZalvaraUtils.showLog(tag, "Typing case ${profileId} ${data?.senderId?.lowercase()}")
                // Only payloads that carry a typing status and come from the given profile,
                // matched without regard to case, update the typing state.
                if (data.isHasTypingStatus &&
                    profileId.equals(data.senderId, ignoreCase = true)
                ) {
                    result.postValue(data.isTyping)
                }
            }
        }
    }

    override fun saveMessage(data: ChatMessage) {
        chatMessageDao.saveMessage(data)
    }

    override fun getRecentChats(): LiveData<List<ChatMessage>> {
        return chatMessageDao.observeAllMessages()
    }

    override suspend fun fetch(profileId: String): ApiResult<MessagesResponse> {
        val memlogin = memberRepo.getData()?.account?.memberlogin ?: ""
        // The cutoff saved for this profile selects the page; with no saved index, null is sent.
        val apiResult: ApiResult<MessagesResponse> = chatMessageApi.getMessages(
            memlogin,
            profileId,
            chatsPaginationIndexDao.getPaginationIndex(profileId)?.cutOff
        )
        // Nothing is cached when the response has no data, but the result is still returned.
        apiResult.data?.let { data ->
            data.unreadCount?.let {
                chatDataDao.updateUnreadMessageCount(profileId, it.toInt())
            }

            // A missing hide flag is saved as false, which overwrites an earlier true value.
            chatDataDao.updateHideMessageInWindow(
                profileId, data.hideMessageInWindow
                    ?: false
            )

            // Saving the new cutoff makes the next fetch for this profile continue from it.
            data.cutOff?.let {
                chatsPaginationIndexDao.savePaginationIndex(
                    ChatsPaginationIndexDaoModel(
                        profileId,
                        it.toLong()
                    )
                )
            }

            // Use the chat's display name, falling back to the profile id
            val updatedName =
                chatDataDao.findOne(profileId)?.chat?.displayNameChat ?: profileId


            // Every fetched message gets the same sender name before insertion: a chat display
            // name "Team" gives "Team" on each, and no stored chat gives the profile id.
            val filtered = data.messages.map { message ->
                message.copy(senderName = updatedName)
            }

            insert(filtered)
        }

        return apiResult
    }

    /**
     * Builds sender, name and text summaries of the current member's messages; without a login it
     * returns an empty list.
     */
    override fun getMessageSummaries(): List<UnreadMessage> {
        return memberRepo.getData()?.account?.memberlogin?.let { memberLogin ->
            chatMessageDao.queryMessagesByMember(memberLogin).map {
                UnreadMessage(it.from, it.senderName, it.messageText)
            }
        } ?: emptyList()
    }

    override fun clear() {
        // Chat rows are cleared before messages, and logout runs this same method.
        chatDataDao.deleteAll()
        chatMessageDao.clearAll()
    }

    /**
     * The second value is always false; without a login the result is a ValueLiveData built with
     * no argument.
     */
    override fun find(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean> {
        val livedata = memberRepo.getData()?.account?.memberlogin?.let {
            chatMessageDao.observeMessages(profileId, it)
        } ?: ValueLiveData()
        return Pair(livedata, false)
    }

    override fun markMessageStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // Unlike updateMessageStatus, a supplied timestamp is multiplied by 1000, so 1700 becomes
        // 1700000; null uses the current time.
        chatMessageDao.updateMessageStatus(id, status, timestamp?.times(1000) ?: System.currentTimeMillis())
    }

    override fun getWindowIndexes(profileId: String): List<Long> {
        return chatMessageDao.queryMessageIndexes(profileId)
    }

    override fun insert(data: List<ChatMessage>) {
        // fetch passes messages here in the order the API returned them, for the DAO's in-order
        // save.
        chatMessageDao.saveMessagesInOrder(data)
    }

    override fun logout() {
        clear()
    }

    override fun observeMessages(profileId: String): LiveData<MessagesData> {
        return MediatorLiveData<MessagesData>().also { result ->
            result.addSource(observeMessagePublisher()) { data ->

                if (profileId.equals(data?.senderId, ignoreCase = true)) {
                    result.postValue(data)
                }
            }
        }
    }

    override fun deleteMessage(id: String) {
        chatMessageDao.deleteMessagesByMember(id)
    }

    override fun getMessageIds(profileId: String): List<String> {
        return chatMessageDao.queryMessageIds(profileId)
    }

    override fun observeLatestMessage(profileId: String): LiveData<ChatMessage?> {
        return memberRepo.getData()?.account?.memberlogin?.let {
            // distinctUntilChanged stops re-emission when the DAO reports an equal message again.
            chatMessageDao.observeMessage(profileId, it).distinctUntilChanged()
        } ?: ValueLiveData()
    }

    override fun getAllMessages(): List<ChatMessage> {
        return memberRepo.getData()?.account?.memberlogin?.let {
            chatMessageDao.getMessagesForMember(it)
        } ?: emptyList()
    }

    override fun markAsRead(ids: List<String>) {
        // The current time is stored as the read time; with no login nothing is marked.
        memberRepo.getData()?.account?.memberlogin?.let { memberLogin ->
            chatMessageDao.markReadFromMembers(ids, memberLogin, System.currentTimeMillis())
        }
    }

    override fun setUnreadCount(msgId: String, unreadCount: Int) {
        chatMessageDao.removeMessage(unreadCount, msgId)
    }

    override fun getMessage(messageId: String): ChatMessage? {
        return chatMessageDao.getMessage(messageId)
    }


}
