/*
 * Acts as the view model of a chat window, tracking one profile and the state of chatting with it.
 * `loadProfile` posts an id into a trigger LiveData, and two `switchMap`s turn that id into a
 * profile stream and a message stream, both merged into `state`. Profile updates and chat codes
 * found in the message stream change the private flags `canSend`, `errorMessage` and
 * `messageBlocked`. `publishUiState` then rebuilds a `ChatState` from the current profile and
 * those flags on a background dispatcher. `sendMessage`, `onTypingStatusChanged` and
 * `handleAction` read the same flags and profile, and report one-off results through `event`.
 */
package app.chat.screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.chat.listviewmodel.BlockMember
import app.chat.listviewmodel.ChatListAction
import app.chat.listviewmodel.ChatListActionHandler
import app.chat.listviewmodel.ClearChat
import app.chat.listviewmodel.EndCall
import app.chat.listviewmodel.LoadChatMessages
import app.chat.listviewmodel.NavigateBack
import app.chat.listviewmodel.ReloadProfile
import app.chat.listviewmodel.ScrollToBottom
import app.chat.listviewmodel.StartAudioVideoCall
import app.chat.send.SendChatMessageUseCase
import app.chat.send.SendChatMessageRequest
import app.chat.typing.TypingStatusSender
import app.chat.typing.TypingRequest
import app.chat.profile.ChatProfileRepository
import app.chat.di.NotAllowedResult
import app.chat.di.ShowUpgradeResult
import app.employment.di.ErrorCase
import app.employment.di.ErrorCaseMapper
import app.employment.di.ErrorRequestDto
import app.employment.di.NoErrorCase
import app.employment.di.SilentErrorCase
import app.cards.providers.ChatErrorMessageSource
import app.cards.providers.RequestDTO as RequestDTO2
import app.injection.session.ProfileRepository
import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.DialogMessage
import app.profile.actions.ProfileRepository as ProfileRepo
import app.tracking8.EventContext
import report.ProfileDetailsParams
import chat.data.injection.ChatMessageRepository
import profile.option.block.RequestDTO as BlockRequest
import profile.option.block.ProfileBlocker
import chat.access.ChatAccessPolicy
import chat.access.RequestDTO as ChatRequest
import com.zalvara.android.repo.member.MemberRepository as MemberRepository2
import message.ChatMessageRequest
import meet.MeetPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.viewmodel.BaseLiveViewModel
import java.util.UUID

/**
 * Backs the chat window: observes the current profile and its chat messages, sends chat messages
 * and typing status, handles the window's actions and publishes its UI state.
 */
