/*
 * Builds the chat toolbar state for one conversation partner from two LiveData streams keyed by
 * the same query string. setQuery feeds queryLiveData, which switchMaps into a profile fetch and a
 * typing observer, and both are added as sources of state in init. Each emission stores its value
 * in currentProfile or typing and calls publishUiState, which rebuilds the whole
 * ChatToolbarUiState on the disk IO dispatcher and posts it. Nothing is posted until a profile
 * with data has arrived.
 */
package feature.chat.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.meet.CanMeetStatus
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.di.singleton2.RelationshipRequestPolicy
import app.di.singleton2.RequestDTO as RequestDTO2
import app.injection.session.ProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import member.MemberRepository
import app.viewmodel.BaseLiveViewModel

class ChatWindowToolbarViewModel(
    profileDecorator: ProfileRepository,
    private val memberRepo: MemberRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatMessageRepository: ChatMessageRepository,
    private val canViewContact: RelationshipRequestPolicy
) : BaseLiveViewModel<ChatToolbarUiState, ChatToolbarAction>() {

    /**
     * Although lazy, this is created during construction because the two switchMap initialisers
     * below read it.
     */
    private val queryLiveData by lazy { MutableLiveData<String>() }
    /**
     * A new query drops the previous profile stream and starts a fetch for the new query.
     */
    private val profileLiveData: LiveData<Resource<Profile>> = queryLiveData.switchMap { profileDecorator.getProfile(it, DECORATOR.CHAT, false) }
    private val typingLiveData: LiveData<Boolean> = queryLiveData.switchMap { chatMessageRepository.observeTyping(it) }
    /**
     * Latest values from both sources; publishUiState reads them together so each post reflects
     * both.
     */
    private var currentProfile: Profile? = null
    private var typing: Boolean = false
    private var publishJob: Job? = null

    private fun publishState(uiState: ChatToolbarUiState) {
        state.postValue(uiState)
    }

    private fun publishUiState() {
        // Cancelling drops a publish that has not started yet, but the block has no suspension
        // point, so one that is already running still finishes and posts.
        publishJob?.cancel()
        publishJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            currentProfile?.let { profile ->
                val actions = mutableListOf<String>()
                // For a blocked contact, the list ends up holding only "open_profile_detail" and
                // the video call flag stays false.
                val isMemberBlocked = profile.relationshipActions.contactStatusEnum() in blockedStatuses
                var isVideoCallEnabled = false
                // Blocked relationships only get the profile detail action
                if (!isMemberBlocked) {
                    // A missing video section gives null, which is not in this list, so
                    // "video_call" is not added.
                    val canMeetStatuses = listOf(CanMeetStatus.can_meet, CanMeetStatus.time_mismatch, CanMeetStatus.free_member)
                    if (profile.video?.canMeetStatus in canMeetStatuses) actions.add("video_call")
                    if (canViewContact.checkRequest(RequestDTO2(profile.relationshipActions.contactStatusEnum(), profile.account.membershipTag)).allowed) actions.add(
                        "viewContact"
                    )
                    // The elvis binds before &&, so when online with showIcon null this is true &&
                    // false, which is false.
                    isVideoCallEnabled = (profile.chatDetails.iconStatus() == ChatStatus.Online) && profile.video?.showIcon ?: false
                }
                actions.add("open_profile_detail")
                val displayPicture = profile.photoDetails.displayPicture?.smallImage
                val displayName = profile.basic.displayName
                val presence = profile.chatDetails.lastOnlineText.orEmpty()
                val age = profile.basic.age
                // "Springfield, State" gives "Springfield"; split always returns at least one
                // element, so an empty location gives "" rather than null.
                val city = profile.briefInfo.location.split(",").firstOrNull()
                val profession = profile.briefInfo.profession
                val gender = profile.basic.genderEnum
                publishState(
                    ChatToolbarUiState(
                        displayPicture = displayPicture,
                        displayName = displayName,
                        actions = actions,
                        presence = presence,
                        age = age,
                        city = city,
                        profession = profession,
                        gender = gender,
                        canStartVideoCall = isVideoCallEnabled,
                        isTyping = isTyping()
                    )
                )
            }
        }
    }

    init {
        observeSources()
    }

    private fun observeSources() {
        // Resources without data are skipped, so the last good profile keeps being shown.
        state.addSource(profileLiveData) { result ->
            result.data?.let { profile ->
                updateProfile(profile)
            }
        }

        state.addSource(typingLiveData) { isTyping ->
            updateTyping(isTyping)
        }
    }

    private fun updateTyping(isTyping: Boolean) {
        this.typing = isTyping
        publishUiState()
    }

    private fun updateProfile(profile: Profile) {
        this.currentProfile = profile
        publishUiState()
    }

    fun isTyping() = typing

    fun setQuery(query: String) {
        // Skips equal queries so the switchMaps do not refetch or resubscribe; the first call
        // always sets, because value starts as null. Uses setValue, so it must be called on the
        // main thread.
        if (queryLiveData.value != query) queryLiveData.value = query
    }
}
