/*
 * Builds the chat screen's UiState from the selected profile and its messages. selectProfile posts
 * an id to profileIdTrigger. Two switchMap LiveData derive the profile resource and the message
 * list from that id, and observeSources feeds both into state. Each update stores its value and
 * calls publishUIState, which builds a new state on the disk dispatcher once the profile, member
 * data and messages are all present. Messages are filtered by the profile's chat hide flags and
 * the member's premium status before they are mapped to items with date separators.
 */
package app.chat.listviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zalvara.android.repo.member.MemberRepository as MemberRepository2
import app.injection.session.ProfileRepository
import app.tracking8.EventContext
import app.viewmodel.BaseLiveViewModel
import app.chat.calls.ChatItemMapper
import app.chat.calls.MemberData as MemberData2
import app.chat.calls.ProfileData
import app.chat.calls.RequestDTO as RequestDTO2
import chat.MarkMessagesRead
import chat.ReadReceiptRequest
import chat.data.injection.ChatMessageRepository
import chat.data.model.ChatMessage
import chat.timeline.TimelineFormatter
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ChatListViewModel(
    private val profileDecorator: ProfileRepository,
    private val chatMessageRepository: ChatMessageRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val messageToDisplayItem: ChatItemMapper,
    private val chatListFormatting: TimelineFormatter,
    private val sendReadReceipts: MarkMessagesRead,
    private val memberRepo: MemberRepository2
) : BaseLiveViewModel<UiState, ChatListEffect>(), ChatListActionHandler {

    /**
     * Set only by updateProfile. Callers check isInitialized before the code paths that read it.
     */
    lateinit var currentProfile: Profile
    /**
     * Set synchronously by selectProfile, ahead of the trigger. fetch and SendReadReceipts do
     * nothing until it is set.
     */
    lateinit var currentProfileId: String
    /**
     * Stays null until messagesLiveData first emits, and isProfileAvailable treats null as not
     * ready.
     */
    private var messages: List<ChatMessage>? = null

    /**
     * Holds the latest state build, so a newer publish cancels an older build that has not yet
     * posted.
     */
    private var publishJob: Job? = null
    lateinit var prinoVan: EventContext
     /**
      * Overwritten from the repository's find result each time a new profile id is posted.
      */
     var isMemberBlocked = false

    /**
     * Passed into every item mapping and changed only by PermissionChanged.
     */
    private var callPermissionGranted = false

    /**
     * The single source that drives both profileResource and messagesLiveData.
     */
    private val profileIdTrigger: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private fun observeSources() {
        state.addSource(profileResource) {
            val data = it.data
            if (data != null)
                updateProfile(data)
        }
        state.addSource(messagesLiveData) { updateMessages(it) }
    }

    fun selectProfile(profileId: String) {
        currentProfileId = profileId
        // postValue delivers on the main thread later, so the switchMaps react after this call
        // returns.
        profileIdTrigger.postValue(profileId)
    }

    private val profileResource = profileIdTrigger.switchMap {
        profileDecorator.getProfile(it, DECORATOR.CHAT, false)
    }

    private val tag = "ChatListViewModel"
    private fun buildChatListState(): UiState {
        // For example, if hideMessageInWindow is null, only messages with hiddenFlag 0 are kept.
        // If it is set and the chat is not hidden for a free member, every message is kept.
        val messages = if (hasChatWindowState().not()) {
            messages?.filter { it.hiddenFlag == 0L }
        } else if (!isChatHiddenForFreeUser()) {
            this.messages
        } else {
            // Only call entries stay visible while the chat is hidden for a free member
            messages?.filter { it.type == "video_call" || it.type == "voice_call" }
        }
        // Relies on isProfileAvailable in publishUIState having just found non-null member data.
        val memberData = memberRepo.getData()!!

        val items = messageToDisplayItem.mapToItems(
            RequestDTO2(
                messages.orEmpty(),
                MemberData2(
                    memberData.account.memberlogin,
                    memberData.basic.genderEnum,
                    memberData.account.isPremium
                ),
                currentProfile.let { profile ->
                    ProfileData(
                        profile.id,
                        profile.basic.genderEnum,
                        profile.photoDetails.displayPicture?.smallImage,
                        profile.relationshipActions.contactStatusEnum()
                    )
                },
                callPermissionGranted
            )
        ).items

        // The date separators are added after mapping, so they apply to the already-filtered
        // items.
        return UiState(list = chatListFormatting.withDateSeparators(items))
    }

    private fun hasChatWindowState(): Boolean {
        // True whenever the flag is present, whether its value is true or false.
        return currentProfile.chat?.hideMessageInWindow != null
    }

    private fun isChatHiddenForFreeUser(): Boolean = when(val member = memberRepo.getData()){
        null ->  false
        else -> {
            // A null account or a null isPremium counts as premium here, so the chat is not
            // hidden.
            if(member.account?.isPremium != false) false
            else{
                // For example, a non-premium member and a profile with hideMessage true gives
                // true.
                when {
                    currentProfile.chat?.hideMessage == true -> true
                    currentProfile.chat?.hideMessageInWindow == true -> true
                    else -> false
                }
            }
        }
    }

    private fun isMessageListReady(): Boolean {
        // Requires the window flag, member data and a loaded message list.
        return hasChatWindowState() && isProfileAvailable()
    }

    private fun updateMessages(messages: List<ChatMessage>) {
        this.messages = messages
        publishUIState()
    }

    private fun updateProfile(profile: Profile) {
        currentProfile = profile
        publishUIState()
    }

    private fun publishUIState() {
        publishJob?.cancel()
        publishJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // These checks run inside the coroutine, so they see the values present when it
            // starts.
            if (::currentProfile.isInitialized && isProfileAvailable()) {
                state.postValue(buildChatListState())
            }
        }
    }

    private fun isProfileAvailable() = memberRepo.getData() != null && messages != null

    /**
     * Calls find twice for the same id. The second element updates isMemberBlocked, and the first
     * is the message LiveData returned.
     */
    private val messagesLiveData = profileIdTrigger.switchMap {
        isMemberBlocked = chatMessageRepository.find(it).second
        chatMessageRepository.find(it).first
    }

    /**
     * Runs after profileResource and messagesLiveData are initialized because it is declared after
     * them. If it came earlier, observeSources would see uninitialized sources.
     */
    init {
        observeSources()
    }

    /**
     * Does nothing before a profile is selected. Otherwise it suspends until the repository fetch
     * on the network dispatcher completes.
     */
    suspend fun fetch() {
        if (::currentProfileId.isInitialized) {
            viewModelScope.async(appCoroutineDispatchers.networkIO) {
                chatMessageRepository.fetch(currentProfileId)
            }.await()
        }
    }
    /**
     * Returns true for the two handled actions and false for every other action.
     */
    override fun handleAction(action: ChatListAction): Boolean {
        when (action) {
            is SendReadReceipts -> {
                // Both guards are needed because isMessageListReady and isChatHiddenForFreeUser
                // read currentProfile.
                if (::currentProfileId.isInitialized && ::currentProfile.isInitialized) {
                    // GlobalScope is not tied to viewModelScope, so the launched work is not
                    // cancelled when the ViewModel is cleared.
                    GlobalScope.launch(appCoroutineDispatchers.diskIO) {
                        if(isMessageListReady() && !isChatHiddenForFreeUser()){
                            sendReadReceipts.execute(ReadReceiptRequest(currentProfileId))
                        }
                    }
                }
                return true
            }

            is PermissionChanged -> {
                this.callPermissionGranted = action.granted
                // Rebuilds the list so the mapped items reflect the new permission.
                publishUIState()
                return true
            }

            else -> return false
        }
    }
}
