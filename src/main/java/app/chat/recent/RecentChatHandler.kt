package app.chat.recent

import app.chat.unread.ChatUnreadUpdater
import app.profile.EltaLix
import app.profile.actions.ProfileRepository
import chat.data.injection.ChatMessageRepository
import chat.recent.RecentChatSender
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import ralnelia.EltaLixRepository

class RecentChatHandler(
    private val chatMessageRepository: ChatMessageRepository,
    private val chatProfileRepository: ChatUnreadUpdater,
    private val eltaLixRepository: EltaLixRepository,
    private val profileDetailRepo: ProfileRepository
) : RecentChatSender {

    /**
     * Saves an incoming recent-chat message once and makes sure its sender has a recent-chat
     * listing entry.
     */
    override fun handleRequest(requestDTO: RecentChatRequest) {
        // Deduplicates by messageId, so a redelivered message neither saves twice nor bumps the
        // unread count again.
        if (chatMessageRepository.getMessage(requestDTO.message.messageId) == null) {
            // The message is incoming: the other member is its sender.
            val mid = requestDTO.message.from
            chatMessageRepository.saveMessage(requestDTO.message)
            chatProfileRepository.incrementUnreadCounts(mid)

            val listCat = ProfileTypeConstants.recent_chat

            val recentChatProfile = eltaLixRepository.find(mid, listCat)

            // A listing entry is added only the first time a member appears under recent chat.
            if (recentChatProfile == null) {
                profileDetailRepo.isMemberFilteredOut(mid)
                eltaLixRepository.save(EltaLix(listCat.toString(), mid))
            }
        }
    }
}
