/*
 * Drives the call-to-action area of a relationship card: it observes the presenter's view-state
 * LiveData, records each state and hands it to the subclass through onStateChanged, and the
 * subclass swaps the attached root's content with Transition Scenes built from SceneFinder
 * bindings. It also receives the presenter's RelationshipEvents and turns each one into a dialog,
 * bottom sheet, activity launch or UiEffect sent to the parent listener. Call onAttachView before
 * start, because start throws without a root, and pair start with stop, because the state observer
 * is registered forever. Several handlers wait for a non-null Profile from a LiveData, show their
 * UI once, then remove their observer. Action responses pass through ActionResponseCallback, which
 * may follow with a DravoRix layer or the contextual notification layer.
 */
package com.zalvara.android.feature.relationship.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.tracking2.TrackerManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.CallConsultant
import com.zalvara.android.data.models.relationship.CancelNotAllowed
import com.zalvara.android.data.models.relationship.Error
import com.zalvara.android.data.models.relationship.ErrorFentaren
import com.zalvara.android.data.models.relationship.ErrorAlneLixExhaustedFree
import com.zalvara.android.data.models.relationship.ErrorAlneLixExhaustedPremium
import com.zalvara.android.data.models.relationship.IRelationshipEventListener
import com.zalvara.android.data.models.relationship.MalePaConnect
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.NotifyAlneLixSent
import com.zalvara.android.data.models.relationship.PremiumAccept
import com.zalvara.android.data.models.relationship.PremiumConnect
import com.zalvara.android.data.models.relationship.PremiumIntent
import com.zalvara.android.data.models.relationship.PremiumRemind
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.data.models.relationship.ProposePremium
import com.zalvara.android.data.models.relationship.ProposePremium2
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.data.models.relationship.Unblock
import com.zalvara.android.data.models.relationship.Unhide
import com.zalvara.android.data.models.relationship.Upgrade
import com.zalvara.android.data.models.relationship.VerifyPhone
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.models.relationship.WriteMessage
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumCalroNo
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor2
import com.zalvara.android.feature.monetization_of_accept.premium.CalroNoPremiumActivity
import com.zalvara.android.feature.fentaren.FentarenBottomSheet
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.Origin
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.super_connect.presentation.bottomsheet.AlneLixPremiumProposalBottomSheet
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import app.newmatches.showJustJoinedDialog
import app.newmatches.createConnectActions
import app.icons.ProfileRepository
import notificationpermission.PermissionLayerDisplay
import app.numberverification.VerificationActivityResolver
import app.payment.launch.PaymentFlowLauncher
import app.premium.connect.PremiumConnectViewManager
import app.premium.connect.startPremiumConnect
import app.relationship.binders.StateListener
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.OncePerSessionRequest
import app.viewconfig.gate.ViewConfigGate
import app.calrono.CalroNoLauncher
import app.viewcontact.cards.createViewContactDialog
import app.viewcontact.cards.ViewContactViewModel
import app.tracking.malepa.MalePaTracker
import app.profile.card.ActionStateListener
import app.profile.card.ProfileLoadingState
import app.profile.card.ShowChatScreenState
import app.profile.card.ShowEvriNor
import app.profile.card.UiEffect
import app.tracking8.EventContext
import app.dravorix.DravoRixExperimentGate
import app.dravorix.launchDravoRixIfEligible
import app.di4.InjectorHolder
import relationship.RelationshipRepository
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2
import consultant.VipConsultantDialog
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Injection and event-listener registration run in init, so every injected field is set before the
 * presenter can call onEvent. Many paths cast mContext to AppCompatActivity, so those paths need
 * an activity context or they throw ClassCastException.
 */
