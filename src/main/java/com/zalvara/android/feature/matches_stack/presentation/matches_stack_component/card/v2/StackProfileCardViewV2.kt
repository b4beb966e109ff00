/*
 * Shows one profile as a card in a swipeable matches stack and turns the viewer's choices into
 * CardActionEvent values sent through onCardActionListener. The card inflates its binding and
 * injects its dependencies when built. A host then calls initialize, setProfile and
 * observeViewModel, and later calls unobserveViewModel to stop listening. Three view-model streams
 * drive it: profile states fully bind or diff-update the fields, photo states replace the
 * photo-status layer, and UI effects are first offered to profileCardActionListener and otherwise
 * handled here. Drag overlays show the swipe direction and outcome, with labels chosen from the
 * bound profile's contact status.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.Scene

import com.bumptech.glide.Priority
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils.Direction
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.card.v2.ProfileOptionBottomSheet
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.applyFadeInAnimation
import com.zalvara.android.utils.extensions.applyFadeOutAnimation
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R

import databinding.InviteStatusBinding
import databinding.PhotoRequestSentBinding
import databinding.PhotoStatusBinding
import app.databinding.ProfileMaskBinding
import databinding.RvGatedBinding
import databinding.StackProfileCardBinding
import databinding.VisibleToPremiumBinding

import app.astro2.AstroLauncher
import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.BooleanClickListener
import app.profile.actions.DialogMessage
import bundles.toBundle
import app.astro.AstroCtaAction
import callbacks.RelationshipActionCallback
import app.callbacks2.CardActionEvent
import app.profile.card.ActionStateListener
import app.profile.card.ErrorState
import app.profile.card.PhotoState
import app.profile.card.ProfileNotBlockedState
import app.profile.card.ProfileOptionsHiddenState
import app.profile.card.ProfileOptionsVisibilityState
import app.profile.card.ProfileUiStateBase
import app.profile.card.SetNewProfileToUIState
import app.profile.card.ShareProfileLinkState
import app.profile.card.ShowAddPhotoFirstState
import app.profile.card.ShowAlbumGamificationState
import app.profile.card.ShowChatScreenState
import app.profile.card.ShowFullScreenImageState
import app.profile.card.ShowMaskedLayer
import app.profile.card.ShowPhotoComingSoonState
import app.profile.card.ShowPhotoRequestSentState
import app.profile.card.ShowPhotoRequestState
import app.profile.card.ShowPhotoRequestSuccess
import app.profile.card.ShowPhotoState
import app.profile.card.ShowPhotoVisibleOnAcceptState
import app.profile.card.ShowPhotoVisibleToPremiumState
import app.profile.card.ShowPopupOptionsState
import app.profile.card.ShowRvGatedLayer
import app.profile.card.ShowVerificationPopupState
import app.profile.card.ShowYouAndThemState
import app.profile.card.UiEffect
import app.profile.card.UpdateProfileToUIState
import app.inbox.contactfilter.FilteredContactTracker
import app.di4.InjectorHolder
import app.gamification.album2.AlbumGamificationLauncher
import app.ui.binding.ImageLoadCallback
import app.matches.list.ProfileClickListener
import gamification.malepa.MalePaStatusManager
import nudge.NudgeParams
import app.preference.NudgeOnBoardingLauncher
import app.profile.ui2.OnlineStatusAnimator
import app.payment.launch.PaymentFlowLauncher
import relationship.state.ProfileRelationshipPresenter
import app.relationship.binding.GenderAwareRelationshipView
import app.share.ShareHelper
import app.stack.StackProfileCardViewModel
import app.tracking8.EventContext
import youandthem.YouAndThemDialog

import java.lang.ref.WeakReference

/**
 * Swipeable profile card shown in the matches stack.
 */
open class StackProfileCardViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ImageLoadCallback, RelationshipActionCallback {

    /**
     * Assigned in the init block before anything else runs, so every later method can read it.
     * Reading a lateinit before assignment would throw.
     */
    lateinit var binding: StackProfileCardBinding
    /**
     * Filled by injectDependencies in the init block. The three observers below and most handlers
     * read it, so none of them may run before injection.
     */
    @javax.inject.Inject
    lateinit var viewModel: StackProfileCardViewModel
    var initialized = false
    var viewAdapterPosition: Int = 0
    /**
     * Receives connect and ignore predictions, report, block, onboarding and relationship events.
     * While it is null those events are dropped without error.
     */
    var onCardActionListener: ((CardActionEvent) -> Unit)? = null
    /**
     * Receives the Bundle built by openAlbumView. While it is null, a full-screen image effect
     * does nothing visible.
     */
    var openAlbumViewListener: ((Bundle) -> Unit)? = null
    /**
     * Gets the first look at every UiEffect in dispatchCardAction. Returning true stops the card's
     * own handling of that effect.
     */
    var profileCardActionListener: ActionStateListener<UiEffect>? = null
    /**
     * Receives every action response that the relationship manager reports through the listener
     * set in setupRelationshipView.
     */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    var profileClickListener: ProfileClickListener? = null
    /**
     * Told about each relationship action in onRelationshipAction, after onCardActionListener has
     * received the mapped event.
     */
    var iAstroCtaAction: AstroCtaAction? = null
    @javax.inject.Inject
    lateinit var preferenceHelper: AppPreferenceHelper
    @javax.inject.Inject
    lateinit var focUsecase: FilteredContactTracker
    @javax.inject.Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher
    @javax.inject.Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationLauncher
    @javax.inject.Inject
    lateinit var astroRevampExperiment: ExperimentBucket
    /**
     * Created only when activityRef still resolves during setup. While it is null, start, stop and
     * initPrinoVan are skipped through the safe calls.
     */
    private var relationshipViewManager: RelationshipCtaBaseView? = null
    /**
     * When it is null, notifyCardAction falls back to ProfileTypeConstants.matches.
     */
    var profileTypeConstants: ProfileTypeConstants? = null

    /**
     * The relationship manager and the options sheet share this one presenter. The sheet's cancel,
     * remind and decline actions go straight to it.
     */
    @javax.inject.Inject
    lateinit var relationshipViewModel: ProfileRelationshipPresenter
    @javax.inject.Inject
    lateinit var malePaStatusUsecase: MalePaStatusManager
    @javax.inject.Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    @javax.inject.Inject
    lateinit var iAstroLauncher: AstroLauncher
    /**
     * Set only by setProfile. The album, share, photo-status text, block, nudge and payment paths
     * read it, so they throw if they run before a profile is bound.
     */
    lateinit var currentProfile: Profile
    /**
     * Set by initialize. setProfile, the astro chip, the payment launch and the nudge flow all
     * read it.
     */
    lateinit var prinoVan: EventContext
    /**
     * A WeakReference does not keep the activity alive. Once it is cleared, or if it was never
     * set, every activity-dependent action here quietly does nothing.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Registered with observeForever, so it fires regardless of lifecycle until it is removed. A
     * new profile gets a full bind and an updated profile gets a field-by-field diff bind.
     */
    private val profileObserver = Observer<ProfileUiStateBase?> { state ->
        state?.let {
            when (it) {
                is SetNewProfileToUIState<*> -> {
                    // The payload is cast to Profile, so a state carrying any other type throws
                    // ClassCastException here.
                    setVariables(it.profile as Profile)
                }
                is UpdateProfileToUIState<*> -> updateProfile(it.oldProfile as Profile, it.profile as Profile)
            }
        }

        // clearState runs after every emission, including a null one.
        viewModel.clearState()
    }

