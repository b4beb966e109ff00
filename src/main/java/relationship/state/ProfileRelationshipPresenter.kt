/*
 * Turns a profile's relationship status into a RelationshipState2 for the screen and forwards user
 * actions to RelationshipModel or the connect queue. Contact status updates are mapped to a view
 * state on the relationship IO executor. That state is merged in one MediatorLiveData with menu
 * loading, profile option responses and connect-queue changes. Model events pass through a relay
 * that notifies the outside listener and then sends tracking. updateProfile must be called first
 * so that the profile id and metaKey are set before connect, queueConnect or tracking read them.
 */
package relationship.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import relationship.state.ConnectDataSource
import app.di6.AppExecutors
import livedata.mapOnExecutor
import app.profile.actions.ProfileRepository
import app.profile.tracking.TrackingCallback
import app.tracking2.TrackerManager
import app.tracking8.EventContext
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.Error
import com.zalvara.android.data.models.relationship.IRelationshipEventListener
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.PremiumIntent
import com.zalvara.android.data.models.relationship.ProposePremium
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.RelationshipStatus.*
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.models.relationship.WriteMessage
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.PendingAction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.AccessType
import com.evvitix.helpers.arch.Status
import javax.inject.Inject

/**
 * The class also implements (Resource.Error) -> Unit, so it can be passed wherever an error
 * callback is expected; invoke turns each error into an Error event on the relay.
 */