abstract class RelationshipCtaBaseView(
    val mContext: Context,
    val relationshipViewModel: ProfileRelationshipPresenter,
    val currentUserGender: GenderEnum,
    val parentActionListener: ActionStateListener<UiEffect>? = null
) : ICTAViewManager, IRelationshipEventListener {

    /** Shows the notification-permission layer after a successful CONNECT (attemptToLaunchContextualLayer). */
    @Inject
    lateinit var contextualLayerLauncher: PermissionLayerDisplay

    /**
     * Supplies the binding for one state type. find must always return a binding whose root
     * becomes the new scene. findCached returns null by default, so goCached falls back to find.
     */
    interface SceneFinder<T : RelationshipState2> {
        fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding
        fun findCached(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding? = null
        fun getSceneTag(viewState: T): String? = null
    }

    /**
     * Declared lateinit and not assigned anywhere in this class; reading it before something
     * assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewContactViewModel: ViewContactViewModel

    @Inject
    lateinit var tracker: TrackerManager
    @Inject
    lateinit var profileDao: ProfileRepository
    /**
     * The injected value is replaced by initPrinoVan. It feeds every payment referral model, the
     * tracking sources and the bottom sheets built here.
     */
    @Inject
    internal lateinit var prinoVan: EventContext

    @Inject
    lateinit var alneLixTracking: AlneLixTracking

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var numberVerificationIntentHandler: VerificationActivityResolver

    @Inject
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker

    /**
     * Selects which premium pitch dialog getProfileAndStartEvriNor builds, and it is passed with
     * every ShowEvriNor effect.
     */
    @Inject
    lateinit var evriNorType: EvriNorType

    /**
     * Passed to launchDravoRixIfEligible by ActionResponseCallback to decide whether the DravoRix
     * layer may launch.
     */
    @Inject
    lateinit var shouldLauncherDravoRixLayer: DravoRixExperimentGate

    @Inject
    lateinit var premiumConnectViewManager: PremiumConnectViewManager

    /**
     * Evaluated with OncePerSessionRequest before the phone-verify gamification sheet is shown;
     * only an Allowed result shows it.
     */
    @Inject
    lateinit var allowMalePa: ViewConfigGate

    @Inject
    lateinit var malePaTracker: MalePaTracker

    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var whatsappCtaExperimentTracking: WhatsappCtaExperimentTracking

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the fields
     * declared below, such as cachedScenes and stateObserver, are initialized after this block
     * runs.
     */
    init {
        InjectorHolder.getInjector().inject(this)
        relationshipViewModel.setEventListener(this)
    }

    /**
     * Root that every Scene is built on. It is set only by onAttachView, checked by start, and
     * used as the Snackbar anchor.
     */
    private lateinit var _swappableView: ViewGroup

    /**
     * Scene built by the latest go or goCached call; changeScene enters or transitions to it.
     */
    private lateinit var mScene: Scene

    /**
     * Maps a state class to the finder goCached last used for it; only goCached writes to it.
     */
    val cachedScenes = mutableMapOf<KClass<out RelationshipState2>, SceneFinder<out RelationshipState2>>()

    /**
     * Latest state delivered by stateObserver, whether or not a scene was built for it; replay
     * feeds it back through setState.
     */
    var lastReceivedCTAViewState: RelationshipState2? = null

    /**
     * State whose scene was shown last. It is set only after go or goCached, and shouldAnimate
     * compares against it.
     */
    var lastViewState: RelationshipState2? = null

    /**
     * The AlneLix handlers act only when this finder also implements StateListener.
     */
    var lastSceneFinder: SceneFinder<*>? = null

    /**
     * Callback to be invoked when state has changed.
     * This can be used in conjunction with [SceneFinder] to transition to proper scene.
     */
    abstract fun onStateChanged(state: RelationshipState2?)

    private var observerForProfileName: Observer<String>? = null
    /**
     * Shared by showPremiumPropositionForRecentlyJoinedProfile and getProfileAndStartEvriNor; each
     * assigns it before registering it with observeForever.
     */
    private lateinit var premiumDialogDataObserver: Observer<Profile?>

    /**
     * TAG for easily distinguishing logs for each class.
     */
    open val TAG: String = "RVM"

    /**
     * Current State Observer. Whenever View Model's state is changed, this call back
     * is immediately triggered.
     */
    val stateObserver = Observer<RelationshipState2> { state ->
        lastReceivedCTAViewState = state
        // The state is stored before onStateChanged runs, so replay can rebuild it later even if
        // the subclass ignores it now.
        onStateChanged(state)
    }

    /**
     * Returns true only when all four checks pass: status SUCCESS, non-null data, action CONNECT,
     * and the preference allowing the layer. For example, a SUCCESS CONNECT response while the
     * preference is false returns false and shows nothing. ActionResponseCallback ignores the
     * result.
     */
    internal fun attemptToLaunchContextualLayer(response: Resource<ActionResponse>): Boolean {
        if (response.status ==  Status.SUCCESS) {
            val responseData = response.data
            if (responseData != null) {
                val action = responseData.actions

                if (action == ACTIONS.CONNECT) {
                    if (prefs.canShowNewContextualLayerNotificationPermission()) {

                        // The response's profileId is what gets passed on, and
                        // triggerContextualLayer looks it up as a username.
                        val profileName = responseData.profileId
                        triggerContextualLayer(profileName)

                        return true
                    }
                }
            }
        }
        return false
    }

    private fun triggerContextualLayer(profileName: String) {
        // The observer is bound to the activity's lifecycle. Null emissions are skipped while
        // waiting. The first non-null profile shows the layer with its display name and small
        // picture, with empty strings when either is missing, and then the observer removes itself
        // so the layer appears once.
        val contextualNotificationLayerLiveData = profileDao.observeProfileByUsername(profileName)
        val contextualNotificationLayerObserver = object: Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {
                    contextualLayerLauncher.showConnectSentPermission(
                            profile.toMiniData().display_name ?: "",
                            profile.photoDetails.displayPicture?.smallImage ?: "",
                            (mContext as AppCompatActivity).supportFragmentManager,
                            NotificationManagerCompat.from(mContext)
                    )
                    contextualNotificationLayerLiveData.removeObserver(this)
                }
            }
        }
        contextualNotificationLayerLiveData.observe(mContext as AppCompatActivity, contextualNotificationLayerObserver)
    }

    /**
     * With animation, TransitionManager.go runs the transition set from getTransitionForScene.
     * Without it, enter swaps the root's content at once.
     */
    private fun changeScene(animate: Boolean) {
        if (animate) {
            TransitionManager.go(mScene, getTransitionForScene())
        } else {
            mScene.enter()
        }
    }

    /**
     * Creates scene object from View Data Binding.
     */
    private fun createScene(viewDataBinding: ViewDataBinding): Scene {
        // Needs _swappableView, so it throws if onAttachView has not run.
        return Scene(_swappableView, viewDataBinding.root)
    }

    /**
     * Start all actions for view model.
     */
    override fun start() {
        //Check if switch view is initialized or not.
        if (!::_swappableView.isInitialized) {
            // Thrown before observing, so no state can arrive while there is no root to build
            // scenes on.
            throw Exception("Swappable View Not Specified")
        }

        // observeForever is not tied to a lifecycle, so only stop removes the observer. LiveData
        // delivers its current value on registration, so onStateChanged may run inside this call.
        subscription().observeForever(stateObserver)
    }

    /**
     * Stop all actions for view model.
     */
    override fun stop() {
        // Subclasses stop any running animation before the state observer is detached.
        stopAnimation()
        subscription().removeObserver(stateObserver)
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    open fun stopAnimation() {

    }

    override fun initPrinoVan(prinoVan: EventContext) {
        this.prinoVan = prinoVan
        // The context is forwarded so the presenter and this view use the same EventContext.
        relationshipViewModel.setPrinoVan(prinoVan)
    }

    /**
     * This can be used to replay the state. Useful when View has been RE-Initialized and you want to show
     * last state.
     */
    fun replay() {
        // Goes through setState, not onStateChanged, so it only has an effect when a subclass
        // overrides setState; it does nothing before the first state.
        lastReceivedCTAViewState?.let {
            setState(it)
        }
    }

    /**
     * The caller's lambda is wrapped, so it always runs before any DravoRix or contextual layer
     * is considered.
     */
    fun setActionResponseListener(skipDravoRix: Boolean = false, actionResponse: (Resource<ActionResponse>) -> Unit) {
        // Each call replaces the presenter's listener with a new wrapper around the given lambda.
        relationshipViewModel.setActionResponseListener(ActionResponseCallback(actionResponse, skipDravoRix, this))
    }

    override fun onAttachView(rootView: ViewGroup) {
        // Must run before start, go, goCached and showSnackBar, because all of them read this
        // lateinit root.
        _swappableView = rootView
    }

    /**
     * Object events such as CancelNotAllowed and Unblock are matched by equality, and class events
     * by type checks. The first matching branch wins, and events with no branch are ignored.
     */
    override fun onEvent(relationshipEvent: RelationshipEvents) {
        //move to other function is would be more readable.
        when {
            relationshipEvent == CancelNotAllowed ->
                DialogUtils
                        .createSimpleInfoDialog(mContext, "", "You cannot cancel your request currently.", "OK") { dialog, which ->
                            dialog.dismiss()
                        }.show()
            // Contact details go through the profile lookup in startViewContactWizard2.
            relationshipEvent is ViewContactDetail -> startViewContactWizard2(relationshipEvent)
            relationshipEvent is WriteMessage -> getProfileToRedirectToChat(relationshipEvent.profileId)
            // The premium intent is passed on as its string form, which later derives the payment
            // referral values.
            relationshipEvent is ProposePremium -> showEvriNor(evriNorType, relationshipEvent.premiumIntent.toString())
            relationshipEvent is Upgrade -> redirectToUpgradeScreen(relationshipEvent.profileId)
            // Shows the sheet only if the session gate allows it.
            relationshipEvent is MalePaConnect -> showPhoneVerifyGamification(relationshipEvent.initialConnect)
            relationshipEvent is VerifyPhone -> {
                // The CTA is tracked before the verification screen opens.
                malePaTracker.trackPhoneVerifyPhoneCta(MalePaPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_default, prinoVan.eventSource)
                openPhoneActivity(mContext)
            }
            // Passes the fixed key "unblock" to the presenter.
            relationshipEvent == Unblock -> relationshipViewModel.openUrl("unblock")
            relationshipEvent is Unhide -> redirectToHideDeleteActivity(relationshipEvent.hidden_status)
            relationshipEvent is CallConsultant -> showCallConsultantDialog(relationshipEvent.profileId)
            relationshipEvent is PremiumConnect -> startPremiumConnect(
                relationshipEvent,
                premiumConnectViewManager
            )
            relationshipEvent is PremiumAccept -> {
                // Added with commitAllowingStateLoss, so a commit after the activity has saved its
                // state does not throw. The dialog's callback forwards the submitted message to
                // the event.
                val messageDialog = getPremiumMessageDialogForAccept(relationshipEvent)
                (mContext as AppCompatActivity)
                    .supportFragmentManager
                    .beginTransaction()
                    .add(messageDialog, "Premium Connect")
                    .commitAllowingStateLoss()
            }
            relationshipEvent is PremiumRemind -> {
                // Built like the accept case, but the callback calls remindConfirmed.
                val messageDialog = getPremiumMessageDialogForRemind(relationshipEvent)
                (mContext as AppCompatActivity)
                    .supportFragmentManager
                    .beginTransaction()
                    .add(messageDialog, "Premium Connect")
                    .commitAllowingStateLoss()
            }
            relationshipEvent is Error -> {
                // Any exception from building or showing the dialog is recorded to Crashlytics
                // instead of propagating.
                try {
                    AlertDialog.Builder(mContext)
                        .setTitle(relationshipEvent.header)
                        .setMessage(relationshipEvent.message)
                        .setPositiveButton("OK", null)
                        .show()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            relationshipEvent  is PrimiumAcceptWithCelebration -> {
                // Opens the premium celebration flow with the event's input and metadata.
                redirectToCalroNoPremium(relationshipEvent)
            }
            relationshipEvent is ProposePremium2 -> showPremiumPropositionForRecentlyJoinedProfile(relationshipEvent)
            relationshipEvent is ErrorAlneLixExhaustedPremium -> notifyAlneLixExhaustedForPremium(relationshipEvent)
            relationshipEvent is ErrorAlneLixExhaustedFree -> showAlneLixPremiumProposalLayer(relationshipEvent)
            // Only forwards a loading state; nothing happens without a parent listener.
            relationshipEvent is NotifyAlneLixSent -> parentActionListener?.onActionStateReceived(ProfileLoadingState)
            relationshipEvent is ErrorFentaren -> {
                // The countdown comes from the event's timerCount, and the referral model uses the
                // "viewplan" value; the simple class name serves as the fragment tag.
                FentarenBottomSheet()
                    .apply {
                        countdownMillis = relationshipEvent.timerCount
                        referralModel = PaymentUtils.getPaymentReferralModel(prinoVan, "viewplan")
                    }
                    .also {
                        (mContext as AppCompatActivity).supportFragmentManager
                            .beginTransaction()
                            .add(it, FentarenBottomSheet::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }
            }
        }
    }

    private fun redirectToUpgradeScreen(profileName:String?) {
        // The referral model is built from prinoVan, and the payment flow launches through
        // PaymentFlowLauncher's extension on Context with the payment source and profile name. The
        // remaining arguments are fixed: null, three false flags and 0.
        val referralModel: PaymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan)
        with(paymentsFlowLauncher) { mContext.launchPaymentFlow(prinoVan.paymentSource,
            referralModel, profileName, null, false, false, false, 0) }
    }

    /**
     * Open so subclasses can supply a different model; by default it is built from prinoVan.
     */
    open fun getPaymentReferralModel(): PaymentReferralModel? {
        return PaymentUtils.getPaymentReferralModel(prinoVan)
    }

    fun getVipConsultantDialog(miniProfileData: MiniProfileData): VipConsultantDialog {
        return VipConsultantDialog(mContext, miniProfileData)
    }

    private fun showCallConsultantDialog(profileName:String?) {
        // A null name is looked up as an empty string. The dialog shows for the first non-null
        // profile, and then the observer removes itself.
        val liveData = profileDao.observeProfileByUsername(profileName?:"")
        val profileLiveDataObserver = object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {
                    getVipConsultantDialog(profile.toMiniData()).show()
                    liveData.removeObserver(this)
                }
            }
        }
        liveData.observe(mContext as AppCompatActivity, profileLiveDataObserver)
    }

    private fun redirectToCalroNoPremium(premiumAcceptWithCelebration: PrimiumAcceptWithCelebration) {
        // The event is stored in the activity's static r0 before the launch, so it is already set
        // when the launch runs.
        CalroNoPremiumActivity.r0 = premiumAcceptWithCelebration
        CalroNoLauncher.showPremium(mContext as AppCompatActivity, ShowPremiumCalroNo(premiumAcceptWithCelebration.input,
                premiumAcceptWithCelebration.metaData))
    }

    private fun redirectToHideDeleteActivity(hiddenStatus:String?) {
        // HIDDEN is always true and DAYS carries hiddenStatus, which may be null. Assigning flags
        // replaces any flags the intent had with FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(mContext, HideDeleteProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("HIDDEN", true)
        bundle.putString("DAYS", hiddenStatus)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * premiumDialogDataObserver holds a single observer. Each call here or in
     * getProfileAndStartEvriNor overwrites it. The observer unregisters through this field
     * once a non-null profile arrives.
     */
    private fun showPremiumPropositionForRecentlyJoinedProfile(proposePremium2: ProposePremium2) {
        premiumDialogDataObserver = object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {
                    // Takes the picture and gender from the presenter's profile and builds the
                    // connect actions for the event's profileId.
                    showJustJoinedDialog(
                        mContext,
                        profile.photoDetails.displayPicture?.smallImage,
                        GenderEnum.getEnum(profile.basic.gender),
                        mContext.createConnectActions(
                            proposePremium2.profileId,
                            tracker,
                            snowPlowBatchTracker,
                            prinoVan,
                            paymentsFlowLauncher
                        )
                    )
                    relationshipViewModel.getProfile().removeObserver(premiumDialogDataObserver)
                }
            }
        }
        relationshipViewModel.getProfile().observeForever(premiumDialogDataObserver)
    }

    /**
     * Wraps the event's message in a dialog whose callback is an AcceptMessageListener.
     */
    private fun getPremiumMessageDialogForAccept(relationshipEvent: PremiumAccept): PremiumMessageDialog {
        val messageDialog = PremiumMessageDialog()
        messageDialog.setMessage(relationshipEvent.message)
        messageDialog.setCallback(AcceptMessageListener(relationshipEvent))
        return messageDialog
    }

    private fun getPremiumMessageDialogForRemind(relationshipEvent: PremiumRemind): PremiumMessageDialog {
        val messageDialog = PremiumMessageDialog()
        messageDialog.setMessage(relationshipEvent.message)
        messageDialog.setCallback(RemindMessageListener(relationshipEvent))
        return messageDialog
    }

    private fun getProfileToRedirectToChat(profileName: String) {
        // Profiles whose mini data hides messaging get the premium pitch with the write-message
        // intent; the rest open the private chat. Either way, the observer removes itself after
        // the first non-null profile.
        val userLiveData = profileDao.observeProfileByUsername(profileName)
        val profileLiveDataObserver = object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {
                    if (profile.toMiniData().isHideMessage) {
                        showEvriNor(evriNorType, PremiumIntent.app_premiumcta_writemessage.toString())
                    } else {
                        openPrivateChatScreen(profile.toMiniData())
                    }
                    userLiveData.removeObserver(this)
                }
            }
        }
        userLiveData.observe(mContext as AppCompatActivity, profileLiveDataObserver)
    }

    /**
     * Sends the chat parameters to the parent as ShowChatScreenState. The source is stored as the
     * enum's ordinal, and ImagePathForChat is added only when a path exists. The other values are
     * put even when null, and the unchecked cast leaves those nulls in the map.
     */
    fun openPrivateChatScreen(miniProfileData: MiniProfileData) {
        val uiEffect = mutableMapOf<String, Any?>().apply {
            put("source", AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal)
            put("memberlogin", miniProfileData.memberlogin)
            miniProfileData.image_path?.let {
                put("ImagePathForChat", it)
            }
            put("LastOnlineStatus", miniProfileData.lastonlinestatus)
            put("ImageStatusForChat", miniProfileData.photograph_status)
            put("ChatStatus", miniProfileData.chat_status)
            put("display_name", miniProfileData.display_name)
        }
        @Suppress("UNCHECKED_CAST")
        parentActionListener?.onActionStateReceived(ShowChatScreenState(uiEffect as Map<String, Any>))
    }

    private fun showEvriNor(evriNorType: EvriNorType, event: String) {
        // The parent gets the first chance. If it returns true, nothing else happens. If it
        // returns false or is null, the pitch is built here.
        val accepted = if (parentActionListener != null) parentActionListener.onActionStateReceived(ShowEvriNor(evriNorType, event)) else false
        if (!accepted) {
            // Exceptions are recorded and printed rather than thrown, including a
            // ClassCastException when mContext is not an AppCompatActivity.
            try {
                getProfileAndStartEvriNor((mContext as AppCompatActivity), evriNorType, event)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    private fun getProfileAndStartEvriNor(context: AppCompatActivity, type: EvriNorType, intent: String) {
        // The intent string chooses the payment referral values, and the model is built with the
        // "viewplan" value.
        val paymentReferralValues = PaymentUtils.getPaymentReferralValues(intent)
        val paymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan, paymentReferralValues, "viewplan")
        // Tracks the intent, the event location and the profile id once the profile arrives.
        val whatsappCtaTrack: ((profileId: String) ->  Unit) = { profileId ->
            whatsappCtaExperimentTracking.track(intent, prinoVan.eventLocation, profileId)
        }

        when(type) {
            // Builds NewEvriNor with the profile's name, gender, medium picture and memberlogin
            // under tag premium_pitch_dialog_2, then unregisters through the shared field.
            EvriNorType.PREMIUM_PITCH_NEW_1 -> {
                premiumDialogDataObserver = object: Observer<Profile?> {
                    override fun onChanged(profile: Profile?) {
                        if (profile != null) {

                            whatsappCtaTrack(profile.id)
                            val newEvriNor = NewEvriNor.newInstance(
                                paymentReferralModel,
                                profile.basic.displayName,
                                profile.basic.gender,
                                intent,
                                profile.photoDetails.displayPicture?.mediumImage,
                                profile.account.memberlogin
                            )

                            context.supportFragmentManager.beginTransaction().apply {
                                add(newEvriNor, "premium_pitch_dialog_2")
                                commitAllowingStateLoss()
                            }
                            relationshipViewModel.getProfile().removeObserver(premiumDialogDataObserver)
                        }
                    }

                }
            }

            // Same flow as above, but it builds NewEvriNor2 under tag premium_pitch_dialog_3.
            EvriNorType.PREMIUM_PITCH_NEW_2 -> {
                premiumDialogDataObserver = object: Observer<Profile?> {
                    override fun onChanged(profile: Profile?) {
                        if (profile != null) {

                            whatsappCtaTrack(profile.id)
                            val newEvriNor = NewEvriNor2.newInstance(
                                paymentReferralModel,
                                profile.basic.displayName,
                                profile.basic.gender,
                                intent,
                                profile.photoDetails.displayPicture?.mediumImage,
                                profile.account.memberlogin
                            )

                            context.supportFragmentManager.beginTransaction().apply {
                                add(newEvriNor, "premium_pitch_dialog_3")
                                commitAllowingStateLoss()
                            }
                            relationshipViewModel.getProfile().removeObserver(premiumDialogDataObserver)
                        }
                    }

                }

            }

            else -> {}
        }
        // Registered forever on the presenter's profile LiveData, so the dialog appears on the
        // first non-null profile, even if that profile arrives later.
        relationshipViewModel.getProfile().observeForever(premiumDialogDataObserver)
    }

    private fun openPhoneActivity(context: Context) {
        // The intent carries a fixed registration-type extra and starts for a result with a fixed
        // request code. The safe cast means a context that is not an AppCompatActivity starts
        // nothing.
        val intent = numberVerificationIntentHandler.createIntent()
        intent.putExtra("number_verification_reg_type", 1006)
        (context as? AppCompatActivity)?.startActivityForResult(
            intent,
            257
        )
    }

    /**
     * It will display phone verify gamification bottom sheet
     */
    private fun showPhoneVerifyGamification(isInitialConnect: Boolean) {
        // Only an Allowed result shows the sheet. The origin records whether this was the initial
        // connect at the profile or a default connect.
        if (allowMalePa.evaluate(OncePerSessionRequest) == Allowed) {
            val origin = if (isInitialConnect) {
                Origin.INITIAL_CONNECT_AT_PROFILE
            } else {
                Origin.DEFAULT_CONNECT
            }
            PhoneVerifyGamificationFragment.launch(
                (mContext as AppCompatActivity).supportFragmentManager,
                origin,
                prinoVan.eventSource
            )
        }
    }

    /**
     * Change scene to this state with the binding found by the given finder.
     * @param sceneFinder: Scene Finder to be used to find binding.
     */
    protected fun <T : RelationshipState2> go(viewState: T, sceneFinder: SceneFinder<T>) {
        // find runs on every call, with no cache. shouldAnimate is evaluated before lastViewState
        // is updated, because it must compare the new state against the previous one.
        lastSceneFinder = sceneFinder
        mScene = createScene(sceneFinder.find(mContext, viewState, _swappableView))
        changeScene(shouldAnimate(viewState))
        lastViewState = viewState
    }

    /**
     * Change scene to this state, reusing a cached binding when the finder has one.
     * @param sceneFinder: Scene Finder to be used to find binding.
     */
    protected fun <T : RelationshipState2> goCached(viewState: T, sceneFinder: SceneFinder<*>) {
        lastSceneFinder = sceneFinder
        @Suppress("UNCHECKED_CAST") val finder = sceneFinder as SceneFinder<T>
        // A cached binding from the finder is preferred; when findCached returns null, a fresh one
        // is built with find.
        val binding = finder.findCached(mContext, viewState, _swappableView) ?: finder.find(mContext, viewState, _swappableView)
        mScene = createScene(binding)
        changeScene(shouldAnimate(viewState))
        // Keyed by the state's runtime class, so later states of the same class map to this
        // finder.
        cachedScenes[viewState::class] = sceneFinder
        lastViewState = viewState
    }

    /**
     * Check if last state was initialized. If initialized then that means state was received.
     */
    fun isLastStateInitialized(): Boolean {
        return lastViewState != null
    }

    /**
     * Determine if screen transition needs to be animated.
     */
    private fun shouldAnimate(newState: RelationshipState2): Boolean {
        // Animates only between different states of the same profile. For example, a previous
        // Connect state and a new Accepted state for profile "p1" animate. The same state again
        // does not animate, nor does a state for "p2". The first state does not animate either,
        // because null never equals a profile id.
        return lastViewState?.profileId == newState.profileId && lastViewState != newState
    }

    /**
     * Get ChangeBounds Transition.
     * This is added to retain the created scene, when transition happens in views that have same
     * profile name.
     */
    open fun getTransitionForScene(): TransitionSet {
        // ChangeBounds resizes and Fade blends the views, and both run together. view_background
        // is excluded from the fade, so it only changes bounds.
        return TransitionSet()
                .addTransition(ChangeBounds()) // To adjust Size
                .addTransition(Fade().apply {
                    excludeTarget(R.id.view_background, true)
                }) // Blend with other view
                .setOrdering(TransitionSet.ORDERING_TOGETHER) //Together animation
    }

    /**
     * Get your own subscription. this is needed to fetch the state.
     */
    private fun subscription(): LiveData<RelationshipState2> {
        // start and stop both use this getter to register and remove stateObserver.
        return relationshipViewModel.getViewState()
    }

    //Accept Message Dialog.
    class AcceptMessageListener(private val accept: PremiumAccept) : PremiumMessageDialog.PremiumMessageCallback {
        /**
         * The let is a pass-through; the submitted message goes straight to the event's
         * acceptConfirmed.
         */
        override fun onMessageSubmitted(message: RelationshipRepository.Message) {
            message.let {
                accept.callback.acceptConfirmed(it)
            }
        }
    }

    //Remind Message Dialog
    class RemindMessageListener(private val remind: PremiumRemind) : PremiumMessageDialog.PremiumMessageCallback {
        /**
         * Forwards the submitted message to the event's remindConfirmed.
         */
        override fun onMessageSubmitted(message: RelationshipRepository.Message) {
            message.let {
                remind.callback.remindConfirmed(it)
            }
        }
    }

    /**
     * Wraps all transitions of this array in one TransitionSet.
     */
    protected fun <T : Transition> Array<T>.toTransitionSet(): TransitionSet {
        // Adds the transitions in array order; an empty array gives an empty set.
        return TransitionSet().apply {
            this@toTransitionSet.forEach {
                addTransition(it)
            }
        }
    }

    /**
     * Wraps this transition in a TransitionSet.
     */
    protected fun <T : Transition> T.toTransitionSet(): TransitionSet {
        return TransitionSet().apply {
            addTransition(this@toTransitionSet)
        }
    }

    /**
     * Hook for subclasses; replay depends on it, so it shows nothing unless overridden.
     */
    open fun setState(ctaViewState: RelationshipState2) {
        // to be handled in sub class
    }

    protected fun isMale(): Boolean {
        return currentUserGender == GenderEnum.MALE
    }

    /** The same, as the property the scene views read. */
    protected val isMale: Boolean
        /**
         * JvmName keeps the property getter from clashing on the JVM with the isMale() function of
         * the same signature.
         */
        @JvmName("isMaleValue") get() = isMale()

    /**
     * Runs the caller's lambda first, then at most one follow-up layer. If DravoRix is not
     * skipped and its launcher reports eligibility, the contextual notification layer is not
     * attempted for the same response. With skipDravoRix set, the contextual layer check always
     * runs after the lambda.
     */
    class ActionResponseCallback(
            private val actionResponse: (Resource<ActionResponse>) -> Unit,
            private val skipDravoRix: Boolean,
            private val owner: RelationshipCtaBaseView
    ) : (Resource<ActionResponse>) -> Unit {
        override fun invoke(response: Resource<ActionResponse>) {
            // The caller's lambda always runs first, whatever the response status.
            actionResponse(response)
            if (!skipDravoRix) {
                val eligible = owner.launchDravoRixIfEligible(
                    owner.shouldLauncherDravoRixLayer,
                    response,
                    owner.prinoVan
                )
                if (eligible) {
                    return
                }
            }
            // The Boolean result is discarded, so failures and non-CONNECT actions just end here.
            owner.attemptToLaunchContextualLayer(response)
        }
    }

    /** Told of each action the CTA dispatches (through the presenter's model). */
    override var actionDispatchListener: ((ACTIONS) -> Unit)? = null
        set(actionDispatch) {
            // Only non-null listeners reach the presenter, so setting null clears this field but
            // not the presenter's listener.
            field = actionDispatch
            actionDispatch?.let { relationshipViewModel.setActionDispatchListener(it) }
        }

    fun skipConfirmation(skip: Boolean) {
        // Forwarded to the presenter, which decides which confirmations to skip.
        relationshipViewModel.setSkipConfirmations(skip)
    }

    private fun startViewContactWizard2(viewContactDetail: ViewContactDetail) {
        // The dialog is built from the event and the loaded profile and shown under tag "View
        // Contact New"; the observer removes itself after the first non-null profile.
        val userLiveData = profileDao.observeProfileByUsername(viewContactDetail.profileId)
        val profileLiveDataObserver = object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile != null) {
                    createViewContactDialog(
                        viewContactDetail,
                        profile
                    ).show(
                        (mContext as AppCompatActivity).supportFragmentManager,
                        "View Contact New"
                    )
                    userLiveData.removeObserver(this)
                }
            }
        }
        userLiveData.observe(mContext as AppCompatActivity, profileLiveDataObserver)
    }

    private fun showViewContactDialog(viewContactDetail: ViewContactDetail) {
        val dialog = ViewContactDialogFragment.create(
            profileId = viewContactDetail.profileId,
            metaKey = MetaKey(
                prinoVan = prinoVan,
                profileId = viewContactDetail.profileId
            ),
            viewContactDetail.isExclusiveUser,
            viewContactDetail.isCurrentPremiumUser
        )

        // A true viewed result makes the presenter connect automatically.
        dialog.setIsViewed {
            if (it) relationshipViewModel.autoConnect()
        }

        dialog.setEvent {
            // Confirms a sent verification request with a short Snackbar.
            showSnackBar("Verification Request Sent")
        }
        dialog.show((mContext as AppCompatActivity).supportFragmentManager, "View Contact")
    }

    internal fun showSnackBar(message: String) {
        // Anchored on the swappable root, so it needs onAttachView to have run.
        Snackbar.make(this._swappableView, message, Snackbar.LENGTH_SHORT).show()
    }

    fun showAlneLixExhaustedCTA() {
        // Does nothing when no scene has been shown or the last finder is not a StateListener;
        // otherwise it tells that finder it was dismissed.
        val lastSceneFinder = this.lastSceneFinder ?: return
        if (lastSceneFinder is StateListener) {
            lastSceneFinder.onDismissed()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun showAlneLixPremiumProposalLayer(error: ErrorAlneLixExhaustedFree) {
        // The sheet gets the profile id, the event context, and the free and premium counts from
        // the error.
        val proposalDialog: AlneLixPremiumProposalBottomSheet = AlneLixPremiumProposalBottomSheet.newInstance(
            error.profileId,
            prinoVan,
            error.freeAlneLixCount,
            error.premiumAlneLixCount
        )
        (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
            .add(proposalDialog, "Super_Connect_Premium_Proposal_Bottom_Sheet")
            .commitAllowingStateLoss()
    }

    private fun notifyAlneLixExhaustedForPremium(error: ErrorAlneLixExhaustedPremium) {
        // The premium count, the replenish time and the exhausting-state flag go to the last
        // finder. The blocked-click event is tracked only when that finder is a StateListener.
        val lastSceneFinder = this.lastSceneFinder ?: return
        if (lastSceneFinder is StateListener) {
            lastSceneFinder.onStateSelected(error.premiumAlneLixCount,
                error.replenishTimeLeft,
                error.canShowExhaustingState)

            alneLixTracking.trackEvent(AlneLixTracking.Events.SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED)
        }
    }
}
