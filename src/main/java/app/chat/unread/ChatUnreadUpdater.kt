package app.chat.unread

import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import javax.inject.Inject

/**
 * The unread counts of a member's chat row: a received message adds one, opening the member's
 * chat window clears them. A member without a stored chat row has no count to change.
 */
class ChatUnreadUpdater @Inject constructor(
    private val chatDataDao: ChatDataDao
) {

    fun incrementUnreadCounts(profileId: String) {
        val chat = chatDataDao.findOne(profileId)?.chat ?: return
        chatDataDao.updateUnreadMessageCount(profileId, chat.unreadMessagesCount + 1)
    }

    fun clearUnreadCounts(profileId: String) {
        chatDataDao._resetAllCountWithProfileIds(listOf(profileId))
    }
}
