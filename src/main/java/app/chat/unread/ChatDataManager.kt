package app.chat.unread

import chat.profile.toProfile
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfileListPage
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDaoModel
import javax.inject.Inject

/**
 * The unread counters of each chat, kept in the chat data table (one row per profile), and the totals the home
 * tabs' badges read from the preferences (chats with unread messages, profiles with missed video calls). Called off
 * the main thread.
 */
class ChatDataManager @Inject constructor(
    private val chatDataDao: ChatDataDao,
    private val preferenceHelper: AppPreferenceHelper
) : ChatUnreadUpdater {

    override fun saveUnreadCounts(page: ChatProfileListPage?) {
        val chats = page?.profiles.orEmpty().mapNotNull { chatProfile ->
            val profile = chatProfile.toProfile()
            profile.chat?.let { ChatDataDaoModel(profile.id, it) }
        }
        if (chats.isNotEmpty()) chatDataDao.insert(chats)
        updateTotals()
    }

    override fun incrementUnreadCounts(memberId: String) {
        val chat = chatDataDao.findOne(memberId)?.chat
        val updated = chat?.copy(
            unreadChatCount = maxOf(chat.unreadChatCount, 1),
            unreadMessagesCount = chat.unreadMessagesCount + 1
        ) ?: Chat(hideMessage = false, unreadChatCount = 1, unreadMessagesCount = 1, unreadVideoCallCount = 0, displayNameChat = null)
        chatDataDao.insert(listOf(ChatDataDaoModel(memberId, updated)))
        updateTotals()
    }

    override fun clearUnreadCounts(profileId: String) {
        chatDataDao._resetAllCountWithProfileIds(listOf(profileId))
        updateTotals()
    }

    private fun updateTotals() {
        val chats = chatDataDao.allSync().mapNotNull { it.chat }
        preferenceHelper.unreadTotalRecentChatCount = chats.count { it.unreadChatCount > 0 || it.unreadMessagesCount > 0 }
        preferenceHelper.unreadVideoCallProfilesCount = chats.count { it.unreadVideoCallCount > 0 }
    }
}