    /**
     * Holds the last photo state that was applied. It lets an equal state emitted twice in a row
     * skip re-inflating the photo-status layer.
     */
    private var lastState: PhotoState? = null
    /**
     * Null emissions are ignored and leave lastState untouched. So if a null arrives between two
     * equal states, the second one is still skipped.
     */
    private val stateObserver = Observer<PhotoState?> { state ->
        if (state != null && state != lastState) {
            when (state) {
                is ShowPhotoRequestState -> showPhotoNotAdded(state.isMale)
                is ShowPhotoVisibleOnAcceptState -> showSentPhotoRequest(state.isMale)
                is ShowPhotoVisibleToPremiumState -> showVisibleToPremium(state.isMale, state.data)
                is ShowPhotoComingSoonState -> showPhotoComingSoon(state.isMale)
                is ShowPhotoRequestSentState -> showPhotoRequestSent(state.isMale)
                // ShowPhotoState is matched as a single object, not with is. It clears the status
                // layer so the real photo shows through.
                ShowPhotoState -> clearPhotoContainer()
            }
            // Updated only after a state has actually been applied.
            lastState = state
        }
    }

    /**
     * Unlike profileObserver, this observer clears the view-model state only for non-null effects.
     */
    private val actionObserver = Observer<UiEffect?> {
        it?.let {
            dispatchCardAction(it)
            viewModel.clearState()
        }
    }

    private var active = true
    /**
     * Pulse animator for the online indicator. It is created lazily in updateOnlineStatus, and it
     * is cancelled and set to null when the status goes offline or the view is detached.
     */
    var anim: ValueAnimator? = null

    /**
     * Kotlin runs init blocks and property initializers in source order, so this block runs before
     * swipeThreshold, the swipe labels and dimAlpha below are set. Neither call made here reads
     * them.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    /**
     * Order matters here. activityRef must be set before bindAndSetup, because
     * setupRelationshipView reads it. With a null activity, no relationship manager is created,
     * and later calls through it do nothing. prinoVan must be set before setProfile, or the
     * lateinit read there throws.
     */
    fun initialize(
        activity: Activity?,
        journey: EventContext,
        profileTypeConstants: ProfileTypeConstants
    ) {
        // Gives the layout's bindings a reference back to this view.
        binding.setCardView(this)
        this.profileTypeConstants = profileTypeConstants
        // A null activity leaves any earlier activityRef in place instead of clearing it.
        activity?.let { activityRef = WeakReference(it) }
        bindAndSetup()
        // The view model and the card each keep their own copy of the journey. Both are set after
        // the relationship manager exists, so the manager is also handed the journey just below.
        viewModel.prinoVan = journey
        prinoVan = journey
        relationshipViewManager?.initPrinoVan(journey)
    }

    /**
     * currentProfile is stored before onProfileBound, so any handler reached from that call reads
     * the new profile.
     */
    fun setProfile(profile: Profile) {
        currentProfile = profile
        viewModel.onProfileBound(profile)
        // Needs prinoVan, so initialize must have run before this method.
        relationshipViewModel.updateProfile(profile.id, MetaKey(prinoVan))
    }

    /**
     * The options icon shows only when both active and visible are true. For example, active true
     * with visible false gives GONE.
     */
    private fun setFooterVisible(visible : Boolean) {
        binding.ivProfileOptions.visibility = if(active && visible) View.VISIBLE else View.GONE
    }

    /**
     * The view model is bound to the layout before the relationship view is set up.
     */
    private fun bindAndSetup() {
        binding.setViewModel(viewModel)
        setupRelationshipView()
    }

    private fun startRelationshipView() {
        relationshipViewManager?.start()
    }

    /**
     * Nothing happens unless the weak activity reference still resolves. In that case the CTA view
     * is never wired and relationshipViewManager stays null.
     */
    private fun setupRelationshipView() {
        activityRef?.get()?.let { activity ->
            relationshipViewManager = createRelationshipViewManager(activity, relationshipViewModel)
            // Uses the manager that was assigned just above in the same block.
            binding.relationshipCtaView.setupWithManager(relationshipViewManager!!)
            // Forwards every action response unchanged to relationshipActionListener, if one is
            // set.
            relationshipViewManager?.setActionResponseListener { value ->
                relationshipActionListener?.onActionStateReceived(value)
            }
        }
    }

