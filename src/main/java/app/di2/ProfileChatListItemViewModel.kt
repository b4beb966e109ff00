/*
 * Drives one row of a chat list. setProfileId puts a key into chatKey, and three switchMap streams
 * follow that key to load the profile, the latest chat message and the typing flag. Each stream
 * stores its value in a field and calls publishState. publishState builds a ProfileChatListState
 * only once currentProfile is set, so a message that arrives before the profile is held and shown
 * later. The CallListener callbacks turn actions on the row into events posted on event, or into a
 * block request run on the network dispatcher, while setActive decides whether message states or
 * the plain profile card are built.
 */
package app.di2

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.injection.session.ProfileRepository
import com.zalvara.android.repo.member.MemberRepository
import app.message.ChatMessage
import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.DialogMessage
import app.tracking8.EventContext
import app.viewmodel.BaseLiveViewModel
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import profile.option.block.RequestDTO as BlockRequest
import chatlist.ReportMisuseData
import profile.option.block.ProfileBlocker

class ProfileChatListItemViewModel(
    private val profileDecorator: ProfileRepository,
    private val chatMessageRepository: ChatMessageRepository,

    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val memberRepo: MemberRepository,
    private val blockProfile: ProfileBlocker,
) : BaseLiveViewModel<ProfileChatListState, ProfileChatListEvent>(), CallListener {

    /**
     * Set only by the profile stream. Every callback except onMuteToggled reads it without
     * checking, so a profile must have arrived before they are called.
     */
    lateinit var currentProfile: Profile
    lateinit var prinoVan: EventContext
    /**
     * Reset by clear when the key changes, so a new row never shows the previous chat's message.
     */
    private var lastMessageState: ChatMessage? = null

    /**
     * Filled from the typing stream and also reset by clear on a key change.
     */
    private var chatVisible = false
    /**
     * Declared above the switchMap fields because the chatKey getter reads it while those fields
     * are being initialised.
     */
    private val chatKeyLiveData: Lazy<MutableLiveData<String>> = lazy { MutableLiveData() }

    override fun onMuteToggled() {
        if (::currentProfile.isInitialized) {
            val key = currentProfile
            // Entries whose value is null, such as a missing small image or last-online text, are
            // dropped by filterValues.
            val muteToggledPayload = mapOf(
                "Source" to "RecentChatsFragment",
                "memberlogin" to key.account.memberlogin,
                "ImagePathForChat" to key.photoDetails.displayPicture?.smallImage,
                "ImageStatusForChat" to key.photoDetails.photoStatus.toString(),
                "LastOnlineStatus" to key.chatDetails.lastOnlineText,
                "ChatStatus" to key.chatDetails.iconStatus(),
                "display_name" to key.basic.displayName,
            ).filterValues { it != null }

            // ChatEvent is chosen only when there is at least one unread chat and messages are not
            // hidden. A null unread count counts as 0, so that case falls to ChatNowEvent.
            if ((currentProfile.chat?.unreadChatCount?:0) >0 && currentProfile.chat?.hideMessage!=true) {
                event.postValue(ChatEvent(muteToggledPayload, currentProfile.chat?.receiverFilteredOut ?: false))

            } else {
                event.postValue(ChatNowEvent(muteToggledPayload))
            }

        }
    }

    /**
     * Posts the profile details event for this single profile id with static set to true.
     */
    override fun onVideoToggled() {
        event.postValue(
            ProfileChatListEvent.ProfileDetails(
                mapOf(
                    "static" to true,
                    "profiles" to arrayListOf(currentProfile.id)
                )
            )
        )
    }

    override fun onSpeakerToggled() {
        // Runs on the network dispatcher and is cancelled with viewModelScope. prinoVan must
        // be set before this is called.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            BlockRequest(
                currentProfile.id,
                this@ProfileChatListItemViewModel.prinoVan.profileType,
                this@ProfileChatListItemViewModel.prinoVan
            ).let {
                blockProfile.block(it)
            }
        }
    }

    override fun onCallDeclined() {

        // The report dialog parameters are built from the profile's display name, and prinoVan is
        // passed along unchanged.
        event.postValue(
            ProfileChatListEvent.ReportMisuse(
                ReportMisuseData(
                    profileId = currentProfile.id,
                    intentExtras = BlockReportDialogFactory.reportParams(DialogMessage(currentProfile.basic.displayName)),
                    prinoVan = this@ProfileChatListItemViewModel.prinoVan
                )
            )
        )
    }

    /**
     * Read through isCallEnabled. Changing it does not republish, so the new value only shows at
     * the next stream update.
     */
    private var active: Boolean = true

    private val tag = "ProfileChatListItemVM"

    /**
     * switchMap drops the previous profile source each time chatKey changes, so only the current
     * key's profile reaches state.
     */
    private val profileLiveData = chatKey.switchMap { profileKey ->
        profileDecorator.getProfile(
            profileKey,
            DECORATOR.CHAT,
            false
        )
    }

    private val lastMessageLiveData = chatKey.switchMap { chatKey ->
        chatMessageRepository.observeLatestMessage(
            chatKey
        )
    }


    /**
     * Follows observeTyping for the key, and each Boolean it emits goes to setChatVisible.
     */
    private val receiverFilteredOutLiveData = chatKey.switchMap { profileKey ->
        chatMessageRepository.observeTyping(
            profileKey,
        )
    }

    /**
     * Must stay below the three stream fields, which are still null until their initialisers have
     * run in declaration order.
     */
    init {
        observeSources();
    }

    /**
     * Picks the furthest stage that has a positive timestamp, treating null as 0. Example:
     * readTime null, deliveredTime 5, sentTime 3 gives DELIVERED, and all null or 0 gives PENDING.
     */
    private fun getMessageStatus(
        readTime: Long?,
        deliveredTime: Long?,
        sentTime: Long?
    ) = when {
        (readTime ?: 0L) > (0L) -> MessageStatus.READ
        (deliveredTime ?: 0L) > (0L) -> MessageStatus.DELIVERED
        (sentTime ?: 0L) > (0L) -> MessageStatus.SENT
        else -> MessageStatus.PENDING
    }


    private fun getChatDisplayName(): String? {
        // The chat-specific name wins over the basic display name when it is present.
        return currentProfile.chat?.displayNameChat ?: currentProfile.basic.displayName
    }

    private fun getCallType(currentProfile: Profile): CallType {
        // Falls back to Video whenever the audio icon is not shown, even if the video icon is
        // absent too.
        return if (currentProfile.audio?.showIcon == true) CallType.Voice else CallType.Video
    }


    /**
     * Every read goes through the lazy holder, so the three switchMap sources and setProfileId all
     * share one MutableLiveData.
     */
    private val chatKey: MutableLiveData<String> get() = chatKeyLiveData.value

    fun isCallAvailable(currentProfile: Profile): Boolean = (currentProfile.video?.showIcon == true ||
            currentProfile.audio?.showIcon == true)


    override fun isCallEnabled(): Boolean {
        return active
    }

    /**
     * Has three outcomes. With calls enabled and a last message, a message whose sender matches
     * the logged-in member's login (ignoring case) gives MemberMessageState, and any other sender
     * gives UnreadMessageState. Otherwise it builds the profile card, ProfileInfoState.
     */
    private fun buildProfileInfoState(): ProfileChatListState {
        if (isCallEnabled()) {
            lastMessageState?.let { chatMessageState ->
                // The last message was sent by the logged-in member
                if (memberRepo.getData()?.account?.memberlogin.equals(
                        chatMessageState.senderLogin,
                        ignoreCase = true
                    )
                ) {
                    // Here a null display name becomes an empty string, while UnreadMessageState
                    // receives it as is.
                    return MemberMessageState(
                        currentProfile.photoDetails.displayPicture?.smallImage,
                        getChatDisplayName().orEmpty(),
                        GenderEnum.getEnum(currentProfile.basic.gender),
                        currentProfile.chatDetails.iconStatus(),
                        chatMessageState.message,
                        chatMessageState.timestamp,
                        isCallAvailable(currentProfile),
                        getCallType(currentProfile),
                        getMessageStatus(
                            chatMessageState.readTime,
                            chatMessageState.deliveredTime,
                            chatMessageState.sentTime
                        ),
                        chatVisible, chatMessageState.messageType, chatMessageState.meetStatus
                    )

                } else {
                    // When messages are hidden, a fixed text replaces the message body. A null
                    // unread count becomes 0.
                    return UnreadMessageState(
                        currentProfile.photoDetails.displayPicture?.smallImage,
                        getChatDisplayName(),
                        GenderEnum.getEnum(currentProfile.basic.gender),
                        currentProfile.chatDetails.iconStatus(),
                        chatMessageState.timestamp,
                        message = if (currentProfile.chat?.hideMessage == true) "Has messaged you" else chatMessageState.message,
                        showCallIcon = isCallAvailable(currentProfile),
                        iconType = getCallType(currentProfile),
                        currentProfile.chat?.unreadMessagesCount ?: 0,
                        chatVisible,
                        chatMessageState.meetStatus,
                        chatMessageState.messageType

                    )

                }

            }
        }
        // ageAndCity joins the age with the part of location before the first comma, dropping null
        // or blank parts. Example: age "29" and location "Pune, MH" give "29, Pune", and a blank
        // location leaves just "29".
        return ProfileInfoState(
            currentProfile.photoDetails.displayPicture?.smallImage,
            currentProfile.basic.displayName,
            GenderEnum.getEnum(currentProfile.basic.gender),
            isCallAvailable(currentProfile),
            getCallType(currentProfile),
            currentProfile.chatDetails.iconStatus(),
            currentProfile.chatDetails.lastOnlineText ?: "",
            currentProfile.briefInfo.profession ?: "",
            listOfNotNull(
                currentProfile.briefInfo.age,
                currentProfile.briefInfo.location.split(",").firstOrNull()
            ).filterNot { it.isBlank() }.joinToString()
        );
    }

    private fun publishState() {
        // Nothing is posted until a profile has arrived. postValue hands the state to the main
        // thread, and several quick updates may collapse into the last one.
        if (::currentProfile.isInitialized) {
            state.postValue(
                this.buildProfileInfoState(
                )
            )
        }
    }

    private fun observeSources() {


        // perform action on the profile.
        state.addSource(profileLiveData) {
            // Profile results without data are ignored, so the last profile stays in place.
            it.data?.let {
                updateProfile(it)
            };
        }


        state.addSource(lastMessageLiveData) {
            updateLastMessageState(it)
        }

        state.addSource(receiverFilteredOutLiveData) {
            setChatVisible(it)
        }
    }


    /**
     * Resets only the message and the visibility flag. currentProfile keeps the old profile until
     * the new key's profile arrives.
     */
    private fun clear() {
        chatVisible = false
        lastMessageState = null
    }

    private fun updateLastMessageState(it: ChatMessage?) {
        Log.d(tag, "updateLastMessageState: ${chatKey.value} ${it?.message}")
        lastMessageState = it;

        publishState()
    }

    private fun setChatVisible(it: Boolean) {

        chatVisible = it;
        publishState()
    }

    private fun updateProfile(profile: Profile) {
        currentProfile = profile;
        publishState()

    }

    /**
     * Does nothing when the profile has no video data. Otherwise it starts a video meet, taking
     * premium status from the member repository and using false when that is absent.
     */
    override fun onCallEnded() {
        currentProfile.video?.let {
            event.postValue(
                StartMeetEvent(
                    ProfileStartMeetInput(
                        it,
                        CallType.Video,
                        currentProfile.basic.displayName,
                        currentProfile.account.memberlogin,
                        GenderEnum.getEnum(currentProfile.basic.gender),
                        memberRepo.getData()?.account?.isPremium ?: false,
                        currentProfile.photoDetails.displayPicture?.smallImage,
                        currentProfile.photoDetails.photoStatus,
                    )
                )
            )
        }

    }

    /**
     * Same as onCallEnded but uses the caller's call type. Missing video data still suppresses the
     * event, even for a voice call.
     */
    override fun onCallTypeChanged(callType: CallType) {

        currentProfile.video?.let {
            event.postValue(
                StartMeetEvent(

                    ProfileStartMeetInput(
                        it,
                        callType,
                        currentProfile.basic.displayName,
                        currentProfile.account.memberlogin,
                        GenderEnum.getEnum(currentProfile.basic.gender),
                        memberRepo.getData()?.account?.isPremium ?: false,
                        currentProfile.photoDetails.displayPicture?.smallImage,
                        currentProfile.photoDetails.photoStatus,
                    )

                )
            )
        }


    }


    fun setActive(b: Boolean) {
        this.active = b
    }

    fun setProfileId(profileId: String) {
        // Only a changed key clears the cached message and flag. The key itself is posted in every
        // case.
        if (profileId != chatKey.value) {
            clear()
        }
        chatKey.postValue(profileId)
    }

}