open class ProfileRelationshipPresenter @Inject constructor(private val relationshipModel: RelationshipModel,
                                        private val profileOptionsUseCase: IProfileOption.UseCase,
                                        private val profileRepo: ProfileRepository,
                                        private val tracker: TrackerManager,
                                        private val connectQueue: ConnectDataSource,
                                        private val membershipTagEnum: MembershipTagEnum,
                                        private val pendingAction: PendingAction,
                                        private val executors: AppExecutors) :
        TrackingCallback, (Resource.Error) -> Unit {
    /**
     * Set only through setEventListener, which also registers eventRelay on the model, so model
     * events reach this listener through the relay.
     */
    private lateinit var eventListener: IRelationshipEventListener
    /**
     * Last status mapped by createViewState; the connect-queue source reuses it to rebuild the
     * view state without waiting for a new status.
     */
    private var relationshipStatus: RelationshipStatus? = null
    /**
     * Ids from the connect queue; notContactedViewState shows the undo state when the current
     * profile is in this list and flagged is true.
     */
    private var filteredIds: List<String>? = null
    private lateinit var mEvenJouney: EventContext
    /**
     * Gates both queue handling (the profileIds source and connect) and the undo state; while
     * false, connect goes straight to the model.
     */
    private var flagged = false

    /**
     * Assigned in updateProfile as a copy carrying the new profile id; connect and queueConnect
     * read it, so they need updateProfile to have run.
     */
    lateinit var metaKey: MetaKey

    init {
        // The accept celebration starts enabled; setAcceptCelebration can turn it off later.
        relationshipModel.enableAcceptCelebration(true)
    }

    /**
     * Each posted option click starts a new use-case call, and switchMap drops the previous one.
     * Because both values are lazy, this may refer to optionClickLiveData, which is declared
     * below.
     */
    private val optionResponseLiveData by lazy {
        optionClickLiveData.switchMap { profileOptionsUseCase.onProfileMenuOptionClick(it) }
    }

    private val optionClickLiveData: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> by lazy {
        MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()
    }

    /**
     * Empty until updateProfile gives a real id; view states built before that carry the empty id.
     */
    private var profileId = ""

    private var currentViewState: RelationshipState2 = NotContactedState(this, profileId = "")

    /**
     * Reloads the profile menu each time updateProfile posts a new id.
     */
    private val menuLiveData by lazy {
        profileIdLiveData.switchMap { profileOptionsUseCase.getProfileMenu(it) }
    }

    private val profileIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Built on first access, so contactStatusLiveData() is called only once per presenter. None of
     * the four sources runs unless the returned LiveData has an active observer.
     */
    private val viewStateLiveData by lazy {
        MediatorLiveData<RelationshipState2>().apply {
            addSource(contactStatusLiveData()) {
                // The state is posted before pending actions run, so the screen shows the current
                // state even if a pending action then triggers a new status.
                postValue(it)
                handlePendingAction(it)
            }
            addSource(optionResponseLiveData) {
                // Only ERROR and UNSUCCESSFUL results are reported, and only when they carry a
                // non-blank message; other failures produce no event.
                if (it?.status == Status.ERROR || it?.status == Status.UNSUCCESSFUL) {
                    val errorModel = it?.errorModel?.takeIf { error ->
                        !error.message.isNullOrBlank()
                    }
                    errorModel?.let { error ->
                        eventListener.onEvent(
                                Error(error.header, error.message!!)
                        )
                    }
                }
            }
            addSource(menuLiveData) {
                // observed only so that the menu source stays active
            }
            // Queue id changes are ignored unless flagged is true. When they are handled, the last
            // known status is mapped again so the undo state can appear or disappear.
            addSource(connectQueue.profileIds) {
                if (flagged) {
                    setFilteredIds(it)
                    // Nothing is posted if no status has been mapped yet.
                    relationshipStatus?.run {
                        postValue(createViewState(this))
                    }
                }
            }
        }
    }

    /**
     * The outside listener is optional here, but tracking in handleEvent runs for every event
     * either way.
     */
    private val eventRelay = object : IRelationshipEventListener {
        override fun onEvent(relationshipEvent: RelationshipEvents) {
            if (::eventListener.isInitialized) {
                eventListener.onEvent(relationshipEvent)
            }
            handleEvent(relationshipEvent)
        }
    }

    /**
     * Access is DEFAULT only when the user can neither communicate nor is premium. For example,
     * canCommunicate false and premium true gives FREE_ACCESS. VIP profiles then get the VIP
     * variant.
     */
    private fun acceptedViewState(): RelationshipState2 = (
            if (!relationshipModel.canCommunicate() && !relationshipModel.isCurrentUserPremium()) AccessType.DEFAULT
            else AccessType.FREE_ACCESS).let {
        if (relationshipModel.isVIPProfile())
            MemberAcceptedVIPState(
                    this,
                    it,
                    profileId,
                    relationshipModel.isCurrentUserPremium())
        else
            MemberAcceptedState(this, it, profileId, relationshipModel.isSuperAndReceiverEnabled())
    }

    /**
     * With the defaults this is a plain contacted state: no reminder allowed, no reminder active,
     * not filtered out. createViewState passes the flags that differ per status.
     */
    private fun contactedViewState(
            canRemind: Boolean = false,
            isRemindActive: Boolean = false,
            isFilteredOut: Boolean = false
    ): RelationshipState2 =
            if (relationshipModel.isVIPProfile())
                /**
                 * VIP profiles take this path whatever the filter and premium flags are; those
                 * flags are passed into the state instead.
                 */
                MemberContactedVIPState(
                        this,
                        profileId,
                        relationshipModel.isCurrentUserPremium(),
                        canRemind,
                        isRemindActive,
                        isFilteredOut)
            else {
                // The filtered-out branch builds the same states as the other branch but leaves
                // the super-enabled flag out, so it gets the constructors' default.
                if (isFilteredOut) {
                    if (relationshipModel.isCurrentUserPremium())
                        MemberContactedPremiumState(
                                this,
                                canRemind,
                                isRemindActive,
                                relationshipModel.getGlobalMembershipTag(),
                                profileId,
                                isFilteredOut
                        )
                    else MemberContactedState(
                            this,
                            canRemind,
                            isRemindActive,
                            isFilteredOut,
                            if (relationshipModel.canCommunicate())
                                AccessType.FREE_ACCESS
                            else AccessType.DEFAULT,
                            relationshipModel.getGlobalMembershipTag(),
                            profileId
                    )
                } else {
                    if (relationshipModel.isCurrentUserPremium())
                        MemberContactedPremiumState(
                                this,
                                canRemind,
                                isRemindActive,
                                relationshipModel.getGlobalMembershipTag(),
                                profileId,
                                isFilteredOut,
                                isSuperEnabled()
                        )
                    else MemberContactedState(
                            this,
                            canRemind,
                            isRemindActive,
                            isFilteredOut,
                            if (relationshipModel.canCommunicate())
                                AccessType.FREE_ACCESS
                            else AccessType.DEFAULT,
                            relationshipModel.getGlobalMembershipTag(),
                            profileId,
                            isSuperEnabled()
                    )
                }
            }

    /**
     * Cases are checked in order and the first match wins. A flagged, queued profile shows the
     * undo state even for a premium user. For example, filteredIds ["a"], profileId "a" and
     * flagged true gives MemberConnectUndoState.
     */
    private fun notContactedViewState(isMemberFilteredOut: Boolean = false): RelationshipState2 =
            when {
                filteredIds?.contains(profileId) == true &&
                        flagged -> MemberConnectUndoState(this, profileId)
                relationshipModel.isCurrentUserPremium() -> NotContactedPremiumState(
                        this,
                        relationshipModel.ignored(),
                        relationshipModel.isVIPProfile(),
                        relationshipModel.isSelectProfile(),
                        profileId,
                        isMemberFilteredOut)
                // Reached only by non-premium users, who then get free access when the model
                // allows communication.
                relationshipModel.canCommunicate() -> NotContactedState(this, relationshipModel.ignored(),
                        AccessType.FREE_ACCESS,
                        relationshipModel.isVIPProfile(),
                        relationshipModel.isSelectProfile(),
                        profileId, isMemberFilteredOut)
                // Reached when the user is not premium and cannot communicate; a blocked connect
                // marks the state as RECENTLY_JOINED instead of the constructor's default access.
                relationshipModel.isConnectBlocked() &&
                        !relationshipModel.isCurrentUserPremium() -> NotContactedState(this, relationshipModel.ignored(),
                        AccessType.RECENTLY_JOINED,
                        relationshipModel.isVIPProfile(),
                        relationshipModel.isSelectProfile(),
                        profileId, isMemberFilteredOut)
                else -> NotContactedState(this,
                        relationshipModel.ignored(),
                        isVIPProfile = relationshipModel.isVIPProfile(),
                        isSelectProfile = relationshipModel.isSelectProfile(),
                        profileId = profileId, isMemberFilteredOut = isMemberFilteredOut)
            }

    /**
     * Unlike profileAcceptedViewState, this passes only the receiver super flag, not
     * isSuperEnabled().
     */
    private fun contactedViewStateOf() = (
            if (!relationshipModel.canCommunicate() && !relationshipModel.isCurrentUserPremium()) ProfileContactedState(this,
                    isVIPProfile = relationshipModel.isVIPProfile(), profileId = profileId,
                    isSuperEnabled = relationshipModel.isSuperAndReceiverEnabled())
            else ProfileContactedState(this,
                    AccessType.FREE_ACCESS, relationshipModel.isVIPProfile(), profileId,
                    relationshipModel.isSuperAndReceiverEnabled()))

    /**
     * True when either the receiver or the sender super flag is on.
     */
    private fun isSuperEnabled() = relationshipModel.isSuperAndReceiverEnabled() ||
            relationshipModel.isSuperAndSenderEnabled()

    protected fun profileAcceptedViewState() = (
            if (!relationshipModel.canCommunicate() && !relationshipModel.isCurrentUserPremium()) ProfileAcceptedState(this,
                    isVIPProfile = relationshipModel.isVIPProfile(), profileId = profileId, isSuperEnabled = isSuperEnabled())
            else ProfileAcceptedState(this,
                    AccessType.FREE_ACCESS, relationshipModel.isVIPProfile(), profileId, isSuperEnabled()))

    /**
     * Mapping runs on executors.relationshipIO, so createViewState, and with it the write to
     * relationshipStatus, happens on that executor and not on the caller's thread.
     */
    protected open fun contactStatusLiveData(): LiveData<RelationshipState2> =
            relationshipModel.contactStatus.mapOnExecutor({
                createViewState(it)
            }, executors.relationshipIO)

    /**
     * Reads profileId at call time, so calling it before updateProfile observes the empty id.
     */
    fun getProfile(): LiveData<Profile> = profileRepo.observeProfile(profileId)
    protected fun getProfileId() = profileId
    fun getRelationshipStatus() = relationshipStatus
    fun isFlagged() = flagged
    open fun getViewState(): LiveData<RelationshipState2> = viewStateLiveData
    fun setAcceptCelebration(enabled: Boolean) = relationshipModel.enableAcceptCelebration(enabled)
    fun setActionDispatchListener(actionCallback: (ACTIONS) -> Unit) = relationshipModel.setActionDispatchListener(actionCallback)
    fun setActionResponseListener(actionResponse: (Resource<ActionResponse>) -> Unit) = relationshipModel.setActionResponseListener(actionResponse)
    fun setRelationshipStatus(status: RelationshipStatus?) {
        relationshipStatus = status
    }

    fun setPrinoVan(prinoVan: EventContext) {
        this.mEvenJouney = prinoVan
    }

    fun setEventListener(eventListener: IRelationshipEventListener) {
        this.eventListener = eventListener
        relationshipModel.setEventListener(eventRelay)
    }

    fun setFilteredIds(ids: List<String>?) {
        filteredIds = ids
    }

    fun setSkipConfirmations(enabled: Boolean) = relationshipModel.skipConfirmations(enabled)

    /**
     * Does nothing when the id is unchanged, so a new metaKey for the same id is ignored. The
     * model gets the id and metaKey before profileIdLiveData is posted, so the menu reload sees a
     * model that is already updated.
     */
    fun updateProfile(profileId: String, metaKey: MetaKey) {
        if (this.profileId != profileId) {
            this.metaKey = metaKey.copy(profileId = profileId)
            relationshipModel.setProfileId(profileId)
            relationshipModel.setMetaKey(this.metaKey)
            this.profileId = profileId
            profileIdLiveData.postValue(profileId)
        }
    }

    fun autoConnect() {
        relationshipModel.autoConnect()
    }

    fun alneLix() {
        relationshipModel.alneLix()
    }

    /**
     * Records the status first, then picks a state. For example, MEMBER_CONTACTED with canRemind()
     * true gives contactedViewState(true), while MEMBER_REMINDER_SENT always gives canRemind false
     * and isRemindActive true. The when has no else branch, so every RelationshipStatus value
     * needs its own case here.
     */
    protected open fun createViewState(relationshipStatus: RelationshipStatus): RelationshipState2 {
        this.relationshipStatus = relationshipStatus
        return when (relationshipStatus) {
            NOT_CONTACTED -> notContactedViewState()
            MEMBER_FILTERED -> notContactedViewState(true)
            PROFILE_CONTACTED -> contactedViewStateOf()
            PROFILE_FILTERED_CONTACTED -> contactedViewStateOf()
            PROFILE_FILTERED -> notContactedViewState()
            MEMBER_CONTACTED_TODAY -> contactedViewState(false)
            MEMBER_CONTACTED -> contactedViewState(relationshipModel.canRemind())
            MEMBER_REMINDER_SENT -> contactedViewState(false, true)
            MEMBER_FILTERED_CONTACTED -> contactedViewState(
                    relationshipModel.canRemind(),
                    isFilteredOut = true
            )
            MEMBER_ACCEPTED -> acceptedViewState()
            MEMBER_DECLINED -> MemberDeclinedState(this, profileId, relationshipModel.isSuperAndReceiverEnabled())
            MEMBER_CANCELLED -> MemberCancelledState(this, profileId, relationshipModel.isSuperAndReceiverEnabled())
            PROFILE_ACCEPTED -> profileAcceptedViewState()
            MEMBER_BLOCKED -> MemberBlockedState(this, profileId, relationshipModel.isSuperAndReceiverEnabled())
            MEMBER_HIDDEN -> MemberHiddenState(this, profileId)
            PROFILE_DECLINED -> ProfileDeclinedState(this, false, profileId, relationshipModel.isSuperAndReceiverEnabled())
            PROFILE_BLOCKED -> ProfileDeclinedState(this, true, profileId, relationshipModel.isSuperAndReceiverEnabled())
            PROFILE_HIDDEN -> ProfileHiddenState(
                    this,
                    relationshipModel.hiddenReason(),
                    profileId, relationshipModel.isSuperAndReceiverEnabled())
            PROFILE_CANCELLED -> ProfileCancelledState(this, profileId, relationshipModel.isSuperAndReceiverEnabled())
            SAME_GENDER -> SameGenderState(this, profileId)
            SELF_PROFILE -> SelfProfileState(profileId)
        }
    }


    /**
     * Runs on every contact-status emission, but the stored option is cleared before acting, so
     * each pending action runs at most once. For a hidden member it is cleared without being run.
     */
    protected fun handlePendingAction(ctaViewState: RelationshipState2) {
        pendingAction.getInteractionOption(profileId)?.let {
            pendingAction.setInteractionOption(profileId, null)
            when (ctaViewState) {
                is MemberHiddenState -> {
                    // a pending action is dropped for hidden members
                }
                else -> {
                    when (it) {
                        PendingAction.ProfileInteractionOptions.CONNECT -> {
                            connect()
                        }
                        PendingAction.ProfileInteractionOptions.CANCEL -> {
                            cancel()
                        }
                        PendingAction.ProfileInteractionOptions.REMIND -> {
                            remind()
                        }
                        PendingAction.ProfileInteractionOptions.ACCEPT -> {
                            accept()
                        }
                        PendingAction.ProfileInteractionOptions.DECLINE -> {
                            decline()
                        }
                        PendingAction.ProfileInteractionOptions.MSG -> {
                            writeMessage()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Only write-message and view-contact intents are tracked, whether they come directly or as a
     * premium proposal; all other events are passed through without tracking.
     */
    private fun handleEvent(events: RelationshipEvents) {
        when (events) {
            is ProposePremium -> {
                when (events.premiumIntent) {
                    PremiumIntent.app_premiumcta_writemessage -> trackWriteMessage()
                    PremiumIntent.app_premiumcta_viewcontact -> trackViewContact()
                    else -> {
                    }
                }
            }
            is WriteMessage -> trackWriteMessage()
            is ViewContactDetail -> trackViewContact()
            else -> {
            }
        }
    }

    /**
     * Nothing is tracked until setPrinoVan has been called. The journey map is added last, so
     * its keys override profile_id and event_type.
     */
    private fun trackViewContact() {
        if (::mEvenJouney.isInitialized) {
            val map = mapOf("profile_id" to profileId, "event_type" to "view_contact")
            tracker.dispatch(map + mEvenJouney.toTrackingMap())
        }
    }

    private fun trackWriteMessage() {
        if (::mEvenJouney.isInitialized) {
            val map = mapOf("profile_id" to profileId, "event_type" to "write_message")
            tracker.dispatch(map + mEvenJouney.toTrackingMap())
        }
    }

    /**
     * Only the unblock action is forwarded to the options use case, and an empty EventContext
     * stands in when no journey has been set. Every other action type is ignored here.
     */
    override fun trackEvent(actionType: String, map: Map<String, String>?, sendToBranch: Boolean, viewText: String) {
        if (actionType == UNBLOCK) {
            val journey = if (::mEvenJouney.isInitialized) mEvenJouney else EventContext()
            val data = IProfileOption.UseCase.ProfileOptionDataHolder(profileId, actionType, map, journey)
            optionClickLiveData.postValue(data)
        }
    }

    /**
     * Goes through trackEvent, so only an unblock action type has any effect.
     */
    override fun openUrl(actionType: String) {
        trackEvent(actionType, null, false, "")
    }

    /**
     * A null message becomes an empty string, and the error goes through the relay, so the
     * listener and tracking both see it.
     */
    override fun invoke(p1: Resource.Error) {
        eventRelay.onEvent(Error(p1.header, p1.message ?: ""))
    }

    open fun openWhatsappChat() {
        relationshipModel.openWhatsappChat()
    }

    /**
     * fetchCards is passed to the model as forceRemind; the default is false.
     */
    fun remind(fetchCards: Boolean = false) {
        relationshipModel.remind(forceRemind = fetchCards)
    }

    open fun accept() {
        relationshipModel.accept()
    }

    fun delete() {
        relationshipModel.delete()
    }

    fun unHide() {
        relationshipModel.unHide()
    }

    open fun upgrade() {
        relationshipModel.upgrade()
    }

    open fun verifyPhone() {
        relationshipModel.verifyPhone()
    }

    open fun viewContact() {
        relationshipModel.viewContact()
    }

    open fun writeMessage() {
        relationshipModel.writeMessage()
    }

    open fun callConsultant() {
        relationshipModel.callConsultant()
    }

    fun cancel() {
        relationshipModel.cancel()
    }

    fun decline() {
        relationshipModel.decline()
    }

    fun unblock() {
        relationshipModel.unblock()
    }

    /**
     * A flagged presenter with a FREE membership tag queues the connect with true instead of
     * connecting at once; any other case connects through the model directly.
     */
    open fun connect() {
        if (flagged && membershipTagEnum == MembershipTagEnum.FREE)
            connectQueue.submit(ConnectDataSource.ConnectDataHolder(profileId, metaKey), true)
        else relationshipModel.connect()
    }

    /**
     * Always goes to the queue, with false as the second argument, whatever flagged or the
     * membership tag is.
     */
    fun queueConnect() {
        connectQueue.submit(ConnectDataSource.ConnectDataHolder(profileId, metaKey), false)
    }

    /**
     * Same model call as viewContact but with true as its argument.
     */
    open fun viewContactDetails() {
        relationshipModel.viewContact(true)
    }

    /**
     * UNBLOCK is the only action type that trackEvent forwards.
     */
    companion object {
        // profile option action that is forwarded to the options use case
        private const val UNBLOCK = "unblock"
    }
}
