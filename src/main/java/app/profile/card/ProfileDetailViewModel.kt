/*
 * Turns user actions on a profile card into backend calls and UI state events. Action strings
 * reach trackEvent, which either posts a state at once or pushes a value into one of three trigger
 * LiveData. Each trigger feeds a switchMap result that is a source of the lazily built
 * stateMediator, whose handlers turn results into states on stateLiveData. onProfileBound must run
 * first, because the getters read currentProfile and its id starts the menu load. MediatorLiveData
 * subscribes to its sources only while it has an active observer, so nothing upstream runs until
 * the LiveData from getUiStateEvents is observed.
 */
package app.profile.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import app.photorequest.PhotoRequestUseCase2
import app.tracking2.TrackerManager
import gamification.AlbumGamificationCase
import feature.alnelix.AlneLixUseCase
import share.tracking.ProfileShareTracker

import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.IProfileOption.UseCase.ProfileOptionDataHolder
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.arch.Status

open class ProfileDetailViewModel(private val photoRequestUseCase: PhotoRequestUseCase2, private val profileOptionsUseCase: IProfileOption.UseCase, private val stringLoader: IStringLoader, private val stringConstants: ColorTokens, private val tracker: TrackerManager, private val preferenceUtil: PreferenceUtil, private val albumGamificationCase: AlbumGamificationCase, private val iPreferenceHelper: IPreferenceHelper, private val alneLixUseCase: AlneLixUseCase, private val profileOptionRepo: IProfileOption.Repo, private val iShareProfileTracking: ProfileShareTracker
) : BaseProfileCardViewModel<Profile>(), PhotoView {

    /**
     * Stays null until setProfileType is called; a null type matches no branch in
     * isAlneLixEnabled.
     */
    private var profileType: ProfileTypeConstants? = null

    /**
     * Kept so the next share request can detach this source before attaching a new one.
     */
    private var shareLinkSource: LiveData<*>? = null

    /**
     * Each call replaces the previous share-link source on stateMediator. The share is tracked and posted only on
     * SUCCESS with a non-empty link, and any other result posts nothing.
     */
    private fun shareProfileLink(profileId: String) {
        // Without this removal, an earlier fetch that is still attached could post its link and
        // track the share a second time.
        shareLinkSource?.let { stateMediator.removeSource(it) }
        val source = profileOptionRepo.fetchShareProfileLink(profileId)
        shareLinkSource = source
        // Reading stateMediator here builds it, with its three fixed sources, if it was not built
        // yet.
        stateMediator.addSource(source) {
            if (it?.status == Status.SUCCESS) {
                val link = it.data?.data?.link
                if (link?.isNotEmpty() == true) {
                    iShareProfileTracking.track(profileId, ShareProfileCardEvents.SHARE_PROFILE_CLICKED)
                    stateLiveData.postValue(ShareProfileLinkState(link))
                }
            }
        }
    }

    protected var menuList: List<ProfileMenu>? = null
    /**
     * Profile types for which the sent-inbox flag of alneLixUseCase can enable the feature in
     * isAlneLixEnabled.
     */
    private val sentInboxTypes = listOf(ProfileTypeConstants.sent_inbox, ProfileTypeConstants.sent_viewed_by_profile, ProfileTypeConstants.sent_unviewed_by_profile, ProfileTypeConstants.daily_recommendations)

    open fun setProfileType(profileType: ProfileTypeConstants) {
        this.profileType = profileType
    }

    /**
     * Two profiles count as the same when their ids match, even if other fields differ.
     */
    override fun isSameProfile(currentData: Profile, newData: Profile): Boolean {
        return currentData.id == newData.id
    }

    /**
     * Action types not listed below do nothing at all.
     */
    override fun trackEvent(actionType: String, actionData: Map<String, String>?, isInvite: Boolean, viewText: String) {
        when (actionType) {
            "requestPhoto" -> {
                trackProfileEvent("photo_request")
                // switchMap moves to a new request source for each posted id, so results of an
                // earlier request stop arriving once a new one is posted.
                photoRequestTrigger.postValue(profileId)
            }
            "share_profile" -> {
                shareProfileLink(currentProfile.id)
            }
            "upgrade" -> {
                stateLiveData.postValue(ShowProfileUpgradeState(actionData))
            }
            "dont_show_again", "shortlist", "un_shortlist" -> {
                // The result comes back through optionClickResult and the stateMediator handler,
                // not here.
                optionClickTrigger.postValue(IProfileOption.UseCase.ProfileOptionDataHolder(profileId, actionType, actionData, prinoVan))
            }
            "openChat" -> {
                trackProfileEvent("chat")
                // An inactive member gets an ErrorState with an empty header instead of the chat
                // screen.
                if (preferenceUtil.isMemberActive) {
                    val miniData = currentProfile.toMiniData()
                    val actionDataMap = mutableMapOf<String, Any>()
                    // Enum ordinals are stored as Ints, so reordering those enums changes the
                    // values that are passed on.
                    actionDataMap["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal
                    actionDataMap["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
                    actionDataMap["memberlogin"] = miniData.memberlogin.orEmpty()
                    // The image path key is left out when it is null, while the other text fields
                    // fall back to empty strings.
                    miniData.image_path?.let { actionDataMap["ImagePathForChat"] = it }
                    actionDataMap["LastOnlineStatus"] = miniData.lastonlinestatus.orEmpty()
                    actionDataMap["ImageStatusForChat"] = miniData.photograph_status.orEmpty()
                    actionDataMap["ChatStatus"] = miniData.chat_status.orEmpty()
                    actionDataMap["display_name"] = miniData.display_name.orEmpty()
                    stateLiveData.postValue(ShowChatScreenState(actionDataMap))
                } else {
                    stateLiveData.postValue(ErrorState("", stringLoader.getStringResource(stringConstants.memberInactiveChatMessage())))
                }
            }
            "cancel", "remind", "unblock", "block", "decline" -> {
                val params = ProfileOptionDataHolder(profileId, actionType, actionData, prinoVan)
                optionClickTrigger.postValue(params)
            }
        }
    }

    open fun canCommunicate(): Boolean {
        return currentProfile.relationshipActions.canCommunicate
    }

    /**
     * Nothing is posted until the menu has loaded into menuList. Each label is rebuilt with
     * resolveAction, which here throws NullPointerException, so this completes only when a
     * subclass overrides it.
     */
    override fun onDismiss() {
        menuList?.let { menus ->
            val updatedMenus = menus.map { menu -> menu.copy(displayText = resolveAction(menu.action)) }
            stateLiveData.postValue(ShowPopupOptionsState(updatedMenus))
            trackProfileEvent("profile_list_down")
        }
    }

    /**
     * Routes back through trackEvent with no action data, so only action types that trackEvent
     * handles have any effect.
     */
    override fun openUrl(actionType: String) {
        trackEvent(actionType, null, false, "")
    }

    /**
     * Nothing happens unless profileSent and shouldShowPhotoCount are both true. The gamification
     * flag picks both the image size and the state that gets posted.
     */
    override fun onPremiumClick() {
        if (profileSent) {
            trackProfileEvent("album_view")
            if (currentProfile.photoDetails.shouldShowPhotoCount) {
                if (albumGamificationCase.isEnabled()) {
                    // Photos without this image size are dropped, and an empty list becomes null
                    // so that no state is posted.
                    val images = currentProfile.photoDetails.photos.mapNotNull { it.mediumImage }.let {
                        if (it.isEmpty()) null
                        else it
                    }
                    if (images != null) {
                        stateLiveData.postValue(ShowAlbumGamificationState(images))
                    }
                } else {
                    val images = currentProfile.photoDetails.photos.mapNotNull { it.semiLargeImage }.let {
                        if (it.isEmpty()) null
                        else it
                    }
                    if (images != null) {
                        stateLiveData.postValue(ShowFullScreenImageState(images))
                    }
                }
            }
        }
    }

    override val profileName: String
        get() = currentProfile.basic.displayName

    override val statusText: String
        get() = currentProfile.photoDetails.displayStatus

    override val photoStatus: PhotoStatus?
        get() = currentProfile.photoDetails.photoStatus

    /**
     * Posts the verification popup and its tracking event only when at least one verified proof
     * exists.
     */
    override fun onReportMisuse() {
        val verifiedProofs = currentProfile.verification.verified_proofs
        if (verifiedProofs.isNotEmpty()) {
            stateLiveData.postValue(ShowVerificationPopupState(verifiedProofs))
            trackProfileEvent("profile_verification_badge")
        }
    }

    override val profileId: String
        get() = currentProfile.id

    override val isMale: Boolean
        get() = currentProfile.basic.isMale

    override val isLocked: Boolean
        get() = currentProfile.other.maskNewProfile

    override val isBlocked: Boolean
        get() = isRvGated(currentProfile.profileFlags)

    /**
     * The tracking event fires on every call, even when no state follows.
     */
    override fun onUpgradeClick() {
        trackProfileEvent("you_her_view")
        // Uses only the first matching-data section; entries with null values are dropped, and the
        // state is posted only if any remain.
        currentProfile.sections.firstOrNull { s: Section -> s.isMatchingDataSection }?.data?.mapNotNull {
            it.value
        }?.let {
            if (it.isNotEmpty()){
                stateLiveData.postValue(ShowYouAndThemState(currentProfile.basic.gender, it))
            }
        }
    }

    /**
     * Unlike the result handlers, which post to stateLiveData, this posts straight to the mediator
     * that observers of getUiStateEvents receive.
     */
    override fun postUiState(state: ProfileUiStateBase) {
        stateMediator.postValue(state)
    }

    protected open fun resolveAction(profileAction: String): String {
        throw NullPointerException()
    }

    protected fun trackProfileEvent(event: String, cache: Boolean = false) {
        // cache is sent as the text "true" or "false"; keys from prinoVan's tracking map are added
        // afterwards and overwrite any with the same name.
        val map = mutableMapOf("profile_id" to profileId, "event_type" to event, "cache" to cache.toString()).apply {
            putAll(prinoVan.toTrackingMap())
        }
        tracker.dispatch(map)
    }

    /**
     * The object works as the initializer of a lazy delegate because lazy accepts any () -> T.
     */
    private object ProfileIdTriggerFactory : () -> MutableLiveData<String> {
        override fun invoke(): MutableLiveData<String> {
            return MutableLiveData<String>()
        }
    }

    private val profileIdTrigger by lazy(ProfileIdTriggerFactory)
    private val menuLiveData: LiveData<List<ProfileMenu>> by lazy {
        // Each new profile id swaps in a fresh menu source, so menus for an earlier id stop
        // arriving.
        profileIdTrigger.switchMap {
            profileOptionsUseCase.getProfileMenu(it)
        }
    }

    private object OptionClickTriggerFactory : () -> MutableLiveData<ProfileOptionDataHolder> {
        override fun invoke(): MutableLiveData<ProfileOptionDataHolder> {
            return MutableLiveData<ProfileOptionDataHolder>()
        }
    }

    protected val optionClickTrigger by lazy(OptionClickTriggerFactory)
    private val optionClickResult: LiveData<Resource<String>> by lazy {
        optionClickTrigger.switchMap {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }
    }

    private object PhotoRequestTriggerFactory : () -> MutableLiveData<String> {
        override fun invoke(): MutableLiveData<String> {
            return MutableLiveData<String>()
        }
    }

    private val photoRequestTrigger by lazy(PhotoRequestTriggerFactory)
    /**
     * Only the status and error model of the result are read; the body is Void.
     */
    private val photoRequestResult: LiveData<Resource<Void?>> by lazy {
        photoRequestTrigger.switchMap {
            photoRequestUseCase.sendPhotoRequest(it, prinoVan)
        }
    }

    private val stateMediator: MediatorLiveData<ProfileUiStateBase>  by lazy {
        val mediatorLiveData = MediatorLiveData<ProfileUiStateBase>()
        // The list is kept for onDismiss; the options button shows only for a non-empty list, and
        // a null list hides it.
        mediatorLiveData.addSource(menuLiveData) { list ->
            menuList = list
            if (menuList?.isNotEmpty() == true) {
                stateLiveData.postValue(ProfileOptionsVisibilityState(true))
            } else {
                stateLiveData.postValue(ProfileOptionsVisibilityState(false))
            }
        }

        mediatorLiveData.addSource(photoRequestResult) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // The template is chosen by isMale and gets the display name as its format
                    // argument.
                    val displayName = String.format(if (isMale) stringLoader.getStringResource(stringConstants.photoRequestSentMaleMessage()) else stringLoader.getStringResource(stringConstants.photoRequestSentFemaleMessage()), currentProfile.basic.displayName)
                    val title = stringLoader.getStringResource(stringConstants.photoRequestSentTitle())
                    stateLiveData.postValue(ShowPhotoRequestSuccess(title, displayName))
                }
                // A missing or blank message shows nothing. When the shortcode equals
                // PhotoRequestUseCase2.noneValue, the add-photo-first state is posted with the
                // event source and location; any other error gets a plain ErrorState.
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    val errorMessage = it.errorModel
                    if (errorMessage != null) {
                        val message = errorMessage.message
                        if (message != null && message.isNotBlank()) {
                            if (errorMessage.message_shortcode == PhotoRequestUseCase2.noneValue) {
                                val map = mapOf("evt_ref" to prinoVan.eventSource, "evt_loc" to prinoVan.eventLocation)
                                stateLiveData.postValue(ShowAddPhotoFirstState(errorMessage.header, errorMessage.message!!, map))
                            } else {
                                stateLiveData.postValue(ErrorState(errorMessage.header, errorMessage.message!!))
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        // For an error result, the ErrorState is posted first and ProfileOptionActionState follows
        // it; every non-null result posts the action state, whatever its status.
        mediatorLiveData.addSource(optionClickResult) { optionClickResult ->
            optionClickResult?.let {
                when (it.status) {
                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        val errorMessage = it.errorModel
                        if (errorMessage != null) {
                            val message = errorMessage.message
                            if (message != null && message.isNotBlank()) {
                                stateLiveData.postValue(ErrorState(errorMessage.header, errorMessage.message!!))
                            }
                        }
                    }
                    else -> {
                    }
                }
                stateLiveData.postValue(ProfileOptionActionState(it))
            }
        }

        mediatorLiveData
    }

    /**
     * Observing this LiveData is what activates the trigger chains behind stateMediator.
     */
    open fun getUiStateEvents(): LiveData<ProfileUiStateBase> {
        return stateMediator
    }

    open fun isAlneLixEnabled(): Boolean {
        // Needs is_super and then any one of three conditions: enabled for all, sent-inbox enabled
        // with a type in sentInboxTypes, or accepted_inbox with contactStatus exactly
        // "profile_accepted". For example, with is_super true, only the sent-inbox flag on and
        // type daily_recommendations, the result is true.
        return currentProfile.relationshipActions.is_super && (alneLixUseCase.isEnabledForAll() || (alneLixUseCase.isEnabledForSentInbox() && sentInboxTypes.contains(profileType)) || (profileType == ProfileTypeConstants.accepted_inbox && currentProfile.relationshipActions.contactStatus == "PROFILE_ACCEPTED".lowercase()))
    }

    open fun onProfileBound(profile: Profile) {
        // Updates the base class first, so the currentProfile.id read on the next line is the new
        // profile's id.
        super.updateProfile(profile)
        profileIdTrigger.postValue(currentProfile.id)
        // Tracks image_empty with cache true only for a non-blank semiLargeImage that has no "/";
        // a null or blank image is not tracked.
        if (!profile.photoDetails.displayPicture?.semiLargeImage.isNullOrBlank()&&profile.photoDetails.displayPicture?.semiLargeImage?.contains("/")==false){
            trackProfileEvent(TrackableEvent.image_empty.toString(), true)
        }
    }

}
