/*
 * Builds the recent-chat list by combining paged profile ids for the recent_chat type with the
 * stored recent chat messages. Each combined emission cancels the previous background job. The new
 * job orders chat partners by their latest message and splits the profile ids by the DAO's
 * receiverFilteredOut flag. It then posts a UIUpdatedState carrying the loading status and the
 * first filtered-out id. Error results and status notes go out as MessageState events.
 */
package app.message

import androidx.lifecycle.viewModelScope
import app.extensions.zipLatest
import app.profile.actions.ProfileRepository
import app.viewmodel.BaseLiveViewModel
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import dao.ChatProfileDao
import message.ChatMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentChatViewModel(
    private val profileDetailRepo: ProfileRepository,
    private val chatMessageRepository: ChatMessageRepository,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatProfileDao: ChatProfileDao
) : BaseLiveViewModel<UIUpdatedState, RecentChatEvent>() {

    private val tag = "RecentChatViewModel2"

    private val profileType = ProfileTypeConstants.recent_chat

    /**
     * Holds the single in-flight list build, which is replaced on every emission.
     */
    private var recentChatsJob: Job? = null

    init {
        val state = state
        // Emits a pair of the latest profile page result and the latest recent-chat messages
        // whenever either source changes.
        val data = zipLatest(
            profileDetailRepo.observeStringPages(profileType),
            chatMessageRepository.getRecentChats()
        )

        state.addSource(data) {
            val profileRes = it.first
            val profileIds = profileRes.data?.data ?: emptyList()
            val loading = profileRes.status == Status.LOADING

            // Error results still fall through, so the list is rebuilt from whatever ids the
            // result carries, or from an empty list.
            if (profileRes.status == Status.ERROR || profileRes.status == Status.UNSUCCESSFUL)
                event.postValue(
                    MessageState(
                        message = profileRes.message
                    )
                )
            // Cancelling first keeps an older, slower build from posting after a newer one.
            recentChatsJob?.cancel()
            recentChatsJob = viewModelScope.launch(appCoroutineDispatchers.computation) {
                val sortedProfilesAsPerType = sortChatMessagesToProfileIds(it.second)
                val profilesFilteredOut = getProfileFilteredOut(profileIds)
                val sortedFilteredOutList =
                    orderFilteredProfiles(sortedProfilesAsPerType, profilesFilteredOut)
                val firstFilteredOutProfile =
                    getFirstFilteredOutProfileId(sortedFilteredOutList)
                // Stops here if a newer emission cancelled this job during the disk lookups, so a
                // stale list is not posted.
                ensureActive()
                state.postValue(
                    UIUpdatedState(
                        profiles = sortedFilteredOutList,
                        loading = loading,
                        filteredMemberProfile = firstFilteredOutProfile
                    )
                )
            }
        }
        // Posted once at construction, before any data arrives.
        event.postValue(MessageState("Updating Recent Chats."))
    }

    /**
     * Walks the already ordered ids and returns the first whose stored chat is marked filtered
     * out. It returns an empty string when none is marked or the list is empty.
     */
    private suspend fun getFirstFilteredOutProfileId(sortedProfilesAsPerType: List<String>): String {
        return withContext(viewModelScope.coroutineContext + appCoroutineDispatchers.diskIO) {
            val firstFilteredOutProfile = sortedProfilesAsPerType.firstOrNull {
                return@firstOrNull chatProfileDao.getProfile(it)?.chat?.receiverFilteredOut == true
            }
            firstFilteredOutProfile ?: ""
        }
    }

    /**
     * Groups ids by the receiverFilteredOut flag. A missing profile or chat counts as false, and a
     * group with no ids has no key in the map.
     */
    private suspend fun getProfileFilteredOut(stateProfiles: List<String>): Map<Boolean, List<String>> {
        return withContext(viewModelScope.coroutineContext + appCoroutineDispatchers.diskIO) {
            val profilesFilteredOut = mutableMapOf<Boolean, MutableList<String>>()
            stateProfiles.forEach { profileId ->
                val isReceiverFilteredOut =
                    chatProfileDao.getProfile(profileId)?.chat?.receiverFilteredOut ?: false
                profilesFilteredOut.getOrPut(isReceiverFilteredOut) {
                    mutableListOf()
                }.add(profileId)

            }
            profilesFilteredOut
        }
    }


    /**
     * Sorts newest message first and maps each message to the other party's id. A partner
     * therefore appears once per message, and its first position reflects its latest chat.
     */
    private fun sortChatMessagesToProfileIds(chatMessageList: List<ChatMessage>): List<String> {
        return chatMessageList.sortedByDescending { chatMessage: ChatMessage -> chatMessage.timestamp }
            .map { chatMessage ->
                if (chatMessage.sender == getMemberLogin(appPreferenceHelper)) {
                    chatMessage.receiver
                } else {
                    chatMessage.sender
                }
            }
    }

    // Profiles that are not filtered out come first; each group keeps the order of sortedProfileList.
    private fun orderFilteredProfiles(
        sortedProfileList: List<String>,
        profilesFilteredOut: Map<Boolean, List<String>>
    ): List<String> {
        // indexOf gives -1 for ids absent from the message list, so those sort ahead; for example,
        // order [b, a] with ids [a, c, b] yields [c, b, a].
        val filteredOutList = profilesFilteredOut[true]?.sortedBy { profileId ->
            sortedProfileList.indexOf(profileId)
        } ?: emptyList()

        val notFilteredOutList = profilesFilteredOut[false]?.sortedBy { profileId ->
            sortedProfileList.indexOf(profileId)
        } ?: emptyList()

        return notFilteredOutList + filteredOutList
    }


    /**
     * Reloads the recent_chat pages; results arrive through the stream observed in init.
     */
    fun refresh() {
        profileDetailRepo.refresh(profileType, null, emptyMap())
    }

    /**
     * Calls updateFilters with an empty filter map for the same type; any change reaches the UI
     * through the observed stream.
     */
    fun loadMore() {

        profileDetailRepo.updateFilters(profileType, emptyMap())
    }

}
