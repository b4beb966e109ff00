package app.chat.unread

import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfileListPage

/** Keeps the unread counters of each chat (per profile) that the chat list and badges show. */
interface ChatUnreadUpdater {
    /** Stores the counters of every profile of a recent chats page. */
    fun saveUnreadCounts(page: ChatProfileListPage?)

    /** One more unread message from [memberId]. */
    fun incrementUnreadCounts(memberId: String)

    /** The chat with [profileId] was read: its counters go to zero. */
    fun clearUnreadCounts(profileId: String)
}
