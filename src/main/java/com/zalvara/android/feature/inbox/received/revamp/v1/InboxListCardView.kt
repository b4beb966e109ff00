/*
 * Renders one inbox entry as either a profile card or a payment banner, switching between them as
 * the injected InboxProfileViewModel publishes BannerBase states, and keeps the latest one in
 * currentState. Hosts must call setupJourney before setProfile, because setupJourney builds the
 * relationship CTA manager and sets prinoVan, which setProfile reads. While attached, the view
 * observes the view model's state and effect LiveData and the relationship presenter's view state
 * with observeForever, and it removes all three on detach. Effects such as dialogs, menus and
 * report requests go first to profileCardActionListener and are handled here only when that
 * listener does not return true. When the presenter reports a default-access acceptance of the
 * shown profile that cannot yet communicate, a banner scene is created and an ACCEPT success goes
 * to relationshipActionListener.
 */
package com.zalvara.android.feature.inbox.received.revamp.v1

import javax.inject.Inject
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.transition.Scene
import androidx.transition.TransitionManager

import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.BooleanClickListener
import app.profile.actions.DialogMessage
import app.inbox.contactfilter.FilteredContactTracker
import app.databinding.InboxListCardBinding
import app.di4.InjectorHolder
import inboxbanner.bindBannerState
import app.inbox.mapping.BannerBase
import app.inbox.mapping.BannerState
import app.inbox.mapping.createBannerScene
import app.inbox.mapping.InboxProfileCardData
import app.inbox.mapping.toBannerProfileData
import inbox.received.revamp.InboxProfileViewModel
import app.payment.launch.PaymentFlowLauncher
import app.profile.card.ActionResponseEvent
import app.profile.card.ActionStateListener
import app.profile.card.ErrorState
import app.profile.card.ProfileEmptyState
import app.profile.card.ShowAddPhotoFirstState
import app.profile.card.ShowPhotoRequestSuccess
import app.profile.card.ShowPopupOptionsState
import app.profile.card.ShowReportMisuseScreen
import app.profile.card.UiEffect
import relationship.state.MemberAcceptedState
import relationship.state.MemberDeclinedState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2 as RelationshipState
import app.tracking8.EventContext

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import app.profile.views.InboxRelationshipScene as InboxRelationshipViewManager
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.matches.revamp.data.BannerId
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.toBundle
import com.yadavshaadi.android.R

/**
 * Implements ActionStateListener so that the CTA manager can hand relationship states back to this
 * view.
 */
class InboxListCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActionStateListener<RelationshipState> {
    /**
     * Tears down the accept animation. It exits the stored scene, ends running transitions under
     * its root, and drops both the scene and currentState, so state-gated handlers do nothing
     * until a new state arrives. Exceptions are printed and swallowed.
     */
    private fun clearAnimationScene() {
        try {
            currentState = null
            currentAnimationScene?.exit()
            currentAnimationScene?.sceneRoot?.let { TransitionManager.endTransitions(it) }
            currentAnimationScene = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the two image views are emptied; the other bound data stays.
     */
    fun clearImages() {
        binding.displayPicture.setImageDrawable(null)
        binding.backgroundImage.setImageDrawable(null)
    }

    private fun handleProfileAction(it: UiEffect) {
        // The host listener is asked first. A true return means it consumed the effect, and
        // nothing below runs. Effects without a branch, such as ActionResponseEvent and
        // ShowReportMisuseScreen, reach else and are dropped here.
        if (profileCardActionListener?.onActionStateReceived(it) == true) return
        when (it) {
            is ErrorState -> showMessageDialog(it.title, it.msg)
            is ShowPhotoRequestSuccess -> showMessageDialog(it.title, it.msg)
            is ShowAddPhotoFirstState -> showPhotoDialog(it.title, it.msg, it.data)
            is ShowPopupOptionsState -> showProfileMenu(it.options)
            is ProfileEmptyState -> openProfileFunction()
            else -> Unit
        }
    }

    private fun showCtaState(it: BannerState) {
        // In banner mode the redirect view replaces both the card and the status view. Tapping it
        // starts the payment flow for the current profile.
        binding.redirectView.visibility = View.VISIBLE
        binding.cardView.visibility = View.GONE
        binding.statusView.visibility = View.GONE
        binding.redirectView.setOnClickListener { launchAcceptPayment(it) }
        bindBannerState(this, it)
    }

    private fun launchAcceptPayment(it: View) {
        // prinoVan and currentProfileId are lateinit, so this click throws if setupJourney or
        // setProfile has not run yet.
        val referralModel = PaymentUtils.getPaymentReferralModel(prinoVan)
        with(paymentsFlowLauncher) { context.launchPaymentFlow("Accept_Success", referralModel, currentProfileId) }
    }

    /**
     * Known action codes map to fixed behaviour. Any other string is passed to the view model as a
     * URL, so a new menu code without a branch here is opened as a link.
     */
    private fun handleMenuAction(it: String) {
        when (it) {
            "report" -> withProfileState(currentState) {
                // Report works only while a profile card is showing; in banner state the tap does
                // nothing.
                dispatchInfo(currentProfileId, it.displayName)
            }
            "block" -> startBlockFlow()
            "cancel" -> relationshipViewModel.cancel()
            "remind" -> relationshipViewModel.remind()
            "decline" -> relationshipViewModel.decline()
            else -> viewModel.openUrl(it)
        }
    }

    private fun showProfileState(it: InboxProfileCardData) {
        // Profile mode reverses showCtaState's visibility changes, except that statusView keeps
        // whatever visibility it had.
        binding.redirectView.visibility = View.GONE
        binding.cardView.visibility = View.VISIBLE
        binding.uiState = it
        binding.viewModel = viewModel
        // A null or blank picture empties both image views, so images from an earlier state do not
        // stay visible.
        if (it.displayPicture.isNullOrBlank()) clearImages()
        setBorder(it.borderType)
        if (it.receivedNew) startHighlightAnimation()
        // Restores full opacity on the listed children, whatever alpha they had before.
        cardViews.forEach { it.alpha = 1f }
    }

    private fun startHighlightAnimation() {
        // Fades cardBackground from the blue highlight colour to white over 5000 ms, setting a
        // plain colour on each frame.
        val colorFrom = context.resources.getColor(R.color.blueBackground)
        val colorTo = context.resources.getColor(`in`.juspay.hypersdk.R.color.white)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = 5000
        colorAnimation.addUpdateListener(::onHighlightAnimationUpdate)
        colorAnimation.start()
        // The refresh is requested as soon as the animation starts, not when it ends.
        viewModel.refreshCurrentProfile()
    }

    private fun onHighlightAnimationUpdate(it: ValueAnimator) {
        binding.cardBackground.setBackgroundColor(it.animatedValue as Int)
    }

    /**
     * Any other BannerBase subtype leaves the views unchanged.
     */
    private fun applyState(it: BannerBase) {
        when (it) {
            is InboxProfileCardData -> showProfileState(it)
            is BannerState -> showCtaState(it)
            else -> Unit
        }
    }

    private fun openMemberPhoto(data: Bundle) {
        val context = context ?: return
        context.startActivity(Intent(this.context, MemberPhotoActivity::class.java).apply {
            putExtras(data)
        })
    }

    private fun onProfileActionReceived(it: UiEffect?) {
        // Null effects are ignored. After a non-null effect is handled, viewModel.clearEvents() is
        // called.
        it?.let {
            handleProfileAction(it)
            viewModel.clearEvents()
        }
    }

    private fun onStateChanged(it: BannerBase?) {
        // A null state leaves the views untouched but still clears currentState, which disables
        // every withProfileState and withCtaState block.
        it?.let { applyState(it) }
        currentState = it
    }

    private fun onRelationshipStateReceived(it: RelationshipState?) {
        when (it) {
            is MemberDeclinedState -> { withCtaState(currentState) {
                    resetFunction()
                    viewModel.onProfileIdSelected(InboxProfileId(currentProfileId))
                }
            }
            else -> Unit
        }
    }

    private fun showIdleState() {
        // Returns to the card layout with statusView fully opaque; resetAnimations uses it after
        // the scene is cleared.
        binding.redirectView.visibility = View.GONE
        binding.cardView.visibility = View.VISIBLE
        binding.statusView.alpha = 1f
    }

    private fun setupRelationshipManager() {
        // The manager is built only while no relationshipActionListener is set. If a host assigns
        // one before setupJourney, ctaView is never wired and startRelationship does nothing. Each
        // call made with a null listener builds a fresh manager.
        if (relationshipActionListener == null) {
            // Presenter responses are forwarded only while a profile card is showing. The response
            // data is paired with the current id and sent through handleProfileAction as an
            // ActionResponseEvent, so only profileCardActionListener can act on it.
            relationshipViewModel.setActionResponseListener { action ->
                withProfileState(currentState) {
                    action.data?.let {
                        val actionResponse = ActionResponse(
                            currentProfileId,
                            it.actions,
                            it.displayName
                        )
                        handleProfileAction(ActionResponseEvent(actionResponse))
                    }
                }
            }
            // This view is passed as the ActionStateListener, so relationship states come back to
            // onActionStateReceived. profileCardActionListener is passed as its current value;
            // assigning it later does not reach the manager.
            relationshipViewManager = InboxRelationshipViewManager(
                context,
                relationshipViewModel,
                getGender(),
                this,
                profileCardActionListener,
                focUsecase
            )

            relationshipViewManager.setActionResponseListener {
                // ACCEPT is withheld here because onActionStateReceived reports it after building
                // the banner scene. Every other response goes straight to the host.
                if (it.data?.actions != ACTIONS.ACCEPT) relationshipActionListener?.onActionStateReceived(it)
            }

            binding.ctaView.setupWithManager(relationshipViewManager)
        }
    }

    private val relationshipStateObserver = Observer<RelationshipState>(::onRelationshipStateReceived)

    /**
     * Initializers and init blocks run in declaration order. cardViews below reads binding, so
     * moving this block under cardViews would make construction throw, because binding would still
     * be unset.
     */
    init {
        inflateBinding()
        // In the layout editor injection is skipped, which leaves every @Inject field unset.
        injectDependencies()
    }

    private val viewModelStateObserver = Observer<BannerBase?>(::onStateChanged)

    @Inject
    lateinit var viewModel: InboxProfileViewModel
    @Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper
    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher
    /**
     * Holds the manager built by setupRelationshipManager. It stays uninitialized when that method
     * skips, which is why startRelationship and setupJourney test isInitialized.
     */
    lateinit var relationshipViewManager: RelationshipCtaBaseView
    lateinit var binding: InboxListCardBinding

    /**
     * These are the children whose alpha showProfileState resets to 1.
     */
    private val cardViews: List<View> = binding.let {
        listOf(
            it.itemInboxProfileLlUserQuickInfo,
            it.itemInboxProfileRlTwoPartyPay,
            it.tagAndDurationParent,
            it.itemInboxProfileRlPremiumMessage,
            it.tvInfo,
            it.ctaView
        )
    }

    private fun injectDependencies() {
        if (isInEditMode) return
        InjectorHolder.injector.inject(this)
    }

    private fun bindViewModel() {
        setupRelationshipManager()
        binding.item = viewModel
    }

    private fun startRelationship() {
        // This runs only from onAttachedToWindow. setupJourney must therefore build the manager
        // before the view is attached, or the presenter state is not observed during that
        // attachment.
        if (::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
            // Removed again in onDetachedFromWindow.
            relationshipViewModel.getViewState().observeForever(relationshipStateObserver)
        }
    }

    private fun inflateBinding() {
        binding = InboxListCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * bindViewModel runs first so that the manager exists before it receives prinoVan and the
     * screen.
     */
    fun setupJourney(prinoVan: EventContext, screen: INBOX_SCREEN) {
        bindViewModel()
        viewModel.prinoVan = prinoVan
        this.prinoVan = prinoVan
        if (::relationshipViewManager.isInitialized) {
            // The cast holds for the manager built in setupRelationshipManager, the only place
            // this class assigns it.
            relationshipViewManager.initPrinoVan(prinoVan)
            (relationshipViewManager as InboxRelationshipViewManager).inboxScreen = screen
        }
    }

    private fun showPhotoDialog(title: String?, msg: String?, data: Map<String, Any?>) {
        // Cancel only dismisses the dialog. The add-photo button opens the member photo screen
        // with the effect's data.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(
                context.getString(R.string.cta_event_cancel),
                null
            )
            .setPositiveButton(
                context.getString(R.string.cta_event_add_photo)
            ) { dialog, which -> onAddPhotoClicked(data,dialog, which) }
            .show()
    }

    private fun onAddPhotoClicked(data: Map<String, Any?>, dialog: DialogInterface, which: Int) {
        // Each map entry becomes a bundle extra. bundleOf throws IllegalArgumentException for a
        // value type a Bundle cannot hold.
        openMemberPhoto(bundleOf(*data.toList().toTypedArray()))
    }

    private fun showMessageDialog(title: String?, msg: String?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A View is not a LifecycleOwner, so observeForever is used. Each registration here is
        // balanced by a removeObserver in onDetachedFromWindow; without it, the LiveData would
        // keep referencing this view.
        viewModel.inboxState.observeForever(viewModelStateObserver)
        viewModel.eventsLiveData.observeForever(profileActionObserver)
        startRelationship()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.inboxState.removeObserver(viewModelStateObserver)
        viewModel.eventsLiveData.removeObserver(profileActionObserver)
        relationshipViewModel.getViewState().removeObserver(relationshipStateObserver)
        // stop() throws UninitializedPropertyAccessException when no manager was built. That
        // exception, like any other, is reported to Crashlytics, and the detach continues.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun startBlockFlow() {
        // This runs only for a profile card. The id is copied now, so the dialog callback reports
        // the profile shown when the menu was tapped, even if setProfile changes the card
        // meanwhile.
        withProfileState(currentState) {
            val profileId = currentProfileId
            val callback = object : BooleanClickListener() {
                override fun onChoice(value: Boolean) {
                    // Confirming opens the report flow for that profile. Declining logs a "block"
                    // tracking event with the member's name in the dialog params.
                    if (value) {
                        dispatchInfo(profileId, it.displayName)
                    } else {
                        viewModel.trackEvent(
                            "block",
                            BlockReportDialogFactory.blockParams(DialogMessage(it.displayName)),
                            false,
                            ""
                        )
                    }
                }
            }
            (context as Activity?)?.let {
                // The dialog needs an Activity, which is taken from the view's context.
                BlockReportDialogFactory.createBlockDialog(it, null, callback).show()
            }
        }
    }

    private fun showProfileMenu(it: List<ProfileMenu>) {
        // The popup is anchored on infoBtn and aligned to its end.
        val popup = PopupMenu(context, binding.infoBtn).apply {
            val menuItems = it.toList()
            val titles = menuItems.map { it.displayText }
            titles.forEach { menu.add(it) }
            setOnMenuItemClickListener {
                val title = it.title.toString()
                // Clicks map back to items by title, so every copy of a duplicated display text
                // resolves to the first matching entry.
                val index = titles.indexOf(title)
                val item = menuItems[index]
                handleMenuAction(item.action)
                true
            }
            gravity = Gravity.END
            show()
        }
    }

    /**
     * A null name becomes an empty string in the report params. The effect is acted on only if
     * profileCardActionListener takes it, since handleProfileAction has no branch for it.
     */
    private fun dispatchInfo(currentProfileId: String, name: String?) {
        handleProfileAction(
            ShowReportMisuseScreen(
                currentProfileId,
                BlockReportDialogFactory.reportParams(DialogMessage(name ?: ""))
            )
        )
    }

    private fun getGender(): GenderEnum {
        val gender = GenderEnum.MALE
        // Compares the stored member gender with GenderEnum.MALE's string form, ignoring case. Any
        // other value, including null, yields FEMALE.
        return if (gender.toString().equals(preferenceHelper.getMemberInfo().gender, true))
            gender
            else GenderEnum.FEMALE
    }

    /**
     * Read by click handlers and callbacks; any read before setProfile throws.
     */
    private lateinit var currentProfileId: String
    private var currentState : BannerBase? = null

    /**
     * currentProfileId must be set first, because the handlers triggered by the calls below read
     * it. prinoVan must already be set by setupJourney, or MetaKey(prinoVan) throws.
     */
    fun setProfile(profileId: ProfileOrBannerId) {
        this.currentProfileId = profileId.id
        viewModel.onProfileIdSelected(profileId)
        relationshipViewModel.updateProfile(profileId.id, MetaKey(prinoVan))
    }

    private fun setBorder(borderType: BorderType?) {
        // The when is exhaustive, so BorderType has only these two constants. A null border
        // selects the plain rounded shape.
        val res = when (borderType) {
            BorderType.BOLD -> R.drawable.rl_boldlisting
            BorderType.SPOTLIGHT -> R.drawable.rl_spotlight
            null -> R.drawable.rl_round_shape
        }
        binding.cardBackground.setBackgroundResource(res)
    }

    /**
     * Runs the block only when the state is a BannerState; otherwise nothing happens.
     */
    private inline fun withCtaState(it: BannerBase?, block: (BannerState) -> Unit) {
        if (it is BannerState) {
            block.invoke(it)
        }
    }

    /**
     * The same gate as withCtaState, but for InboxProfileCardData.
     */
    private inline fun withProfileState(it: BannerBase?, block: (InboxProfileCardData) -> Unit) {
        if (it is InboxProfileCardData) {
            block.invoke(it)
        }
    }

    /**
     * Host callback for relationship responses. It must be null when setupJourney runs, or the CTA
     * manager is not built.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    /**
     * Host hook that can consume a UiEffect before this view handles it.
     */
    var profileCardActionListener: ActionStateListener<UiEffect>? = null

    @Inject
    lateinit var focUsecase: FilteredContactTracker

    /**
     * The banner scene from the accept animation, kept so that clearAnimationScene can exit it.
     */
    var currentAnimationScene: Scene? = null
    /**
     * These hooks are lateinit, so the host must set each one before the event that calls it.
     * Open-profile runs on ProfileEmptyState, start and end run around the accept animation, and
     * reset runs on a decline or on a scene callback for another profile.
     */
    private lateinit var openProfileFunction: () -> Unit
    private lateinit var animationEnded: () -> Unit
    private lateinit var animationStarted: () -> Unit
    private lateinit var resetFunction: () -> Unit

    fun setOpenProfileListener(function: () -> Unit) {
        openProfileFunction = function
    }

    fun setEndAnimationListener(function: () -> Unit) {
        animationEnded = function
    }

    fun setStartAnimationListener(function: () -> Unit) {
        animationStarted = function
    }

    fun setLayoutResetFunction(block: () -> Unit) {
        resetFunction = block
    }

    private val profileActionObserver = Observer<UiEffect?>(::onProfileActionReceived)

    /**
     * Always returns true, whether or not anything happened. Acting needs every condition: a
     * profile card showing, a MemberAcceptedState with DEFAULT access, the card's own profile id,
     * and canCommunicate false. For a card for "A" that cannot communicate, an acceptance for "A"
     * builds the scene, while an acceptance for "B" does nothing.
     */
    override fun onActionStateReceived(state: RelationshipState): Boolean {
        withProfileState(currentState) { uiState ->
            when (state) {
                is MemberAcceptedState -> {
                    if (state.type == AccessType.DEFAULT) {
                        if (state.profileId == uiState.profileId) {
                            if (!uiState.canCommunicate) {
                                animationStarted()
                                val bannerProfile = uiState.toBannerProfileData()
                                // The scene's callback checks the id it reports. If that is the
                                // profile currently shown, the accepted id is requested as a
                                // BannerId. Otherwise, if a profile card is showing, the host
                                // resets the layout and the id is requested as an InboxProfileId.
                                // animationEnded runs in every case.
                                currentAnimationScene = createBannerScene(
                                    binding,
                                    bannerProfile,
                                    prinoVan,
                                    paymentsFlowLauncher,
                                    { profileId ->
                                        if (profileId == currentState?.profileId) {
                                            viewModel.onProfileIdSelected(BannerId(state.profileId))
                                        } else if (currentState is InboxProfileCardData) {
                                            resetFunction()
                                            viewModel.onProfileIdSelected(InboxProfileId(state.profileId))
                                        }
                                        animationEnded()
                                    }
                                )
                                val action = ActionResponse(
                                    state.profileId,
                                    ACTIONS.ACCEPT,
                                    uiState.displayName
                                )

                                // Sent after the scene is created; this is the ACCEPT that the
                                // manager's listener withholds.
                                relationshipActionListener?.onActionStateReceived((Resource.success(action)))
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
        return true
    }

    /**
     * Set by setupJourney and read by setProfile, the banner click and the accept animation.
     */
    internal lateinit var prinoVan: EventContext

    /**
     * Returns the card to its idle layout. Tearing down the scene also clears currentState.
     */
    fun resetAnimations() {
       clearAnimationScene()
       showIdleState()
    }
}
