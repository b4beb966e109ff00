/*
 * Builds the chat toolbar's UI state for one profile id. setProfileId feeds profileIdSubject, and
 * two switchMap sources hang off it: the chat-decorated profile and typing events from
 * ChatMessageRepository. The init block attaches both sources to state. Each emission stores the
 * newest profile or flag and calls publishUiState, which rebuilds a whole NewUIState on the disk
 * IO dispatcher and posts it. Nothing is posted until a profile with data has arrived, so typing
 * updates before that only record the flag.
 */
package app.chat.toolbar2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.di.singleton2.RelationshipRequestPolicy
import app.di.singleton2.RequestDTO as RequestDTO2
import app.injection.session.ProfileRepository as ProfileDecorator
import com.zalvara.android.repo.member.MemberRepository
import app.viewmodel.BaseLiveViewModel
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.meet.CanMeetStatus
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import feature.chat.toolbar.ChatToolbarAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatToolbarViewModel(
    profileDecorator: ProfileDecorator,
    private val memberRepo: MemberRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatMessageRepository: ChatMessageRepository,
    private val canViewContact: RelationshipRequestPolicy,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper,
) : BaseLiveViewModel<NewUIState, ChatToolbarAction>() {

    /**
     * Holds the latest value from the typing source. It is read back through isAudioCallEnabled
     * into NewUIState.isTyping.
     */
    private var audioCallEnabled: Boolean = false

    /**
     * Last profile whose Resource carried data; publishUiState posts nothing while this is null.
     */
    private var currentProfile: Profile? = null
    /**
     * Handle of the latest state-building coroutine, kept so that the next request can cancel it.
     */
    private var publishJob: Job? = null
    private val profileIdSubject: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Fetches again through profileDecorator with DECORATOR.CHAT whenever profileIdSubject emits.
     * switchMap stops forwarding the previous id's LiveData.
     */
    private val profileLiveData: LiveData<Resource<Profile>> =
        profileIdSubject.switchMap { profileId ->
            profileDecorator.getProfile(profileId, DECORATOR.CHAT, false)
        }

    /**
     * Follows typing events for the current id. The Boolean ends up in audioCallEnabled.
     */
    private val contactLiveData: LiveData<Boolean> =
        profileIdSubject.switchMap { profileId ->
            chatMessageRepository.observeTyping(profileId)
        }

    init {
        observeSources()
    }

    /**
     * postValue hands the id to the main thread asynchronously, so profileIdSubject.value can
     * still hold the old id right after this returns. An unchanged id is posted again as well.
     */
    fun setProfileId(profileId: String) = if (profileId != profileIdSubject.value) {
        clear()
        profileIdSubject.postValue(profileId)
    } else {
        profileIdSubject.postValue(profileId)
    }

    private fun clear() {

    }

    private fun observeSources() {
        state.addSource(profileLiveData) {
            // Emissions whose data is null are ignored, so the last good profile stays in place.
            it.data?.let {
                this.setCurrentProfile(it)
            }
        }
        state.addSource(contactLiveData) {
            this.setAudioCallEnabled(it)
        }
    }

    /**
     * Uses postValue because the caller runs on a background dispatcher. If several posts land
     * before the main thread runs, only the last one is delivered.
     */
    private fun publishState(newState: NewUIState) {
        state.postValue(newState)
    }

    private fun publishUiState() {
        // Cancelling drops a previous build that has not yet started, so a burst of source changes
        // ends with the newest snapshot.
        publishJob?.cancel()
        publishJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {

            // These defaults stand when the profile is blocked: no call icons and no tooltips.
            var canStartVideoCall = false
            var canStartAudioCall = false
            var tooltipOptions = TooltipOptions(
                showAudioCallTooltip = false,
                showViewContactTooltip = false
            )

            currentProfile?.let { profile ->
                val isBlocked = blockedStatuses.contains(profile.relationshipActions.contactStatusEnum())
                // Order of entries: block, then video, then audio, then viewContact, then
                // open_profile_detail.
                val actions = mutableListOf<String>()

                if (!isBlocked) {
                    actions.add("block")
                    val meetOptions =
                        listOf(
                            CanMeetStatus.can_meet,
                            CanMeetStatus.time_mismatch,
                            CanMeetStatus.free_member
                        )
                    // A null video or canMeetStatus fails contains, so no video action is added.
                    // For example, time_mismatch with isTimMismatch() true adds
                    // video_call_time_mismatch.
                    if (meetOptions.contains(profile.video?.canMeetStatus)) {
                        if (profile.video?.isTimMismatch() == true) {
                            actions += "video_call_time_mismatch"
                        } else {
                            actions += "video_call"
                        }
                    }
                    // Audio is checked on its own, separately from video, so both call actions can
                    // appear together.
                    if (meetOptions.contains(profile.audio?.canMeetStatus)) {
                        if (profile.audio?.isTimMismatch() == true) {
                            actions += "video_call_mismatch"
                        } else {
                            actions += "voice_call"
                        }
                    }
                    // The policy decides from the contact status and membership tag whether
                    // viewContact is offered.
                    val requestDTO = RequestDTO2(profile.relationshipActions.contactStatusEnum(), profile.account.membershipTag)
                    if(canViewContact.checkRequest(requestDTO).allowed) {
                        actions += "viewContact"
                    }

                    // Icon visibility comes only from showIcon, not from the meetOptions check
                    // above; a null video or audio block gives false.
                    canStartVideoCall = profile.video?.showIcon ?: false
                    canStartAudioCall = profile.audio?.showIcon ?: false

                    tooltipOptions =  buildTooltipState(canStartAudioCall)
                }

                // Added in every case and after all the other actions, so it is always the last
                // entry.
                actions.add("open_profile_detail")
                // A location such as "Pune, Maharashtra" gives the city "Pune". A location with no
                // comma is kept whole, and an empty one gives an empty string. A missing
                // lastOnlineText becomes an empty presence.
                publishState(
                    NewUIState(
                        displayPicture = profile.photoDetails.displayPicture?.smallImage,
                        displayName = profile.basic.displayName,
                        actions = actions,
                        presence = profile.chatDetails.lastOnlineText ?: "",
                        age = profile.basic.age,
                        city = profile.briefInfo.location.split(",").first(),
                        profession = profile.briefInfo.profession,
                        meetOptions = MeetOptions(canStartVideoCall, canStartAudioCall),
                        gender = profile.basic.genderEnum,
                        isTyping = isAudioCallEnabled(),
                        tooltipOptions = tooltipOptions
                    )
                )
            }
        }
    }

    /**
     * At most one tooltip is enabled. With canStartAudioCall true and the audio tooltip not yet
     * shown, the result is audio true and contact false. If the audio tooltip was already shown,
     * the view-contact tooltip shows unless it was shown too.
     */
    private fun buildTooltipState(canStartAudioCall: Boolean): TooltipOptions {
        val shouldShowAudioTooltip = canStartAudioCall && !persistablePreferencesHelper.hasShownChatWindowAudioCallTooltip
        val shouldShowViewContactTooltip = !shouldShowAudioTooltip && !persistablePreferencesHelper.hasShownChatWindowViewContactTooltip

        return TooltipOptions(
            showAudioCallTooltip = shouldShowAudioTooltip,
            showViewContactTooltip = shouldShowViewContactTooltip
        )
    }

    /**
     * Each setter stores its value and then rebuilds the full state, so the profile and the flag
     * are always published together.
     */
    private fun setAudioCallEnabled(enabled: Boolean) {
        audioCallEnabled = enabled
        publishUiState()
    }

    private fun setCurrentProfile(profile: Profile) {
        currentProfile = profile
        publishUiState()
    }

    /**
     * Public read of the typing flag that publishUiState copies into NewUIState.isTyping.
     */
    fun isAudioCallEnabled(): Boolean {
        return audioCallEnabled
    }
}
