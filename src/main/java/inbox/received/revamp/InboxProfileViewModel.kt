/*
 * Backs a received-inbox card that shows either a full profile with its options menu or a reduced
 * banner, chosen by the type of id passed to onProfileIdSelected. Selected ids go into
 * MutableLiveData triggers, switchMap turns them into profile, menu, option-action and
 * photo-request streams, and the MediatorLiveData in inboxLiveData merges them into one card
 * state. Card data reaches the view through inboxState, while one-off effects such as errors,
 * popups and upgrade prompts go through events. The isBannerMode flag decides which source may
 * update the card, and currentProfile, set only when a full profile loads, is read by later user
 * actions.
 */
package inbox.received.revamp

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.extensions.distinctNonNull
import app.inbox.mapping.BannerBase
import app.inbox.mapping.BannerState
import app.inbox.mapping.InboxProfileCardData
import app.photorequest.PhotoRequestUseCase2
import app.profile.actions.ProfileRepository
import app.profile.card.ColorTokens
import app.profile.card.ErrorState as ErrorState2
import app.profile.card.PhotoView
import app.profile.card.ProfileEmptyState
import app.profile.card.ProfileOptionActionState
import app.profile.card.ShowAddPhotoFirstState
import app.profile.card.ShowPhotoRequestSuccess
import app.profile.card.ShowPopupOptionsState
import app.profile.card.ShowTwoWayPayUpgrade
import app.profile.card.UiEffect
import app.profile.tracking.TrackingCallback
import app.tracking8.EventContext
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.matches.revamp.data.BannerId
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.arch.Status
import java.util.Locale
import livedata.ext.combine

