package app.contact.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.extensions.distinctUntilChanged
import app.profile.card.ColorTokens
import app.profile.contact.ProfileContactRepository.ComposedPhoneDetails
import app.profile.tracking.TrackingCallback
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.IProfileOption.UseCase.ProfileOptionDataHolder
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.SmsDetails
import com.zalvara.android.utils.getFormattedDate
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.arch.Status
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import livedata.ext.combine

/**
 * Exposes one profile's contact details, menu options, status messages and SMS draft state as
 * LiveData chains built on private trigger fields. Nothing loads until requestContactDetails or
 * requestDraftMessage posts the assisted profileId into a trigger, and trackEvent and openUrl send
 * menu option clicks through the same options use case.
 */
class ContactDetailsViewModel @AssistedInject constructor(
    private val useCase: ContactDetailsUseCase,
    private val stringLoader: IStringLoader,
    @Assisted private val profileId: ProfileId,
    private val stringConstants: ColorTokens,
    private val ctaStateMachine: CTAStateMachine,
    private val profileOptionsUseCase: IProfileOption.UseCase
) : ViewModel(), TrackingCallback {

    init {
        // This init block comes before every field below, so the phone book mode is set before any
        // menu is fetched or clicked.
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.PhoneBook)
    }

    private val profileOptionAction = MutableLiveData<ProfileOptionDataHolder>()
    /**
     * Each trigger carries the profile to load. switchMap drops the previous source when a new
     * value arrives, so posting again restarts that load.
     */
    private val contactsTrigger = MutableLiveData<ProfileId>()
    private val profileOptionsTrigger = MutableLiveData<ProfileId>()
    private val draftTrigger = MutableLiveData<ProfileId>()

    /**
     * contactDetailsState, contactInfo and smsDraftState all use this, so one posted id feeds all
     * three.
     */
    private val contactDetails = contactsTrigger.switchMap {
        useCase.getPhoneDetails(it)
    }
    private val profileMenus = profileOptionsTrigger.switchMap {
        profileOptionsUseCase.getProfileMenu(it.id)
    }
    /**
     * The first access comes through getProfileOptionResult while statusMessage is being built
     * just below, so in practice this is created during construction.
     */
    private val profileOptionResult = lazy {
        profileOptionAction.switchMap { profileOptionsUseCase.onProfileMenuOptionClick(it) }
    }

    // Only successful option results are forwarded as status messages
    private val statusMessage = MediatorLiveData<String>().apply {
        // Loading and error results post nothing, so the last successful message stays in place
        // rather than being cleared.
        addSource(getProfileOptionResult()) {
            when (it.status) {
                Status.SUCCESS -> {
                    postValue(it.data)
                }
                else -> {}
            }
        }

    }
    /**
     * Any missing id, name or message becomes an empty string.
     */
    private val contactDetailsState = combine(contactDetails, statusMessage) { details, s ->
        ContactDetailsState(
            details?.profileId.orEmpty(),
            details?.profileName.orEmpty(),
            s.orEmpty()
        )
    }

    /**
     * The status lookup and the created-by text are computed once and shared by both branches
     * below.
     */
    private val contactInfo = combine(contactDetails, profileMenus) { details, pm ->
        val createdBy = details.buildCreatedByText()
        // A blank, null or unknown status falls back to NOT_CONTACTED; otherwise the text is
        // uppercased first, so "accepted" is looked up as ACCEPTED.
        val status = if (details?.relationshipStatus.isNullOrBlank()) RelationshipStatus.NOT_CONTACTED
        else RelationshipStatus.values().firstOrNull { it.name == details?.relationshipStatus?.uppercase() } ?: RelationshipStatus.NOT_CONTACTED

        // Blank unavailable text gives the full detail state. Any other text gives the reduced
        // alternate state, which shows that text as infoText and the created-by line as
        // unavailableText. In both branches the image is the small image of the first picture
        // flagged as the profile photo, or empty if there is none.
        if (details?.contactUnavailableText.isNullOrBlank()) {
            ContactDetailViewState(
                details?.profileId.orEmpty(),
                createdBy,
                details?.canSendSms ?: false,
                details?.gender.orEmpty(),
                ctaStateMachine.getProfileType(details?.membershipTag.orEmpty()),
                details?.lastUpdateDate?.getFormattedDate().orEmpty(),
                details?.phone.orEmpty(),
                details?.emailId.orEmpty(),
                details?.profileName.orEmpty(),
                status,
                details?.latestSms.toSmsHistory(),
                imageUrl = details?.profilePicUrls?.firstOrNull { it.isProfilePhoto }?.smallImage.orEmpty(),
                sectionId = details?.sectionId.orEmpty(),
                menu = details.filterMenuOptions(pm)
            )
        } else {
            AlternateContactViewState(
                details?.profileId.orEmpty(),
                details?.profileName.orEmpty(),
                ctaStateMachine.getProfileType(details?.membershipTag.orEmpty()),
                details?.gender.orEmpty(),
                details?.canSendSms ?: false,
                menu = details.filterMenuOptions(pm),
                smallImage = details?.profilePicUrls?.firstOrNull { it.isProfilePhoto }?.smallImage.orEmpty(),
                lastUpdateDate = details?.lastUpdateDate?.getFormattedDate().orEmpty(),
                unavailableText = createdBy,
                latestSms = details?.latestSms.toSmsHistory(),
                infoText = details?.contactUnavailableText.orEmpty(),
                relationshipStatus = status,
                sectionId = details?.sectionId.orEmpty()
            )
        }
    }

    // A null trigger yields an empty successful draft
    private val draftMessage = draftTrigger.switchMap { profileId ->
        profileId?.let {
            // The draft is requested by the profile's id value, not by the ProfileId object.
            useCase.getDraftMessage(it.id)
        } ?: MutableLiveData<Resource<DraftMsgData>>().apply {
            // smsDraftState turns a success with null data into SmsDraftEmpty, so
            // clearDraftMessage ends in that state.
            postValue(Resource.success(null))
        }
    }

    /**
     * The message is the pre-message text followed by the message text. For example, "Hi " and
     * "there" give "Hi there", and any missing part adds nothing.
     */
    private val smsDraftState = combine(contactDetails, draftMessage) { details, draftMessage ->
        val finalMsg =
            draftMessage?.data?.default?.preMessageText.orEmpty() + draftMessage?.data?.default?.messageText.orEmpty()
        // Any status other than SUCCESS or LOADING, including a null resource, still produces a
        // SendSmsEvent, but with empty text.
        when (draftMessage?.status) {
            Status.SUCCESS -> {
                if (draftMessage?.data != null) {
                    SendSmsEvent(
                        finalMsg,
                        details?.profileId.orEmpty(),
                        details?.sectionId.orEmpty(),
                        RelationshipStatus.values().firstOrNull { it.name == details?.relationshipStatus?.uppercase() } ?: RelationshipStatus.NOT_CONTACTED
                    )
                } else SmsDraftEmpty
            }
            Status.LOADING -> SmsDraftLoading
            else -> {
                SendSmsEvent(
                    "",
                    details?.profileId.orEmpty(),
                    details?.sectionId.orEmpty(),
                    RelationshipStatus.values().firstOrNull { it.name == details?.relationshipStatus?.uppercase() } ?: RelationshipStatus.NOT_CONTACTED
                )
            }
        }
    }


    fun getSmsDraftState() = smsDraftState
    fun getContactDetailsState() = contactDetailsState
    fun getContactInfo() = contactInfo.distinctUntilChanged()

    /**
     * Both triggers are posted together because contactInfo combines the details with the menu.
     */
    fun requestContactDetails() {
        contactsTrigger.postValue(profileId)
        profileOptionsTrigger.postValue(profileId)
    }

    fun requestDraftMessage() {
        // This reloads the draft for the profile this view model was created for.
        draftTrigger.postValue(profileId)
    }

    fun clearDraftMessage() {
        // Posting null routes draftMessage to its empty-success branch instead of calling the use
        // case.
        draftTrigger.postValue(null)
    }

    fun sendContactMessage(
            profileId: String,
            se: String,
            message: String,
            metaKey: MetaKey,
            relationshipStatus: RelationshipStatus
    ) {
        // The arguments go straight to the use case, which lets the caller choose a profileId
        // other than the assisted one.
        useCase.saveRelationship(profileId, se, message, metaKey, relationshipStatus)
    }

    override fun trackEvent(
        actionType: String,
        params: Map<String, String>?,
        googleAnalytics: Boolean,
        viewText: String
    ) {
        // Every tracked action becomes a menu option click for this profile, with its params. A
        // successful result reaches the UI through statusMessage.
        profileOptionAction.postValue(ProfileOptionDataHolder(profileId.id, actionType, params))
    }

    override fun openUrl(actionType: String) {
        // This works like trackEvent but sends the action without params.
        profileOptionAction.postValue(ProfileOptionDataHolder(profileId.id, actionType))
    }

    /**
     * Reading value here forces the lazy result chain to be created.
     */
    private fun getProfileOptionResult() = profileOptionResult.value

    /**
     * Contacts whose unavailable text contains "delete" (case-sensitive) get no menu. Otherwise
     * each option keeps its fields, but its action is replaced by a localized label: "report" and
     * "block" map to their labels, and any other action to an empty string.
     */
    private fun ComposedPhoneDetails?.filterMenuOptions(profileOptions: List<ProfileMenu>?): List<ProfileMenu> {
        return when {
            (this?.contactUnavailableText?.contains("delete") == true) -> return emptyList()
            else -> profileOptions?.map { it.copy(action = it.action.localizeAction()) }.orEmpty()
        }
    }

    private fun ComposedPhoneDetails?.buildCreatedByText(): String {
        // For example, creator "Self" with convenient time "9-5" gives "Profile created by Self"
        // and "9-5" on a second line. With no convenient time, only the first line is built.
        val infoString = if (this?.contactConvenientTime.isNullOrBlank()) {
            "Profile created by " + this?.profileCreatedBy
        } else {
            "Profile created by " + this?.profileCreatedBy + '\n' + this?.contactConvenientTime

        }

        // Deactivated profiles show no creator info
        if (!this?.contactUnavailableText.isNullOrBlank()) {
            // The check ignores case, so "Deactivated" also clears the text. Unavailable text that
            // does not start with "deactivate" keeps the created-by line.
            if (this?.contactUnavailableText?.startsWith("deactivate", true) == true)
                return ""
        }
        return infoString
    }

    /**
     * A null or empty list becomes EmptySmsHistory. Otherwise every message is kept in its
     * original order.
     */
    private fun List<SmsDetails>?.toSmsHistory(): SmsHistoryState = when {
        this.isNullOrEmpty() -> EmptySmsHistory
        else -> SmsHistoryList(this.map {
            // The time is converted to a string before being passed to the shared date formatter.
            SmsHistoryItem(it.sms, it.time.toString().getFormattedDate())
        })
    }

    /**
     * Only exact lowercase matches get a label, so "Report" becomes an empty string.
     */
    private fun String?.localizeAction() = when {
        this == "report" -> stringLoader.getStringResource(stringConstants.reportLabel())
        this == "block" -> stringLoader.getStringResource(stringConstants.blockLabel())
        else -> ""
    }

    /**
     * Callers supply only the ProfileId; every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(profileId: ProfileId): ContactDetailsViewModel
    }
}
