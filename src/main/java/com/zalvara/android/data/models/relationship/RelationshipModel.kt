/*
 * Drives the relationship actions on one viewed profile. Each public action checks membership and
 * flags from the loaded RelationshipData, then either raises a RelationshipEvents prompt for the
 * listener or applies the action. Applying means notifying the action dispatcher, writing the
 * status predicted by RelationshipStateMachine to the repository and the local copy, and sending
 * the request through sendAction. Responses return through defaultActionResponse. Prompt events
 * carry this object as their callback, so confirmations come back through connectConfirmed,
 * acceptConfirmed and remindConfirmed. Callers set the profile id and meta key and observe
 * contactStatus so data is loaded before any action; event, dispatch and status listeners are
 * skipped when unset.
 */
package com.zalvara.android.data.models.relationship

import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.tracking2.TrackerManager
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import app.calrono.CalroNoUseCase
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ViewConfigGate
import app.dalvevia.BravoZaRepository
import app.profile.actions.ProfileRepository
import app.di6.AppExecutors
import livedata.mapOnExecutor
import app.profile.card.ColorTokens
import feature.alnelix.AlneLixUseCase
import gamification.malepa.GetCurrentStatus
import gamification.malepa.MalePaStatusManager
import relationship.RelationshipRepository
import relationship.RelationshipRepository.Message as Message2
import java.security.InvalidParameterException
import javax.inject.Inject

/**
 * As a data class, its equality and copy cover only these constructor dependencies; the
 * per-profile state held in the properties below is neither compared nor carried over by copy.
 */
