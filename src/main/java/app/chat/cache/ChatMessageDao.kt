package app.chat.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.chat.mapper.ChatMessageMapper
import app.chat.model.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus

/**
 * Room DAO for the message table. The non-abstract methods wrap the generated queries and convert
 * ChatMessageDaoModel rows to ChatMessage through ChatMessageMapper.
 */
@Dao
abstract class ChatMessageDao {

    private val daoName = "IChatMessageDao"

    /**
     * Get all chat messages for a specific profile, ordered by timestamp.
     * Primary observation API that returns a LiveData object; modifications to the
     * stored entities will be emitted to all observers.
     *
     * @param profileId unique identifier of profile
     *
     * @return LiveData object of List<ChatMessage>
     */
    fun observeMessages(profileId: String, memberlogin: String): LiveData<List<ChatMessage>> {
        // The mapping runs again on every emission from Room. It keeps the newest-first
        // updatedAtMilli order and emits an empty list when nothing matches both profileId and
        // memberlogin.
        return queryMessagesLiveData(profileId, memberlogin).map { list ->
            list.map { daoModel -> ChatMessageMapper.toChatMessage(daoModel) }
        }
    }
    /**
     * Observes every stored message, whatever its memberId or memberlogin, newest updatedAtMilli
     * first.
     */
    fun observeAllMessages(): LiveData<List<ChatMessage>> {
        return queryAllMessagesLiveData().map { list ->
            list.map { daoModel -> ChatMessageMapper.toChatMessage(daoModel) }
        }
    }

    /**
     * Remove a message
     *
     * @param profileId unique identifier of profile
     * @param msgId message identifier
     */
    fun removeMessage(profileId: Int, msgId: String) {
        // profileId is matched against the memberId column, so a row is removed only when both its
        // id and memberId match. Otherwise nothing is deleted.
        deleteMessageById(profileId, msgId)
    }

    /**
     * Update message status
     *
     * @param id entity identifier
     * @param status message status (sent - delivered - read)
     * @param timestamp timestamp of the status update
     */
    fun updateMessageStatus(id: String, status: MessageStatus, timestamp: Long) {
        "update: $id $status $timestamp"
        // Only SENT, DELIVERED and READ write to the table; any other status leaves the row
        // unchanged. These plain updates clear the lower status columns: markDelivered zeroes
        // sent, and markRead zeroes sent and delivered. All of them reset visited to 0.
        when(status) {
            MessageStatus.SENT -> markSent(id, timestamp)
            MessageStatus.DELIVERED -> markDelivered(id, timestamp)
            MessageStatus.READ -> markRead(id, timestamp)
            else -> {}
        }
    }

    /**
     * Update message status through the sync variants of the status updates
     *
     * @param id entity identifier
     * @param status message status (sent - delivered - read)
     * @param timestamp timestamp of the status update
     */
    fun updateMessageStatusWithSync(id: String, status: MessageStatus, timestamp: Long) {
        "update: $id $status $timestamp"
        // Unlike updateMessageStatus, these variants keep earlier status columns. SENT and
        // DELIVERED set only their own column, and READ writes the same timestamp into both
        // delivered and read.
        when(status) {
            MessageStatus.SENT -> markSentWithSync(id, timestamp)
            MessageStatus.DELIVERED -> markDeliveredWithSync(id, timestamp)
            MessageStatus.READ -> markReadWithSync(id, timestamp)
            else -> {}
        }
    }
    /**
     * Delete all messages except the ones in the provided list
     *
     * @param messageIdsToKeep list of message IDs to keep
     */
    fun deleteMessagesExcept(messageIdsToKeep: List<String>) {
        // Every stored id is loaded and filtered in memory. With an empty keep list, all messages
        // are deleted.
        val allMessageIds = getAllMessageIds()
        val idsToDelete = allMessageIds.filter { it !in messageIdsToKeep }

        // Deletes in batches of at most 10 ids per IN clause; for example, 23 ids give three
        // statements of 10, 10 and 3. No enclosing transaction is opened here, so a failure part
        // way leaves the earlier batches deleted.
        idsToDelete.chunked(10).forEach { chunk ->
            deleteMessages(chunk)
        }
    }
    /**
     * Get the IDs of all messages that the member has exchanged
     *
     * @param profileIds the list of profile IDs to search for
     * @param memberId the member ID to filter by
     */
    fun getMessageIdsForMembers(profileIds: List<String>, memberId: String): List<String> {
        // Uses the same batches of 10 for the IN clause, and results are concatenated in chunk
        // order. An empty profileIds list returns an empty list without running a query.
        return profileIds.chunked(10).flatMap { chunk ->
            queryMessageIdsByMembers(chunk, memberId)
        }
    }
    /**
     * Check if a message exists and return it
     *
     * @param id the message ID to check
     */
    fun getMessage(id: String): ChatMessage? {
        // Returns null when no row has this id; otherwise the single row is mapped.
        return queryMessage(id)?.let { ChatMessageMapper.toChatMessage(it) }
    }

