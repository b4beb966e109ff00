/*
 * Hosts a ViewPager of profile detail screens, one page per id in profileIdsLazy, and keeps
 * exactly one page (currentProfileScreen) wired to the fragment at a time. Arguments read in
 * onCreate feed viewModel.loadProfiles. The id list that comes back fills profileIdsLazy and
 * refreshes the adapter, and view-model states move the pager, show errors or share a link. On
 * each page change the old screen is detached and the new one attached (app bar offset listener,
 * touch gesture detectors, action and navigation listeners), and two timers log a scroll-past and
 * a view event at most once per id. Auto-move advances one page after an action when preferences
 * enable it, gated by pageLocked and autoMovePaused, while subclasses supply the adapter, view
 * model and binding setup.
 */
package com.zalvara.android.feature.profile.pager

import analytics.ViewEventStore
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import actionevent.ActionEventHandler
import animator.ViewAnimator
import databinding.ProfileDetailsDrBinding as ProfileCardBinding
import app.databinding.ProfileImageContainerBinding
import bindings.ProfilePagerBinding
import app.profile.card.ActionStateListener
import app.profile.card.ProfileLoadingState
import app.profile.card.ProfileOptionsVisibilityState
import app.profile.card.ShowPopupOptionsState
import app.profile.card.UiEffect
import com.google.android.material.appbar.AppBarLayout
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.profile.card.v2.ProfileOptionBottomSheet
import com.zalvara.android.feature.profile.detail.BaseDRFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.extensions.checkAndMakeViewInvisible
import com.zalvara.android.utils.extensions.checkAndMakeViewVisible
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.yadavshaadi.android.R
import profile.detail.state.ErrorState
import profile.detail.state.ReturnToProfileDetails
import profile.detail.state.ProfileDetailViewModel
import profile.detail.state.ScrollToNextState
import profile.detail.state.ScrollToPositionEvent
import profile.detail.state.ShareLinkReadyEvent
import profile.detail.state.ViewState2
import gesture.ScrollGestureListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.preference.NudgeOnBoardingLauncher
import nudge.NudgeParams
import app.profile.actions.BaseProfilePagerAdapter
import app.profile.actions.BlockReportDialogFactory
import app.profile.actions.BooleanClickListener
import app.profile.actions.DialogMessage
import profileactions.ProfileSwipeListener
import rating.AppRatingLauncher
import app.share.ShareHelper
import app.tracking2.TrackerManager
import javax.inject.Inject
import kotlin.math.abs

/**
 * F is the page fragment type; the casts to F below are unchecked, so the adapter's items must
 * really be F for attachScreen and the binding accesses to work.
 */