data class RelationshipModel @Inject constructor(
    private val repo: RelationshipRepository,
    private val itsMatchUseCase: CalroNoUseCase,
    private val allowMalePa: ViewConfigGate,
    private val malePaStatusUsecase: MalePaStatusManager,
    private val bravoZaRepo: BravoZaRepository,
    private val stateMachine: RelationshipStateMachine = RelationshipStateMachine(),
    private val premiumMessageProvider: IPremiumMessageProvider = Default(),
    private val dateProvider: IDateProvider = DateProvider(),
    private val autoConnectMachine: RelationshipAutoConnectMachine = RelationshipAutoConnectMachine(),
    private val profileDetailRepo: ProfileRepository,
    private val preferenceUtil: PreferenceUtil,
    private val loader: IStringLoader,
    private val constants: ColorTokens,
    private val tracker: TrackerManager,
    private val draftRepo: IDraftSettings.Repo,
    private val executors: AppExecutors,
    private val alneLixUseCase: AlneLixUseCase
) : IConnectCallback, IAcceptCallback, IRemindCallback, IUnblock {

    companion object {

        /**
         * Compared against the difference of two dateProvider timestamps; 172800 is 48 hours
         * counted in seconds.
         */
        const val BLOCK_HOUR_MIN_LIMIT = 172800 // 48 Hours
    }

    /**
     * Set by setProfileId. sendToAPI does nothing until it is set, while events and tracking read
     * it directly and throw if it is unset.
     */
    lateinit var currentProfileId: String
    /**
     * When true, premium connect and accept skip their confirmation prompts. It stays true until
     * skipConfirmations(false) is called.
     */
    private var skipConfirmation: Boolean = false
    /**
     * Assigned only inside the contactStatus mapping, so it stays unset until contactStatus is
     * observed and emits; most getters below throw before that.
     */
    private lateinit var mData: RelationshipData
    private lateinit var mEventListener: IRelationshipEventListener
    /**
     * Read through metaKey for requests, and read directly by track.
     */
    private lateinit var metakey: MetaKey

    /**
     * Outer response listener. defaultActionResponse forwards to it only if it is set, but
     * autoConnect calls it directly.
     */
    private lateinit var mActionResponse: (Resource<ActionResponse>) -> Unit
    private lateinit var mStatusListener: IRelationshipStatusListener

    /**
     * Told of each action around the local status change; the order differs per action, as noted
     * on each.
     */
    private lateinit var eventDispatcher: (ACTIONS) -> Unit
    /**
     * Turns on the celebration path in accept for premium users.
     */
    private var mAcceptCelebrationEnabled = false

    /**
     * Passed to every sendAction call. It forwards each response to the outer listener first, then
     * updates profile tags on success or turns failures into listener events.
     */
    private val defaultActionResponse: (Resource<ActionResponse>) -> Unit = {
        if (this::mActionResponse.isInitialized) mActionResponse(it)
        when (it.status) {
            Status.SUCCESS -> {
                //If Action is connect, remove ignored type from profile
                if (it.data?.actions == ACTIONS.CONNECT) {
                    profileDetailRepo.updateProfileTags(
                        it.data!!.profileId,
                        listOf(ProfileTypeConstants.ignored)
                    )
                } else if (it.data?.actions == ACTIONS.DELETE) {
                    profileDetailRepo.updateProfileTags(
                        it.data!!.profileId,
                        listOf(
                            ProfileTypeConstants.accepted_inbox,
                            ProfileTypeConstants.received_inbox,
                            ProfileTypeConstants.request_inbox,
                            ProfileTypeConstants.sent_inbox,
                            ProfileTypeConstants.deleted_inbox
                        )
                    )
                }
            }
            // Unsuccessful and error responses share the same shortcode mapping.
            Status.UNSUCCESSFUL,
            Status.ERROR -> {
                handleErrorAndUnsuccessfulCase(it)
            }
            else -> {}
        }
    }

    val onSuccess: MutableLiveData<ACTIONS> by lazy { MutableLiveData<ACTIONS>() }

    val onError: MutableLiveData<Resource.Error> by lazy { MutableLiveData<Resource.Error>() }

    /**
     * postValue lets these be invoked from any thread. LiveData keeps only the latest pending
     * value, so quick successive posts can reach observers as one.
     */
    val success: (String, ACTIONS) -> Unit = { _: String, action: ACTIONS ->
        onSuccess.postValue(action)
    }

    val error: (Resource.Error, ACTIONS) -> Unit = { resourceError: Resource.Error, _: ACTIONS ->
        onError.postValue(resourceError)
    }

    /**
     * Private trigger for contactStatus; setProfileId posts to it.
     */
    private val profileId by lazy {
        MutableLiveData<String>()
    }
    /**
     * Each new profile id switches to the repository's data for that id. Every emission is mapped
     * on the relationshipIO executor, which stores it in mData as a side effect and emits its
     * status.
     */
    val contactStatus by lazy {
        profileId.switchMap {
            repo.getData(
                it
            )?.mapOnExecutor({ data ->
                mData = data!!
                data.relationshipStatus

            }, executors.relationshipIO)

        }
    }

    /**
     * Current local status; it throws if data has not loaded yet.
     */
    private val status: RelationshipStatus
        get() = mData.relationshipStatus

    /**
     * Whether the loaded profile is flagged super; this is the default flag that
     * updateRelationshipStatus passes to the repository.
     */
    private val currentAlneLixStatus: Boolean get() = mData.isSuper

    /**
     * Throws InvalidParameterException if setMetaKey was never called, so every request needs a
     * meta key.
     */
    private val metaKey: MetaKey
        get() {
            if (!this::metakey.isInitialized) {
                throw InvalidParameterException("Meta Keys are required for API call.")
            }
            return metakey
        }

    private val premiumIntentForViewContact: PremiumIntent
        get() {
            return PremiumIntent.app_premiumcta_call
        }

    private val premiumIntentForWriteMessage: PremiumIntent
        get() {
            return PremiumIntent.app_premiumcta_shaadichat
        }

    /**
     * Free users accept at once, without a message. Premium users get a celebration or
     * confirmation prompt unless skipConfirmation is set.
     */
    fun accept() {
        if (isCurrentUserPremium()) {
            // The celebration needs both the enable flag and a due banner. If fetching its data
            // fails, the plain premium accept prompt is shown instead.
            if (mAcceptCelebrationEnabled && itsMatchUseCase.isBannerDue()) {
                itsMatchUseCase.fetchInputData({ input, metaData ->
                    val modified = if (metaData.message.isEmpty()) {
                        metaData.copy(
                            message = premiumMessageProvider.provideAcceptMessage()
                        )
                    } else {
                        metaData
                    }
                    // This object is passed as the callback, so the prompt can return through
                    // acceptConfirmed.
                    val acceptCelebration = PrimiumAcceptWithCelebration(input, modified, this)
                    notify(acceptCelebration)

                }, {
                    notifyDefaultPremiumAccept()
                }, currentProfileId)
            } else {
                if (skipConfirmation) {
                    // Skips the prompt but still sends the default accept message.
                    acceptConfirmed(Message2(premiumMessageProvider.provideAcceptMessage()))
                } else {
                    notifyDefaultPremiumAccept()
                }
            }
        } else {
            applyAccept()
        }
    }

    /**
     * Unlike connect, the dispatcher hears of the action before the local status changes.
     */
    private fun applyAccept() {
        val action = ACTIONS.ACCEPT
        dispatchActionEvent(action)
        updateRelationshipStatus(getNewStatus(action))
        sendToAPI(action)
    }

    private fun notifyDefaultPremiumAccept() {
        notify(PremiumAccept(premiumMessageProvider.provideAcceptMessage(), this))
    }

    /**
     * Called back from the accept prompts with the chosen message; it takes the same steps as
     * applyAccept but sends that message.
     */
    override fun acceptConfirmed(message: Message2) {
        val action = ACTIONS.ACCEPT
        dispatchActionEvent(action)
        updateRelationshipStatus(getNewStatus(action))
        sendToAPI(action, message)
    }


    fun autoConnect(
        message: String = "",
        relationshipStatus: RelationshipStatus = mData.relationshipStatus
    ) {
        // With loaded data the change stays local. No request is sent, and the response listener
        // gets a built loading-then-success pair, so mActionResponse must be set.
        if (this::mData.isInitialized) {
            // The gate uses the loaded status, while the action comes from the argument, which
            // defaults to that same status. getAction throws if the argument is not connectable.
            if (!autoConnectMachine.canConnect(mData.relationshipStatus)) return

            val action = autoConnectMachine.getAction(relationshipStatus)
            dispatchActionEvent(action)
            updateRelationshipStatus(
                getNewStatus(action)
            )
            mActionResponse(Resource.loading(ActionResponse(currentProfileId, action)))
            mActionResponse(Resource.success(ActionResponse(currentProfileId, action)))
        } else {
            // Without loaded data the given status decides. For example, NOT_CONTACTED gives
            // CONNECT, so the cached status becomes MEMBER_CONTACTED_TODAY before the request is
            // sent.
            if (!autoConnectMachine.canConnect(relationshipStatus)) return

            val action = autoConnectMachine.getAction(relationshipStatus)
            val queryForAction = stateMachine.queryForAction(action, relationshipStatus)
            repo.updateCachedStatus(currentProfileId, queryForAction)
            sendToAPI(action)
            dispatchActionEvent(action)
        }
    }

    /**
     * Throws InvalidParameterException unless the loaded membership tag is VIP.
     */
    fun callConsultant() {
        if (!isVIPProfile())
            throw InvalidParameterException("Profile is Not VIP and tried to CallConsultant")

        notify(CallConsultant(currentProfileId))
    }

    fun canCancel(): Boolean {
        return mData.canCancel
    }

    fun canCommunicate(): Boolean {
        return mData.canCommunicate
    }

    fun canRemind(): Boolean {
        return mData.canRemind
    }

    /**
     * True when the profile was never blocked, or was blocked more than 48 hours ago.
     */
    fun canUnblock(): Boolean {
        return checkIFUnblockActionHaveCompleted48Hours(mData.blockedTimestamp)
    }

    fun cancel() {
        val action = ACTIONS.CANCEL
        updateRelationshipStatus(getNewStatus(action))
        dispatchActionEvent(action)
        sendToAPI(action)
    }

    /**
     * A null timestamp allows unblocking. Otherwise the gap must strictly exceed the limit, so a
     * gap of exactly 172800 returns false.
     */
    override fun checkIFUnblockActionHaveCompleted48Hours(blockedTimestamp: Long?): Boolean {
        return if (blockedTimestamp != null) {
            val currentTimeStamp = dateProvider.getCurrentTimestamp()
            (currentTimeStamp - blockedTimestamp) > BLOCK_HOUR_MIN_LIMIT
        } else true
    }

    /**
     * Premium users see a PremiumConnect prompt unless skipConfirmation is set. Free users whose
     * connect is blocked get ProposePremium2, and no request is sent.
     */
    fun connect() {
        if (isCurrentUserPremium()) {
            if (skipConfirmation) {
                applyConnect()
            } else {

                notify(
                    PremiumConnect(
                        premiumMessageProvider.provideConnectMessage(),
                        this
                    )
                )
            }
        } else {
            if (isConnectBlocked()) {
                notify(ProposePremium2(currentProfileId))
            } else {
                applyConnect()
            }
        }
    }

    /**
     * A free user's request carries the draft-layer flag from draftRepo; a premium user's carries
     * null in that place.
     */
    private fun applyConnect() {
        malePaConnect()
        val action = ACTIONS.CONNECT
        updateRelationshipStatus(getNewStatus(action))
        dispatchActionEvent(action)
        sendToAPI(
            action,
            Message2("", false, if (!isCurrentUserPremium()) draftRepo.canShowDravoRixLayer() else null)
        )
    }

    /**
     * Confirmation path from the premium prompt; it takes the same steps as applyConnect but uses
     * the chosen message.
     */
    override fun connectConfirmed(message: Message2) {
        malePaConnect()
        val action = ACTIONS.CONNECT
        updateRelationshipStatus(getNewStatus(action))
        dispatchActionEvent(action)
        sendToAPI(action, message)
    }

    /**
     * Case-insensitive prefix checks, so "Suspended" or "deactivated" both count, as does a hidden
     * profile.
     */
    fun deactivated(): Boolean {
        return mData.accountStatus.startsWith(
            "deactivate",
            ignoreCase = true
        ) || mData.isHidden || mData.accountStatus.startsWith(
            "suspend",
            ignoreCase = true
        )
    }

    /**
     * As in accept, the dispatcher runs before the status update.
     */
    fun decline() {
        val action = ACTIONS.DECLINE
        dispatchActionEvent(action)
        updateRelationshipStatus(getNewStatus(action))
        sendToAPI(action)
    }

    /**
     * DELETE keeps the current status, so the local status does not change; only listeners and the
     * request see the action.
     */
    fun delete() {
        val action = ACTIONS.DELETE
        updateRelationshipStatus(getNewStatus(action))
        dispatchActionEvent(action)
        sendToAPI(action)
    }

    fun enableAcceptCelebration(mAcceptCelebrationEnabled: Boolean) {
        this.mAcceptCelebrationEnabled = mAcceptCelebrationEnabled
    }

    /**
     * valueOf needs an exact constant name. Any other raw tag is recorded to Crashlytics and
     * treated as free.
     */
    fun getGlobalMembershipTag(): GlobalMembership {
        return try {
            GlobalMembership.valueOf(mData.membershipTagRaw)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            GlobalMembership.free
        }
    }

    fun hiddenReason(): String {
        return mData.hiddenReason ?: ""
    }

    fun ignored(): Boolean {
        return mData.ignored
    }

    fun isConnectBlocked(): Boolean {
        return mData.blockConnect
    }

    fun isCurrentUserPremium(): Boolean {
        return repo.isCurrentMemberPremium()
    }

    fun isSelectProfile(): Boolean {
        return membershipTag() == MembershipTagEnum.SELECT
    }

    /**
     * True only when the loaded profile is super and the use case enables receiving.
     */
    fun isSuperAndReceiverEnabled() =
        currentAlneLixStatus && alneLixUseCase.isReceiverEnabled()


    fun isSuperAndSenderEnabled() =
        currentAlneLixStatus && alneLixUseCase.isSenderEnabled()


    fun isVIPProfile(): Boolean {
        return membershipTag() == MembershipTagEnum.VIP
    }

    private fun isAccountActive(): Boolean =
        preferenceUtil.isMemberActive()

    /**
     * Events are dropped when no listener is set.
     */
    private fun notify(events: RelationshipEvents) {
        if (this::mEventListener.isInitialized) mEventListener.onEvent(events)
    }

    fun membershipTag(): MembershipTagEnum {
        return mData.membershipTag
    }

    /**
     * An inactive account gets an error event and nothing is tracked. Otherwise the WhatsApp event
     * is tracked, whether the chat opens or premium is proposed.
     */
    fun openWhatsappChat() {
        if (!isAccountActive()) {
            notify(
                Error(
                    "",
                    loader.getStringResource(constants.whatsappErrorKey())
                )
            )
        } else if (canCommunicate() || isCurrentUserPremium()) {
            notify(
                ViewContactDetail(
                    currentProfileId,
                    canCommunicate(),
                    isCurrentUserPremium(),
                    ViewContactType.CHAT_ON_WHATSAPP
                )
            )
            track(TrackableEvent.profile_view_whatsapp)
        } else {
            notify(ProposePremium(PremiumIntent.app_premiumcta_whatsapp))
            track(TrackableEvent.profile_view_whatsapp)
        }
    }

    @JvmOverloads
    fun remind(experimentBucket: ExperimentBucket = ExperimentBucket.A, forceRemind: Boolean = false) {
        if (isCurrentUserPremium()) {
            if (canRemind()) {
                notify(
                    PremiumRemind(
                        premiumMessageProvider.provideReminderMessage(),
                        this
                    )
                )
            } else {
                defaultActionResponse(
                    Resource.unsuccessful(
                        Resource.Error(
                            null, "Reminder can only be sent only after 24 hrs", null, null, null, null,
                            null, null, "Send Reminder", null
                        )
                    )
                )
            }
        } else {
            // Check for Block AI
            if (mData.blockConnect && experimentBucket == ExperimentBucket.A) {
                // Only bucket A honours blockConnect; other buckets send the reminder even when
                // connect is blocked.
                notify(ProposePremium2(currentProfileId))
            } else {
                // Free users' reminders are sent at once, with no prompt and no message.
                val action = ACTIONS.REMIND
                updateRelationshipStatus(getNewStatus(action))
                sendToAPI(action)
                dispatchActionEvent(action)
            }
        }
    }

    /**
     * Called back from the premium reminder prompt with the chosen message.
     */
    override fun remindConfirmed(message: Message2) {
        val action = ACTIONS.REMIND
        updateRelationshipStatus(getNewStatus(action))
        dispatchActionEvent(action)
        sendToAPI(action, message)
    }

    /**
     * Does nothing until a profile id is set. Otherwise it tracks connect and super connect, works
     * out who deleted, and sends with the meta key rebuilt for the current profile.
     */
    private fun sendToAPI(action: ACTIONS, message: Message2 = Message2("", false)) {
        if (this::currentProfileId.isInitialized) {
            if (action == ACTIONS.CONNECT) {
                track(TrackableEvent.connect)
            }

            if (action == ACTIONS.SUPER_CONNECT) {
                track(TrackableEvent.super_connect)
            }
            // actualContactStatus is untouched by local updates, so it still holds the loaded
            // relationship. PROFILE_ACCEPTED gives FROM, MEMBER_ACCEPTED gives TO, and anything
            // else gives null.
            val deletedBy = if (action == ACTIONS.DELETE) {
                val actualStatus = mData.actualContactStatus
                if (actualStatus == RelationshipStatus.PROFILE_ACCEPTED) {
                    DELETED_BY.FROM
                } else if (actualStatus == RelationshipStatus.MEMBER_ACCEPTED) {
                    DELETED_BY.TO
                } else {
                    null
                }
            } else {
                null
            }
            repo.sendAction(
                action,
                currentProfileId,
                metaKey.copy(profileId = currentProfileId),
                defaultActionResponse,
                message,
                deletedBy
            )
        }
    }

    /**
     * Reads metakey directly, so tracking throws if setMetaKey was never called. The meta key's
     * tracking map is merged last, so its entries replace the two base keys on a clash.
     */
    private fun track(event: TrackableEvent) {
        tracker.dispatch(
            mapOf(
                "event_type" to event,
                "profile_id" to currentProfileId,
            ) + metakey.prinoVan.toTrackingMap()
        )
    }

    /**
     * The previous status comes from mData, so loaded data is required. The default keeps the
     * current super-connect flag; applyAlneLix passes true explicitly.
     */
    private fun updateRelationshipStatus(
        newStatus: RelationshipStatus,
        isAlneLix: Boolean = currentAlneLixStatus
    ) {
        // The repository gets both the new and the previous status before the local copy changes.
        repo.updateStatus(currentProfileId, newStatus, mData.relationshipStatus, isAlneLix)
        if (this::mData.isInitialized) {
            // copy with one positional argument replaces only relationshipStatus.
            mData = mData.copy(newStatus)
            if (this::mStatusListener.isInitialized) {
                mStatusListener.onRelationshipChanged(mData.relationshipStatus)
            }
        }
    }

    fun setActionDispatchListener(function: (action: ACTIONS) -> Unit) {
        eventDispatcher = function
    }

    fun setActionResponseListener(actionResponse: (Resource<ActionResponse>) -> Unit) {
        mActionResponse = actionResponse
    }

    fun setEventListener(listener: IRelationshipEventListener) {
        mEventListener = listener
    }

    fun setMetaKey(metakey: MetaKey) {
        this.metakey = metakey
    }

    /**
     * currentProfileId is set at once, but the id reaches contactStatus later through postValue,
     * so mData lags behind it.
     */
    fun setProfileId(profileId: String) {
        currentProfileId = profileId
        this.profileId.postValue(profileId)
    }

    /**
     * Calls the listener immediately with the current status, so data must already be loaded.
     */
    fun setRelationshipStatusListener(statusListener: IRelationshipStatusListener) {
        mStatusListener = statusListener
        mStatusListener.onRelationshipChanged(status)
    }

    fun shortListed(): Boolean {
        return mData.shortListed
    }

    fun skipConfirmations(skipConfirmation: Boolean) {
        this.skipConfirmation = skipConfirmation
    }

    /**
     * Sets skipConfirmation, so later premium connect and accept calls skip their prompts too.
     * When the use case refuses, only the request is sent, with no local status change and no
     * dispatch. Any unsuccessful response then reaches the super-connect limit shortcodes.
     */
    fun alneLix() {
        skipConfirmations(true)

        if (alneLixUseCase.canAlneLix()) {
            applyAlneLix()

            notify(NotifyAlneLixSent)
            return
        }

        sendToAPI(ACTIONS.SUPER_CONNECT)
    }

    /**
     * Marks the super connect as used before sending. It passes true, so the repository records it
     * as super regardless of the loaded flag; SUPER_CONNECT predicts the same status as CONNECT.
     */
    private fun applyAlneLix() {
        malePaConnect()
        alneLixUseCase.markAlneLixSent()

        val alneLixAction = ACTIONS.SUPER_CONNECT
        dispatchActionEvent(alneLixAction)

        updateRelationshipStatus(getNewStatus(alneLixAction), true)
        sendToAPI(alneLixAction)
    }

    fun unHide() {
        // Prefers the repository's current profile id and falls back to currentProfileId.
        notify(Unhide(repo.getCurrentProfileId() ?: currentProfileId))
    }

    fun unblock() {
        notify(Unblock)
    }

    fun upgrade() {
        notify(Upgrade(currentProfileId))
    }

    fun verifyPhone() {
        notify(VerifyPhone)
    }

    /**
     * Without access, premium is proposed and profile_view_call is tracked even when callNow is
     * false.
     */
    @JvmOverloads
    fun viewContact(callNow: Boolean = false) {
        if (canCommunicate() || isCurrentUserPremium()) {
            notify(
                ViewContactDetail(
                    currentProfileId,
                    canCommunicate(),
                    isCurrentUserPremium(),
                    if (callNow) ViewContactType.CALL_NOW else ViewContactType.DEFAULT
                )
            )

            // With access, callNow picks both the contact type and the tracked event.
            if (callNow) {
                track(TrackableEvent.profile_view_call)
            } else {
                track(TrackableEvent.profile_view_call_with_connect)
            }
        } else {
            notify(ProposePremium(premiumIntentForViewContact))
            track(TrackableEvent.profile_view_call)
        }
    }

    /**
     * Besides communicate rights or premium, a profile that has accepted the member also allows
     * messaging.
     */
    fun writeMessage() {
        if (!isAccountActive()) {
            notify(
                Error(
                    "",
                    loader.getStringResource(constants.writeMessageErrorKey())
                )
            )

        } else if (canCommunicate() || isCurrentUserPremium() || isAcceptedByProfile()) {
            notify(WriteMessage(currentProfileId))
            track(TrackableEvent.profile_view_zalvara_chat)
        } else {
            notify(ProposePremium(premiumIntentForWriteMessage))
            track(TrackableEvent.profile_view_zalvara_chat)
        }
    }

    /**
     * Predicts from the loaded status, so it needs loaded data too.
     */
    private fun getNewStatus(action: ACTIONS): RelationshipStatus {
        return stateMachine.queryForAction(action, status);
    }

    private fun dispatchActionEvent(action: ACTIONS) {
        if (this::eventDispatcher.isInitialized) eventDispatcher(action)
    }

    /**
     * Needs a listener and a non-blank message; otherwise the failure is dropped. Missing
     * time-left flags become 0.
     */
    private fun handleErrorAndUnsuccessfulCase(it: Resource<ActionResponse>) {
        if (this::mEventListener.isInitialized) {
            val errorModel = it.errorModel
            val message = errorModel?.message
            if (!(errorModel == null || message == null || message.isBlank())) {
                when (errorModel.message_shortcode) {
                    "request_connect_ai_limit_exceeded_free" -> {
                        mEventListener.onEvent(
                            ErrorFentaren(errorModel.flags?.paywall_time_left ?: 0)
                        )
                    }
                    "request_super_connect_limit_exceeded_free" -> {
                        mEventListener.onEvent(
                            ErrorAlneLixExhaustedFree(
                                currentProfileId,
                                errorModel.flags?.super_connect_time_left ?: 0,
                                alneLixUseCase.freeAlneLixLimit(),
                                alneLixUseCase.remainingSuperConnects()
                            )
                        )
                    }
                    "request_super_connect_limit_exceeded_premium" -> {
                        mEventListener.onEvent(
                            ErrorAlneLixExhaustedPremium(
                                errorModel.flags?.super_connect_time_left ?: 0,
                                alneLixUseCase.remainingSuperConnects(),
                                alneLixUseCase.hasPremiumLimit()
                            )
                        )
                    }
                    // No short code: nothing is reported
                    null -> {}
                    else -> {
                        // Any other shortcode shows the server's header and message.
                        mEventListener.onEvent(Error(errorModel.header, message))
                    }
                }
            }
        }
    }

    private fun isAcceptedByProfile(): Boolean {
        return mData.relationshipStatus == RelationshipStatus.PROFILE_ACCEPTED
    }

    /**
     * Runs only when the gate returns Allowed. The event carries whether the current status is
     * ALLOWED, and the profile id is saved to bravoZaRepo in either case.
     */
    private fun malePaConnect() {
        if (allowMalePa.evaluate(BasicRequest) == Allowed) {
            notify(
                MalePaConnect(
                    malePaStatusUsecase.handleRequest(GetCurrentStatus) == MalePaStatus.ALLOWED
                )
            )
            bravoZaRepo.saveProfile(currentProfileId)
        }
    }
}

/**
 * Uppercases before valueOf, so "member_accepted" parses as MEMBER_ACCEPTED. Unknown text is
 * recorded and becomes NOT_CONTACTED.
 */
fun String.toRelationshipStatus(): RelationshipStatus {
    return try {
        RelationshipStatus.valueOf(this.toUpperCase())
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        RelationshipStatus.NOT_CONTACTED
    }
}