open class InboxProfileViewModel @Inject constructor(
    private val repo: ProfileRepository,
    private val photoRequestUseCase: PhotoRequestUseCase2,
    protected val stringLoader: IStringLoader,
    protected val stringConstants: ColorTokens,
    protected val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileDecorator: app.injection.session.ProfileRepository,
) : ViewModel(), TrackingCallback, PhotoView {

    /**
     * Set in onProfileIdSelected before the ids are posted, so when a mediator callback runs it
     * already knows whether profile or banner updates are allowed through.
     */
    private var isBannerMode = false

    /**
     * Runs before menuLiveData is declared, so the option mode is already Inbox before any profile
     * menu is loaded.
     */
    init {
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.Inbox)
    }

    private val bannerIdSource by lazy {
        MutableLiveData<String>()
    }

    /**
     * Loads the profile for each banner id and reduces it to a BannerState; if the result has no
     * data yet, null is emitted instead.
     */
    private val inboxBannerSource by lazy {
        bannerIdSource.switchMap {
            profileDecorator.getProfile(it, DECORATOR.INBOX, false)
        }.map {
            it.data?.let { data ->
                BannerState(
                    data.id,
                    data.basic.gender,
                    data.photoDetails.displayPicture?.mediumImage,
                    data.basic.displayName,
                    data.phoneDetails?.phone,
                    data.photoDetails.photoStatus,
                    "accepted"
                )
            }
        }
    }

    /**
     * Reads currentProfile, so it throws if no full profile has loaded yet.
     */
    private fun isCurrentMale(): Boolean {
        return currentProfile.basic.isMale
    }

    private val profileIdSource by lazy {
        MutableLiveData<String>()
    }

    private val optionTrigger by lazy {
        MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()
    }

    /**
     * Assigned only in the profile branch of inboxLiveData; trackEvent, refreshCurrentProfile, the
     * photo-request callback and the block/unblock labels all read it.
     */
    lateinit var currentProfile: Profile
    /**
     * Not set in this class and must be assigned by the caller before a block or photo request,
     * because those paths pass it on.
     */
    lateinit var prinoVan: EventContext
    /**
     * Kept from the last full profile load so onDismiss can re-show the popup menu without loading
     * it again.
     */
    private var menuOptions: List<ProfileMenu>? = null

    private val profileIdTrigger by lazy {
        MutableLiveData<String>()
    }


    private val profileLiveData by lazy {
        profileIdTrigger.switchMap {
            profileDecorator.getProfile(it, DECORATOR.INBOX, false)
        }
    }

    /**
     * Unlike its neighbours this is not lazy, so it is created during construction;
     * profileIdSource is declared earlier and is ready by then.
     */
    private val menuLiveData = profileIdSource.switchMap {
        loadProfileMenu(it)
    }

    private val menuActionResult = optionTrigger.switchMap {
        profileOptionsUseCase.onProfileMenuOptionClick(it)
    }

    /**
     * Pairs the latest profile result with the latest menu list for the same selected id, since
     * onProfileIdSelected posts to both triggers.
     */
    private val profileAndMenus = combine(profileLiveData, menuLiveData) { i, i2 -> i to i2 }

    /**
     * Holds one-off UI effects; clearEvents resets it to null.
     */
    val events by lazy {
        MutableLiveData<UiEffect?>()
    }

    private val bannerTrigger by lazy {
        MutableLiveData<String>()
    }

    /**
     * Each id posted to bannerTrigger sends one photo request through the use case, tagged with
     * prinoVan.
     */
    private val contactStatusLiveData by lazy {
        bannerTrigger.switchMap {
            photoRequestUseCase.sendPhotoRequest(it, prinoVan)
        }
    }

    private val hiddenStatusList = listOf(
        RelationshipStatus.MEMBER_CONTACTED_TODAY,
        RelationshipStatus.MEMBER_CONTACTED,
        RelationshipStatus.MEMBER_REMINDER_SENT
    ).map { it.toString().lowercase(Locale.getDefault()) }

    /**
     * Only one of the first two sources can update the card at a time: profile results are dropped
     * in banner mode and banner results are dropped otherwise.
     */
    val inboxLiveData by lazy {
        MediatorLiveData<BannerBase?>().apply {
            addSource(profileAndMenus) {
                val profileData = it.first

                // Loading and failed results are skipped, so the card keeps its previous state
                // until a successful profile arrives.
                if (profileData?.status == Status.SUCCESS && !isBannerMode) {
                    val payLoad = profileData.data
                    if (payLoad != null) {
                        currentProfile = payLoad
                        menuOptions = it.second

                        // If the menu has not arrived yet, null is posted instead of a partial
                        // card.
                        this.postValue(it.second?.let { options ->
                            buildInboxState(payLoad, options)
                        })
                    }
                }
            }
            addSource(inboxBannerSource) {
                if (isBannerMode) {
                    this.postValue(it)
                }
            }
            // Every option result is forwarded as ProfileOptionActionState; a failure with a
            // non-blank message also posts an ErrorState2 just before it.
            addSource(menuActionResult) {
                it?.let { result ->
                    when (result.status) {
                        Status.ERROR,
                        Status.UNSUCCESSFUL -> {
                            result.errorModel?.let {
                                if (!it.message.isNullOrBlank())
                                    events.postValue(ErrorState2(it.header, it.message!!))
                            }
                        }

                        else -> {}
                    }
                    events.postValue(ProfileOptionActionState(result))
                }
            }
            addSource(contactStatusLiveData) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // The gendered template depends on currentProfile, and the viewed
                        // profile's display name is formatted into it.
                        val title: String = String.format(
                            if (isCurrentMale()) {
                                stringLoader.getStringResource(stringConstants.photoRequestSentMaleMessage())
                            } else {
                                stringLoader.getStringResource(stringConstants.photoRequestSentFemaleMessage())
                            }, currentProfile.basic.displayName
                        )
                        val desc: String = stringLoader.getStringResource(stringConstants.photoRequestSentTitle())
                        events.postValue(ShowPhotoRequestSuccess(desc, title))
                    }

                    Status.ERROR,
                    Status.UNSUCCESSFUL -> {
                        val errorModel = it.errorModel?.takeIf { !it.message.isNullOrBlank() }
                        errorModel?.let {
                            // This shortcode means the request needs a photo of one's own first,
                            // so an add-photo prompt with tracking parameters is shown instead of
                            // a plain error.
                            if (it.message_shortcode == PhotoRequestUseCase2.noneValue) {
                                // show the Add photo message
                                val params = mapOf<String, Any>(
                                    "evt_ref" to prinoVan.eventSource,
                                    "evt_loc" to prinoVan.eventLocation
                                )
                                events.postValue(ShowAddPhotoFirstState(it.header, it.message!!, params))
                            } else {
                                events.postValue(ErrorState2(it.header, it.message!!))
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A getter, so distinctNonNull is called again on every access instead of being stored.
     */
    open val inboxState: LiveData<BannerBase?>
        get() = inboxLiveData.distinctNonNull()

    open val eventsLiveData: LiveData<UiEffect?>
        get() = events

    /**
     * Maps a loaded profile and its menu to InboxProfileCardData; subclasses may override it to
     * build a different card.
     */
    protected open fun buildInboxState(
        data: Profile,
        option: List<ProfileMenu>
    ): BannerBase {
        // The invitation message appears as message only if its actionType is "viewProfile", and
        // as twoPartyPay only if it is "upgrade", so at most one is set. Both are null for hidden
        // profiles and for contactStatus "profile_declined" or "profile_cancelled".
        val actionText: String? =
            if (data.account.hidden || data.relationshipActions.contactStatus == "PROFILE_DECLINED".lowercase(Locale.getDefault()) ||
                data.relationshipActions.contactStatus == "PROFILE_CANCELLED".lowercase(Locale.getDefault())
            ) {
                null
            } else if (data.invitationData?.message?.actionType == "viewProfile") {
                data.invitationData.message.value
            } else {
                null
            }
        val premiumText: String? =
            if (data.account.hidden || data.relationshipActions.contactStatus == "PROFILE_DECLINED".lowercase(Locale.getDefault()) ||
                data.relationshipActions.contactStatus == "PROFILE_CANCELLED".lowercase(Locale.getDefault())
            ) {
                null
            } else if (data.invitationData?.message?.actionType == "upgrade") {
                data.invitationData.message.value
            } else {
                null
            }

        return InboxProfileCardData(
            profileId = data.id,
            membershipTag = data.account.membershipTag,
            isRecentlyJoined = data.relationshipActions.just_joined,
            displayPicture = data.photoDetails.displayPicture?.mediumImage,
            displayName = data.basic.displayName,
            subInfo = (data.invitationData?.data?.joinToString("\n") ?: "").trim(),
            gender = GenderEnum.getEnum(data.basic.gender),
            timestampText = data.invitationDetails?.actionstatustext ?: "",
            message = actionText,
            twoPartyPay = premiumText,
            photoRequestStatus = mapPhotoStatus(data.photoDetails.photoStatus),
            photoStatus = data.photoDetails.photoStatus,
            null,
            borderType = data.other.borderType,
            receivedNew = data.invitationDetails?.receivedNew ?: false,
            maskedPhone = data.phoneDetails?.phone ?: "",
            profileOptionsMenu = option,
            canCommunicate = data.relationshipActions.canCommunicate,
        )
    }

    /**
     * Open so subclasses can supply the menu from another source; it runs for each id posted to
     * profileIdSource.
     */
    protected open fun loadProfileMenu(profileId: String): LiveData<List<ProfileMenu>> =
        profileOptionsUseCase.getProfileMenu(profileId)


    /**
     * Re-posts the stored menu with labels from getMenuLabel; actions without a known label get an
     * empty label. Nothing is posted before a full profile has loaded.
     */
    override fun onDismiss() {
        menuOptions?.let { optionList ->
            events.postValue(
                ShowPopupOptionsState(
                    optionList.map { menu->
                        menu.copy(displayText = getMenuLabel(menu.action))
                    }
                )
            )
        }
    }

    /**
     * An inbox id feeds both the profile and the menu triggers so combine can pair their results;
     * a banner id feeds only the banner source.
     */
    open fun onProfileIdSelected(profileId: ProfileOrBannerId) {
        when (profileId) {
            is InboxProfileId -> {
                isBannerMode = false
                profileIdTrigger.postValue(profileId.id)
                profileIdSource.postValue(profileId.id)
            }

            is BannerId -> {
                isBannerMode = true
                bannerIdSource.postValue(profileId.id)
            }
        }

    }

    /**
     * Only four action types have an effect here, and each reads currentProfile, so a full profile
     * must have loaded first.
     */
    override fun trackEvent(
        actionType: String,
        map: Map<String, String>?,
        isSuccess: Boolean,
        viewText: String
    ) {
        when (actionType) {
            "open_profile_detail" -> {
                events.postValue(ProfileEmptyState)
            }

            "block" -> {
                optionTrigger.postValue(
                    IProfileOption.UseCase.ProfileOptionDataHolder(
                        currentProfile.id,
                        actionType,
                        map,
                        prinoVan
                    )
                )
            }

            "requestPhoto" -> {
                // A request is sent only while the status is photo_request; photo_request_sent or
                // any other status sends nothing.
                if (currentProfile.photoDetails.photoStatus == PhotoStatus.photo_request) {
                    bannerTrigger.postValue(currentProfile.id)
                }
            }

            "twowaypay" -> {
                // Entries from map are added after profile_id, so a "profile_id" key in map
                // replaces the current profile id because Map plus keeps the right-hand value.
                val _params = if (map != null) {
                    mapOf("profile_id" to currentProfile.id) + map
                } else {
                    mapOf("profile_id" to currentProfile.id)
                }
                events.postValue(ShowTwoWayPayUpgrade(_params))
            }
        }
    }

    open fun refreshCurrentProfile() {
        // Uses the id of the last full profile loaded, not a banner id.
        repo.markAsViewed(currentProfile.id)
    }

    override fun openUrl(actionType: String) {
        // Passes only the action type, so the URL action works only for the four action types
        // trackEvent handles.
        trackEvent(actionType, null, false, "")
    }

    override fun onPremiumClick() {
    }

    override fun onUpgradeClick() {
    }

    /**
     * Returns null for every input.
     */
    protected fun getProfileStatusMessage(
        contactStatus: String,
        profileStatusMessage: String?,
        profileHidden: Boolean
    ): Nothing? {
        return null
    }

    /**
     * Only the two request states pass through; every other photo status becomes null, so the card
     * shows a request state only for them.
     */
    protected fun mapPhotoStatus(status: PhotoStatus): PhotoStatus? {
        return when (status) {
            PhotoStatus.photo_request_sent,
            PhotoStatus.photo_request -> {
                status
            }

            else -> {
                null
            }
        }
    }

    /**
     * Block and unblock labels depend on the gender of currentProfile; any action not listed maps
     * to an empty string.
     */
    protected open fun getMenuLabel(profileAction: String): String {
        return when (profileAction) {
            "remind" -> {
                stringLoader.getStringResource(stringConstants.remindLabel())
            }

            "decline" -> {
                stringLoader.getStringResource(stringConstants.declineLabel())
            }

            "unblock"->{
                if(isCurrentMale()){
                    stringLoader.getStringResource(stringConstants.unblockLabelForMale())
                }else{
                    stringLoader.getStringResource(stringConstants.unblockLabel())
                }
            }

            "shortlist" -> {
                stringLoader.getStringResource(stringConstants.shortlistLabel())
            }

            "un_shortlist" -> {
                stringLoader.getStringResource(stringConstants.unShortlistLabel())
            }

            "block" -> {
                if(isCurrentMale()) {
                    stringLoader.getStringResource(stringConstants.blockLabelForMale())
                }else{
                    stringLoader.getStringResource(stringConstants.blockLabel())
                }
            }

            "report" -> {
                stringLoader.getStringResource(stringConstants.reportLabel())
            }

            "cancel" -> {
                stringLoader.getStringResource(stringConstants.cancelLabel())
            }
            "dont_show_again" -> {
                stringLoader.getStringResource(stringConstants.dontShowAgainLabel())
            }

            else -> {
                ""
            }
        }
    }
    /**
     * LiveData gives a new observer its latest value, so posting null keeps a handled effect from
     * being delivered again.
     */
    open fun clearEvents() {
        events.postValue(null)
    }

    override fun onReportMisuse() {

    }

}
