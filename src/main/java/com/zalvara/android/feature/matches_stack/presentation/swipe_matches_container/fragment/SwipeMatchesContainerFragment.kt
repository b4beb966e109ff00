/*
 * Hosts a swipeable matches screen made of a header with refresh, second and switcher buttons, a
 * stack child fragment, a connected-list bottom sheet, an onboarding overlay and a no-result view.
 * Clicks and child callbacks are turned into ISwipeMatchesContainerAction values and dispatched to
 * the view model. The view model answers through FlowVMConnector with lasting states in onState
 * and one-off events in onEvent. Many events are fanned out to child fragments by checking each
 * entry of childFragmentManager.fragments against an interface. The profileCardUiRevampExperiment
 * bucket picks which of two bottom-sheet layouts, behaviours and sheet fragments is used. Results
 * from the profile detail, album, refine and report-misuse screens return through
 * onActivityResult, keyed by the companion request codes, and become further actions.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

import app.ads.banner.AdBannerManager as AdBannerClickHandler
import adbanner.AddBannerItem as AdBannerItem
import adbannerlistener.AdBannerListener
import app.tracking.cta.AdBannerCtaTracker as AdBannerTracking
import app.advertisement.AdBannerController as AdBannerUseCase
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coachmark.CoachMarkHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.matches.revamp.ITrackable
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab as MatchesTabsParent
import com.zalvara.android.feature.matches.revamp.MatchesEmptyStateProvider
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.MatchesStackComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.ICanSwitchBetweenMatchesListingAndStack
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.IMatchesSwitcherChild
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.StackConnectedListBottomsheet
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.revamped.StackConnectedListBottomsheetRevamped
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment.SwipeMatchesOnboardingFragment
import com.zalvara.android.feature.fentaren.FentarenBottomSheet
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.yadavshaadi.android.R
import connectedsheet.ConnectedSheetHost
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.BottomSheetStateListener as ConnectedSheetListener
import notificationpermission.PermissionLayerDisplay as ContextualLayerLauncher
import app.newmatches.RecentlyJoinedConnectTrackingPayload as CtaBlockedTrackingData
import com.zalvara.android.feature.main.IMainActivity as DashboardActivity
import dashboard.DashboardHelper
import databinding.FragmentSwipeMatchesContainerBinding
import databinding.JustJoinedDialogBinding
import app.di4.InjectorHolder as AppInjector
import app.tracking8.EventContext as PrinoVan
import flowview.FlowView
import app.tracking.journey.PrinoVanDispatcher as PrinoVanFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import noresult.NoResultHost
import app.preference.NudgeOnBoardingLauncher as NudgeOnboardingLauncher
import nudge.NudgeCallback
import nudge.NudgeParams as NudgeRequest
import tracking.MatchesOnBoardingTracking as MatchesOnboardingTracking
import payments.PaymentsFlowLauncher
import app.profile.actions.ProfileDetailIntentFactory as ProfileDetailsIntentHandler
import app.search.refine2.RefineIntentFactory as RefineIntentHandler
import app.stack.AcceptedBanner
import app.stack.UpgradePitch
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.IAcceptBannerSurfacedListener
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.IConnectBannerSurfacedListener
import app.callbacks2.CardActionEvent
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.ICanProcessCardActions
import stackcomponent.StackController
import stackcomponent.StackItemUpdater
import app.matches.list.ProfileClickListener
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.IStackLoadedListener
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.IProfileSurfacedListener
import stackcomponent.StackRefreshListener
import stackcomponent.StackSwipeListener
import displayable.DisplayableItem
import stackhost.StackCardController
import stackhost.StackNavigationHost
import stackhost.StackOnboardingHost
import stackhost.SwipeStateListener
import stackhost.toCompatModel
import app.swipe.events.DismissSnackbar
import app.swipe.events.HideFilterIndicator
import app.swipe.events.LaunchPayments
import app.swipe.events.NoOpEvent
import app.swipe.events.NoResults
import app.swipe.events.TriggerContextualLayer
import app.swipe.events.OpenRefine
import app.swipe.events.OpenReportMisuse
import app.swipe.events.RefreshStackEvent
import app.swipe.events.ResetDashboardFlag
import app.swipe.events.ResultsAvailable
import app.swipe.events.ResumeStackEvent
import app.swipe.events.RollBackToStartEvent
import app.swipe.events.RollBackEvent
import app.swipe.events.ShowActionError
import app.swipe.events.ShowError
import app.swipe.events.ShowFilterCoachMark
import app.swipe.events.ShowFilterIndicator
import app.swipe.events.ShowJustJoinedDialog
import app.swipe.events.ShowOnboarding
import app.swipe.events.ShowPaywall
import app.swipe.events.ShowSnackbar
import app.swipe.events.ShowSwipeCoachMark
import app.swipe.events.ShowSwitcherTooltip
import app.swipe.events.SnackbarMessage
import app.swipe.events.SwipeMatchesContainerEvent
import app.swipe.events.SwipeMatchesContainerState
import app.swipe.events.SwipeMatchesContainerViewModel
import app.swipe.events.SwitchToListing
import app.swipe.events.TriggerSwipeLeft
import app.swipe.events.TriggerSwipeRight
import app.swipe.events.TriggerSwipeUp
import app.swipe.events.UpdateStackItem
import javax.inject.Inject

/**
 * Child fragments talk to this class through the many host and listener interfaces it implements.
 * Most of these overrides only forward the call as an action to viewModel, so screen logic stays
 * in the view model and this class mostly renders and routes.
 */