    /**
     * Builds the gender-aware CTA manager using the member's own gender from preferences. CTA taps
     * are turned into predicted card events here and emitted through onCardActionListener.
     */
    private fun createRelationshipViewManager(
        activity: Activity,
        presenter: ProfileRelationshipPresenter
    ): RelationshipCtaBaseView {
        return GenderAwareRelationshipView(activity, presenter, getGender()).apply {
            // Written as an expression, the when must cover every InternalStackCardAction value,
            // or the code will not compile.
            setCardActionListener { action ->
                val event = when (action) {
                    // CONNECT asks the view model for its positive-action event and IGNORE for its
                    // negative one. The returned event is what gets emitted.
                    InternalStackCardAction.CONNECT -> viewModel.predictPositiveAction()
                    InternalStackCardAction.IGNORE -> viewModel.predictNegativeAction()
                }
                onCardActionListener?.invoke(event)
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child right
        // away.
        binding = StackProfileCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The loader is driven by the image-load callbacks. It shows on start and hides on both
     * success and error.
     */
    private fun showLoader() {
        binding.progressLoader.visibility = VISIBLE
    }

    private fun hideLoader() {
        binding.progressLoader.visibility = GONE
    }

    /**
     * The map is converted to a Bundle of extras. The launch uses the view's own context, not
     * activityRef.
     */
    private fun openPrivateChat(data : Map<String, Any?>) {
        val intent = Intent(context, PrivateChatActivity::class.java).apply {
            putExtras(data.toBundle())
        }
        // This call does not check activityRef, so it runs even when no activity was passed to
        // initialize.
        context.startActivity(intent)
    }

    /**
     * Shows the masked quick-action layer bound to the view model and the given data. The mask is
     * inflated without attaching, and Scene.enter then swaps it in for whatever the container held
     * before.
     */
    private fun showQuickActions(data : Map<String, String?>) {
        binding.flMaskedLayer.visibility = VISIBLE
        val quickView = ProfileMaskBinding.inflate(LayoutInflater.from(context), binding.flMaskedLayer,false)
        quickView.setViewModel(viewModel)
        quickView.setData(data)
        // Tapping anywhere on the mask reveals its visible-to-premium section. Nothing here hides
        // that section again.
        quickView.root.setOnClickListener {
            quickView.visibleToPremium.visibility = VISIBLE
        }
        // Scene.enter removes the container's current children before adding the mask, so repeated
        // effects do not stack masks.
        Scene(binding.flMaskedLayer, quickView.root).enter()
    }

    /**
     * The chip shows only when the horoscope is present with show_astro set to true and the
     * experiment bucket is B. In every other case it is hidden.
     */
    private fun bindAstroChip(profile: Profile) {
        val showChip = profile.horoscope != null && profile.horoscope?.show_astro == true
        if(showChip) {
            // The comparison is between whole bucket values. For example, bucket A hides the chip
            // even for an astro-enabled profile.
            if (astroRevampExperiment == ExperimentBucket.B) {
                binding.astroChip.visibility = VISIBLE
                binding.astroChip.setOnClickListener {
                    // A rapid second tap is ignored, so the astro flow is not launched twice.
                    if (ZalvaraUtils.isDoubleClicked())
                        return@setOnClickListener
                    // The context must be an AppCompatActivity, because its fragment manager hosts
                    // the astro flow. Any other context throws ClassCastException.
                    iAstroLauncher.launch(
                        prinoVan, profile.id,
                        AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION,
                        this@StackProfileCardViewV2,
                        (context as AppCompatActivity).supportFragmentManager
                    )
                }

            } else {
                binding.astroChip.visibility = GONE
            }
        } else
            binding.astroChip.visibility = GONE
    }


    /**
     * Packs the image URLs, an event location, the current profile's mini data and a tab count of
     * zero into a Bundle for openAlbumViewListener.
     */
    private fun openAlbumView(images : List<String>) {
        val arguments = Bundle()
        arguments.putStringArray(
            "Image_array",
            images.toTypedArray()
        )
        arguments.putString("event_loc", "photo-profile")
        // Reads currentProfile, so a profile must already be bound.
        arguments.putSerializable("cardMiniData", currentProfile.toMiniData())
        arguments.putInt("tabSelectedCount", 0)
        openAlbumViewListener?.invoke(arguments)
    }


    /**
     * Cancel only dismisses the dialog. The add-photo button turns the map into extras and opens
     * the member photo screen.
     */
    private fun showAddPhotoDialog(title : String, msg : String, data: Map<String, Any?>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(context.getString(R.string.cta_event_cancel), null)
            .setPositiveButton(context.getString(R.string.cta_event_add_photo)) { _, _ ->
                val args = data.toBundle()
                // Does nothing if the activity is gone by the time the button is tapped.
                openMemberPhoto(args)
            }
            .show()
    }

    /**
     * Launches from the weakly held activity, not from the view's context.
     */
    private fun openMemberPhoto(data : Bundle) {
        activityRef?.get()?.let { activity ->
            val intent = Intent(activity, MemberPhotoActivity::class.java).apply {
                putExtras(data)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * The bottom sheet is shown only when the activity is still alive and is an AppCompatActivity.
     * Otherwise the options effect is dropped.
     */
    private fun showProfileOptions(list : List<ProfileMenu>) {
        activityRef?.get()?.let { activity ->
            if (activity is AppCompatActivity) {
                val sheetFragment = ProfileOptionBottomSheet()
                // Action keys are matched exactly. cancel, remind and decline go to the
                // relationship presenter, report emits ReportMisuse, block opens the block dialog,
                // and any other key is only tracked.
                sheetFragment.showOptions(list, activity.supportFragmentManager) { action ->
                    when (action) {
                        "cancel" -> relationshipViewModel.cancel()
                        "report" -> {
                            onCardActionListener?.invoke(CardActionEvent.ReportMisuse(ProfileId(
                                currentProfile.id)))
                        }
                        "block" -> blockProfile()
                        "remind" ->  relationshipViewModel.remind()
                        "decline" ->  relationshipViewModel.decline()
                        else -> viewModel.trackEvent(action, null, false, "")
                    }
                }
            }
        }
    }

    /**
     * Shows an information alert with a single OK button that just dismisses it.
     */
    private fun showAlert(title: String, msg: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .show()
    }

    /**
     * The callback runs only when OK is tapped. Dismissing the dialog any other way skips it.
     */
    private fun showAlertWithCallback(title: String, msg: String, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK") { _, _ -> callback() }
            .show()
    }

    /**
     * Shows the swipe overlay for the given drag direction and progress.
     */
    fun onSwipeProgress(direction: Direction, ratio: Float) {
        // Both side chips are set from the direction on each call, and the centre chip is always
        // hidden. A Right drag shows the left-side chip and the connect tint, while a Left drag
        // shows the right-side chip and the not-now tint.
        val isRight = direction == Direction.Right
        // Apply full-card overlay tint and corresponding overlay chip based on direction
        binding.dragOverlay.viewCenter.visibility = View.GONE
        binding.dragOverlay.tvCenter.visibility = View.GONE
        // Each side view is shown only for its own direction. An Up or Down direction hides both
        // sides, while the overlay can still become visible.
        binding.dragOverlay.viewLeft.visibility = if (Direction.Right == direction) View.VISIBLE else View.GONE
        binding.dragOverlay.viewRight.visibility = if (Direction.Left == direction) View.VISIBLE else View.GONE
        binding.dragOverlay.tvLeft.visibility = if (Direction.Right == direction) View.VISIBLE else View.GONE
        binding.dragOverlay.tvRight.visibility = if (Direction.Left == direction) View.VISIBLE else View.GONE
        // The label comes from setRelationShipStatus. A contacted profile therefore reads Accept
        // on a right drag and Decline on a left drag.
        val label = if (isRight) rightSwipeLabel else leftSwipeLabel
        binding.dragOverlay.tvLeft.text = label
        binding.dragOverlay.tvRight.text = label
        binding.dragOverlay.overlayBackground.background = ContextCompat.getDrawable(context,if(direction == Direction.Right) R.drawable.layer_connect_overlay else  R.drawable.bg_not_now)
        val sideView = if(direction == Direction.Right) binding.dragOverlay.viewLeft else binding.dragOverlay.viewRight
        sideView.background = ContextCompat.getDrawable(context,if(direction == Direction.Right) R.drawable.view_connect else  R.drawable.view_not_now)
        // A ratio of zero hides the whole overlay, and any positive ratio shows it.
        binding.dragOverlay.clOverlay.visibility = if (ratio > 0) View.VISIBLE else View.GONE
        // At or below the 0.2 threshold the tint stays fully transparent. Above it, the alpha is
        // ratio × 1.5, so a ratio of 0.4 gives 0.6 and 0.6 gives 0.9.
        binding.dragOverlay.overlayBackground.alpha = if (ratio > swipeThreshold) ratio * 1.5f else 0f
    }

    /**
     * Shows a fixed outcome overlay on the right side. Text, background and the 0.8 tint are set
     * at once, while the fade-in starts after its 100 ms delay.
     */
    fun showDeclineOverlay() {
        showRightOverlay()
        binding.dragOverlay.tvRight.text = context.getString(R.string.cta_event_decline)
        binding.dragOverlay.viewRight.background = ContextCompat.getDrawable(context,R.drawable.view_not_now)
        // Sets the tint alpha directly to dimAlpha, without waiting for the fade to finish.
        binding.dragOverlay.overlayBackground.alpha = dimAlpha
        binding.dragOverlay.overlayBackground.background = ContextCompat.getDrawable(context,R.drawable.bg_not_now)
    }

    /**
     * The connect and accept overlays use the same left-side visuals and differ only in their
     * text.
     */
    fun showConnectOverlay() {
        showLeftOverlay()
        binding.dragOverlay.tvLeft.text = context.getString(R.string.connect)
        binding.dragOverlay.viewLeft.background = ContextCompat.getDrawable(context,R.drawable.view_connect)
        binding.dragOverlay.overlayBackground.alpha = dimAlpha
        binding.dragOverlay.overlayBackground.background = ContextCompat.getDrawable(context,R.drawable.layer_connect_overlay)
    }

    /**
     * Used for contacted profiles, where a right swipe means accept rather than connect.
     */
    fun showAcceptOverlay() {
        showLeftOverlay()
        binding.dragOverlay.tvLeft.text = context.getString(R.string.accept)
        binding.dragOverlay.viewLeft.background = ContextCompat.getDrawable(context,R.drawable.view_connect)
        binding.dragOverlay.overlayBackground.alpha = dimAlpha
        binding.dragOverlay.overlayBackground.background = ContextCompat.getDrawable(context,R.drawable.layer_connect_overlay)
    }

    /**
     * Fades the centre undo chip in, then fades the whole overlay out again so the undo notice
     * passes on its own.
     */
    fun showUndoOverlay() {
        showCenterOverlay()
        binding.dragOverlay.tvCenter.text = context.getString(R.string.undo)
        binding.dragOverlay.viewCenter.background =  ContextCompat.getDrawable(context,R.drawable.view_undo)
        binding.dragOverlay.overlayBackground.alpha = dimAlpha
        binding.dragOverlay.overlayBackground.background = ContextCompat.getDrawable(context,R.drawable.bg_undo)
        // The fade-out end action resets alpha and hides the container.
        binding.dragOverlay.clOverlay.applyFadeOutAnimation(300L, 500L)?.withObjectEndAction {
            // Alpha is reset to 1 because onSwipeProgress and the other overlays change only
            // visibility, so without the reset the next overlay would stay invisible.
            binding.dragOverlay.clOverlay.alpha = 1F
            binding.dragOverlay.clOverlay.visibility = GONE
        }?.start()
    }

    /**
     * Fades in the left chip, its text and the overlay container together. Each view becomes
     * visible as its own fade starts, and the other side and the centre are hidden when the set
     * ends.
     */
    private fun showLeftOverlay() {
        val animatorSet = AnimatorSet()
        // Stray views are hidden only when the set ends, so they can stay visible until the fade
        // completes.
        animatorSet.withSetEndAction { binding.dragOverlay.viewCenter.visibility = GONE;
            binding.dragOverlay.viewRight.visibility = GONE;
            binding.dragOverlay.tvCenter.visibility = GONE;
            binding.dragOverlay.tvRight.visibility = GONE
        }
        animatorSet.playTogether(
            binding.dragOverlay.viewLeft.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.viewLeft.visibility = VISIBLE
            },
            binding.dragOverlay.tvLeft.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.tvLeft.visibility = VISIBLE
            },
            binding.dragOverlay.clOverlay.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.clOverlay.visibility = VISIBLE
            }
        )
        // The left and right overlays start after a 100 ms delay. The centre overlay has no delay.
        animatorSet.startDelay = 100
        animatorSet.start()
    }

    fun showReportOverlay() {
        showRightOverlay()
        binding.dragOverlay.tvRight.text = context.getString(R.string.report)
        binding.dragOverlay.viewRight.background = ContextCompat.getDrawable(context,R.drawable.view_report)
        binding.dragOverlay.overlayBackground.alpha = dimAlpha
        binding.dragOverlay.overlayBackground.background = ContextCompat.getDrawable(context,R.drawable.bg_report)
    }

    fun showBlockedOverlay() {
        showRightOverlay()
        binding.dragOverlay.tvRight.text = context.getString(R.string.block)
        binding.dragOverlay.viewRight.background = ContextCompat.getDrawable(context,R.drawable.view_blocked)
        binding.dragOverlay.overlayBackground.alpha = dimAlpha
        binding.dragOverlay.overlayBackground.background = ContextCompat.getDrawable(context,R.drawable.bg_blocked)
    }

    fun showNotNowOverlay() {
        showRightOverlay()
        binding.dragOverlay.tvRight.text = context.getString(R.string.not_now)
        binding.dragOverlay.viewRight.background = ContextCompat.getDrawable(context,R.drawable.view_not_now)
        binding.dragOverlay.overlayBackground.alpha = dimAlpha
        binding.dragOverlay.overlayBackground.background = ContextCompat.getDrawable(context,R.drawable.bg_not_now)
    }

    /**
     * Mirror of showLeftOverlay for the right-side chip: it fades in the right views and hides the
     * left and centre views when it ends.
     */
    private fun showRightOverlay() {
        val animatorSet = AnimatorSet()
        animatorSet.withSetEndAction { binding.dragOverlay.viewCenter.visibility = GONE;
            binding.dragOverlay.viewLeft.visibility = GONE;
            binding.dragOverlay.tvCenter.visibility = GONE;
            binding.dragOverlay.tvLeft.visibility = GONE
        }
        animatorSet.playTogether(
            binding.dragOverlay.viewRight.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.viewRight.visibility = VISIBLE
            },
            binding.dragOverlay.tvRight.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.tvRight.visibility = VISIBLE
            },
            binding.dragOverlay.clOverlay.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.clOverlay.visibility = VISIBLE
            }
        )
        animatorSet.startDelay = 100
        animatorSet.start()
    }