    /**
     * Get last message for a specific profile.
     * Primary observation API that returns a LiveData object; modifications to the
     * stored entities will be emitted to all observers.
     *
     * @param profileId unique identifier of profile
     *
     * @return LiveData object of ChatMessage?
     */
    fun observeMessage(profileId: String, memberlogin: String): LiveData<ChatMessage?> {
        // Room emits null here when no row matches, including after the last matching row is
        // deleted.
        val latestData = queryMessageLiveData(profileId, memberlogin)
        val result = MediatorLiveData<ChatMessageDaoModel>()

        // Null emissions are dropped, so observers keep the last non-null message instead of
        // seeing it cleared. Until a matching row exists, nothing is emitted at all.
        result.addSource(latestData) { message ->
            if (message != null) {
                result.value = message
            }
        }

        // The mapper never receives null, because null values are never set on result.
        return result.map { daoModel -> ChatMessageMapper.toChatMessage(daoModel) }
    }

    /**
     * Get all messages associated with a member ID
     *
     * @param memberId the member ID to get messages for
     */
    fun getMessagesForMember(memberId: String): List<ChatMessage> {
        // Filters on memberlogin, not memberId, and returns rows newest updatedAtMilli first.
        return queryMessagesByMember(memberId).map { ChatMessageMapper.toChatMessage(it) }
    }


    /**
     * Save messages with an update timestamp decreased by each message's index in the list.
     *
     * @param list API response list of messages
     */
    fun saveMessagesInOrder(list: List<ChatMessage>) {
        // The clock is read once, so the whole batch is offset from one base time.
        val now = System.currentTimeMillis()
        // Subtracting the index keeps list order under the updatedAtMilli desc sort. With now =
        // 1000, three messages get 1000, 999 and 998, so the first item in the list reads as the
        // newest.
        val upd = list.mapIndexed { index, it ->
            ChatMessageMapper.toDaoModel(it).copy(
                updatedAtMilli = now - index
            )
        }
        // REPLACE on conflict: a message whose id already exists is overwritten, including its
        // updatedAtMilli.
        insertMessages(upd)
    }

    /**
     * Save a single message with the current time as its update timestamp
     */
    fun saveMessage(item: ChatMessage) {
        val now = System.currentTimeMillis()
        // The fresh timestamp makes this message sort above anything saved earlier, except rows
        // written within the same millisecond. An existing id is replaced.
        insertMessage(ChatMessageMapper.toDaoModel(item).copy(updatedAtMilli = now))
    }

    /**
     * Delete a list of messages.
     *
     * @param ids list of message IDs to delete
     */
    @Query("delete from message where id in (:ids)")
    abstract fun deleteMessages(ids: List<String>)

    /**
     * Find indexes of matching update at for chat message list.
     *
     * @param profileId unique identifier of profile
     *
     * @return list with indexes
     */
    @Query("select updatedAtMilli from message where memberId = :profileId order by updatedAtMilli DESC")
    abstract fun queryMessageIndexes(profileId: String): List<Long>

    /**
     * Find indexes of matching ids for chat message list.
     *
     * @param profileId unique identifier of profile
     *
     * @return list with ids
     */
    @Query("select id from message where memberId = :profileId order by updatedAtMilli DESC")
    abstract fun queryMessageIds(profileId: String): List<String>

    /**
     * Delete a message
     *
     * @param memberId entity memberId
     * @param msgId    message id
     */
    @Query("delete from message where id = :msgId and memberId = :memberId")
    abstract fun deleteMessageById(memberId: Int, msgId: String)

    /**
     * Update message status as DELIVERED.
     *
     * @param msgId entity identifier
     * @param timestamp message timestamp
     */
    @Query("update message set delivered = :timestamp, visited = 0, sent = 0 where id = :msgId")
    abstract fun markDelivered(msgId: String, timestamp: Long)

    /**
     * Update message status as READ.
     *
     * @param msgId entity identifier
     * @param timestamp message timestamp
     */
    @Query("update message set read = :timestamp, visited = 0, sent = 0, delivered = 0 where id = :msgId")
    abstract fun markRead(msgId: String, timestamp: Long)

    /**
     * Update message status as SENT.
     *
     * @param msgId entity identifier
     * @param timestamp message timestamp
     */
    @Query("update message set sent = :timestamp, visited = 0 where id = :msgId")
    abstract fun markSent(msgId: String, timestamp: Long)

    /**
     * Sync variant of the SENT status update.
     */
    @Query("update message set sent = :timestamp, visited = 0 where id = :msgId")
    abstract fun markSentWithSync(msgId: String, timestamp: Long)