class ChatWindowViewModel(
    private val profileDecorator: ProfileRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val canSendChat: ChatAccessPolicy,
    private val chatCodeUIUpdate: ErrorCaseMapper,
    private val sendNewChatMessage: SendChatMessageUseCase,
    private val sendTypingStatus: TypingStatusSender,
    private val chatProfileDecorator: ChatProfileRepository,
    private val memberRepo: MemberRepository2,
    private val blockProfile: ProfileBlocker,
    private val chatErrorCodeMessages: ChatErrorMessageSource,
    private val chatMessageRepository: ChatMessageRepository,
    private val profileDetailRepo: ProfileRepo,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper
) : BaseLiveViewModel<ProfileInfoState, ChatScreen>(), ChatListActionHandler {


    /**
     * Must be assigned before `sendMessage` reaches the send call or before any `handleAction`
     * branch that reads it; reading an unassigned lateinit property throws.
     */
    lateinit var prinoVan: EventContext

    /**
     * Set only by `setProfileAndPublish`, so it stays unset until the first profile with non-null
     * data arrives; most readers check `::currentProfile.isInitialized` first.
     */
    lateinit var currentProfile: Profile

    /**
     * Set synchronously by `loadProfile`, so it can be read before `currentProfile` exists.
     */
    lateinit var currentProfileId: String

    /**
     * Holds the latest state-building coroutine so that a newer publish can cancel an older one
     * still in flight.
     */
    private var uiJob: Job? = null

    /**
     * When true, it forces `canSendMessage` to false and turns on `showUpgradeNow` in the built
     * state.
     */
    private var messageBlocked: Boolean = false

    private var errorMessage: String? = null

    /**
     * Starts as true and is overwritten by each chat-code mapping and by `setCanSend`.
     */
    private var canSend: Boolean = true

    /**
     * Although lazy, it is forced during construction, because the two `switchMap` properties
     * below read it while they are initialized.
     */
    private val _stateTrigger by lazy { MutableLiveData<String>() }

    /**
     * Each id posted to the trigger replaces the profile source; `refresh = false` is passed with
     * the CHAT decorator.
     */
    private val _profileLiveData = _stateTrigger.switchMap { profileId ->
        profileDecorator.getProfile(profileId, DECORATOR.CHAT, refresh = false)
    }

    private val _messagesLiveData = _stateTrigger.switchMap { profileId ->
        chatMessageRepository.observeMessages(profileId)
    }

    /**
     * Kotlin runs initializers in declaration order, so both `switchMap` properties above exist
     * before `setupSubscriptions` adds them as sources.
     */
    init {
        setupSubscriptions()
    }

    private val tag = "ChatWindowViewModel"

    private fun publishUiState() {
        // Cancelling first means only the most recent request posts, so rapid flag changes do not
        // post stale states out of order.
        uiJob?.cancel()
        uiJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // Without a profile there is nothing to build, so the call does nothing and no state
            // is posted.
            if (::currentProfile.isInitialized) {
                // `postValue` is used because this runs on the disk IO dispatcher and not on the
                // main thread.
                state.postValue(buildUiState())
            }
        }
    }

    /**
     * Maps the chat code to the window's state: whether sending is enabled, the error message to show,
     * and whether messaging is blocked.
     */
    private suspend fun updateErrorBasedOnStatus(chatCode: String) {
        // The mapper's `isEnabled` becomes the new `canSend` before the case is examined, so a
        // later `setCanSend(false)` is needed to override it.
        val errorCase = chatCodeUIUpdate.map(ErrorRequestDto(chatCode))
        canSend = errorCase.isEnabled
        // Previous error text, the blocked flag and the send use case are cleared first, so each
        // code fully replaces the earlier outcome.
        errorMessage = null
        messageBlocked = false
        sendNewChatMessage.reset()

        when (errorCase) {
            is ErrorCase -> {
                val result = errorCase.errorCode
                // The error code is resolved together with the current profile id, so
                // `loadProfile` must have run first.
                val requestBody = RequestDTO2(currentProfileId, result)
                val resolvedError = chatErrorCodeMessages.resolveErrorMessage(requestBody)
                errorMessage = resolvedError.message
            }

            SilentErrorCase -> {
                // A silent case shows no text and marks messaging as blocked instead, which makes
                // the built state show the upgrade prompt.
                messageBlocked = true
                return
            }

            NoErrorCase -> Unit
        }
    }

    private fun setProfileAndPublish(resource: Profile) {
        currentProfile = resource
        publishUiState()
    }

    private fun isHiddenForFreeMember(): Boolean {
        // This is true only when member data explicitly reports a non-premium account and either
        // hide flag on the profile's chat is set. Missing member data gives false.
        val isChatClosed = memberRepo.getData()?.account?.isPremium == false && (currentProfile.chat?.hideMessage == true || currentProfile.chat?.hideMessageInWindow == true)
        return isChatClosed
    }

    /**
     * This compares the relationship status of the current profile, so `currentProfile` must be
     * initialized.
     */
    private fun isMemberHidden(): Boolean =
        currentProfile.relationshipActions.contactStatusEnum() == RelationshipStatus.MEMBER_HIDDEN

    private fun buildUiState(): ProfileInfoState {
        val profile = currentProfile

        val profileInfo =
            StringBuilder().also {
                // The line joins the age with the last comma-separated part of the location. For
                // example, age 29 and location "Austin,Texas" give "29, Texas", and a location
                // with no comma is used whole.
                it.append(listOfNotNull(profile.briefInfo.age, profile.briefInfo.location.split(",").last()).joinToString())
                it.append('\n')
                // A null or blank profession becomes "Not Specified" on the second line.
                it.append(profile.briefInfo.profession?.takeIf { it.isNotBlank() } ?: "Not Specified")
            }

        // A missing chat block yields zero unread messages.
        return ChatState(
            canSendMessage = if (messageBlocked) false else canSend,
            profileInfo = profileInfo.toString(),
            hideListCase = isHiddenForFreeMember(),
            unreadMessagesCount = profile.chat?.unreadMessagesCount ?: 0,
            errorMessage = errorMessage,
            showUpgradeNow = messageBlocked
        )
    }

    private fun setupSubscriptions() {
        with(state) {
            // Resources with null data are ignored, so the profile and UI state keep their last
            // values.
            addSource(_profileLiveData) { resource -> resource.data?.let { setProfileAndPublish(it) } }
            addSource(_messagesLiveData) { messagesData ->
                if (messagesData.isChatCode || messagesData.isChatCodeWithBody) {
                    viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                        updateErrorBasedOnStatus(messagesData.chatCode)
                        // Publishing comes after the mapping inside the same coroutine, so the
                        // built state sees the new flags.
                        publishUiState()
                    }
                }
            }
        }
    }

    fun onTypingStatusChanged(isTyping: Boolean) {
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            // Typing status is sent only when the access policy, given the relationship status and
            // display name, enables chat. This requires a loaded profile.
            val canSend = canSendChat.resolve(
                ChatRequest(
                    status = currentProfile.relationshipActions.contactStatusEnum(),
                    displayName = currentProfile.basic.displayName
                )
            )
            if (canSend.enable) {
                sendTypingStatus.sendTypingStatus(
                    TypingRequest(
                        profileId = currentProfileId,
                        typing = isTyping
                    )
                )
            }
        }

    }

    fun onProfileViewed() {
        // This delegates to the chat profile repository using the id from `loadProfile`.
        chatProfileDecorator.loadProfile(currentProfileId)
    }

    fun resetSendMessage() {
        sendNewChatMessage.reset()
    }

    fun sendMessage(data: NewChatMessage) {
        // A missing member login stops the send before any coroutine starts, as does an unloaded
        // profile.
        val memloginId = memberRepo.getData()?.account?.memberlogin

        if (::currentProfile.isInitialized && memloginId != null) {
            viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                // The checks run in order: a hidden member only resets the event to idle; a free
                // member facing a hidden chat gets a closed event and the blocked flag; only then
                // is the idle event posted.
                if (isMemberHidden()) {
                    event.postValue(ChatIdleState)
                    return@launch
                } else if (isHiddenForFreeMember()) {
                    event.postValue(ChatClosedState)
                    messageBlocked = true
                    publishUiState()
                    return@launch
                }

                event.postValue(ChatIdleState)

                // If sending is disabled, the state is republished so the UI reflects it, and
                // nothing is sent.
                if (!getCanSend()) {
                    publishUiState()
                    return@launch
                }

                val newMsgInput = SendChatMessageRequest(
                    newMessage = ChatMessageRequest(
                        clientMessageId = UUID.randomUUID().toString(),
                        memloginId = memloginId,
                        profileId = currentProfile.id,
                        text = data.text,
                        timestamp = data.time
                    )
                )

                // Only the upgrade and not-allowed results change state; every other result is
                // left to the use case and the message stream.
                when (val initialResult = sendNewChatMessage.send(newMsgInput, prinoVan)) {
                    is ShowUpgradeResult -> {
                        messageBlocked = true
                        publishUiState()
                    }

                    is NotAllowedResult -> {
                        updateErrorBasedOnStatus(initialResult.code)
                        // This runs after the mapping because `updateErrorBasedOnStatus` may have
                        // re-enabled sending through `isEnabled`.
                        setCanSend(false)
                        // A generic message is posted only when the code resolved to no error
                        // text.
                        if (errorMessage.isNullOrBlank()) event.postValue(
                            ShowMessage("Your message could not be sent")
                        )
                        publishUiState()
                    }

                    else -> Unit
                }
            }
        }
    }

    fun setCanSend(canSend: Boolean) {
        this.canSend = canSend
    }

    fun getCanSend() = this.canSend

    fun getErrorMessage(): String? {
        return errorMessage
    }

    fun loadProfile(profileId: String) {
        // The id is stored immediately, while `postValue` delivers to the trigger later on the
        // main thread, which then swaps both sources.
        currentProfileId = profileId
        _stateTrigger.postValue(profileId)
    }

    fun setMessageBlocked(messageBlockedValue: Boolean) {
        messageBlocked = messageBlockedValue
    }

    /**
     * The return value tells the caller whether the action was handled here; unmatched actions
     * return false.
     */
    override fun handleAction(action: ChatListAction): Boolean {
        when (action) {
            is StartAudioVideoCall -> {
                if (::currentProfile.isInitialized) {
                    if (isMemberHidden()) {
                        event.postValue(ChatIdleState)
                    } else {
                        currentProfile.apply {
                            // A voice call uses the profile's audio detail and any other call type
                            // uses video. If the chosen detail is null, no call event is posted.
                            val mediaDetail = if (action.callType == CallType.Voice) audio else video
                            mediaDetail?.let {
                                event.postValue(
                                    StartCall(
                                        MeetPreview(
                                            it,
                                            action.callType,
                                            basic.displayName,
                                            account.memberlogin,
                                            basic.genderEnum,
                                            memberRepo.getData()?.account?.isPremium == true,
                                            photoDetails.displayPicture?.smallImage,
                                            photoDetails.photoStatus
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // This returns true even when no profile is loaded yet and nothing was posted.
                return true
            }

            // This posts a video call preview built from the profile's video detail, and does
            // nothing if that detail is null.
            ScrollToBottom ->
                if (::currentProfile.isInitialized) {
                    currentProfile.apply {
                        video?.let {
                            event.postValue(
                                StartCall(
                                    MeetPreview(
                                        it,
                                        CallType.Video,
                                        basic.displayName,
                                        account.memberlogin,
                                        basic.genderEnum,
                                        memberRepo.getData()?.account?.isPremium == true,
                                        photoDetails.displayPicture?.smallImage,
                                        photoDetails.photoStatus
                                    )
                                )
                            )
                        }
                    }
                }

            BlockMember -> {
                // This only records a tooltip flag in persistent preferences.
                persistablePreferencesHelper.hasShownChatWindowViewContactTooltip = true
                return true
            }

            EndCall -> {
                // This also only records a tooltip flag.
                persistablePreferencesHelper.hasShownChatWindowAudioCallTooltip = true
                return true
            }

            // This posts report dialog parameters for the current profile, passing `prinoVan` as
            // the journey.
            ReloadProfile ->
                if (::currentProfile.isInitialized) {
                    event.postValue(
                        BaseIdState(
                            ProfileDetailsParams(
                                profileId = currentProfile.id,
                                params = BlockReportDialogFactory.reportParams(
                                    DialogMessage(
                                        profileName = currentProfile.basic.displayName,
                                    )
                                ),
                                journey = prinoVan
                            )
                        )
                    )
                }


            // This starts a block request on the network dispatcher, using the profile type read
            // from `prinoVan`.
            LoadChatMessages ->
                if (::currentProfile.isInitialized) {
                    viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                        blockProfile.block(
                            requestDTO = BlockRequest(
                                profileId = currentProfile.id,
                                profileTypeConstants = prinoVan.profileType,
                                prinoVan = prinoVan
                            )
                        )
                    }
                }


            ClearChat ->
                if (::currentProfile.isInitialized) {
                    // The map marks the screen as static and lists the current profile id as its
                    // only profile.
                    val data = mapOf(
                        "static" to true,
                        "profiles" to arrayListOf(currentProfile.id)
                    )
                    event.postValue(ShowProfileDetailScreen(data))
                }



            // This posts a meet preview with no call type, built from the profile's video detail.
            NavigateBack ->
                if (::currentProfile.isInitialized) {
                    currentProfile.apply {
                        video?.let {
                            event.postValue(
                                StartMeetWithoutType(
                                    MeetPreview(
                                        it,
                                        null,
                                        basic.displayName,
                                        account.memberlogin,
                                        basic.genderEnum,
                                        memberRepo.getData()?.account?.isPremium == true,
                                        photoDetails.displayPicture?.smallImage,
                                        photoDetails.photoStatus
                                    )
                                )
                            )
                        }
                    }
                }

            else -> return false
        }

        // Every matched branch without its own return ends here, so it is reported as handled even
        // if no profile was loaded.
        return true

    }
}