    /**
     * Same pattern for the centre chip, with no start delay, so the undo overlay appears at once.
     */
    private fun showCenterOverlay() {
        val animatorSet = AnimatorSet()
        animatorSet.withSetEndAction { binding.dragOverlay.viewLeft.visibility = GONE;
            binding.dragOverlay.viewRight.visibility = GONE;
            binding.dragOverlay.tvLeft.visibility = GONE;
            binding.dragOverlay.tvRight.visibility = GONE
        }
        animatorSet.playTogether(
            binding.dragOverlay.viewCenter.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.viewCenter.visibility = VISIBLE
            },
            binding.dragOverlay.tvCenter.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.tvCenter.visibility = VISIBLE
            },
            binding.dragOverlay.clOverlay.applyFadeInAnimation(300L)?.withFadeStartAction {
                binding.dragOverlay.clOverlay.visibility = VISIBLE
            }
        )
        // showUndoOverlay starts its fade-out at the same time as this set starts.
        animatorSet.start()
    }

    /**
     * Adds an end listener without removing existing ones and returns the same animator, so it can
     * be chained before start.
     */
    private fun ObjectAnimator.withObjectEndAction(action: () -> Unit): ObjectAnimator {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action()
            }
        })
        return this
    }

    private fun AnimatorSet.withSetEndAction(action: () -> Unit): AnimatorSet {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                action()
            }
        })
        return this
    }

    /**
     * The action runs when the animator starts, so a view is made visible only once its fade
     * begins.
     */
    private fun ObjectAnimator.withFadeStartAction(action: () -> Unit): ObjectAnimator {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                action()
            }
        })
        return this
    }

    /**
     * Hides the drag overlay.
     */
    fun onDragReset() {
        hideDragOverlay()
    }

    /**
     * Hides the drag overlay.
     */
    fun onDragEnd() {
        hideDragOverlay()
    }

    /** ImageLoadCallback */
    override fun onStarted() = showLoader()
    /**
     * Hiding on error as well as success makes sure a failed load does not leave the loader
     * spinning.
     */
    override fun onError() = hideLoader()
    override fun onSuccess() = hideLoader()

    /**
     * The observers are registered with observeForever, so they are not tied to any lifecycle.
     * unobserveViewModel must be called to stop delivery and to let LiveData release this card.
     */
    fun observeViewModel() {
        viewModel.apply {
            // The same observer instances are passed to unobserveViewModel later, and removal
            // works only because of that.
            getUiStateEvents().observeForever(profileObserver)
            photoLiveData.observeForever(stateObserver)
            profileStateLiveData.observeForever(actionObserver)
        }
        startRelationshipView()
    }

    /**
     * Hides the drag overlay first, so a card taken off screen mid-drag does not keep showing a
     * tint.
     */
    fun unobserveViewModel() {
        hideDragOverlay()
        viewModel.apply {
            getUiStateEvents().removeObserver(profileObserver)
            photoLiveData.removeObserver(stateObserver)
            profileStateLiveData.removeObserver(actionObserver)
        }
        // An exception from stopping the relationship manager is printed and swallowed, so
        // teardown always finishes.
        try {
            relationshipViewManager?.stop()
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Effects the external listener does not claim are handled here. A null listener or a false
     * result counts as not handled.
     */
    private fun dispatchCardAction(action: UiEffect) {
        val handled = profileCardActionListener?.onActionStateReceived(action)
        if (handled == true) return

        // Any effect type not listed in this when is ignored. Photo-request success shows an alert
        // whose OK button starts the nudge flow, and share uses the current profile's display
        // name.
        when (action) {
            is ShowYouAndThemState -> showCustomListDialog(action.gender, action.matches)
            is ShowVerificationPopupState -> showVerificationTooltip(action.proofs)
            is ShowFullScreenImageState -> openAlbumView(action.images)
            is ShowAlbumGamificationState -> showAlbumGamification(action.images)
            is ShowPopupOptionsState -> showProfileOptions(action.options)
            is ShowMaskedLayer -> showQuickActions(action.data)
            is ShowRvGatedLayer -> showRvGate()
            is ProfileNotBlockedState -> {
                clearGatedContainer()
            }
            is ProfileOptionsVisibilityState -> setFooterVisible(action.isAvailable)
            is ErrorState -> showAlert(action.title.orEmpty(), action.msg)
            is ShowPhotoRequestSuccess -> showAlertWithCallback(action.title, action.msg) {notifyCardAction("photo_request")}
            is ProfileOptionsHiddenState -> clearInfoContainer()
            is ShowChatScreenState -> openPrivateChat(action.data)
            is ShowAddPhotoFirstState -> showAddPhotoDialog(action.title.orEmpty(), action.msg, action.data)
            is ShareProfileLinkState -> ShareHelper.shareProfile(context,currentProfile.basic.displayName, action.content)
            else -> {}
        }
    }

    /**
     * Shown only with a live AppCompatActivity, whose fragment manager hosts the album
     * gamification screen.
     */
    private fun showAlbumGamification(images : List<String>) {
        activityRef?.get()?.let { activity ->
            if (activity is AppCompatActivity) {
                // Falls back to displayName when firstName is null.
                val firstName = currentProfile.basic.firstName ?: currentProfile.basic.displayName
                albumGamificationFragmentSelector.show(activity.supportFragmentManager,firstName,images)
            }
        }
    }

    /**
     * The lambda passed to the dialog starts the nudge flow with the action key you_her_view.
     */
    private fun showCustomListDialog(gender : String, matches : List<String>) {
        YouAndThemDialog(context, gender, matches) {
            notifyCardAction("you_her_view")
        }.show()
    }

    /**
     * Fills both the top and bottom tooltips with the proof lines, then shows only one of them,
     * chosen by where the name sits on screen. Dismissing either one triggers the verification
     * nudge.
     */
    private fun showVerificationTooltip(proof : List<String>) {
        val topToolTip = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(context) {
            notifyCardAction("profile_verification_badge")
        }
        val bottomToolTip = BalloonUtils.getCustomListBalloonForVerificationBottomWithAnchor(context)  {
            notifyCardAction("profile_verification_badge")
        }

        // Loops over every proof. setVerificationText ignores any index past the fourth line.
        for (i in proof.indices) {
            setVerificationText(topToolTip, i,proof)
            setVerificationText(bottomToolTip, i,proof)
        }
        // If the name's on-screen y position is at or above the app-bar height, the tooltip opens
        // below the badge, and otherwise above it. For example, a name at y 120 with a 168 px app
        // bar uses the bottom tooltip. The context must be an Activity.
        if (BalloonUtils.getViewLocationCoordinates(binding.tvName)[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            bottomToolTip.showAlignBottom(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, bottomToolTip)
        } else {
            topToolTip.showAlignTop(binding.ivVerification)
            BalloonUtils.handleToolTipDismiss(context, topToolTip)
        }
    }

    private fun setVerificationText(toolTip: Balloon, index: Int,texts : List<String>) {
        val view = toolTip.getContentView()
        val ids = intArrayOf(R.id.tv_verification1, R.id.tv_verification2, R.id.tv_verification3, R.id.tv_verification4)
        // The tooltip only has room for four lines
        if (index !in ids.indices) return
        val tvSubTitle = view.findViewById<TextView>(ids[index])
        tvSubTitle.text = texts[index]
        tvSubTitle.visibility = View.VISIBLE
    }

    /**
     * A drag ratio at or below this value leaves the tint transparent in onSwipeProgress.
     */
    private val swipeThreshold = 0.2f
    /**
     * Default swipe labels. setRelationShipStatus replaces them for contacted profiles and
     * restores them for not-contacted ones.
     */
    private var rightSwipeLabel = context.getString(R.string.connect)
    private var leftSwipeLabel = context.getString(R.string.not_now)
    private val dimAlpha = 0.8f

    private fun setRelationShipStatus(profile: Profile) {
        // The status is uppercased before matching, so matching ignores case. Unknown statuses
        // change nothing.
        when (profile.relationshipActions.contactStatus.uppercase()) {
            "PROFILE_FILTERED_CONTACTED", "PROFILE_CONTACTED" -> {
                rightSwipeLabel = context.getString(R.string.accept)
                leftSwipeLabel = context.getString(R.string.cta_event_decline)
            }
            "NOT_CONTACTED","MEMBER_FILTERED" -> {
                // For every status not handled in the first two branches, the labels are left as
                // they were, so they carry over from the previous bind of this card.
                rightSwipeLabel = context.getString(R.string.connect)
                leftSwipeLabel = context.getString(R.string.not_now)
            }
            "MEMBER_DECLINED" -> {
                // The remaining branches each fill a status banner instead of changing labels.
                showDeclinedByYou(profile.basic.isMale)
            }

            "MEMBER_BLOCKED" -> {
                showBlockedOrReported(profile.relationshipActions.is_reported)
            }
            "PROFILE_HIDDEN" -> {
                showHiddenProfile(profile.basic.displayName,profile.basic.isMale)
            }
            "PROFILE_CANCELLED" -> {
                showCancelledInvitation(profile.basic.isMale)
            }
            "PROFILE_DECLINED" -> {
                showDeclinedInvitation(profile.basic.isMale)
            }
            "MEMBER_CANCELLED" -> {
                showCancelledByMember()
            }

            else -> {}
        }
    }

    /**
     * Starts the onboarding nudge for the current profile with the given action key, the profile
     * type (matches if none is set), the listing screen and the journey. The callback emits
     * OnboardingAction.
     */
    private fun notifyCardAction(action : String) {
        activityRef?.get()?.let { activity ->
            if (activity is AppCompatActivity) {
                // Requires a live AppCompatActivity. Otherwise the nudge is skipped.
                nudgeOnBoardingLauncher.launch(activity.supportFragmentManager, NudgeParams(currentProfile.id, action, profileTypeConstants ?: ProfileTypeConstants.matches,
                    ScreenType.Listing, prinoVan), activity, {
                    onCardActionListener?.invoke(
                        CardActionEvent.OnboardingAction(ProfileId(currentProfile.id)))
                })
            }
        }
    }

    private fun getGender(): GenderEnum {
        val gender = preferenceHelper.memberInfo.gender
        // Compares without regard to case, so "male" or "MALE" gives MALE. Any other value,
        // including an empty string, gives FEMALE.
        return if(gender.equals(GenderEnum.MALE.toString(), true)) GenderEnum.MALE else GenderEnum.FEMALE
    }

    /**
     * Maps the relationship action through the view model and emits the result through
     * onCardActionListener.
     */
    override fun onRelationshipAction(intent: ACTIONS, profileId: String) {
        val event = viewModel.mapAction(intent)
        onCardActionListener?.invoke(event)
        // The astro callback is told after the card event has already been emitted.
        iAstroCtaAction?.onCtaActionPerformed(intent, profileId)
    }

    /**
     * Cancels the online status animator on detach.
     */
    override fun onDetachedFromWindow() {
        // Calls super first, then drops the pulse animator.
        super.onDetachedFromWindow()
        // Cancelling stops the repeating pulse after detach. Setting it to null makes the next
        // online bind create a fresh animator.
        anim?.cancel()
        anim = null
    }

    /**
     * Diff bind. Card config and photo are refreshed every time, and the other sections are
     * rebound only when their values differ by equals.
     */
    private fun updateProfile(oldProfile: Profile, newProfile: Profile) {
        binding.setCardConfig(viewModel.getCardConfig())
        setPhoto(newProfile.photoDetails)
        // If the gated flag flips, only that flag is rebound and the rest is skipped. For example,
        // an ungated profile that becomes gated gets setIsRvGated(true) and nothing else.
        if(isRvGated(oldProfile.profileFlags) != isRvGated(newProfile.profileFlags)) {
            binding.setIsRvGated(isRvGated(newProfile.profileFlags))
        } else {
            if(oldProfile.verification != newProfile.verification)
                binding.setVerification(newProfile.verification)

            if(oldProfile.basic != newProfile.basic)
                binding.setBasic(newProfile.basic)

            if(oldProfile.chatDetails != newProfile.chatDetails)
                binding.setChatDetails(newProfile.chatDetails)

            if(oldProfile.briefInfo != newProfile.briefInfo)
                binding.setBriefInfo(newProfile.briefInfo)

            // Both status containers are emptied before the status is worked out again, so no
            // banner from the old data is left behind.
            clearStatusContainers()

            if(isHidden(newProfile)) {
                showHiddenProfile(newProfile.basic.displayName,newProfile.basic.isMale)
            } else {
                setRelationShipStatus(newProfile)
            }

            // Runs after the relationship status. Because Scene.enter replaces the container's
            // content, an ignored banner wins over any invite-status banner.
            showIgnoredStatus(newProfile.relationshipActions.ignored,newProfile.basic.isMale)

            bindVerification(newProfile.verification, isRvGated(newProfile.profileFlags))

            // Photo placeholder and astro chip are re-applied on every diff bind, whether or not
            // their fields changed.
            loadProfilePhoto(newProfile)
            bindAstroChip(newProfile)
        }
    }

    private fun blockProfile() {
        // The profile is captured now, so the choice acts on it even if the card is rebound.
        // true blocks directly, and false blocks with a report.
        val profile = currentProfile
        val callback = object : BooleanClickListener() {
            override fun onChoice(choice: Boolean) {
                if (choice) {
                    onCardActionListener?.invoke(CardActionEvent.BlockProfile(ProfileId(profile.id)))
                } else {
                    onCardActionListener?.invoke(CardActionEvent.BlockWithReport(ProfileId(profile.id),
                        BlockReportDialogFactory.blockParams(DialogMessage(profile.basic.displayName))
                    ))
                }
            }
        }
        activityRef?.get()?.let { activity ->
            BlockReportDialogFactory.createBlockDialog(activity,null, callback).show()
        }
    }


    /**
     * Full bind for a new profile. Config, the gated flag and the photo are set first.
     */
    private fun setVariables(profile: Profile) {
        binding.setCardConfig(viewModel.getCardConfig())
        binding.setIsRvGated(isRvGated(profile.profileFlags))
        setPhoto(profile.photoDetails)
        // Gated profiles stop here, before any details, status banners, online status or chip are
        // bound.
        if(isRvGated(profile.profileFlags)) return

        binding.setVerification(profile.verification)
        binding.setBasic(profile.basic)
        binding.setChatDetails(profile.chatDetails)
        binding.setBriefInfo(profile.briefInfo)
        // Both status containers are cleared on a full bind.
        clearStatusContainers()

        if(isHidden(profile)) {
            showHiddenProfile(profile.basic.displayName,profile.basic.isMale)
        } else {
            setRelationShipStatus(profile)
        }

        showIgnoredStatus(profile.relationshipActions.ignored,profile.basic.isMale)

        // The online indicator is refreshed only on a full bind.
        updateOnlineStatus(profile.chatDetails.iconStatus())

        bindVerification(profile.verification, isRvGated(profile.profileFlags))

        loadProfilePhoto(profile)
        bindAstroChip(profile)
    }

    /**
     * Only the photo_request status loads the divider colour into the image view, at immediate
     * priority, as a placeholder.
     */
    private fun loadProfilePhoto(profile: Profile) {
        if(profile.photoDetails.photoStatus == PhotoStatus.photo_request) {
            // Glide can throw when its context is no longer valid, and the exception is printed
            // and swallowed.
            try {
                GlideApp.with(binding.ivProfilePhoto.context)
                    .load(R.color.ColorDivider)
                    .priority(Priority.IMMEDIATE)
                    .into(binding.ivProfilePhoto)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Empties the masked quick-action layer and hides it.
     */
    private fun clearInfoContainer() {
        binding.flMaskedLayer.removeAllViews()
        binding.flMaskedLayer.visibility = GONE
    }

    private fun clearStatusContainer() {
        binding.flInviteStatus.removeAllViews()
        binding.flInviteStatus.visibility = GONE
    }

    /**
     * Empties and hides both the invite-status and hidden-status containers.
     */
    private fun clearStatusContainers() {
        binding.flInviteStatus.removeAllViews()
        binding.flHiddenStatus.removeAllViews()
        binding.flInviteStatus.visibility = GONE
        binding.flHiddenStatus.visibility = GONE
    }

    /**
     * Reads the account's hidden flag. A hidden profile shows its banner instead of any
     * relationship status.
     */
    private fun isHidden(profile: Profile): Boolean {
        return profile.account.hidden
    }

    /**
     * Fills the hidden-profile banner with the member's name and gendered text, and hides the
     * relationship CTA.
     */
    private fun showHiddenProfile(name: String, isMale: Boolean) {
        binding.flHiddenStatus.visibility = VISIBLE
        val statusView = InviteStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        statusView.tvStatus.text = if (isMale) {
            context.getString(R.string.he_has_hidden_profile, name)
        } else {
            context.getString(R.string.she_has_hidden_profile, name)
        }
        val anim1 = Scene(binding.flHiddenStatus,statusView.root)
        anim1.enter()
        // The CTA stays hidden while the banner shows, so no action can be taken on the hidden
        // profile.
        binding.relationshipCtaView.visibility = GONE
    }

    /**
     * Shows nothing when show is false, so it keeps any banner already in the container.
     */
    private fun showIgnoredStatus(show : Boolean,isMale: Boolean) {
        if(show) {
            binding.flInviteStatus.visibility = VISIBLE
            val statusView = InviteStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
            statusView.tvStatus.text = if (isMale) {
                context.getString(R.string.member_ignored_him)
            } else {
                context.getString(R.string.member_ignored_her)
            }
            val anim1 = Scene(binding.flInviteStatus,statusView.root)
            anim1.enter()
        }
    }

    /**
     * Shows a reported message when the reported flag is true, and otherwise a blocked message.
     * The CTA is hidden.
     */
    private fun showBlockedOrReported(reported : Boolean) {
        binding.flInviteStatus.visibility = VISIBLE
        val statusView = InviteStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        statusView.tvStatus.text = if (reported) {
            context.getString(R.string.you_reported_this_profile)
        } else {
            context.getString(R.string.you_blocked_this_profile)
        }
        val anim1 = Scene(binding.flInviteStatus,statusView.root)
        anim1.enter()
        binding.relationshipCtaView.visibility = GONE
    }

    /**
     * Shows a declined-by-you banner. Unlike the blocked, hidden and declined-invitation banners,
     * it keeps the CTA visible.
     */
    private fun showDeclinedByYou(isMale: Boolean) {
        binding.flInviteStatus.visibility = VISIBLE
        val statusView = InviteStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        statusView.tvStatus.text = if (isMale) {
            context.getString(R.string.you_declined_his_invitation)
        } else {
            context.getString(R.string.you_declined_her_invitation)
        }
        val anim1 = Scene(binding.flInviteStatus,statusView.root)
        anim1.enter()
    }

    /**
     * The text does not depend on gender. The CTA is left visible.
     */
    private fun showCancelledByMember() {
        binding.flInviteStatus.visibility = VISIBLE
        val statusView = InviteStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        statusView.tvStatus.text = context.getString(R.string.you_cancelled_your_invitation)
        val anim1 = Scene(binding.flInviteStatus,statusView.root)
        anim1.enter()
    }

    /**
     * Shows the other member's decline and hides the CTA.
     */
    private fun showDeclinedInvitation(isMale: Boolean) {
        binding.flInviteStatus.visibility = VISIBLE
        val statusView = InviteStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        statusView.tvStatus.text = if (isMale) {
            context.getString(R.string.he_declined_your_invitation_to_connect)
        } else {
            context.getString(R.string.she_declined_your_invitation_to_connect)
        }
        val anim1 = Scene(binding.flInviteStatus,statusView.root)
        anim1.enter()
        binding.relationshipCtaView.visibility = GONE
    }

    /**
     * Shows the other member's cancellation and hides the CTA.
     */
    private fun showCancelledInvitation(isMale: Boolean) {
        binding.flInviteStatus.visibility = VISIBLE
        val statusView = InviteStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        statusView.tvStatus.text = if (isMale) {
            context.getString(R.string.he_cancelled_his_invitation)
        } else {
            context.getString(R.string.she_cancelled_her_invitation)
        }
        val anim1 = Scene(binding.flInviteStatus,statusView.root)
        anim1.enter()
        binding.relationshipCtaView.visibility = GONE
    }

    /**
     * Online gives a reused pulse animator on the status view. Any other status sets a static
     * background instead, using the offline style only for Offline.
     */
    private fun updateOnlineStatus(iconStatus: ChatStatus) {
        if(iconStatus === ChatStatus.Online) {
            // The animator is created only once, so repeated online binds restart the same
            // instance.
            if (anim == null) {
                anim = OnlineStatusAnimator.createPulseAnimator(
                    binding.tvOnlinestatus,
                    dpToPx(2f)
                )
            }
            setPulseAnimation(true)
        } else {
            // Paints the static background before the animator is stopped and dropped.
            OnlineStatusAnimator.applyStatusBackground(
                binding.tvOnlinestatus,
                iconStatus === ChatStatus.Offline,
                dpToPx(2f)
            )
            setPulseAnimation(false)
            // Update listeners are removed before cancel, so a cancelled pulse cannot write to the
            // view again.
            anim?.removeAllUpdateListeners()
            anim?.cancel()
            anim = null
        }
    }

    /**
     * Shows the upgrade gate. The upgrade button starts the payment flow with a fixed source key,
     * a referral model built from the journey, and the current profile id.
     */
    private fun showRvGate() {
        // The visibility check stops repeated gate effects from inflating a second gate layer.
        if (binding.flRvGatedLayer.visibility != VISIBLE) {
            binding.flRvGatedLayer.visibility = VISIBLE
            val gatedViewBinding = RvGatedBinding.inflate(
                LayoutInflater.from(context),
                binding.flRvGatedLayer,
                true
            )
            // Each tap starts the flow again. There is no double-tap guard here.
            gatedViewBinding.btnUpgrade.setOnClickListener {
                with(paymentsFlowLauncher) { context.launchPaymentFlow(
                    "app_rv_evrinor_list",
                    PaymentUtils.getPaymentReferralModel(prinoVan),
                    currentProfile.id
                ) }
            }
        }
    }

    /**
     * Empties the gate layer and hides it, so a later gate effect inflates a new layer.
     */
    private fun clearGatedContainer() {
        binding.flRvGatedLayer.removeAllViews()
        binding.flRvGatedLayer.visibility = GONE
    }

    /**
     * Empties the photo-status layer and hides it.
     */
    private fun clearPhotoContainer() {
        binding.flPhotoStatus.removeAllViews()
        binding.flPhotoStatus.visibility = GONE
    }

    /**
     * Shows the sent-photo-request message with the current profile's name, using gendered text.
     */
    private fun showSentPhotoRequest(isMale: Boolean) {
        binding.flPhotoStatus.visibility = VISIBLE
        val statusViewBinding = PhotoRequestSentBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        statusViewBinding.setMessage(if (isMale) {
            context.getString(R.string.you_sent_her_photo_request_his_v2, currentProfile.basic.displayName)
        } else {
            context.getString(R.string.you_sent_her_photo_request_her_v2, currentProfile.basic.displayName)
        })
        Scene(binding.flPhotoStatus, statusViewBinding.root).enter()
    }

    /**
     * Shows the visible-to-premium message bound to the view model and the given data. The data
     * may be null.
     */
    private fun showVisibleToPremium(isMale: Boolean, data : Map<String, String>?) {
        binding.flPhotoStatus.visibility = VISIBLE
        val visibleToPremiumViewBinding = VisibleToPremiumBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        visibleToPremiumViewBinding.setMessage(if (isMale) {
            context.getString(R.string.visible_to_premium_matches_his_v2, currentProfile.basic.displayName)
        } else {
            context.getString(R.string.visible_to_premium_matches_her_v2, currentProfile.basic.displayName)
        })
        visibleToPremiumViewBinding.setViewModel(viewModel)
        visibleToPremiumViewBinding.setData(data)
        Scene(binding.flPhotoStatus, visibleToPremiumViewBinding.root).enter()
    }

    /**
     * Removes the current image first, so no stale photo shows behind the coming-soon notice.
     */
    private fun showPhotoComingSoon(isMale: Boolean) {
        binding.ivProfilePhoto.setImageDrawable(null)
        binding.flPhotoStatus.visibility = VISIBLE
        val photoStatusBinding = PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        photoStatusBinding.setIsMale(isMale)
        photoStatusBinding.setStatusText(context.getString(R.string.photo_coming_soon))
        Scene(binding.flPhotoStatus, photoStatusBinding.root).enter()
    }

    private fun showPhotoRequestSent(isMale: Boolean) {
        binding.ivProfilePhoto.setImageDrawable(null)
        binding.flPhotoStatus.visibility = VISIBLE
        val photoStatusBinding = PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        photoStatusBinding.setIsMale(isMale)
        photoStatusBinding.setStatusText(context.getString(R.string.photo_request_sent))
        Scene(binding.flPhotoStatus, photoStatusBinding.root).enter()
    }

    /**
     * Unlike the other photo states, it shows the add-photo link, wired to the view model.
     */
    private fun showPhotoNotAdded(isMale: Boolean) {
        binding.flPhotoStatus.visibility = VISIBLE
        val photoStatusBinding = PhotoStatusBinding.inflate(LayoutInflater.from(context), binding.flPhotoStatus,false)
        photoStatusBinding.setIsMale(isMale)
        photoStatusBinding.setStatusText(context.getString(R.string.photo_not_added))
        photoStatusBinding.tvAddPhoto.visibility = View.VISIBLE
        photoStatusBinding.setViewModel(viewModel)
        Scene(binding.flPhotoStatus, photoStatusBinding.root).enter()
    }

    /**
     * Clears the image, then cancels any pending Glide load, so a late result cannot land on this
     * card after it has been rebound.
     */
    fun clearPhoto() {
        try {
            binding.ivProfilePhoto.setImageDrawable(null)
            // Errors from Glide are printed and swallowed, as in loadProfilePhoto.
            GlideApp.with(binding.ivProfilePhoto.context).clear(binding.ivProfilePhoto)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds the photo details and turns the loading flag off.
     */
    private fun setPhoto(photoDetails: PhotoDetails) {
        binding.setPhotoDetails(photoDetails)
        binding.setIsLoading(false)
        // A null, empty or blank semi-large URL clears the photo. Otherwise the binding is left to
        // load it.
        if((photoDetails.displayPicture?.semiLargeImage).isNullOrBlank()) {
            clearPhoto()
        }
    }

    /**
     * Hides only the container. The chips and texts inside it keep their visibility for the next
     * overlay.
     */
    private fun hideDragOverlay() {
        binding.dragOverlay.clOverlay.visibility = GONE
    }

    /**
     * Shows the badge only when it should be shown and the profile is not gated. For example,
     * shouldShowBadge true with gated true hides it.
     */
    private fun updateVerificationBadge(show : Boolean, isRvGated : Boolean) {
        if(!isRvGated && show) {
            binding.ivVerification.visibility = VISIBLE
        } else {
            binding.ivVerification.visibility = GONE
        }
    }

    /**
     * Picks the badge icon from isGreen, then applies the visibility rule using the gated flag.
     */
    private fun bindVerification(verification: Verification, isRvGated : Boolean) {
        if(verification.isGreen()) {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_yellow_v2)
        } else {
            binding.ivVerification.setImageResource(R.drawable.ic_profile_card_verify_green_v2)
        }
        updateVerificationBadge(verification.shouldShowBadge,isRvGated)
    }

    /**
     * Does nothing while anim is null, so a status applied before any animator exists is safe to
     * ignore.
     */
    private fun setPulseAnimation(animate: Boolean) {
        if (animate) {
            anim?.start()
        } else {
            anim?.cancel()
        }
    }
}
