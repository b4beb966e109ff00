/*
 * Hosts a swipeable card stack of matches inside a parent fragment. View model states drive the
 * shimmer, list updates and parent refreshes, and the adapter's swipe listeners send positions
 * back to the view model as actions. Button presses and undo events become programmatic swipes and
 * rewinds through a single CardStackLayoutManager, whose top position identifies the card each
 * action targets. Most outward calls reach the parent fragment only when it implements the
 * matching listener interface, and are dropped otherwise. An experiment bucket selects between two
 * card stack views, shimmers and profile delegates, and the adapter must exist before the manager,
 * which must exist before any swipe, rewind or top-position query.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import adbanner.createAdBannerDelegateWithClick
import app.advertisement.AdBannerController
import app.tracking.cta.AdBannerCtaTracker
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.astro.AstroCtaAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.inbox.stack.adapter.ICanProvideTopPosition
import com.zalvara.android.feature.matches.revamp.ITrackable
import app.matches.list.ProfileClickListener
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.StackAction
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.ICanChangeBottomSheetVisibility
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.ICanOpenAlbumView
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeCardActionsHandler
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeNavigationListener
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeStackCallbacks
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeToggleListener
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.yadavshaadi.android.R
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.internal.CardStackState
import databinding.FragmentMatchesStackComponentBinding
import app.di4.InjectorHolder
import displayable.DisplayableItem
import matches.delegates.LoadingItem
import javax.inject.Inject
import app.tracking8.EventContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.stack.AcceptedBanner
import app.stack.Action
import app.stack.Empty
import app.stack.Error
import app.stack.Loaded
import app.stack.Loading
import app.stack.MatchesStackComponentViewModel
import app.stack.Outcome
import app.stack.Refreshing
import app.stack.State2 as State
import app.stack.UpgradePitch
import app.payment.launch.PaymentFlowLauncher
import app.profile.card.ActionStateListener
import app.profile.card.ShowProfileUpgradeState
import app.profile.card.UiEffect
import app.matches.stack.ProfileMatchesStackAdapter
import app.injection.session.ProfileRepository
import app.cardstack2.MatchesStackAdapter
import matches.stack.adapter.ProfileMatchesStackDelegate
import matches.stack.adapter.acceptedPitchDelegate
import matches.stack.adapter.inactiveSeparatorDelegate
import matches.stack.adapter.evriNorDelegate
import timer.CountDownTimerBase
import app.swipe.events.RollBackEvent
import app.swipe.events.RollBackToStartEvent
import app.state2.StateListener
import app.callbacks2.AcceptRejectCallback
import app.callbacks2.CardStateProvider
import app.callbacks2.DismissCallback
import app.callbacks2.OverlayCallback
import app.callbacks2.ViewHolderProvider

/**
 * Each implemented interface is met by delegating to the layout manager, the adapter, the view
 * model or the parent fragment. The performance trace started in onCreate is stopped at the end of
 * every list update coroutine.
 */
class MatchesStackComponentFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentMatchesStackComponentBinding>(),
    StateListener<State, Outcome>,
    ICanProvideTopPosition,
    SwipeStackCallbacks,
    ViewHolderProvider,
    CardStateProvider,
    SwipeCardActionsHandler,
    AcceptRejectCallback,
    OverlayCallback,
    SwipeToggleListener,
    ActionStateListener<UiEffect>,
    ProfileClickListener,
    ITrackable,
    DismissCallback,
    SwipeNavigationListener,
    PerformanceTracker by FirebasePerformanceTracker("matches_stack") {

    /**
     * Filled by injectDependencies in onCreate; the lazy viewModel reads it on first access, so
     * the view model cannot be touched before onCreate has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileRepository: ProfileRepository

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var adBannerTracking: AdBannerCtaTracker

    @Inject
    lateinit var adBannerUseCase: AdBannerController

    /**
     * Only bucket B turns on the revamped layout, card stack view, shimmer and profile delegate;
     * every other bucket uses the default set.
     */
    @Inject
    public lateinit var profileCardUiRevampExperiment: ExperimentBucket

    override val TAG = "MatchesStackComponentFr"

    private val viewModel: MatchesStackComponentViewModel by viewModels { viewModelFactory }
    /**
     * Created in setupCardStack during onViewCreated; anything that reads topPosition or
     * cardStackState earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var manager: CardStackLayoutManager
    /**
     * Read once when the profile delegate is built, so assigning it after onViewCreated does not
     * reach the existing delegate.
     */
    var astroCtaAction: AstroCtaAction? = null

    /**
     * Set by onSwipeStarted and by trackFirstCard, and cleared by onSwipeEnded and onDismiss;
     * while true, trackFirstCard reports nothing.
     */
    private var isSwipeInProgress = false
    /**
     * Never reset, so the parent hears about a loaded stack at most once per fragment instance.
     */
    private var hasNotifiedStackLoaded = false
    /**
     * Mirrors onStart and onStop; onListUpdate uses it to decide whether an incoming list may
     * replace the cards.
     */
    private var isStopped = false

    /** The revamped bucket uses its own card stack view. */
    private val cardStackView: CardStackView
        get() = if (isRevampEnabled()) binding.cardStackRevamped else binding.cardStack

    private lateinit var matchesStackAdapter: MatchesStackAdapter

    /**
     * Tracking starts before super.onCreate, and injection follows it; injection must finish
     * before viewModel or any injected field is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onStart() {
        super.onStart()
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    /**
     * setupCardStack must run before observeViewState, because the first Loaded state needs both
     * the adapter and the manager to be initialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateStackVisibility()
        setupCardStack()
        observeViewState()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_matches_stack_component
    }

    /**
     * Loading starts only when the page becomes visible and the fragment is at least STARTED. When
     * the parent's ITrackable returns a null profile type, no Start action is sent.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        TAG + " setUserVisibleHint: " + isVisibleToUser
        if (isVisibleToUser && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            getProfileType()?.let { viewModel.addAction(Action.Start(it)) }
        }
    }

    /**
     * Loading shows the shimmer, Loaded hides it and pushes the list, and Error only hides it.
     * Refreshing and Empty are forwarded to the parent when it implements the matching interface,
     * and any other state is ignored.
     */
    override fun onState(state: State) {
        when (state) {
            Loading -> showShimmer()
            is Loaded -> {
                hideShimmer()
                onListUpdate(state.list)
            }
            Error -> hideShimmer()
            Refreshing -> {
                if (parentFragment is ICanChangeBottomSheetVisibility) {
                    (parentFragment as ICanChangeBottomSheetVisibility).changeBottomSheetVisibility()
                }
            }
            Empty -> {
                if (parentFragment is ICanShowEmptyState) {
                    (parentFragment as ICanShowEmptyState).onRefresh()
                }
            }
            else -> {}
        }
    }

    /**
     * Outcome.Idle is the only event acted on: it plays the ad-card right swipe animation, and
     * every other outcome is ignored.
     */
    override fun onEvent(event: Outcome) {
        if (event == Outcome.Idle) {
            onAdSwipeRight()
        }
    }

    /**
     * Handles only the upgrade effect, launching the payment flow with its data (or an empty map
     * when the data is null) and the current event context, then returns true. Returns false for
     * every other effect.
     */
    override fun onActionStateReceived(state: UiEffect): Boolean {
        return when (state) {
            is ShowProfileUpgradeState -> {
                with(paymentsFlowLauncher) {
                    requireContext().launchFromParams(
                        state.data ?: emptyMap(),
                        getPrinoVan()
                    )
                }
                true
            }
            else -> false
        }
    }

    /**
     * Looks up the holder at the manager's current top position; the result is null when no holder
     * is laid out there.
     */
    override fun getViewHolder(): RecyclerView.ViewHolder? {
        return cardStackView.findViewHolderForAdapterPosition(manager.topPosition)
    }

    /**
     * The overlay reaches the card only when the top holder itself implements OverlayCallback.
     */
    override fun onOverlayChanged(overlay: Overlay) {
        (getViewHolder() as? OverlayCallback)?.onOverlayChanged(overlay)
    }

    override fun onDismiss() {
        isSwipeInProgress = false
    }

    /**
     * Waits 100 ms, then plays a 1000 ms linear left swipe. The animation setting is stored on the
     * shared manager, so each programmatic swipe sets its own setting right before calling
     * swipe().
     */
    override fun onSwipeLeft() {
        lifecycleScope.launch {
            delay(100)
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(1000)
                .setInterpolator(LinearInterpolator())
                .build()
            manager.setSwipeAnimationSetting(setting)
            cardStackView.swipe()
        }
    }

    /**
     * Same as onSwipeLeft but to the right; onAdSwipeRight differs only in its 800 ms duration and
     * decelerating interpolator.
     */
    override fun onSwipeRight() {
        lifecycleScope.launch {
            delay(100)
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(1000)
                .setInterpolator(LinearInterpolator())
                .build()
            manager.setSwipeAnimationSetting(setting)
            cardStackView.swipe()
        }
    }

    /**
     * The action targets whichever card is on top at click time, identified by
     * manager.topPosition.
     */
    override fun onConnectClicked() {
        viewModel.addAction(Action.OnProfileAction(manager.topPosition, StackAction.Connect))
    }

    override fun onAcceptClicked() {
        viewModel.addAction(Action.OnProfileAction(manager.topPosition, StackAction.Accept))
    }

    override fun onAccept() = onAcceptClicked()

    // A rejected card leaves the stack the way a left swipe does.
    override fun onReject() = onSwipeLeft()

    /**
     * Passes every argument to the parent unchanged; the click is dropped when the parent is not a
     * ProfileClickListener.
     */
    override fun onProfileClick(
        profileCard: View,
        profileId: String,
        position: Int,
        profileType: ProfileTypeConstants,
        prinoVan: EventContext?,
        flag: Boolean
    ) {
        if (parentFragment is ProfileClickListener) {
            (parentFragment as ProfileClickListener).onProfileClick(
                profileCard,
                profileId,
                position,
                profileType,
                prinoVan,
                flag
            )
        }
    }

    override fun onSwipeStarted() {
        isSwipeInProgress = true
    }

    /**
     * The rewind direction follows the undone action: Positive rewinds from the right, while
     * Negative and Report rewind from the left. Any other action keeps the builder's default
     * direction. After 150 ms the stack smooth-scrolls back to position 0, and the undo overlay is
     * shown when requested.
     */
    override fun rollbackToStart(rollBackEvent: RollBackToStartEvent) {
        lifecycleScope.launch {
            val settings = RewindAnimationSetting.Builder()
                .setDuration(Duration.Normal.duration)
            when (rollBackEvent.undoMessage.pendingAction) {
                PendingAction.Positive -> {
                    settings.setDirection(Direction.Right)
                }
                PendingAction.Negative,
                PendingAction.Report,
                -> {
                    settings.setDirection(Direction.Left)
                }
                else -> {}
            }
            manager.setRewindAnimationSetting(settings.build())
            delay(150)
            cardStackView.smoothScrollToPosition(0)
            if (rollBackEvent.showOverlay) {
                showUndoOverlay()
            }
        }
    }

    /**
     * Works like rollbackToStart but rewinds only to the undone card. For example, if the undo
     * message's item sits at index 3 of the adapter's items, the stack smooth-scrolls to 3.
     */
    override fun performUndo(rollBackEvent: RollBackEvent) {
        lifecycleScope.launch {
            val settings = RewindAnimationSetting.Builder()
                .setDuration(Duration.Normal.duration)
            when (rollBackEvent.undoMessage.pendingAction) {
                PendingAction.Positive -> {
                    settings.setDirection(Direction.Right)
                }
                PendingAction.Negative,
                PendingAction.Report,
                -> {
                    settings.setDirection(Direction.Left)
                }
                else -> {}
            }
            manager.setRewindAnimationSetting(settings.build())
            // indexOf matches by equals, so the undo message must carry an item equal to one the
            // adapter holds.
            val index =
                matchesStackAdapter.items.indexOf(rollBackEvent.undoMessage.item)
            delay(150)
            cardStackView.smoothScrollToPosition(index)
            if (rollBackEvent.showOverlay) {
                showUndoOverlay()
            }
        }
    }

    /**
     * Clears the swipe flag first, so the trackFirstCard call 100 ms later can report the item at
     * index 0 if the card is visible and no new swipe has started.
     */
    override fun onSwipeEnded() {
        isSwipeInProgress = false
        trackFirstCard(100)
    }

    override fun onSwipeReset() {}

    /**
     * Requires the manager's top position to be below the item count; once every card has been
     * swiped, the index is out of range.
     */
    override fun getTopItem(): DisplayableItem {
        return matchesStackAdapter.items[getTopPosition()]
    }

    override fun getCardState(): CardStackState {
        return manager.cardStackState
    }

    /**
     * Falls back to an empty EventContext when the parent is not ITrackable; getProfileType,
     * getScreenID and getTabID fall back to matches, null and null.
     */
    override fun getPrinoVan(): EventContext {
        return if (parentFragment is ITrackable) {
            (parentFragment as ITrackable).getPrinoVan()
        } else {
            EventContext()
        }
    }

    override fun getProfileType(): ProfileTypeConstants? {
        return if (parentFragment is ITrackable) {
            (parentFragment as ITrackable).getProfileType()
        } else {
            ProfileTypeConstants.matches
        }
    }

    override fun getScreenID(): SCREEN? {
        return if (parentFragment is ITrackable) {
            (parentFragment as ITrackable).getScreenID()
        } else {
            null
        }
    }

    override fun getTabID(): TAB? {
        return if (parentFragment is ITrackable) {
            (parentFragment as ITrackable).getTabID()
        } else {
            null
        }
    }

    override fun getTopPosition(): Int {
        return manager.topPosition
    }

    private fun isRevampEnabled(): Boolean {
        return profileCardUiRevampExperiment == ExperimentBucket.B
    }

    /**
     * All three must hold: the fragment is added, its view is shown, and the pager hint marks it
     * as visible.
     */
    private fun isCardVisibleToUser(): Boolean {
        return isAdded && isVisible && userVisibleHint
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * Only the revamp bucket switches layouts; otherwise both layouts keep the visibility set in
     * the layout file.
     */
    private fun updateStackVisibility() {
        if (isRevampEnabled()) {
            binding.revampedLayout.visibility =
                View.VISIBLE
            binding.defaultLayout.visibility =
                View.GONE
        }
    }

    private fun showShimmer() {
        if (isRevampEnabled()) {
            binding.stackCardShimmerRevamped.root.visibility =
                View.VISIBLE
        } else {
            binding.stackCardShimmer.root.visibility =
                View.VISIBLE
        }
    }

    private fun hideShimmer() {
        if (isRevampEnabled()) {
            binding.stackCardShimmerRevamped.root.visibility =
                View.GONE
        } else {
            binding.stackCardShimmer.root.visibility =
                View.GONE
        }
    }

    /** Tells the parent once that the stack has loaded while visible. */
    private fun notifyStackLoadedOnce() {
        // The flag is set before the parent check, so a parent that is not an IStackLoadedListener
        // still uses up the single notification.
        TAG
        if (!hasNotifiedStackLoaded && isCardVisibleToUser()) {
            hasNotifiedStackLoaded = true
            if (parentFragment is IStackLoadedListener) {
                (parentFragment as IStackLoadedListener).onRetry()
            }
        }
    }

    /**
     * Passes this fragment, which implements StateListener, together with the view model, so
     * onState and onEvent are collected only while the lifecycle is at least STARTED.
     */
    private fun observeViewState() {
        FlowVMConnector(this, this.viewModel).connect(
            this.lifecycleScope,
            FlowVMConnector.LaunchWhen.STARTED
        )
    }

    /**
     * The adapter receives this fragment three times, once for each callback role it needs. The
     * swipe listeners connect card swipes to the view model and the parent.
     */
    private fun setupAdapter() {
        matchesStackAdapter = MatchesStackAdapter(
            getAdapterDelegates(),
            this,
            this,
            this
        )
        // For example, swiping card 2 out of 10 first reports the item at index 3 as surfaced,
        // then sends UpdatePosition(2, 10).
        matchesStackAdapter.setOnCardSwipedListener { position ->
            computeSurfacedCard(position)
            viewModel.addAction(Action.UpdatePosition(position, matchesStackAdapter.items.size))
        }
        // A right swipe on a profile counts as a like, a left swipe as a view, and an ad banner
        // swipe as a banner click; each reaches the parent only if it implements
        // ICanProcessCardActions.
        matchesStackAdapter.setOnProfileRightSwipeListener { profileId ->
            if (parentFragment is ICanProcessCardActions) {
                (parentFragment as ICanProcessCardActions).onProfileLiked(profileId)
            }
        }
        matchesStackAdapter.setOnAddBannerSwipeListener { addBannerItem ->
            if (parentFragment is ICanProcessCardActions) {
                (parentFragment as ICanProcessCardActions).onAdBannerClicked(addBannerItem)
            }
        }
        matchesStackAdapter.setOnProfileLeftSwipeListener { profileId ->
            if (parentFragment is ICanProcessCardActions) {
                (parentFragment as ICanProcessCardActions).onProfileViewed(profileId)
            }
        }
    }

    /**
     * requireContext throws unless the fragment is attached; this runs from onViewCreated, where
     * it is.
     */
    private fun getAdapterDelegates(): List<AdapterDelegate<List<DisplayableItem>>> {
        return listOf(
            createProfileDelegate(),
            evriNorDelegate(
                { pitch ->
                    if (parentFragment is IConnectBannerSurfacedListener) {
                        (parentFragment as IConnectBannerSurfacedListener).onItemRemoved(pitch)
                    }
                },
                { onSwipeLeft() }
            ),
            acceptedPitchDelegate(
                { banner ->
                    if (parentFragment is IAcceptBannerSurfacedListener) {
                        (parentFragment as IAcceptBannerSurfacedListener).onStateChanged2(banner)
                    }
                },
                { onSwipeLeft() }
            ),
            inactiveSeparatorDelegate(),
            createAdBannerDelegateWithClick(requireContext(), adBannerTracking, "my_matches_swipe_advertisment_banner_clicked", adBannerUseCase, {
                // Clicking the ad banner sends the AdRightSwipe action, and the Idle outcome that
                // follows plays the swipe animation.
                this.onAdRightSwipeAction()
            }, paymentsFlowLauncher)
        )
    }

    /**
     * Both branches need an attached activity and a non-null profile type, since the casts throw
     * otherwise. They differ only in the delegate class and in the name of its album and astro
     * fields.
     */
    private fun createProfileDelegate(): AdapterDelegate<List<DisplayableItem>> =
        if (isRevampEnabled()) {
            ProfileMatchesStackAdapter(
                activity as Activity,
                { getPrinoVan() },
                getProfileType() as ProfileTypeConstants,
                this,
                this
            ).apply {
                // Forwards card actions to the parent's onProfilesLoaded when the parent
                // implements ICanProcessCardActions.
                cardActionListener = {
                    if (parentFragment is ICanProcessCardActions) {
                        (parentFragment as ICanProcessCardActions).onProfilesLoaded(it)
                    }
                }
                albumViewListener = {
                    if (parentFragment is ICanOpenAlbumView) {
                        (parentFragment as ICanOpenAlbumView).openAlbumView(it)
                    }
                }
                iAstroCtaAction = astroCtaAction
            }
        } else {
            ProfileMatchesStackDelegate(
                activity as Activity,
                { getPrinoVan() },
                getProfileType() as ProfileTypeConstants,
                this,
                this
            ).apply {
                cardActionListener = {
                    if (parentFragment is ICanProcessCardActions) {
                        (parentFragment as ICanProcessCardActions).onProfilesLoaded(it)
                    }
                }
                openAlbumListener = {
                    if (parentFragment is ICanOpenAlbumView) {
                        (parentFragment as ICanOpenAlbumView).openAlbumView(it)
                    }
                }
                astroCtaAction = this@MatchesStackComponentFragment.astroCtaAction
            }
        }

    /**
     * The adapter is built first because the layout manager's constructor takes it.
     */
    private fun setupCardStack() {
        setupAdapter()
        initializeLayoutManager()
        cardStackView.apply {
            setLayoutManager(manager)
            adapter = matchesStackAdapter
        }
    }

    /**
     * Shows two cards at a time and allows only horizontal swipes with vertical scrolling off; the
     * interval, threshold and degree values shape how the cards behind the top one are drawn and
     * how far a drag must go.
     */
    private fun initializeLayoutManager() {
        manager = CardStackLayoutManager(requireContext(), matchesStackAdapter).apply {
            setStackFrom(StackFrom.None)
            setVisibleCount(2)
            setTranslationInterval(8.0f)
            setScaleInterval(0.92f)
            setSwipeThreshold(0.2f)
            setMaxDegree(60.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollVertical(false)
        }
    }

    /** Reports the card that comes up after the one at [position] to the parent. */
    private fun computeSurfacedCard(position: Int) {
        // Guards the lookup of the next item: trackFirstCard passes -1 and so reports item 0,
        // while swiping the last card, at size - 1, reports nothing.
        if (position + 1 >= matchesStackAdapter.items.size) return
        val item = matchesStackAdapter.items[position + 1]
        // Dispatches on the next item's type to the parent listener for profiles, accepted banners
        // or upgrade pitches; other types are ignored.
        when (item) {
            is ProfileId -> {
                if (parentFragment is IProfileSurfacedListener) {
                    (parentFragment as IProfileSurfacedListener).onProfileClicked(item)
                }
            }
            is AcceptedBanner -> {
                if (parentFragment is IAcceptBannerSurfacedListener) {
                    (parentFragment as IAcceptBannerSurfacedListener).onStateRestored(item)
                }
            }
            is UpgradePitch -> {
                if (parentFragment is IConnectBannerSurfacedListener) {
                    (parentFragment as IConnectBannerSurfacedListener).onItemAdded(item)
                }
            }
            is LoadingItem -> {
                // A loading card holds the stack for the 3000 ms timer plus 150 ms, then scrolls
                // one card past the current top. manager.setCanScrollHorizontal is called with false before the wait
                // and with true after it, and each call is followed by setting the manager on the
                // view again.
                lifecycleScope.launch {
                    val countDownTimer = object : CountDownTimerBase(3000L) {
                        override suspend fun onFinish() {
                            delay(150)
                            // topPosition is read after the wait, so the scroll counts from
                            // wherever the top is once the timer ends.
                            cardStackView.scrollToPosition(manager.topPosition + 1)
                            manager.setCanScrollHorizontal(true)
                            cardStackView.setLayoutManager(manager)
                        }
                    }
                    manager.setCanScrollHorizontal(false)
                    cardStackView.setLayoutManager(manager)
                    countDownTimer.start()
                }
            }
            else -> {}
        }
    }

    /**
     * While stopped, the stack is only replaced when the new list brings items
     * the adapter does not hold yet.
     */
    private fun onListUpdate(list: List<DisplayableItem>) {
        TAG
        "onListUpdate: IsStopped=$isStopped"
        lifecycleScope.launch {
            var finalList: List<DisplayableItem> = emptyList()
            TAG
            "onListUpdate: Stack: " + matchesStackAdapter.items.size
            cardStackView.invalidate()
            if (isStopped) {
                withContext(Dispatchers.Default) {
                    // Runs on the Default dispatcher. Example: the adapter holds [a, b]. A list
                    // [a, b] leaves nothing after filtering, so the adapter is not updated. A list
                    // [a, b, c] leaves [c], so the whole list [a, b, c] is applied.
                    finalList = list.filter { !matchesStackAdapter.items.contains(it) }
                    if (finalList.isNotEmpty()) {
                        finalList = list
                    }
                }
            } else {
                finalList = list
            }
            TAG
            "onListUpdate: " + finalList.size
            // When the fragment is not stopped, an empty list also skips setItems, so an empty
            // Loaded state leaves the previous cards in place.
            if (finalList.isNotEmpty()) {
                matchesStackAdapter.setItems(finalList)
                // Uses the default 500 ms wait before reporting the first item as surfaced.
                trackFirstCard()
                if (list.isNotEmpty()) {
                    notifyStackLoadedOnce()
                }
                TAG
                "Top: " + getTopPosition()
            }
            // Runs at the end of every update, including updates where nothing was applied.
            stopTracking()
        }
    }

    /**
     * After the wait, the first item is reported only if no swipe is in progress and the card is
     * visible. The flag is then set, so later calls stay silent until onSwipeEnded or onDismiss
     * clears it.
     */
    private fun trackFirstCard(delayTime: Long = 500) {
        lifecycleScope.launch {
            delay(delayTime)
            if (!isSwipeInProgress && isCardVisibleToUser()) {
                isSwipeInProgress = true
                computeSurfacedCard(-1)
            }
        }
    }

    /**
     * The 50 ms wait gives the rewound card time to become the top holder before the undo overlay
     * is applied.
     */
    private fun showUndoOverlay() {
        lifecycleScope.launch {
            delay(50)
            (getViewHolder() as? OverlayCallback)?.onOverlayChanged(Overlay.Undo)
        }
    }

    /**
     * Public, and called from the ad banner delegate's click callback; it targets the current top
     * position.
     */
    fun onAdRightSwipeAction() {
        viewModel.addAction(Action.OnProfileAction(manager.topPosition, StackAction.AdRightSwipe))
    }

    /**
     * Plays an 800 ms decelerating right swipe after a 100 ms wait, triggered only by the Idle
     * outcome in onEvent.
     */
    private fun onAdSwipeRight() {
        lifecycleScope.launch {
            delay(100)
            val setting = SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(800)
                .setInterpolator(DecelerateInterpolator())
                .build()
            manager.setSwipeAnimationSetting(setting)
            cardStackView.swipe()
        }
    }
}
