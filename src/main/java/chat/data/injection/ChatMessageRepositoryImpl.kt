/*
 * Keeps chat messages in local DAOs and syncs them with the chat API. fetch pulls one page per
 * profile, stores it and updates per-chat data, while find, observeLatestMessage and the other
 * readers serve cached rows scoped to the logged-in member. Live typing and message streams come
 * from the ConnectionManager publisher through observeConnectionMessages. The hasMore field is the
 * only state shared between calls: fetch writes it and find reads it.
 */
package chat.data.injection

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import app.chat.api.ChatMessageApi
import app.chat.cache.ChatMessageDao
import app.chat.cache.ChatPaginationDao
import app.extensions.ValueLiveData
import chatmodel.ChatMessage
import chatmodel.ChatMessagesResponse
import chatmodel.UnreadMessage
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import connection.ChatConnection
import member.MemberRepository
import network.ApiResult
import receipt.DeliveryReceiptSender

/**
 * Repository for chat messages, backed by the chat API and the local DAOs.
 */
class ChatMessageRepositoryImpl @Inject constructor(
    private val chatMessageApi: ChatMessageApi,
    private val chatMessageDao: ChatMessageDao,
    private val chatDataDao: ChatDataDao,
    private val chatsPaginationIndexDao: ChatPaginationDao,
    private val memberRepo: MemberRepository,
    private val xmppConnection: ChatConnection
) : ChatMessageRepository {

    private val TAG = "ChatMessageRepository"
    /**
     * Stays false until a fetch returns data; a fetch without data leaves the previous value in
     * place.
     */
    private var hasMore = false

    /**
     * Each call builds a fresh mediator over the shared publisher. After forwarding a non-null
     * value, it posts null back to the publisher so the message is not replayed to observers that
     * attach later; the null itself is never forwarded.
     */
    private fun observeConnectionMessages(): MediatorLiveData<MessagesData> {
        val liveData = MediatorLiveData<MessagesData>()
        val connectionLiveData = ConnectionManager.getInstance().publisher
        liveData.addSource(connectionLiveData) {
            if (it != null) {
                liveData.postValue(it)
                ConnectionManager.getInstance().publisher.postValue(null)
            }
        }
        return liveData
    }

    override fun updateMessageStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // A missing timestamp is replaced with the current wall-clock time.
        chatMessageDao.updateMessageStatusWithSync(id, status, timestamp ?: System.currentTimeMillis())
    }

    override fun markMessageStatus(id: String, status: MessageStatus, timestamp: Long?) {
        // no-op
    }

    override fun observeTyping(profileId: String): LiveData<Boolean> {
        val liveData = MediatorLiveData<Boolean>()
        val connectionLiveData = observeConnectionMessages()
        liveData.addSource(connectionLiveData) {
            // Only connection messages that carry a typing status and come from this profile are
            // passed on, so other traffic leaves the last typing value untouched.
            if (it.isHasTypingStatus && profileId == it.senderId) {
                liveData.postValue(it.isTyping)
            }
        }
        return liveData
    }

    override fun saveMessage(data: ChatMessage) {
        chatMessageDao.saveMessage(data)
    }

    override fun getRecentChats(): LiveData<List<ChatMessage>> {
        return chatMessageDao.observeAllMessages()
    }

    override suspend fun fetch(profileId: String): ApiResult<ChatMessagesResponse> {
        val memberlogin = memberRepo.getData()?.account?.memberlogin ?: ""
        // The stored cutoff, which is null on the first fetch for a profile, tells the API where
        // to continue; the cutoff in the response is saved so that the next call pages onward.
        val paginationIndex = chatsPaginationIndexDao.getPaginationIndex(profileId)
        val cutOff = paginationIndex?.cutOff
        val apiResult = chatMessageApi.getMessages(memberlogin, profileId, cutOff)
        apiResult.data?.let { response ->
            response.unreadCount?.let { count ->
                chatDataDao.updateUnreadMessageCount(profileId, count)
            }
            // A missing flag is stored as false rather than skipped, unlike the unread count
            // above, which is only written when present.
            chatDataDao.updateHideMessageInWindow(profileId, response.hideMessageInWindow ?: false)
            response.cutOff?.let {
                chatsPaginationIndexDao.savePaginationIndex(
                    ChatsPaginationIndexDaoModel(profileId, it.toLong())
                )
            }
            hasMore = response.hasMore ?: false
            // Messages are tagged with the chat's display name, falling back to the profile id
            // when no stored chat or name exists.
            var senderName = profileId
            chatDataDao.findOne(profileId)?.chat?.displayNameChat?.let {
                senderName = it
            }

            response.messages
                .map { it.copy(senderName = senderName) }
                .also {
                    // Going through insert also runs the delivery receipt sender for the fetched
                    // page.
                    insert(it)
                }
        }
        // The result is returned unchanged; when it has no data, nothing is written and hasMore
        // keeps its old value.
        return apiResult
    }

    /**
     * Provide a list of other members you've unread messages from
     */
    override fun getMessageSummaries(): List<UnreadMessage> {
        // Without a logged-in member, this returns an empty list without querying the DAO.
        val self = memberRepo.getData()?.account?.memberlogin ?: return emptyList()
        return chatMessageDao.queryPendingMemberMessages(self)
            .map {
                UnreadMessage(
                    it.from, it.senderName, it.messageText
                )
            }
    }

    override fun clear() {
        // The connection is logged out before the stores are wiped; logout below runs the same
        // steps.
        xmppConnection.logout()
        chatDataDao.deleteAll()
        chatMessageDao.clearAll()
    }

    override fun logout() {
        clear()
    }

    override fun find(profileId: String): Pair<LiveData<List<ChatMessage>>, Boolean> {
        val memberlogin = memberRepo.getData()?.account?.memberlogin
        val data = if (memberlogin == null) {
            ValueLiveData<List<ChatMessage>>()
        } else {
            chatMessageDao.observeMessages(profileId, memberlogin) ?: ValueLiveData()
        }
        // Because hasMore is read at call time, find must be called after fetch to get the flag
        // for the page just fetched.
        return Pair(data, hasMore)
    }

    override fun getWindowIndexes(profileId: String): List<Long> {
        return chatMessageDao.queryMessageIndexes(profileId)
    }

    override fun insert(data: List<ChatMessage>) {
        chatMessageDao.saveMessagesInOrder(data)
        // A new sender is built and run after every saved batch, including batches coming from
        // fetch.
        DeliveryReceiptSender(memberRepo, chatMessageDao).invoke()
    }

    override fun setUnreadCount(msgId: String, count: Int) {
        // no-op
    }

    override fun observeMessages(profileId: String): LiveData<MessagesData> {
        val liveData = MediatorLiveData<MessagesData>()
        val connectionLiveData = observeConnectionMessages()
        liveData.addSource(connectionLiveData) {
            // Passes on only messages from this profile; null values fail the comparison and are
            // dropped.
            if (profileId == it?.senderId) {
                liveData.postValue(it)
            }
        }
        return liveData
    }

    override fun deleteMessage(id: String) {
        chatMessageDao.deleteMessagesByMember(id)
    }

    override fun getMessageIds(profileId: String): List<String> {
        return chatMessageDao.queryMessageIds(profileId)
    }

    override fun observeLatestMessage(profileId: String): LiveData<ChatMessage?> {
        // distinctUntilChanged skips emissions equal to the previous one; without a logged-in
        // member, an empty ValueLiveData is returned instead.
        return memberRepo.getData()?.account?.memberlogin?.let { selfId ->
            chatMessageDao
                .observeMessage(profileId, selfId)
                .distinctUntilChanged()
        } ?: ValueLiveData()
    }

    override fun getAllMessages(): List<ChatMessage> {
        val memberlogin = memberRepo.getData()?.account?.memberlogin
                ?: return emptyList()
        return chatMessageDao.getMessagesForMember(memberlogin)
    }

    /**
     * Mark that all messages from this member have been read
     */
    override fun markAsRead(ids: List<String>) {
        val memberId = memberRepo.getData()?.account?.memberlogin ?: return
        // The read time is the device clock at the moment of the call; with no logged-in member,
        // nothing is marked.
        chatMessageDao.markReadFromMembers(ids, memberId, System.currentTimeMillis())
    }

    override fun getMessage(messageId: String): ChatMessage? {
        return chatMessageDao.getMessage(messageId)
    }
}