@SuppressLint("FragmentLiveDataObserve")
abstract class BaseDRPagerFragment<F : BaseDRFragment> :
    BaseFragment(),
    BaseDRFragment.OnFragmentInteractionListener,
    View.OnClickListener,
    ActionStateListener<Resource<ActionResponse>>,
    BaseDRFragment.ICanMoveToNextPrev,
    BaseDRFragment.ICheckProfileHiddenCallback {

    @Inject
    lateinit var tracker: TrackerManager

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    /**
     * Assigned in onCreateView, so it must not be touched before the view exists; its two id sets
     * are cleared there on every view creation.
     */
    lateinit var trackingPreference: ViewEventStore

    private var navigationPending = false

    @Inject
    lateinit var trueViewTracking: TrueViewTracking

    /**
     * Read from the "static" argument (default false) and passed straight to loadProfiles.
     */
    private var isStatic = false

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    private var sharedElementCallback: SharedElementCallback? = null
    lateinit var binding: ProfilePagerBinding
    /**
     * Reset on every page selection and set on the first fast vertical gesture, so the scroll
     * event and the nudge fire at most once per page.
     */
    private var userScrolling = false
    private var touchActive = false
    /**
     * Set by onHiddenChecked, consumed by onBack, and cleared whenever a new page is selected.
     */
    private var pendingScroll = false
    /**
     * While true, a pending auto-move tick does not advance; set by manual navigation, page
     * selection and onPause, cleared when auto-move starts or a tick finds nothing to do.
     */
    private var pageLocked = false
    /**
     * Guards against scheduling a second auto-move tick while one is already pending; each tick
     * resets it.
     */
    private var autoMoveStarted = false
    private var autoMovePaused = false
    /**
     * Makes the pre-draw hook in onImageTransition run once per fragment instance.
     */
    private var sharedElementDone = false
    /**
     * The argument values; profileId is also the id whose shared element releases the postponed
     * enter transition.
     */
    private var profileIds: List<String>? = null
    private var profileId: String? = null
    private var position: Int? = null
    /**
     * Index into profileIdsLazy; set by onPageSelected and by ScrollToPositionEvent, and read when
     * the tracking timers finish.
     */
    var currentPosition = 0
        private set
    /**
     * Replaced wholesale by updateProfileIdList; several readers index it directly, so
     * currentPosition must stay below its size.
     */
    val profileIdsLazy: MutableList<String> by lazy { mutableListOf<String>() }
    /**
     * Keyed by profile id; a missing entry leaves the toolbar options button as it was.
     */
    val profileNudgeStates = linkedMapOf<String, Boolean>()

    /**
     * Read once, on the first computeOverlayOffset call, and reused afterwards.
     */
    val toolbarHeightLazy by lazy {
        binding.layoutToolbar.toolbar.height
    }
    private val colorDrawableLazy by lazy {
        ColorDrawable(ContextCompat.getColor(requireContext(), R.color.app_theme_color))
    }

    /**
     * 520 ms while the app bar is expanded, 350 ms once collapsed (see offsetChangedListener);
     * handed to ActionEventHandler.handle.
     */
    private var appbarScrollDuration = 520
    /**
     * Created without a looper argument, so it posts to the looper of the thread that creates the
     * fragment.
     */
    private val handler = Handler()
    var currentProfileScreen: F? = null

    /**
     * Optional; hasExternalPageListener must be checked first because reading an unset lateinit
     * throws.
     */
    lateinit var externalPagelistener: (Int) -> Unit
    lateinit var mActionResponseListener: (ActionResponse) -> Unit

    abstract val pagerAdapter: BaseProfilePagerAdapter
    abstract fun initBinding()

    abstract val viewModel: ProfileDetailViewModel

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    /**
     * Both timers are cancelled on each page selection and in onDestroy, so their callbacks only
     * fire for a page that stayed selected.
     */
    private var shortDelayTimer: CountDownTimer? = null
    private var longDelayTimer: CountDownTimer? = null

    lateinit var currentProfileType: ProfileTypeConstants

    /**
     * currentProfileType is set only in onCreate from arguments; without a "profileType" argument
     * this getter throws.
     */
    override fun getProfileType(): ProfileTypeConstants = currentProfileType

    override fun getScreenID(): SCREEN = SCREEN.PROFILE

    /**
     * Chooses the binding of the redesigned card or of the older card, using the same
     * canShowRedesignedProfileCard test as onClick and computeOverlayOffset; null when no page is
     * attached.
     */
    private val currentBinding: ViewDataBinding?
        get() {
            currentProfileScreen?.let {
                return if (it.canShowRedesignedProfileCard()) (it.binding.cardProfile.binding) else it.binding.profileCard.binding
            }
            return null
        }

    /**
     * Routes menu choices: "cancel", "remind" and "decline" go to the page's
     * relationshipViewModel, "report" opens the report screen with the display name, "block" asks
     * first, and any other string goes to viewModel.onAction. When the screen or its
     * relationshipViewModel is null those actions do nothing.
     */
    private fun handleAction(action: String) {
        when (action) {
            "cancel" -> currentProfileScreen?.relationshipViewModel?.cancel()
            "remind" -> currentProfileScreen?.relationshipViewModel?.remind()
            "report" -> currentProfileScreen?.profile?.let {
                val reportParams = BlockReportDialogFactory.reportParams(
                    DialogMessage(it.basic.displayName)
                )
                startReportMisuse(reportParams)
            }

            "block" -> {
                showBlockDialog()
            }

            "decline" -> {
                currentProfileScreen?.relationshipViewModel?.decline()
            }

            else -> viewModel.onAction(action)
        }
    }

    /**
     * Shown only when a profile is loaded. Choosing true opens the report screen with block
     * parameters; false sends the block directly through onActionClick without the report screen.
     */
    private fun showBlockDialog() {
        currentProfileScreen?.profile?.let { profile ->
            val listener = object : BooleanClickListener() {
                override fun onChoice(choice: Boolean) {
                    if (choice) {
                        // The profile is read again at click time, so the report uses whichever
                        // page is current when the user answers.
                        currentProfileScreen?.profile?.let {
                            val reportParams = BlockReportDialogFactory.blockParams(
                                DialogMessage(it.basic.displayName)
                            )
                            startReportMisuse(reportParams)
                        }
                    } else {
                        val reportParams = BlockReportDialogFactory.blockParams(
                            DialogMessage(profile.basic.displayName)
                        )
                        viewModel.onActionClick("block", reportParams, false, "")
                    }
                }
            }
            val dialog = BlockReportDialogFactory.createBlockDialog(requireActivity(), null, listener)
            dialog.show()
        }
    }

    /**
     * Handed to the options bottom sheet, which calls it with the chosen action string.
     */
    private val pageChangeAction: (String) -> Unit = {
        handleAction(it)
    }

    /**
     * The same callback serves enter and exit transitions. When names are mapped, the fragment at
     * currentPosition is fetched and attached, so the page is wired even if the transition runs
     * before any onPageSelected.
     */
    private fun registerSharedElementCallback() {
        sharedElementCallback = object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>, sharedElements: MutableMap<String, View>
            ) {
                super.onMapSharedElements(names, sharedElements)
                try {
                    val fragment =
                        pagerAdapter.instantiateItem(binding.viewpager, currentPosition) as BaseDRFragment?
                    if (fragment != null) {
                        currentProfileScreen = fragment as F
                        attachScreen(currentProfileScreen)
                    }
                } catch (e: Exception) {
                    // Failures are not rethrown; they are sent to the tracker as an exceptions
                    // event carrying the stack trace.
                    tracker.dispatch(
                        mapOf(
                            "event_type" to TrackableEvent.exceptions.toString(),
                            "extras" to e.stackTraceToString()
                        )
                    )
                }
            }
        }

        activity?.setEnterSharedElementCallback(sharedElementCallback)
        activity?.setExitSharedElementCallback(sharedElementCallback)
    }

    private fun observeViewModel() {
        // Loading is started before the observers are registered; the observers use
        // viewLifecycleOwner so they stop with the view, not the fragment.
        viewModel.loadProfiles(currentProfileType, profileId, profileIds, isStatic, prinoVan)

        viewModel.getTags().observe(viewLifecycleOwner) { profileIds ->
            profileIds?.let {
                updateProfileIdList(it)
            }
        }

        viewModel.getViewState().observe(viewLifecycleOwner) { state ->
            state?.let { handlePagerEvent(it) }
        }
        viewModel.getNavigationIconState().observe(viewLifecycleOwner) { state ->
            if (state != null) updateButtonState(state.left, state.right)
        }
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { event ->
            if (event != null) {
                val value = event.value()
                if (value is ActionResponse) {
                    // Connect actions are only surfaced to premium members
                    if (value.actions != ACTIONS.CONNECT || preferenceHelper.isMemberPremium()) {
                        ActionEventHandler.handle(context, event, appbarScrollDuration)
                    }
                } else {
                    // Values that are not an ActionResponse are always passed on, with no premium
                    // check.
                    ActionEventHandler.handle(context, event, appbarScrollDuration)
                }
            }
        }
    }

    /**
     * Extra wait added to the stored auto-move duration: 0 for premium members, 1000 ms otherwise.
     * With "auto_move_duration" 2000, a non-premium tick fires after 3000 ms and a premium one
     * after 2000 ms.
     */
    private val autoMoveDelay: Long
        get() = if (preferenceHelper.isMemberPremium()) 0 else 1000

    protected fun updateButtonState(left: Boolean, right: Boolean) {
        binding.layoutNavigation.navigationButtons.setButtonAvailable(left, right)
    }

    /**
     * Runs only when "auto_move_enable" is stored and true and no tick is pending. The pager
     * scroller is slowed to 600 for the move. Without a stored duration the tick waits a flat 3000
     * ms and autoMoveDelay is not added.
     */
    private fun startAutoMove() {
        if (PreferenceUtil.getInstance(context).hasContainedPreferenceKey("auto_move_enable") &&
            !autoMoveStarted &&
            PreferenceUtil.getInstance(context).getBooleanPreference("auto_move_enable")
        ) {
            autoMoveStarted = true
            autoMovePaused = false
            setPageLocked(false)
            ViewUtils.changePagerScroller(600, binding.viewpager)
            if (PreferenceUtil.getInstance(context).hasContainedPreferenceKey("auto_move_duration")) {
                val delay = PreferenceUtil.getInstance(context)
                    .getPreferenceInt("auto_move_duration") + autoMoveDelay
                ViewUtils.postDelayed(delay, {
                    onAutoMoveTick()
                })
            } else {
                ViewUtils.postDelayed(3000L, {
                    onAutoMoveTick()
                })
            }
        }
    }

    /**
     * Advances one page only when the current page is not the last, the pager is unlocked and not
     * paused. With 5 ids at position 4, the else branch just resets the flags. The advance itself
     * triggers onPageSelected, which locks the pager again.
     */
    private fun onAutoMoveTick() {
        val pager = binding.viewpager
        if (currentPosition < profileIdsLazy.size - 1 && !isPageLocked() && !autoMovePaused) {
            pager.setCurrentItem(currentPosition + 1, true)
            restorePagerScroller()
            autoMoveStarted = false
        } else {
            setPageLocked(false)
            autoMovePaused = false
            autoMoveStarted = false
            restorePagerScroller()
        }
    }

    /**
     * Waits 800 ms so the 600 move already under way can finish before the scroller goes back to
     * 100.
     */
    private fun restorePagerScroller() {
        ViewUtils.postDelayed(800L, {
            ViewUtils.changePagerScroller(100, binding.viewpager)
        })
    }

    private fun setPageLocked(value: Boolean) {
        pageLocked = value
    }

    private fun isPageLocked(): Boolean {
        return pageLocked
    }

    /**
     * Called by the page screen after an action; it is the entry point for auto-move.
     */
    override fun onAction() {
        startAutoMove()
    }

    /**
     * Records that the page asked for a move; onBack performs it later.
     */
    override fun onHiddenChecked() {
        pendingScroll = true
    }

    private fun showMenuSheet(data: List<ProfileMenu>) {
        val menuSheet = ProfileOptionBottomSheet()
        menuSheet.showOptions(data, childFragmentManager, action = pageChangeAction)
    }

    /**
     * valueOf throws if "profileType" names no ProfileTypeConstants constant. initBinding runs
     * after the arguments are read, so subclasses can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentProfileType = ProfileTypeConstants.valueOf(
                it.getString(
                    "profileType", ""
                )
            )
            profileId = it.getString("profileId")
            // getInt yields 0 when "position" is absent.
            position = it.getInt("position")
            profileIds = it.getStringArrayList("list")
            isStatic = it.getBoolean("static", false)
        }
        initBinding()
    }

    /**
     * Clearing both sets here restarts the once-per-id tracking for each new view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ProfilePagerBinding.inflate(inflater, container, false)
        trackingPreference = ViewEventStore.getInstance(binding.root.context)
        trackingPreference.clearSet("scroll_past_profile_detail_dr")
        trackingPreference.clearSet("scroll_view_profile_detail_dr")
        return binding.root
    }

    /**
     * Cancelling stops pending tracking callbacks from running after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        longDelayTimer?.cancel()
        shortDelayTimer?.cancel()
    }

    /**
     * Locks and pauses auto-move so a tick already posted will not advance while the fragment is
     * paused; nothing here clears these again on resume.
     */
    override fun onPause() {
        super.onPause()
        setPageLocked(true)
        autoMovePaused = true
    }

    /**
     * Order matters: the adapter is set before page listeners are added and before observing, so
     * id-list updates have an adapter to notify.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        setupPagerListeners()
        observeViewModel()
    }

    private fun setupPagerListeners() {
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Delegates to the fragment's own onPageSelected first, so currentPosition and the
            // attached screen are updated before the timers below read them.
            override fun onPageSelected(position: Int) {
                this@BaseDRPagerFragment.onPageSelected(position)

                hideFooterText()

                if (hasExternalPageListener()) {
                    externalPagelistener.invoke(position)
                }

                // Timers restart for the new page: the scroll-past event after 1 s and the view
                // event after 5 s. Leaving within 1 s logs neither for that page.
                userScrolling = false
                shortDelayTimer?.cancel()
                longDelayTimer?.cancel()
                startShortDelay { trackScrollPastProfile(profileIdsLazy[currentPosition]) }
                startLongDelay { trackViewProfile(profileIdsLazy[currentPosition]) }
                // Locking stops any auto-move tick still pending from advancing past the page just
                // reached.
                setPageLocked(true)
                pendingScroll = false
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Manual navigation locks the pager so a pending auto-move tick does not move a second
        // page.
        binding.layoutNavigation.btnPrev.setOnClickListener {
            navigationPending = false
            setPageLocked(true)
            moveToPreviousProfile()
        }

        binding.layoutNavigation.btnNext.setOnClickListener {
            navigationPending = false
            setPageLocked(true)
            moveToNextProfile()
        }

        binding.layoutToolbar.btnBack.setOnClickListener(this)

        binding.btnClose.setOnClickListener(this)
    }

    /**
     * Open for subclasses; the shared element callback is registered before the adapter is set.
     */
    protected open fun setupPager() {
        registerSharedElementCallback()
        binding.viewpager.adapter = pagerAdapter
    }

    /**
     * Acts only for the shared element of the profile passed in the arguments, and only once. On
     * the next pre-draw the hook removes itself, attaches the current page and then resumes the
     * postponed enter transition; returning true lets that draw go ahead.
     */
    override fun onImageTransition(sharedElement: View, id: String) {
        if (profileId == id && !sharedElementDone) {
            sharedElementDone = true
            sharedElement.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    loadCurrentFragment()
                    activity?.supportStartPostponedEnterTransition()
                    return true
                }
            })
        }
    }

    /**
     * Failures here are only printed; the transition still resumes in onImageTransition.
     */
    private fun loadCurrentFragment() {
        try {
            currentProfileScreen =
                pagerAdapter.instantiateItem(binding.viewpager, currentPosition) as F
            attachScreen(currentProfileScreen)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each map entry becomes a string extra; the result returns to onActivityResult under
     * REPORT_REQUEST_CODE.
     */
    private fun startReportMisuse(map: Map<String, String>) {
        val intent = Intent(activity, ReportMisuseActivity::class.java)
        map.entries.forEach {
            intent.putExtra(it.key, it.value)
        }
        startActivityForResult(intent, REPORT_REQUEST_CODE)
    }

    /**
     * ScrollToPositionEvent sets currentPosition before jumping without animation, then indexes
     * profileIdsLazy, so the position must fall inside the list. ScrollToNextState after a connect
     * action hands over to auto-move; any other action moves directly.
     */
    private fun handlePagerEvent(event: ViewState2) {
        when (event) {
            is ScrollToPositionEvent -> {
                currentPosition = event.position
                binding.viewpager.setCurrentItem(event.position, false)
                notifyProfileSwipe(profileIdsLazy[currentPosition], currentPosition)
            }
            is ScrollToNextState -> {
                if (event.action == ACTIONS.CONNECT.toString()) startAutoMove() else moveToNextProfile()
            }
            is ErrorState -> {
                showAlertPopup(event.title, event.msg)
            }
            // The last profile was acted on: no page to move on to, the pager stays on it.
            is ReturnToProfileDetails -> {}
            is ShareLinkReadyEvent -> {
                // Falls back to an empty name when no page or profile is attached.
                context?.let {
                    ShareHelper.shareProfile(
                        it,
                        currentProfileScreen?.profile?.basic?.displayName ?: "",
                        event.link
                    )
                }
            }
        }
    }

    private fun onAppbarStateChanged(state: AppbarState) {
    }

    /**
     * Sequence: hide "another" in 1 ms, fade the target in over 500 ms, hold 2000 ms, fade it out
     * over 500 ms, restore "another". When the animation stops, the target is set to GONE and
     * onEnd runs, about 3 s after the start.
     */
    private fun animateAlneLixOverlay(
        targetSuc: View, another: View, onEnd: () -> Unit
    ): ViewAnimator {
        targetSuc.visibility = View.VISIBLE
        return ViewAnimator.animate(another)
            .duration(1).alpha(0F).thenAnimate(targetSuc)
            .duration(500).alpha(1f).thenAnimate(targetSuc)
            .startDelay(2000)
            .duration(500).alpha(0f).thenAnimate(another)
            .duration(1).alpha(1f).start()
            .onStop {
                targetSuc.visibility = View.GONE
                onEnd()
            }
    }

    /**
     * The action button dismisses through whichever card is shown. Back and close finish the
     * activity only when the rating sheet declines to show; otherwise the sheet appears and the
     * screen stays.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.layoutToolbar.btnAction.id -> {
                currentProfileScreen?.let {
                    if (it.canShowRedesignedProfileCard()) {
                        it.binding.cardProfile.viewModel.onDismiss()
                    } else {
                        it.binding.profileCard.viewModel.onDismiss()
                    }
                }
            }
            binding.layoutToolbar.btnBack.id, binding.btnClose.id -> {
                if (!appRatingLauncher.tryShowBottomSheet(
                        childFragmentManager, prinoVan
                    )
                ) activity?.supportFinishAfterTransition()
            }
        }
    }

    /**
     * Bounded by the adapter's count and scrolls smoothly; moveToNextProfile is bounded by
     * profileIdsLazy instead.
     */
    override fun moveToNext() {
        val adapter = binding.viewpager.adapter
        if (adapter != null && currentPosition < adapter.count - 1) {
            binding.viewpager.setCurrentItem(currentPosition + 1, true)
        }
    }

    /**
     * Performs a move only when onHiddenChecked asked for one since the last page selection.
     */
    override fun onBack() {
        if (pendingScroll) {
            moveToNext()
            pendingScroll = false
        }
    }

    /**
     * Returns true only for the two states it fully consumes (menu sheet, loading overlay);
     * options visibility is recorded per id and still returns false.
     */
    override fun onActionHandled(broadcast: UiEffect, profileId: String): Boolean {
        if (broadcast is ProfileOptionsVisibilityState) {
            profileNudgeStates[profileId] = broadcast.isAvailable
            updateNudgeVisibility()
        } else if (broadcast is ShowPopupOptionsState) {
            showMenuSheet(broadcast.options)
            return true
        } else if (broadcast is ProfileLoadingState) {
            showAlneLixSentOverlay()
            return true
        }
        return false
    }

    enum class AppbarState {
        COLLAPSED, EXPANDED
    }

    /**
     * Removes the same listener instance that attachScreen added; the listener is a single val, so
     * removal matches.
     */
    open fun detachCurrentScreen(currentProfileScreen: F?) {
        // Clean up the current profile screen
        currentProfileScreen?.let {
            it.binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
            it.actionResponseListener = null
        }
    }

    /**
     * Runs only when the page has a binding. onPageSelected passes null to recompute the overlay
     * offset without reporting a state.
     */
    private fun updateAppbarState(state: AppbarState?) {
        currentProfileScreen?.let { fragment ->
            if (fragment.hasBinding()) {
                computeOverlayOffset()
                state?.let {
                    onAppbarStateChanged(
                        it
                    )
                }
            }
        }
    }

    /**
     * Compares the bottom of the name text on screen with the bottom of the toolbar. With a name
     * 40 px tall at y 300 (bottom 340) and a toolbar at y 24, 56 px tall (bottom 80), diff is 260
     * and the toolbar name is hidden. A name view not yet laid out (height 0) uses the fixed
     * bottom 1000.
     */
    private fun computeOverlayOffset() {
        currentProfileScreen?.let {
            val profileImageArray = IntArray(2)
            val profileImg =
                if (it.canShowRedesignedProfileCard()) it.binding.cardProfile.binding.nameText
                else it.binding.profileCard.binding.tvName

            var profileImageBottom = profileImg.height

            if (profileImageBottom > 0) {
                profileImg.getLocationOnScreen(profileImageArray)
                profileImageBottom = profileImageBottom + profileImageArray[1]
            } else {
                profileImageBottom = 1000
            }

            val toolbarArray = IntArray(2)
            binding.layoutToolbar.toolbar.getLocationOnScreen(toolbarArray)
            val textY = toolbarArray[1] + toolbarHeightLazy
            val diff = profileImageBottom - (textY)
            scheduleOffsetUpdate(diff)
        }
    }

    /**
     * Collapsed means the offset has used the whole scroll range: with a range of 600, an offset
     * of -600 gives COLLAPSED and 350 ms; any other offset gives EXPANDED and 520 ms.
     */
    private val offsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                updateAppbarState(AppbarState.COLLAPSED)
                appbarScrollDuration = 350
            } else {
                updateAppbarState(AppbarState.EXPANDED)
                appbarScrollDuration = 520
            }
        }

    /**
     * Wiring happens only when the page has a binding; the toolbar action button gets its click
     * listener even when no page is given. A new gesture detector is created for each attach.
     */
    open fun attachScreen(currentProfileScreen: F?) {
        if (currentProfileScreen != null && currentProfileScreen.hasBinding()) {
            currentProfileScreen.binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
            attachGestureDetector(currentProfileScreen.binding.scrollContainer)
            attachGestureDetector(currentProfileScreen.binding.contentContainer)
            currentProfileScreen.actionResponseListener = this
            updateNudgeVisibility()
            currentProfileScreen.setNavigationListener(this)
        }
        binding.layoutToolbar.btnAction.setOnClickListener(this)
    }

    /**
     * Lets subclasses set the auto-move lock directly.
     */
    protected fun setPageLockedOf(value: Boolean) {
        this.pageLocked = value
    }

    /** Swiping between pages on or off; the navigation buttons and auto-move still turn pages. */
    fun setPagerEnabled(enabled: Boolean) {
        binding.viewpager.setAllowSwipe(enabled)
    }

    fun hasExternalPageListener(): Boolean {
        return ::externalPagelistener.isInitialized
    }

    fun setPageListener(listener: (Int) -> Unit) {
        externalPagelistener = listener
    }

    /**
     * Forwards every action state to the view model and never claims it as handled.
     */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        viewModel.onResourceUpdate(state)
        return false
    }

    /**
     * The old screen is detached before currentProfileScreen is reassigned. Otherwise its app bar
     * listener and action listener stay attached. If the item at this position is not a
     * BaseDRFragment, the previous screen is attached again.
     */
    fun onPageSelected(position: Int) {
        currentPosition = position
        detachCurrentScreen(currentProfileScreen)
        if (pagerAdapter.instantiateItem(
                binding.viewpager, currentPosition
            ) is BaseDRFragment
        ) {
            currentProfileScreen =
                pagerAdapter.instantiateItem(binding.viewpager, currentPosition) as F
        }
        attachScreen(currentProfileScreen)
        updateAppbarState(null)
        // Indexes profileIdsLazy with the new position, so the id list must already cover every
        // adapter page.
        notifyProfileSwipe(profileIdsLazy[position], position)
        viewModel.selectProfileType(position, currentProfileType)
    }

    /**
     * Only a host activity implementing ProfileSwipeListener is told; the bundle carries
     * "profile_id" and "selected_position".
     */
    private fun notifyProfileSwipe(profileId: String, position: Int) {
        if (activity is ProfileSwipeListener) {
            val listener = activity as ProfileSwipeListener
            val bundle = Bundle()
            bundle.putString("profile_id", profileId)
            bundle.putInt("selected_position", position)
            listener.onProfileSwiped(bundle)
        }
    }

    open fun hideFooterText() {
        binding.layoutToolbar.tvToolbarName.visibility = View.GONE
    }

    open fun showFooterText() {
        binding.layoutToolbar.tvToolbarName.text = currentProfileScreen?.displayName
        binding.layoutToolbar.tvToolbarName.visibility = View.VISIBLE
    }

    /**
     * Posted so it runs after the current app bar callback returns. A diff of zero or less means
     * the name text has reached or passed the toolbar bottom, so the name moves into the toolbar
     * and the page is told it is user visible.
     */
    private fun scheduleOffsetUpdate(diff: Int) {
        handler.post {
            if (diff <= 0) {
                showFooterText()
                currentProfileScreen?.let {
                    it.updateUserVisible(true)
                    ZalvaraUtils.showLog("DRRedesign", "UP")
                }
            } else {
                hideFooterText()
                currentProfileScreen?.let {
                    it.updateUserVisible(false)
                    ZalvaraUtils.showLog("DRRedesign", "DOWN")
                }
            }
        }
    }

    /**
     * Changes the options button only when a state was recorded for the current id. A position
     * beyond the list sends a testing event such as "PDPAGER_IOB_3/0", as happens before the id
     * list arrives.
     */
    open fun updateNudgeVisibility() {
        if (currentPosition < profileIdsLazy.size) {
            profileNudgeStates[profileIdsLazy[currentPosition]]?.let { isAvailable ->
                binding.layoutToolbar.btnOptions.visibility =
                    if (!isAvailable) View.GONE else View.VISIBLE
            }
        } else {
            tracker.dispatch(
                mapOf(
                    "event_type" to TrackableEvent.testing.toString(),
                    "action" to "PDPAGER_IOB_" + currentPosition + "/" + profileIdsLazy.size
                )
            )
        }
    }

    /**
     * Clears then refills the same list instance, so code holding profileIdsLazy sees the new ids,
     * then refreshes the adapter.
     */
    private fun updateProfileIdList(profileIds: List<String>) {
        profileIdsLazy.clear()
        profileIdsLazy.addAll(profileIds)
        notifyAdapterChanged()
    }

    private fun notifyAdapterChanged() {
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * The first scroll on a page with vertical velocity above 10 tracks "profile_scroll" and
     * launches the nudge for the page's profile; the nudge's callback moves to the next page. The
     * touch listener returns false so the view still handles the touch itself.
     */
    private fun attachGestureDetector(view: View?) {
        val gestureDetector = GestureDetector(
            view?.context, ScrollGestureListener { _: Float, velocityY: Float ->
                touchActive = true
                if (abs(velocityY) > 10f && !userScrolling) {
                    viewModel.onTrackEvent("profile_scroll")
                    userScrolling = true
                    currentProfileScreen?.let {
                        it.profileId?.let { id ->
                            nudgeOnBoardingLauncher.launch(
                                childFragmentManager,
                                NudgeParams(
                                    id,
                                    "profile_scroll",
                                    currentProfileType,
                                    ScreenType.FullProfileView,
                                    prinoVan
                                ),
                                this@BaseDRPagerFragment,
                                { moveToNext() })
                        }
                    }
                }
            }
        )

        view?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event != null) {
                    gestureDetector.onTouchEvent(event)
                }
                return false
            }
        })
    }

    /**
     * Bounded by profileIdsLazy and uses the default smooth scroll; both the navigation button and
     * the overlay end use it.
     */
    private fun moveToNextProfile() {
        if (currentPosition < (profileIdsLazy.size - 1)) {
            binding.viewpager.setCurrentItem(currentPosition + 1)
        }
    }

    private fun moveToPreviousProfile() {
        if (currentPosition > 0) {
            binding.viewpager.setCurrentItem(currentPosition - 1)
        }
    }

    /**
     * The set check comes first, so each id is tracked at most once until onCreateView clears the
     * set again.
     */
    private fun trackScrollPastProfile(profileId: String) {
        if (trackingPreference.isInSet("scroll_past_profile_detail_dr", profileId)) return
        trackingPreference.addToSet("scroll_past_profile_detail_dr", profileId)
        trueViewTracking.track(
            prinoVan, "scroll_past_profile_detail_dr", profileId
        )
    }

    private fun trackViewProfile(profileId: String) {
        if (trackingPreference.isInSet("scroll_view_profile_detail_dr", profileId)) return
        trackingPreference.addToSet("scroll_view_profile_detail_dr", profileId)
        trueViewTracking.track(
            prinoVan, "scroll_view_profile_detail_dr", profileId
        )
    }

    /**
     * Ticks are ignored; only the finish after 1000 ms matters. The field is replaced without
     * cancelling an older timer, so callers cancel first, as the page listener does.
     */
    fun startShortDelay(callback: () -> Unit) {
        shortDelayTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                callback()
            }
        }.start()
    }

    /**
     * Same as startShortDelay, but finishes after 5000 ms and keeps its own reference.
     */
    fun startLongDelay(callback: () -> Unit) {
        longDelayTimer = object : CountDownTimer(5000, 100) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                callback()
            }
        }.start()
    }

    /**
     * Handles the two card binding types in the same way: hide the parent frame, play the overlay,
     * then restore the frame and move on one second later in lifecycleScope. For any other
     * binding, or no page, nothing is shown and the pager stays.
     */
    private fun showAlneLixSentOverlay() {
        currentBinding.let { binding ->
            if (binding is ProfileCardBinding) {
                val parent = binding.flPhotoRequest
                parent.checkAndMakeViewInvisible()
                val suc = binding.alneLixSentOverlay.root
                val suc2 = binding.ivAlneLixTag.root
                animateAlneLixOverlay(suc, suc2) {
                    parent.checkAndMakeViewVisible()
                    lifecycleScope.launch {
                        delay(1000)
                        moveToNextProfile()
                    }
                }
            } else if (binding is ProfileImageContainerBinding) {
                val parent = binding.frameCenter
                parent.checkAndMakeViewInvisible()
                val suc = binding.guidelineNudge.root
                val suc2 = binding.badgeView.root
                animateAlneLixOverlay(suc, suc2) {
                    parent.checkAndMakeViewVisible()
                    lifecycleScope.launch {
                        delay(1000)
                        moveToNextProfile()
                    }
                }
            }
        }
    }

    /**
     * A report result carrying REPORT_RESULT_CODE sends its extras to the view model as the
     * "report" action; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REPORT_REQUEST_CODE -> {
                if (resultCode == REPORT_RESULT_CODE) {
                    val map = data?.toMap()
                    viewModel.onActionClick("report", map, false, "")
                }
            }
        }
    }

    /**
     * The request code and the expected result code share the value 111.
     */
    companion object {
        private const val REPORT_REQUEST_CODE = 111
        private const val REPORT_RESULT_CODE = 111
    }
}