class SwipeMatchesContainerFragment : BaseFragment<FragmentSwipeMatchesContainerBinding>(),
    FlowView<SwipeMatchesContainerState, SwipeMatchesContainerEvent>,
    ProfileClickListener,
    ConnectedSheetHost,
    ITrackable,
    StackOnboardingHost,
    ICanOpenAlbumView,
    StackSwipeListener,
    IAcceptBannerSurfacedListener,
    IProfileSurfacedListener,
    StackNavigationHost,
    IConnectBannerSurfacedListener,
    ICanProcessCardActions,
    NoResultHost,
    IMatchesSwitcherChild,
    AdBannerListener,
    IStackLoadedListener,
    NudgeCallback {

    @Inject
    lateinit var adBannerUseCase: AdBannerUseCase

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prinoVanFactory: PrinoVanFactory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnboardingLauncher

    @Inject
    lateinit var iMatchesOnBoardingTracking: MatchesOnboardingTracking

    /**
     * Read only through isRevampedExperiment. Binding parts, the behaviour, the sheet fragment and
     * the container id all branch on this one check, so they match each other only while the
     * injected value stays fixed for the fragment's life.
     */
    @Inject
    lateinit var profileCardUiRevampExperiment: ExperimentBucket

    /**
     * Used only by the TriggerContextualLayer event, which shows the connect-sent permission layer
     * with the activity's fragment manager and notification manager.
     */
    @Inject
    lateinit var iContextualLayerLauncher: ContextualLayerLauncher

    /**
     * Assigned in setupBottomSheet, which runs from onViewCreated. collapseBottomSheet and
     * onProfileClick read it, and reading a lateinit before assignment throws
     * UninitializedPropertyAccessException, so neither may run before the view is created.
     */
    lateinit var mBehviour: BottomSheetBehavior<ConstraintLayout>

    /**
     * Holds the snackbar currently on screen. Snackbars here are LENGTH_INDEFINITE and never time
     * out, so this reference is how a later ShowSnackbar or DismissSnackbar state removes the old
     * one.
     */
    private var snackbar: Snackbar? = null

    /**
     * Replaced on each ShowSwitcherTooltip event. It is dismissed in hideOverlays and
     * onDestroyView so a balloon anchored to the header does not outlive the view.
     */
    private var tooltipBalloon: Balloon? = null

    @Inject
    lateinit var snowPlowBatchTracker: SnowPlowBatchTracker

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var refineIntentHandler: RefineIntentHandler

    /**
     * Mirrors onAttach and onDetach. hideOverlays checks it so it does not reach binding or the
     * child fragment manager while detached.
     */
    private var attached = false

    /**
     * Created lazily with the injected factory. The factory exists only after injectDependencies
     * runs in onCreate, so the first access must come after that.
     */
    val viewModel: SwipeMatchesContainerViewModel by viewModels { viewModelFactory }

    // While set, user drags on the connected bottom sheet are reverted to collapsed
    private var swipeEnabled: Boolean = true

    override val TAG: String = "SwipeMatchesContainerFragment"

    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.matches

    override fun getScreenID(): SCREEN = SCREEN.STACKED

    override fun getTabID(): TAB = TAB.MATCHES

    /**
     * Builds a new tracking context on each read of prinoVan. With no screen ID it returns a bare
     * PrinoVan(). Otherwise the factory decorates a fresh PrinoVan with this fragment's profile
     * type, screen ID and tab ID.
     */
    override fun getPrinoVan(): PrinoVan {
            // Copied into a local so the null check below can smart-cast it for the factory call.
            val screenID = screenID
            return if (screenID == null)
                PrinoVan()
            else
                prinoVanFactory.create(
                    PrinoVan(),
                    profileType,
                    screenID,
                    tabID
                )
    }

    override fun getLayoutId(): Int = R.layout.fragment_swipe_matches_container

    private fun injectDependencies() {
        AppInjector.getComponent().inject(this)
    }

    /**
     * Each branch either calls a helper here or loops over child fragments and calls those that
     * implement the needed interface. This lets a command reach the stack child without this
     * fragment holding a reference to it. Children that lack the interface are skipped, and if
     * none match, the event has no effect.
     */
    override fun onEvent(event: SwipeMatchesContainerEvent) {
        when (event) {
            is OpenRefine -> openSearchResults(event.searchId, event.profileType)
            // Clears the dashboard's refresh-pending flag through a new DashboardHelper built on
            // the current context.
            ResetDashboardFlag -> DashboardHelper(context).setRefreshPending(false)

            NoOpEvent -> Unit

            // Only a parent that can switch between listing and stack handles this. With any other
            // parent the event is dropped.
            SwitchToListing -> {
                val fragment = parentFragment
                if (fragment is ICanSwitchBetweenMatchesListingAndStack) {
                    fragment.switchToListing()
                }
            }

            is RollBackToStartEvent -> {
                // The rollback reaches the children 100 ms after the event. lifecycleScope belongs
                // to the fragment, so the coroutine is cancelled if the fragment is destroyed
                // during the delay.
                lifecycleScope.launch {
                    delay(100)
                    TAG
                    "onEventRollback: ${event.undoMessage.item}"
                    childFragmentManager.fragments.forEach {
                        if (it is SwipeStackCallbacks) it.rollbackToStart(event)
                    }
                }
            }

            is RollBackEvent -> {
                // Same delayed fan-out as the rollback-to-start case, but calls performUndo on
                // each SwipeStackCallbacks child.
                lifecycleScope.launch {
                    delay(100)
                    TAG
                    "onEventRollback: ${event.undoMessage.item}"
                    childFragmentManager.fragments.forEach {
                        if (it is SwipeStackCallbacks) it.performUndo(event)
                    }
                }
            }

            // Swipe commands from the view model become programmatic swipes on any child
            // implementing SwipeToggleListener, left or right, so the view model can act as though
            // the member had swiped.
            TriggerSwipeRight -> {
                childFragmentManager.fragments.forEach {
                    if (it is SwipeToggleListener) it.onSwipeRight()
                }
            }

            // Every StackController child reloads its stack. ResumeStackEvent below resumes the
            // stack instead of reloading it.
            RefreshStackEvent -> {
                childFragmentManager.fragments.forEach {
                    if (it is StackController) it.refreshStack()
                }
            }
            ResumeStackEvent -> {
                childFragmentManager.fragments.forEach {
                    if (it is StackController) it.resumeStack()
                }
            }

            TriggerSwipeLeft -> {
                childFragmentManager.fragments.forEach {
                    if (it is SwipeToggleListener) it.onSwipeLeft()
                }
            }

            // Unlike left and right, swipe up goes to StackCardController children.
            TriggerSwipeUp -> {
                childFragmentManager.fragments.forEach {
                    if (it is StackCardController) it.swipeUp()
                }
            }

            is ShowJustJoinedDialog -> {
                showJustJoinedDialog(event)
            }

            is UpdateStackItem -> {
                // Passes the new data for a single card to every StackItemUpdater child.
                childFragmentManager.fragments.forEach {
                    if (it is StackItemUpdater) it.updateItem(event.data)
                }
            }

            is OpenReportMisuse -> {
                openReportMisuse(event.misuseData)
            }

            // Adds the onboarding overlay and then pauses swiping in the children.
            // onOnboardingCompleted reverses both through clearOnboarding and
            // notifyChildrenResumed.
            ShowOnboarding -> {
                showMatchesOnboarding()
                notifyChildrenPaused()
            }

            ShowSwitcherTooltip -> {
                // Any earlier balloon is dismissed before the reference is replaced, so at most
                // one switcher tooltip is shown. 0.875f is the arrow's position as a fraction of
                // the balloon's width.
                val tabIcon = binding.header.btnSwitcher
                tooltipBalloon?.dismiss()
                tooltipBalloon = showTooltip(tabIcon, "Tap to Switch to List View", 0.875f)
            }

            is LaunchPayments -> {
                launchPaymentsFlow(event.profileId)
            }

            else -> {
                // ShowError and ShowActionError both show this text whenever their message is
                // null, keeping the event's title.
                val DEFAULT_ERROR_MESSAGE = "Something went wrong! Please try again later."
                when (event) {
                    is ShowError -> showAlertPopup(
                        event.title,
                        event.message ?: DEFAULT_ERROR_MESSAGE
                    )

                    is ShowActionError -> showAlertPopup(
                        event.title,
                        event.message ?: DEFAULT_ERROR_MESSAGE
                    )

                    is ShowSwipeCoachMark -> {
                        // CoachMarkShownAction is sent before the coach mark is drawn, and
                        // ClearAction is sent from the helper's callback. With no context, neither
                        // the coach mark nor ClearAction happens, but CoachMarkShownAction has
                        // already been sent.
                        viewModel.dispatchAction(
                            ISwipeMatchesContainerAction.Actions.CoachMarkShownAction
                        )
                        context?.let { context ->
                            CoachMarkHelper.showSwipeCoachMark(context) {
                                viewModel.dispatchAction(
                                    ISwipeMatchesContainerAction.Actions.ClearAction
                                )
                            }
                        }
                    }

                    is ShowFilterCoachMark -> {
                        // Shows only when the parent exposes tabs, its current tab exists and is
                        // at position 3, and profileType is non-null. If any check fails, both the
                        // action and the coach mark are skipped. The tab's view is the anchor, and
                        // the helper's callback sends PauseSwipeAction.
                        parentFragment?.also { parent ->
                            if (parent is MatchesTabsParent) {
                                parent.getTab()?.takeIf { currentTab ->
                                    currentTab.position == 3
                                }?.also { currentTab ->
                                    profileType?.let {
                                        viewModel.dispatchAction(
                                            ISwipeMatchesContainerAction.Actions.CoachMarkShownAction
                                        )

                                        CoachMarkHelper.showFilterCoachMark(
                                            requireContext(),
                                            it,
                                            currentTab.view,
                                            iMatchesOnBoardingTracking
                                        ) {
                                            viewModel.dispatchAction(
                                                ISwipeMatchesContainerAction.Actions.PauseSwipeAction
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is ShowPaywall -> {
                        // The paywall sheet gets the event's countdown and a viewplan referral. It
                        // is added to the activity's fragment manager, not childFragmentManager,
                        // with commitAllowingStateLoss so the add does not throw after state is
                        // saved. The cast requires the context to be an AppCompatActivity.
                        val dialog = FentarenBottomSheet()
                        dialog.countdownMillis = event.countdownMillis
                        dialog.referralModel =
                            PaymentUtils.getPaymentReferralModel(prinoVan, "viewplan")
                        val activity = context as AppCompatActivity
                        activity.supportFragmentManager.beginTransaction()
                            .add(dialog, FentarenBottomSheet::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }

                    is TriggerContextualLayer -> iContextualLayerLauncher.showConnectSentPermission(
                        event.profileName,
                        event.imageURL,
                        (context as AppCompatActivity).supportFragmentManager,
                        NotificationManagerCompat.from(context as AppCompatActivity)
                    )

                    else -> Unit
                }
            }
        }
    }

    /**
     * Each branch changes only the views it names. States that are not listed fall to the else
     * branch and leave the screen as it was.
     */
    override fun onState(state: SwipeMatchesContainerState) {
        when (state) {
            HideFilterIndicator -> binding.header.imgFilterIndicator.visibility = View.GONE
            ShowFilterIndicator -> binding.header.imgFilterIndicator.visibility = View.VISIBLE
            // Shows the empty view, turns off refresh through showNoResults and hides the
            // connected sheet. ResultsAvailable below reverses all three.
            NoResults -> {
                showNoResults()
                hideConnectedBottomsheet()
            }

            DismissSnackbar -> dismissSnackbar()
            is ShowSnackbar -> showSnackbar(binding.colSnackbar, state.message)
            // Hides the empty view, brings back the sheet variant chosen by the experiment and
            // turns refresh back on.
            ResultsAvailable -> {
                binding.noResultCase.root.visibility = View.GONE
                showConnectedBottomsheet()
                binding.header.btnRefresh.isEnabled = true
            }

            else -> Unit
        }
    }

    /**
     * Binds the header buttons to actions, places the connected-list sheet fragment and attaches a
     * BottomSheetBehavior to the matching variant. It reads binding, so it must run once the view
     * exists, as it does from onViewCreated.
     */
    private fun setupBottomSheet() {
        // Setup header
        val header = binding.header
        header.btnRefresh.setOnClickListener {
            viewModel.dispatchAction(
                ISwipeMatchesContainerAction.Actions.RefreshMatchesAction
            )
        }

        header.btnSecond.setOnClickListener {
            viewModel.dispatchAction(
                ISwipeMatchesContainerAction.Actions.SecondHeaderButtonAction
            )
        }

        header.btnSwitcher.setOnClickListener {
            viewModel.dispatchAction(
                ISwipeMatchesContainerAction.Actions.SwitchViewAction
            )
        }

        // createConnectedListSheet and connectedSheetContainerId branch on the same experiment
        // check, so the fragment goes into its own variant's container. replace leaves a single
        // sheet fragment there. commit is asynchronous, so the child may not yet be listed when
        // the first callbacks fire.
        childFragmentManager.beginTransaction()
            .replace(connectedSheetContainerId, createConnectedListSheet())
            .commit()

        mBehviour = createBottomSheetBehavior()
        // The sheet starts collapsed. Expanding it later is reported through the callback below.
        mBehviour.state = BottomSheetBehavior.STATE_COLLAPSED
        mBehviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // While swipeEnabled is true, a drag is cut short: the sheet is set back to collapsed
            // and the method returns before children or tracking hear of the drag. After
            // disableSwipe, drags pass through like any other state.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // block dragging from user
                if (newState == BottomSheetBehavior.STATE_DRAGGING && swipeEnabled) {
                    mBehviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    return
                }

                // Children implementing the sheet listener follow every state that gets past the
                // drag block.
                childFragmentManager.fragments.forEach {
                    if (it is ConnectedSheetListener) it.onSheetStateChanged(newState)
                }

                // report whether the sheet was expanded or collapsed
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Only collapsed and expanded are tracked, with true for expanded and false
                    // for collapsed. States in between, such as settling, send nothing.
                    viewModel.dispatchAction(
                        ISwipeMatchesContainerAction.Actions.TrackBottomsheetInteraction(
                            newState == BottomSheetBehavior.STATE_EXPANDED
                        )
                    )
                }
            }

            // Slide events can arrive after the fragment has left its host. childFragmentManager
            // throws IllegalStateException when the fragment has no host, so the isAdded check
            // returns early, and any such exception that still gets through is sent to Crashlytics
            // instead of crashing.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (!isAdded) return

                try {
                    childFragmentManager.fragments.forEach {
                        if (it is ConnectedSheetListener) it.onSheetSlide(slideOffset)
                    }
                } catch (e: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        })
    }

    /**
     * Shows a full-screen, untitled dialog with the profile's circular small image and a heading
     * built from its display name. Upgrade sends UpgradePitchClicked with just_join and the
     * profile id. Close and dismiss both send ShowEmptyStateAction. Each button closes the dialog
     * after its action is sent.
     */
    private fun showJustJoinedDialog(justJoinDialogConfig: ShowJustJoinedDialog) {
        val dialog = AppCompatDialog(requireContext(), R.style.FullScreenDialog)
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // This local binding hides the fragment's own view binding for the rest of this method, so
        // binding here always means the dialog layout.
        val binding = JustJoinedDialogBinding.inflate(dialog.layoutInflater)
        binding.image.loadCircularImageOfProfile(justJoinDialogConfig.profile.smallImage)
        binding.btnUpgrade.setOnClickListener {
            viewModel.dispatchAction(
                ISwipeMatchesContainerAction.Actions.UpgradePitchClicked(
                    ISwipeMatchesContainerAction.Actions.UpgradePitchClicked.PitchType.just_join,
                    justJoinDialogConfig.profileId
                )
            )
            dialog.dismiss()
        }
        binding.btnClose.setOnClickListener {
            viewModel.dispatchAction(
                ISwipeMatchesContainerAction.Actions.ShowEmptyStateAction
            )
            dialog.dismiss()
        }
        binding.btnDismiss.setOnClickListener {
            viewModel.dispatchAction(
                ISwipeMatchesContainerAction.Actions.ShowEmptyStateAction
            )
            dialog.dismiss()
        }
        binding.heading.text =
            getString(R.string.just_joined_heading_premium, justJoinDialogConfig.profile.displayName)
        dialog.setContentView(binding.root)
        // Tapping outside closes the dialog without sending any action, unlike the three buttons.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Tracked once each time the dialog is shown, whatever the member taps later, using the
        // raw id string from the ProfileId.
        trackConnectClicked(justJoinDialogConfig.profileId.id, prinoVan)
    }

    /**
     * Uses add, not replace, so each call puts another onboarding fragment in the placeholder.
     * clearOnboarding removes every SwipeMatchesOnboardingFragment it finds, so all of them are
     * cleared together.
     */
    private fun showMatchesOnboarding() {
        childFragmentManager.beginTransaction()
            .add(
                binding.swipeMatchesOnboardingPlaceholder.id,
                SwipeMatchesOnboardingFragment.newInstance(profileType)
            )
            .commitAllowingStateLoss()

        binding.swipeMatchesOnboardingPlaceholder.visibility = View.VISIBLE
    }

    /**
     * The two steps are guarded separately, so a failure while hiding the placeholder still lets
     * the fragment removal run. Both failures are recorded to Crashlytics, not thrown.
     */
    private fun clearOnboarding() {
        try {
            binding.swipeMatchesOnboardingPlaceholder.visibility = View.GONE
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            // Each onboarding child is removed in its own transaction. commitAllowingStateLoss
            // keeps the removal from throwing after onSaveInstanceState.
            childFragmentManager.fragments.forEach {
                if (it is SwipeMatchesOnboardingFragment) {
                    childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Every map entry becomes a string extra. The screen's result returns under
     * REPORT_MISUSE_REQUEST_CODE, where non-empty result extras become
     * ReportProfileActionConfirmed for the current top card.
     */
    private fun openReportMisuse(misuseData: Map<String, String>) {
        val intent = Intent(context, ReportMisuseActivity::class.java)
        misuseData.keys.forEach { intent.putExtra(it, misuseData[it]) }
        startActivityForResult(intent, REPORT_MISUSE_REQUEST_CODE)
    }

    private fun trackConnectClicked(profileId: String, prinoVan: PrinoVan) {
        // The member id comes from stored preferences. It is sent with the profile id, the
        // connect_clicked label, fixed client fields and the event location of the given PrinoVan,
        // flattened with toMap, to the cta_blocked_tracking schema.
        val memberId = AppPreferenceHelper.getInstance(requireContext()).memberId
        snowPlowBatchTracker.track(
            Schema.cta_blocked_tracking,
            CtaBlockedTrackingData(
                memberId,
                profileId,
                "connect_clicked",
                "9.51.1",
                "native-android",
                prinoVan.eventLocation
            ).toMap()
        )
    }

    /**
     * First reports the open, including whether the connected sheet was expanded at that moment.
     * Then starts profile details for this one profile with a transition animation. The detail
     * screen's result returns under PROFILE_DETAILS_REQUEST_CODE.
     */
    override fun onProfileClick(
        profileCard: View,
        profileId: String,
        position: Int,
        profileType: ProfileTypeConstants,
        journey: PrinoVan?,
        isCarousel: Boolean
    ) {
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.OpenProfile(
                ProfileId(profileId),
                mBehviour.state == BottomSheetBehavior.STATE_EXPANDED
            )
        )

        val intent = profileDetailsIntentHandler.createIntent()
        val bundle = Bundle().apply {
            putString("profile_type", profileType.toString())
            putString("profile_id", profileId)
            // The profiles list holds only the clicked id, and the static and
            // is_from_matches_swipe flags go to the detail screen with it.
            putStringArrayList("profiles", arrayListOf(profileId))
            putBoolean("static", true)
            putBoolean("is_from_matches_swipe", true)
        }
        intent.putExtras(bundle)
        // Attaches this screen's current tracking context to the intent before launch.
        com.zalvara.android.feature.matches.BaseFragment.addPrinoVan(intent, prinoVan)
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the click arrives.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        startActivityForResult(
            intent,
            PROFILE_DETAILS_REQUEST_CODE,
            options.toBundle()
        )
    }

    /**
     * Only the active variant's include root is hidden, and the other variant's visibility is left
     * alone.
     */
    private fun hideConnectedBottomsheet() {
        if (isRevampedExperiment()) {
            binding.connectedBottomsheetRevamped.root.visibility = View.GONE
        } else {
            binding.connectedBottomsheet.root.visibility = View.GONE
        }
    }

    /**
     * Mirror of hideConnectedBottomsheet. ResultsAvailable calls it to bring back the active
     * variant.
     */
    private fun showConnectedBottomsheet() {
        if (isRevampedExperiment()) {
            binding.connectedBottomsheetRevamped.root.visibility = View.VISIBLE
        } else {
            binding.connectedBottomsheet.root.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only in bucket B: it shows the revamped root and hides the default one. In any other
     * bucket, the visibility set in the layout stays as it is. onViewCreated calls it before
     * setupBottomSheet.
     */
    private fun showRevampedConnectedSheet() {
        if (isRevampedExperiment()) {
            binding.connectedBottomsheetRevamped.root.visibility = View.VISIBLE
            binding.connectedBottomsheet.root.visibility = View.GONE
        }
    }

    /**
     * AppConstants.ISFIRSTNORECOMMENDATION is app-wide. Only the matches type resets it here, and
     * only from true to false. The label and button text then come from MatchesEmptyStateProvider,
     * and a null type is treated as matches.
     */
    private fun setupNoResultCase(matchesType: ProfileTypeConstants?) {
        if (matchesType == ProfileTypeConstants.matches && AppConstants.ISFIRSTNORECOMMENDATION) {
            AppConstants.ISFIRSTNORECOMMENDATION = false
        }

        val (title, anchorTitleText) = MatchesEmptyStateProvider.getNoResultData(requireContext(), matchesType ?: ProfileTypeConstants.matches)
        binding.noResultCase.labelText.text = title
        binding.noResultCase.buttonText.text = anchorTitleText
        // The empty-state button moves the dashboard to the More Matches sub tab.
        binding.noResultCase.buttonText.setOnClickListener { v: View? -> openMoreMatches(v) }
    }

    /**
     * Requires the host activity to be a DashboardActivity. A null activity fails the !! with a
     * NullPointerException, and another activity type fails the cast with a ClassCastException.
     */
    private fun openMoreMatches(view: View?) {
        (activity as DashboardActivity?)!!.selectSubTab(AppConstants.SUBTAB.MORE_MATCHES)
    }

    /**
     * Builds a balloon from the tooltip_text_with_cross layout and shows it below the anchor. It
     * returns the balloon so the caller can dismiss it later. The balloon closes itself after 1500
     * ms and ignores taps on its body, so only its close button ends it early.
     */
    @SuppressLint("Range")
    private fun showTooltip(anchorView: View, message: String, arrowPosition: Float): Balloon {
        val builder = Balloon.Builder(anchorView.context)
        builder.setArrowPosition(arrowPosition)
        builder.setLayout(R.layout.tooltip_text_with_cross)
        builder.setArrowOrientation(ArrowOrientation.TOP)
        builder.setArrowDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tooltip_arrow))
        builder.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.verification_popup_background)
        )
        builder.setCornerRadius(20f)
        builder.setDismissWhenClicked(false)
        builder.setAutoDismissDuration(1500L)
        val balloon = builder.build()
        // Views are looked up inside the balloon's own content layout. The ?. calls leave the text
        // or the close listener unset if either id is missing.
        val tvTooltipMessage = balloon.getContentView().findViewById<TextView>(R.id.txt_message)
        tvTooltipMessage?.text = message
        val ivClose = balloon.getContentView().findViewById<ImageButton>(R.id.btn_close)
        ivClose?.setOnClickListener { view: View? -> dismissTooltip(balloon, view) }
        balloon.showAlignBottom(anchorView)
        return balloon
    }

    private fun dismissTooltip(balloon: Balloon, view: View?) {
        balloon.dismiss()
    }

    /**
     * Any previous snackbar is dismissed first, so only one is ever tracked. Both messages are
     * indefinite and stay until a later state dismisses or replaces them. Only Connect gets a
     * white Undo action that sends UndoAction.
     */
    private fun showSnackbar(view: View, message: SnackbarMessage) {
        dismissSnackbar()
        snackbar = null
        val resource = when (message) {
            SnackbarMessage.Accept -> R.string.stack_accept_snackbar_message
            SnackbarMessage.Connect -> R.string.stack_connect_snackbar_message
        }

        val snackbar = Snackbar.make(view, resource, Snackbar.LENGTH_INDEFINITE)
        if (message == SnackbarMessage.Connect) {
            snackbar.setAction(R.string.undo) {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.UndoAction
                )
            }
            snackbar.setActionTextColor(Color.WHITE)
        }

        // The text view is found by the snackbar_text id from com.cometchat.pro's R class. It is
        // restyled to Text_14_White_Medium with 0.02 em letter spacing.
        val textView = snackbar.view.findViewById<TextView>(com.cometchat.pro.R.id.snackbar_text)
        TextViewCompat.setTextAppearance(textView, R.style.Text_14_White_Medium)
        textView.letterSpacing = 0.02f
        // The field is set just before show, so dismissSnackbar targets this instance. Until this
        // line, the local hides the field.
        this.snackbar = snackbar
        snackbar.show()
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * Returns the sheet fragment for the active variant. setupBottomSheet puts it in
     * connectedSheetContainerId, which uses the same check.
     */
    private fun createConnectedListSheet(): BottomSheetDialogFragment {
        return if (isRevampedExperiment()) {
            StackConnectedListBottomsheetRevamped.newInstance()
        } else StackConnectedListBottomsheet.newInstance()
    }

    /**
     * Returns the top item of the first SwipeNavigationListener child, or null when no child
     * implements it. Callers treat the result as a ProfileId only after an is check.
     */
    private fun findCurrentProfileId(): DisplayableItem? {
        childFragmentManager.fragments.forEach {
            if (it is SwipeNavigationListener) return it.getTopItem()
        }
        return null
    }

    /**
     * Worked out again on each read from the experiment and binding, so it is valid only while the
     * view exists.
     */
    private val connectedSheetContainerId: Int
        get() = if (isRevampedExperiment()) {
            binding.connectedBottomsheetRevamped.container.id
        } else {
            binding.connectedBottomsheet.container.id
        }

    /**
     * Only bucket B counts as revamped. Every other bucket gets the default sheet layout and
     * fragment.
     */
    private fun isRevampedExperiment(): Boolean {
        return profileCardUiRevampExperiment == ExperimentBucket.B
    }

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless the chosen view's layout
     * params carry a BottomSheetBehavior, so each variant's layout must declare one on its sheet
     * view.
     */
    private fun createBottomSheetBehavior(): BottomSheetBehavior<ConstraintLayout> {
        return if (isRevampedExperiment()) {
            BottomSheetBehavior.from(binding.connectedBottomsheetRevamped.bottomSheetRevamped)
        } else {
            BottomSheetBehavior.from(binding.connectedBottomsheet.bottomSheet)
        }
    }

    /**
     * Requires setupBottomSheet to have assigned mBehviour.
     */
    override fun collapseBottomSheet() {
        mBehviour.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Changes visibility of the sheet view itself, while showConnectedBottomsheet and
     * hideConnectedBottomsheet change the include's root.
     */
    override fun showBottomSheet() {
        if (isRevampedExperiment()) {
            binding.connectedBottomsheetRevamped.bottomSheetRevamped.visibility = View.VISIBLE
        } else {
            binding.connectedBottomsheet.bottomSheet.visibility = View.VISIBLE
        }
    }

    /**
     * Always fills the empty state for the matches type, and NoResults in onState reaches it too.
     * Refresh stays off until ResultsAvailable.
     */
    override fun showNoResults() {
        binding.noResultCase.root.visibility = View.VISIBLE
        binding.header.btnRefresh.isEnabled = false
        setupNoResultCase(ProfileTypeConstants.matches)
    }

    /**
     * Card callbacks from the stack child are forwarded as actions carrying the profile id, with a
     * like becoming PositiveAction.
     */
    override fun onProfileViewed(profileId: ProfileId) {
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.ProfileViewedAction(profileId)
        )
    }

    override fun onProfileLiked(profileId: ProfileId) {
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.PositiveAction(profileId)
        )
    }

    /**
     * Reverses ShowOnboarding in order: the overlay is removed, the view model is told to scroll
     * to the top, and then the children start swiping again.
     */
    override fun onOnboardingCompleted() {
        clearOnboarding()
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.ScrollToTopAction
        )

        notifyChildrenResumed()
    }

    /**
     * Sent to every SwipeStateListener child. notifyChildrenPaused below is its counterpart for
     * onboarding.
     */
    private fun notifyChildrenResumed() {
        childFragmentManager.fragments.forEach {
            if (it is SwipeStateListener) it.resumeSwiping()
        }
    }

    private fun notifyChildrenPaused() {
        childFragmentManager.fragments.forEach {
            if (it is SwipeStateListener) it.pauseSwiping()
        }
    }

    /**
     * Does nothing while detached, because clearOnboarding reaches binding and the child fragment
     * manager. The balloon reference is cleared after dismissal so the next ShowSwitcherTooltip
     * starts fresh.
     */
    override fun hideOverlays() {
        if (!attached) {
            return
        }
        clearOnboarding()
        tooltipBalloon?.let {
            it.dismiss()
            tooltipBalloon = null
        }
    }

    /**
     * Passes the bundle on and marks the screen as coming from matches swipe. The result shares
     * PROFILE_DETAILS_REQUEST_CODE with profile details, so onActivityResult handles both the same
     * way.
     */
    override fun openAlbumView(bundle: Bundle) {
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("is_from_matches_swipe", true)
        com.zalvara.android.feature.matches.BaseFragment.addPrinoVan(intent, prinoVan)
        startActivityForResult(intent, PROFILE_DETAILS_REQUEST_CODE)
    }

    /**
     * Marks a banner as shown, copies each banner field in order into AdvertisementBannerContent
     * and hands the click to the handler with a fixed event name and the injected tracking, use
     * case and payments launcher.
     */
    override fun onAdBannerClicked(addBannerStart: AdBannerItem.AddBanner) {
        AdBannerClickHandler.isBannerShown(true)
        val advertiseBannerContent = AdvertisementBannerContent(
            addBannerStart.image,
            addBannerStart.link,
            addBannerStart.thirdParty,
            addBannerStart.screenName,
            addBannerStart.type,
            addBannerStart.campaign,
            addBannerStart.nativeLink,
            addBannerStart.redirectionApprovalTitle,
            addBannerStart.redirectionApprovalMessage
        )
        AdBannerClickHandler.handleClick(
            requireContext(),
            "my_matches_swipe_advertisment_banner_clicked",
            advertiseBannerContent,
            adBannerTracking,
            adBannerUseCase,
            paymentsFlowLauncher
        )
    }

    override fun onCloseClicked() {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.CloseAction)
    }

    override fun onProfileClicked(profile: ProfileId) {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ProfileSurfaced(profile))
    }

    /**
     * Maps each card action from the stack to its view-model action with the same profile id.
     * Subtypes not listed fall to the else branch and do nothing.
     */
    override fun onProfilesLoaded(stackCardActions: CardActionEvent) {
        when (stackCardActions) {
            is CardActionEvent.Connect -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.ConnectProfileAction(stackCardActions.profileId)
                )
                // Connect is the only card action passed to the nudge launcher, after the
                // view-model action has been sent.
                nudgeOnBoardingLauncher.onProfileConnected()
            }

            is CardActionEvent.Ignore -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.IgnoreProfileAction(stackCardActions.profileId)
                )
            }

            is CardActionEvent.BlockProfile -> {
                // BlockProfileAction always gets an empty map here, because card blocks carry no
                // extra data.
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.BlockProfileAction(
                        stackCardActions.profileId,
                        // The card's block carries no reason.
                        emptyMap()
                    )
                )
            }

            is CardActionEvent.ReportMisuse -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.ReportProfileAction(stackCardActions.profileId)
                )
            }

            is CardActionEvent.BlockWithReport -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.BlockAndReportProfileAction(
                        stackCardActions.profileId
                    )
                )
            }

            is CardActionEvent.JustJoinUpgradeToConnect -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.JustJoinUpgradeProfileAction(
                        stackCardActions.profileId
                    )
                )
            }

            is CardActionEvent.Accept -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.AcceptProfileAction(stackCardActions.profileId)
                )
            }

            is CardActionEvent.Decline -> {
                viewModel.dispatchAction(
                    ISwipeMatchesContainerAction.Actions.DeclineProfileAction(stackCardActions.profileId)
                )
            }

            else -> Unit
        }
    }

    /**
     * Upgrade-pitch banner callbacks are reported as pitch events: removal counts as a click and
     * addition as surfacing, both for the connect pitch.
     */
    override fun onItemRemoved(banner: UpgradePitch) {
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.UpgradePitchClicked(
                ISwipeMatchesContainerAction.Actions.UpgradePitchClicked.PitchType.connect_pitch
            )
        )
    }

    override fun onItemAdded(banner: UpgradePitch) {
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.SurfacedUpgradePitch(
                ISwipeMatchesContainerAction.Actions.SurfacedUpgradePitch.PitchType.connect_pitch
            )
        )
    }

    /**
     * Accepted-banner callbacks follow the same pattern for the accept pitch: a state change
     * counts as a click and a restore counts as surfacing.
     */
    override fun onStateChanged2(banner: AcceptedBanner) {
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.UpgradePitchClicked(
                ISwipeMatchesContainerAction.Actions.UpgradePitchClicked.PitchType.accept_pitch
            )
        )
    }

    override fun onStateRestored(banner: AcceptedBanner) {
        viewModel.dispatchAction(
            ISwipeMatchesContainerAction.Actions.SurfacedUpgradePitch(
                ISwipeMatchesContainerAction.Actions.SurfacedUpgradePitch.PitchType.accept_pitch
            )
        )
    }

    /**
     * The album-view nudge was acted on: the member is back on the stack, which resumes as when
     * the nudge is closed.
     */
    override fun navigateBack() {
        // Only the first StackController child is resumed, while ResumeStackEvent resumes every
        // StackController child.
        childFragmentManager.fragments
            .firstOrNull { it is StackController }
            ?.let { it as? StackController }
            ?.resumeStack()
    }

    /**
     * Used by the no-result host's retry and sends RetryMatchesAction.
     */
    override fun onRetry() {
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.RetryMatchesAction)
    }

    override fun disableSwipe() {
        // A one-way switch, since no method in this class sets swipeEnabled back to true. After
        // this call, user drags on the connected sheet are no longer forced back to collapsed.
        swipeEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated and before any lazy viewModel access, both of which
        // need the injected factory.
        injectDependencies()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tracks attachment for hideOverlays. onDetach clears the flag again.
        attached = true
    }

    override fun onDetach() {
        super.onDetach()
        attached = false
    }

    override fun onDestroyView() {
        // The balloon is anchored to a header view, so it is dismissed and dropped before the view
        // hierarchy goes away.
        tooltipBalloon?.dismiss()
        tooltipBalloon = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Sent when the fragment itself is destroyed, not when only its view is torn down, and
        // before super.onDestroy.
        viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.DismissSheetAction)
        super.onDestroy()
    }

    /**
     * Order matters here. The right sheet variant is made visible, then the behaviour and sheet
     * fragment are set up, then the stack child is added. Observation comes last, so the first
     * state or event finds mBehviour assigned and both child transactions already queued.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showRevampedConnectedSheet()
        setupBottomSheet()
        addMatchesStackFragment()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Runs on viewLifecycleOwner's scope, so collecting states and events stops when the view
        // is destroyed and starts again on a new view.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    private fun addMatchesStackFragment() {
        // The stack child replaces anything already in stackContainer, so there is a single stack
        // component at a time.
        childFragmentManager.beginTransaction()
            .replace(
                binding.stackContainer.id,
                // The stack child uses this fragment (its parentFragment) as its host for card,
                // swipe and navigation callbacks.
                MatchesStackComponentFragment()
            )
            .commit()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        "$TAG setUserVisibleHint: $isVisibleToUser"
        // Before the fragment is added, only super runs. Otherwise the view model starts only when
        // the fragment becomes visible while at least STARTED, and the hint is always passed on to
        // the stack child.
        super.setUserVisibleHint(isVisibleToUser)

        if (!isAdded) {
            return
        }

        if (isVisibleToUser && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewModel.dispatchAction(
                ISwipeMatchesContainerAction.Actions.StartAction(ProfileTypeConstants.matches, prinoVan)
            )
            // The provider reads the prinoVan property on each call, so the view model gets a
            // freshly built tracking context each time instead of a copy taken now.
            viewModel.setPrinoVanProvider {
                prinoVan
            }
        }

        // The stack child is found by type among the child fragments. If it has not been added
        // yet, the safe call skips the hint.
        val matchesStackFragment = childFragmentManager.fragments.find {
            it is MatchesStackComponentFragment
        } as? MatchesStackComponentFragment

        matchesStackFragment?.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Handles three request codes. Profile details and album share one code, refine needs its own
     * custom result code, and report misuse acts on any result that carries extras. Other request
     * codes are ignored after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PROFILE_DETAILS_REQUEST_CODE -> {
                // On RESULT_OK the action extra must exactly name an ACTIONS constant. valueOf
                // throws IllegalArgumentException for any other text, which is recorded and
                // dropped without sending an action. A missing extra also sends nothing. The
                // profile id falls back to an empty string.
                val stackAction = data?.getStringExtra("my_matches_stack_action")
                if (resultCode == Activity.RESULT_OK) {
                    stackAction?.let {
                        try {
                            viewModel.dispatchAction(
                                ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction(
                                    ACTIONS.valueOf(stackAction).toCompatModel(),
                                    ProfileId(data?.getStringExtra("profile_id") ?: ""),
                                    findCurrentProfileId()
                                )
                            )
                        } catch (e: IllegalArgumentException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            TAG
                        }
                    }
                } else {
                    // For any result other than OK, a non-blank profile id shows the album_view
                    // nudge as the Listing screen type. Its close lambda resumes the first
                    // StackController, as navigateBack does. Null data gives an empty id, so no
                    // nudge is shown.
                    val id = data?.getStringExtra("profile_id") ?: ""

                    if (!id.isBlank()) {
                        nudgeOnBoardingLauncher.showNudge(
                            childFragmentManager,
                            NudgeRequest(
                                id,
                                "album_view",
                                profileType,
                                ScreenType.Listing,
                                prinoVan
                            ),
                            this,
                            {
                                childFragmentManager.fragments
                                    .firstOrNull { it is StackController }
                                    ?.let { it as? StackController }
                                    ?.resumeStack()
                            }
                        )
                    }
                }
            }

            REFINE_CODE -> {
                // Only REFINE_APPLIED_RESULT_CODE counts here, so RESULT_OK or a cancel from
                // refine is ignored. When refine is applied, swiping resumes and every
                // StackRefreshListener child is told.
                if (resultCode == REFINE_APPLIED_RESULT_CODE) {
                    viewModel.dispatchAction(ISwipeMatchesContainerAction.Actions.ResumeSwipeAction)
                    notifyStackChildrenUpdated()
                }
            }

            REPORT_MISUSE_REQUEST_CODE -> {
                // An empty map means nothing was reported. A report is sent only when the current
                // top card is a ProfileId, and otherwise it is dropped.
                val misuseData = data.toMap()
                if (misuseData.isNotEmpty()) {
                    val currentProfile = findCurrentProfileId()
                    if (currentProfile is ProfileId) {
                        viewModel.dispatchAction(
                            ISwipeMatchesContainerAction.Actions.ReportProfileActionConfirmed(
                                currentProfile,
                                misuseData
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sent to every StackRefreshListener child once a refine result has been applied.
     */
    private fun notifyStackChildrenUpdated() {
        childFragmentManager.fragments.forEach {
            if (it is StackRefreshListener) it.onRefineApplied()
        }
    }

    private fun openSearchResults(searchId: String, matchesType: ProfileTypeConstants) {
        // Returns at once when ZalvaraUtils.isDoubleClicked() is true. A null or empty searchId
        // opens nothing.
        if (ZalvaraUtils.isDoubleClicked()) return

        if (!TextUtils.isEmpty(searchId)) {
            // The stoppage flag is set before the refine screen starts. Its result returns under
            // REFINE_CODE.
            RensaToScreensActivity.setStoppageFlag(true)
            val intent = refineIntentHandler.createIntent()
            val bundle = Bundle()
            bundle.putString("pg_searchresults_id", searchId)
            bundle.putString(
                "profile_type",
                matchesType.toString()
            )
            intent.putExtras(bundle)
            startActivityForResult(intent, REFINE_CODE)
        }
    }

    private fun launchPaymentsFlow(profileId: String) {
        // launchPaymentFlow is a Context extension provided by paymentsFlowLauncher, which is why
        // with() brings the launcher into scope. It receives the tracking source, a referral model
        // built from prinoVan and the profile id.
        with(paymentsFlowLauncher) {
            requireContext().launchPaymentFlow(
                prinoVan.source,
                PaymentUtils.getPaymentReferralModel(
                    prinoVan
                ),
                profileId
            )
        }
    }

    /**
     * REPORT_MISUSE_REQUEST_CODE, REFINE_CODE and PROFILE_DETAILS_REQUEST_CODE are request codes,
     * and profile details and album share the last one. REFINE_APPLIED_RESULT_CODE is the result
     * code the refine screen must return for its changes to be applied here.
     */
    companion object {
        private const val REPORT_MISUSE_REQUEST_CODE = 111
        private const val REFINE_CODE = 122
        private const val REFINE_APPLIED_RESULT_CODE = 123
        private const val PROFILE_DETAILS_REQUEST_CODE = 2026
    }

}