    /**
     * Sync variant of the DELIVERED status update.
     */
    @Query("update message set delivered = :timestamp, visited = 0 where id = :msgId")
    abstract fun markDeliveredWithSync(msgId: String, timestamp: Long)


    /**
     * Sync variant of the READ status update.
     */
    @Query("update message set delivered = :timestamp, read = :timestamp, visited = 0 where id = :msgId")
    abstract fun markReadWithSync(msgId: String, timestamp: Long)

    /**
     * Inject a single chat message object.
     *
     * @param message chat message object
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMessage(message: ChatMessageDaoModel)

    /**
     * Inject a list of chat message object.
     *
     * @param list chat message object list
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMessages(list: List<ChatMessageDaoModel>)

    /**
     * Get all chat messages, ordered by timestamp.
     * Primary observation API that returns a LiveData object; modifications to the
     * stored entities will be emitted to all observers.
     *
     * @return LiveData object of List<ChatMessage>
     */
    @Query("select * from message order by updatedAtMilli desc")
    abstract fun queryAllMessagesLiveData(): LiveData<List<ChatMessageDaoModel>>

    /**
     * Get all chat messages for a specific profile, ordered by timestamp.
     * Primary observation API that returns a LiveData object; modifications to the
     * stored entities will be emitted to all observers.
     *
     * @param profileId unique identifier of profile
     *
     * @return LiveData object of List<ChatMessage>
     */
    @Query("select * from message where memberId = :profileId and memberlogin = :memberlogin order by updatedAtMilli desc")
    abstract fun queryMessagesLiveData(profileId: String, memberlogin: String): LiveData<List<ChatMessageDaoModel>>

    /**
     * Get last message for a specific profile ID.
     * Primary observation API that returns a LiveData object; modifications to the
     * stored entities will be emitted to all observers.
     *
     * @param profileId unique identifier of profile
     *
     * @return LiveData object of ChatMessageDaoModel
     */
    @Query("select * from message where memberId = :profileId and memberlogin = :memberlogin order by updatedAtMilli desc limit 1")
    abstract fun queryMessageLiveData(profileId: String, memberlogin: String): LiveData<ChatMessageDaoModel?>

    /**
     * Find a message by its identifier.
     *
     * @param id message identifier
     *
     * @return the message, or null if none is stored
     */
    @Query("select * from message where id = :id")
    abstract fun queryMessage(id: String): ChatMessageDaoModel?

    /**
     * Get the IDs of the messages of the given profiles for a member
     */
    @Query("select id from message where memberId in (:profileIds) and memberlogin = :memberId")
    abstract fun queryMessageIdsByMembers(profileIds: List<String>, memberId: String): List<String>

    /**
     * Mark the member's messages from the given profiles as read, leaving those already read.
     */
    @Query("update message set read = :timestamp where `from` in (:profileIds) and memberlogin = :memberId and read = 0")
    abstract fun markReadFromMembers(profileIds: List<String>, memberId: String, timestamp: Long)

    /**
     * Get the ID of all messages.
     */
    @Query("select id from message")
    abstract fun getAllMessageIds(): List<String>

    /**
     * Query all messages that the member has exchanged
     *
     * @param memberId the member ID to get messages with
     *
     * @return List of ChatMessageDaoModel
     */
    @Query("""
        SELECT * FROM message 
        WHERE memberlogin = :memberId 
        ORDER BY updatedAtMilli DESC
    """)
    /**
     * Uses the same filter and order as queryMemberMessages.
     */
    abstract fun queryMessagesByMember(memberId: String): List<ChatMessageDaoModel>

    /**
     * Query all messages that the member has exchanged
     *
     * @param memberId the member ID to get messages with
     *
     * @return List of ChatMessageDaoModel
     */
    @Query("""
        SELECT * FROM message 
        WHERE memberlogin = :memberId 
        ORDER BY sent ASC
    """)
    /**
     * Ascending on sent, so rows whose sent column is 0 come first. markDelivered and markRead
     * also set sent to 0.
     */
    abstract fun queryPendingMemberMessages(memberId: String): List<ChatMessageDaoModel>

    /**
     * Query all messages that the member has exchanged
     *
     * @param memberId the member ID to get messages with
     *
     * @return List of ChatMessageDaoModel
     */
    @Query("""
        SELECT * FROM message 
        WHERE memberlogin = :memberId
        ORDER BY updatedAtMilli DESC
    """)
    abstract fun queryMemberMessages(memberId: String): List<ChatMessageDaoModel>

    /**
     * Delete all messages that the member is part or to from
     */
    @Query("""DELETE FROM message WHERE memberId = :memberId OR memberlogin = :memberId""")
    abstract fun deleteMessagesByMember(memberId: String)

    /**
     * Clear all stored items
     */
    @Query("delete from message")
    abstract fun clearAll()
}
