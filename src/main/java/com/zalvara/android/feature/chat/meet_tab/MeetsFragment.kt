/*
 * Shows the user's call log and a slide-up panel of online members who can be called, and starts
 * calls, chats, profile screens and payments from them. onCreate injects dependencies and builds
 * the log adapter and view model. onCreateView inflates the binding, binds both permission banners
 * and configures the panel and the tooltip builder. onViewCreated wires the lists and swipe
 * refresh and observes two view-model streams. Every settled log state except Loading calls
 * refreshOnlineMembers, so the online list reloads after each log load. Returning from the profile
 * detail screen goes through onActivityReenter, which scrolls the online list back to the profile
 * last viewed.
 */
package com.zalvara.android.feature.chat.meet_tab

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewBinder
import animator.ViewAnimator
import animator.ViewAnimator.AnimationBuilder
import app.fenlaro.StringDelegate
import com.zalvara.android.data.network.models.ZalvaraBelleDex
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.feature.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.custom_bottomsheet.sothree.slidinguppanel.SlidingUpPanelLayout
import com.zalvara.android.ui.custom_bottomsheet.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ProgressTimeLatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yadavshaadi.android.R
import databinding.MeetsBinding
import app.inject.profile.DelayedRunner
import app.di4.InjectorHolder
import app.tracking4.ChatListingTracker
import app.tracking8.EventContext
import launch.AnalyticsTracker
import meetbanner.MeetBannerActions
import app.belledex.BelleDexNavigator
import app.repo.NotificationRepository
import app.belledex.actions.OptInBannerEvent
import app.belledex.actions.OptInBannerState
import app.belledex.actions.ZalvaraMeetOptInBannerViewModel
import app.payment.launch.PaymentFlowLauncher
import permissions.PermissionHelper
import app.profile.actions.ProfileDetailIntentFactory
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject

class MeetsFragment : BaseFragment(), MeetItemClickEvent, PermissionHelper.PermissionCallback,
    BelleDexNavigator {

    /**
     * Request code passed with every profile-detail launch in openProfile, in both the online and
     * the call-log branch.
     */
    private val REQUEST_OPEN_PROFILE = 924
    /**
     * Scoped to the parent fragment when there is one, otherwise to this fragment, so a parent
     * shares the same banner state. It is built lazily with the injected factory, so it must not
     * be touched before injection runs in onCreate; the first access is in onCreateView.
     */
    private val voiceCallBannerViewModel: ZalvaraMeetOptInBannerViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Set in onCreateView for each new binding, so the binders always hold the current views.
     */
    private lateinit var voiceCallConnectorTop: ViewBinder<OptInBannerState, OptInBannerEvent>

    /**
     * Binder for the centered permission banner, bound only in showPermissionMissingCase; the top
     * binder is bound in setupZalvaraMeetTopBanner instead.
     */
    private lateinit var voiceCallConnector: ViewBinder<OptInBannerState, OptInBannerEvent>

    /**
     * Handed to both permission banner views through attachListeners. A settings request opens the
     * bottom sheet from BelleDexNavigator with the shared banner view model, and showing the
     * launch banner is recorded on that same view model.
     */
    private val bannerActions = object : MeetBannerActions {
        override fun openSettingsBottomSheet(callType: CallType) {
            showBelleDexBottomSheet(
                this@MeetsFragment,
                callType,
                voiceCallBannerViewModel
            )
        }

        override fun setHasShownLaunchBanner() {
            voiceCallBannerViewModel.markVoipBannerShown()
        }
    }

    /**
     * Base shadow offset of the drag bar outline. onPanelSlide adds slideOffset * 10 to it, so a
     * collapsed panel (offset 0) gives -20 and a fully expanded one (offset 1) gives -10.
     */
    val draggableVewShadowOffset = -20

    var animator: ViewAnimator? = null
    /**
     * Repeating arrow-and-label pulse. It is cancelled when the panel expands, when the view is
     * destroyed and before a new one is started in enterPullToViewView, so at most one runs from
     * here.
     */
    internal var pullToViewAnimator: ViewAnimator? = null
    lateinit var binding: MeetsBinding
    private lateinit var meetsViewModel: MeetsViewModel
    private var meetLogsAdapter: MeetLogsAdapter? = null
    private lateinit var meetOnlineAdapter: MeetOnlineAdapter
    /**
     * The tooltip built most recently by showCallDetails. The log adapter's dismiss callback and
     * setUpCallDetailsBalloon read it, so a balloon must have been built before either runs.
     */
    private lateinit var inflatedBalloon: Balloon
    /**
     * Configured once in initializeBottomSheet. Each showCallDetails call sets the arrow
     * orientation and position rule on it again and builds a fresh Balloon from it.
     */
    private lateinit var balloon: Balloon.Builder


    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    @Inject
    lateinit var notificationRepo: NotificationRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    @Inject
    lateinit var chatListingTracking: ChatListingTracker

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    /**
     * Bucket B switches the pull label, the history heading, the empty-log text and the tooltip
     * title to the call-history strings.
     */
    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    @Inject
    lateinit var evriNorLauncher: EvriNorLauncher

    private var centerSmoothScroller: CenterSmoothScroller? = null


    /**
     * Reads the position and id sent back by the profile detail screen (defaults 0 and empty) and
     * scrolls the online list to that profile.
     */
    fun onActivityReenter(resultCode: Int, data: Intent) {
        val selectedPosition = data.getIntExtra("selected_position", 0)
        afterComingFromDetail(data.getStringExtra("profile_id") ?: "", selectedPosition)
    }

    // Scrolls to the profile last shown in the detail screen, searching forward and then backward
    // from its position.
    private fun afterComingFromDetail(profileId: String, selectedPosition: Int) {
        // An empty list gives lastIndex -1. The minOf check needs both the saved position and
        // lastIndex to be non-negative before any search runs.
        val lastIndex = meetsViewModel.getProfileIdList().size - 1
        if (minOf(selectedPosition, lastIndex) >= 0) {
            var found = false
            // Forward scan first. With 5 ids and selectedPosition 3, this checks 3 and 4; with
            // selectedPosition 7, the range 7..4 is empty and nothing is checked.
            for (i in selectedPosition..lastIndex) {
                found = checkIfFound(i, profileId)
                if (found) {
                    break
                }
            }
            // Backward scan from the saved position down to 0. Positions past the end just fail
            // the getOrNull match, so 7 with 5 ids steps 7, 6, 5 harmlessly before reaching real
            // entries.
            if (!found) {
                var i = selectedPosition
                while (i > -1 && !checkIfFound(i, profileId)) {
                    i--
                }
            }
        }
    }

    /**
     * getOrNull makes an out-of-range position a plain miss instead of an exception. On a match,
     * the online profiles list is scrolled to the same index taken from the view model's id list.
     */
    private fun checkIfFound(position: Int, profileId: String): Boolean {
        if (meetsViewModel.getProfileIdList().getOrNull(position) == profileId) {
            binding.onlineMeetLayout.rvOnlineProfiles.layoutManager?.scrollToPosition(position)
            return true
        }
        return false
    }


    /**
     * Tracks the listing open only when the tab becomes visible while the fragment is already
     * resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed)
            trackWindowOpen()
    }

    /**
     * Hides the panel, detaches both banners' listeners and stops the pulse before the view goes,
     * so none of them keep acting on this binding after the next onCreateView replaces it.
     */
    override fun onDestroyView() {
        binding.slidingPanel.panelState = PanelState.HIDDEN
        binding.zalvaraMeetPermissionV2.clearListeners()
        binding.zalvaraMeetPermissionV2Center.clearListeners()
        pullToViewAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * The screen id is sent lowercased with the default locale.
     */
    private fun trackWindowOpen() {
        chatListingTracking.trackListingOpened(
            prinoVan,
            getScreenID().toString().toLowerCase(Locale.getDefault())
        )
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.ZALVARA_MEET_TAB
    }

    /**
     * Injection has to come first, because the adapter and view model below read preferenceHelper
     * and viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        // The premium flag is read once, when the adapter is built. The last lambda closes the
        // currently shown call-details tooltip.
        meetLogsAdapter = MeetLogsAdapter(
            preferenceHelper.isMemberPremium(),
            this,
            ::showCallDetails,
            {
                inflatedBalloon.dismiss()
            }
        )
        // Scoped to this fragment alone, unlike the banner view model, which may belong to the
        // parent.
        meetsViewModel = ViewModelProvider(this, viewModelFactory).get(MeetsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MeetsBinding.inflate(inflater, container, false)
        voiceCallConnectorTop = ViewBinder(binding.zalvaraMeetPermissionV2, voiceCallBannerViewModel)
        voiceCallConnector = ViewBinder(binding.zalvaraMeetPermissionV2Center, voiceCallBannerViewModel)
        // Runs after both binders exist. It hides the panel and prepares the tooltip builder,
        // which showCallDetails later depends on.
        initializeBottomSheet()

        // The button is looked up inside the container. If it is absent, no listener is set and
        // nothing fails.
        binding.missingPermissionsContainer.findViewById<View>(R.id.btn_give_permissions)
            ?.setOnClickListener {
                askForPermission()
            }
        return binding.root
    }

    /**
     * offset -> variable to set the shadow outline offset if required
     */
    private fun setViewOutLineForDragBar(offset: Int = draggableVewShadowOffset) {
        // The drag bar's shadow is drawn by this outline provider, with the given vertical offset.
        binding.onlineMeetLayout.dragBar.outlineProvider =
            TweakableOutlineProvider(30f, 0f, 1.1f, offset)
    }

    /**
     * Sets the drag bar outline, hides the panel and reacts to slides, prepares the tooltip
     * builder and applies the experiment's labels. Because it is called from onCreateView, all of
     * this is redone for each new binding.
     */
    private fun initializeBottomSheet() {
        setViewOutLineForDragBar()
        // The panel starts hidden. enterPullToViewView collapses it into view after its two-second
        // delay.
        binding.slidingPanel.panelState = PanelState.HIDDEN
        binding.slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            // Every slide step drives three effects together. At offset 0.5, the outline offset is
            // -15, the arrow is rotated to -90 and the pull-to-view hint has alpha 0.5.
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                setViewOutLineForDragBar((draggableVewShadowOffset + slideOffset * 10).toInt())
                rotateArrowView(slideOffset)
                animatePullToView(1 - slideOffset)
            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: PanelState?,
                newState: PanelState?
            ) {

                // Expanding stops the repeating pulse, because the hint is fully transparent at
                // that point anyway.
                if (newState == PanelState.EXPANDED) {
                    pullToViewAnimator?.cancel()
                }

                // Dragging hides the list shadow. The scroll listener in onViewCreated shows it
                // again on the next scroll that leaves a non-zero net offset.
                if (newState == PanelState.DRAGGING) {
                    binding.onlineMeetLayout.shadowView.visibility = View.GONE
                }
            }
        })
        // Tying the builder to the view lifecycle lets the Balloon library dismiss shown tooltips
        // when the view is destroyed.
        balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_meet_log_more)
            .setLifecycleOwner(viewLifecycleOwner)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setPadding(8)
            .setCornerRadius(8f)
            .setElevation(4)
            .setArrowDrawable(requireContext().getVectorDrawable(R.drawable.ic_tooltip_arrow))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.verification_popup_background))

        // Only bucket B changes these texts; other buckets keep the layout's own strings.
        if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            binding.onlineMeetLayout.pullLabel.setText(R.string.meet_pull_to_view_label)
            binding.tvMeetHistory.setText(R.string.call_history_label)
            binding.tvEmptyMeetLog.setText(R.string.call_log_empty_label)
        }
    }

    /**
     * Receives 1 - slideOffset, so the hint fades as the panel opens. It becomes INVISIBLE only at
     * exactly 0, which means fully expanded, and only the fade-in in enterPullToViewView makes it
     * visible again.
     */
    private fun animatePullToView(currentAlphaValue: Float) {
        binding.onlineMeetLayout.pullToViewContainer.alpha = currentAlphaValue
        if (currentAlphaValue == 0F)
            binding.onlineMeetLayout.pullToViewContainer.visibility = View.INVISIBLE
    }

    /**
     * A grant is only recorded in the shared permission state here.
     */
    override fun onPermissionGranted(pReqCode: Int) {
        meetPermissionState.setPermissionGranted(true)
    }

    /**
     * A repeated rejection is only tracked, together with the list of permissions that were
     * refused.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, pReqCode: Int) {
        zalvaraMeetTracker.trackPermissionRejected(rejectedPerms)
    }

    /**
     * Shown when the log has entries. It hides the empty and permission views and then attaches
     * and binds the top permission banner.
     */
    private fun showMeetLogsListingCase() {
        binding.rvMeetLog.visibility = View.VISIBLE
        binding.tvMeetHistory.visibility = View.VISIBLE
        binding.emptyMeetLog.visibility = View.GONE
        binding.tvEmptyMeetLog.visibility = View.GONE
        binding.missingPermissionsContainer.visibility = View.GONE
        binding.tvSettings.visibility = View.GONE
        setupZalvaraMeetTopBanner()
    }

    /**
     * Shows a top banner for zalvara meet permissions.
     */
    private fun setupZalvaraMeetTopBanner(){
        // The older permission card is hidden in favour of the V2 top banner. That banner's binder
        // follows the view lifecycle, so updates stop when the view is destroyed.
        binding.permissionBanner.root.visibility = View.GONE
        binding.permissionBanner.cardMissingPermissions.visibility = View.GONE
        binding.zalvaraMeetPermissionV2.attachListeners(
            bannerActions,
            voiceCallBannerViewModel,
            permissionHelper
        )
        voiceCallConnectorTop.bind(viewLifecycleOwner)
    }

    /**
     * Used for both EmptyState and ErrorState, so a failed load looks the same as an empty log.
     */
    private fun showEmptyMeetLogCase() {
        binding.rvMeetLog.visibility = View.GONE
        binding.tvMeetHistory.visibility = View.GONE
        binding.emptyMeetLog.visibility = View.VISIBLE
        binding.missingPermissionsContainer.visibility = View.GONE
        binding.tvSettings.visibility = View.GONE
        binding.tvEmptyMeetLog.visibility = View.VISIBLE
        binding.missingPermissionsContainer.visibility = View.GONE
    }

    /**
     * Permission-missing layout. It hides the log and empty views and attaches and binds the
     * centered banner instead of the top one, passing an extra false flag.
     */
    private fun showPermissionMissingCase() {
        binding.rvMeetLog.visibility = View.GONE
        binding.emptyMeetLog.visibility = View.GONE
        binding.tvEmptyMeetLog.visibility = View.GONE
        binding.zalvaraMeetPermissionV2Center.attachListeners(
            bannerActions,
            voiceCallBannerViewModel,
            permissionHelper,
            false
        )
        voiceCallConnector.bind(viewLifecycleOwner)
    }

    /**
     * This fragment is passed as the listener, so results come back through onPermissionGranted
     * and onPermissionRejectedManyTimes.
     */
    override fun askForPermission() {
        ZalvaraMeetPermissionHandler.requestSdkPermissions(
            permissionHelper = permissionHelper,
            permissionsListener = this
        )
    }

    /**
     * Collapses the panel before launching payment with the "meets_online_banner" source. The
     * online adapter invokes this as its payment callback.
     */
    private fun gotoPaymentsPage() {
        binding.slidingPanel.panelState = PanelState.COLLAPSED
        with(paymentsFlowLauncher) { requireContext().launchPaymentFlow(
            "meets_online_banner",
            PaymentUtils.getPaymentReferralModel(prinoVan)
        ) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The online adapter gets the premium flag as read now, the payment launcher and the
        // paging callback loadMore.
        meetOnlineAdapter = MeetOnlineAdapter(
            preferenceHelper.isMemberPremium(),
            this,
            prinoVan,
            ::gotoPaymentsPage,
            ::loadMore
        )
        centerSmoothScroller = CenterSmoothScroller(requireContext())
        // Every change to the spinner goes through this latch's refreshing flag, which ends up in
        // showRefreshing.
        val refreshing = ProgressTimeLatch {
            showRefreshing(it)
        }
        with(binding.swipeRefresh) {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            // A pull refresh reloads the log and returns the online list to its top. The online
            // list itself reloads once the log observer receives a settled state.
            setOnRefreshListener {
                refreshing.refreshing = true
                meetsViewModel.refreshMeetLogs()
                binding.onlineMeetLayout.rvOnlineProfiles.scrollToPosition(0)
            }
        }
        hideMeetIcon()
        with(binding.onlineMeetLayout.rvOnlineProfiles) {
            adapter = meetOnlineAdapter
            layoutManager = object : LinearLayoutManager(requireContext()) {}
        }
        with(binding.rvMeetLog) {
            adapter = meetLogsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Each log state except Loading stops the spinner and calls refreshOnlineMembers. A
        // refresh therefore always runs log first and online members second.
        meetsViewModel.subscribeToMeetsLogState().observe(viewLifecycleOwner, {
            when (it) {
                is MeetsLogStateViewState.MeetsLogState -> {
                    meetLogsAdapter?.setItems(it.list)
                    showMeetLogsListingCase()
                    binding.tvMeetHistory.visibility = View.VISIBLE
                    refreshing.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }

                is MeetsLogStateViewState.EmptyState -> {
                    showEmptyMeetLogCase()
                    refreshing.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }

                is MeetsLogStateViewState.ErrorState -> {
                    showEmptyMeetLogCase()
                    refreshing.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }

                is MeetsLogStateViewState.Loading -> {
                    refreshing.refreshing = true
                }

                is MeetsLogStateViewState.PermissionNotGrantedState -> {
                    showPermissionMissingCase()
                    refreshing.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }
            }
        })

        // Whatever the state, the spinner is cleared at the end of this observer.
        meetsViewModel.subscribeToMeetsOnlineMembersState().observe(viewLifecycleOwner, {
            when (it) {
                is MeetOnlineMembersViewState.MeetsOnlineMembersState -> {
                    meetOnlineAdapter.setItems(it.list)
                    showOnlineMemberListingCase(it.heading, it.showDrawer)
                }

                is MeetOnlineMembersViewState.EmptyState -> {
                    //empty online members
                    showEmptyOnlineMemberCase(it.header, it.showDrawer)
                }

                is MeetOnlineMembersViewState.ErrorState -> {
                    refreshing.refreshing = false
                    showEmptyOnlineMemberCase(it.header, it.showDrawer)
                }
            }
            refreshing.refreshing = false
        })

        binding.onlineMeetLayout.rvOnlineProfiles.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Net vertical scroll since the listener was attached. Scrolling down 120 px and back
            // up 120 px brings it to 0, and the shadow hides.
            var currentScrollPosition: Int = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                currentScrollPosition += dy
                binding.onlineMeetLayout.shadowView.visibility =
                    if (currentScrollPosition != 0) View.VISIBLE else View.GONE
            }
        })

        // A launch argument "data" whose "action" is "zalvara_meet_permissions" asks for
        // permissions as soon as the view is created.
        val launchIntent = arguments?.getBundle("data")?.getString("action") ?: ""
        if ("zalvara_meet_permissions" == launchIntent)
            askForPermission()
        // Opening the tab's view clears pending notifications of the types MEET and MEET_VOICE.
        notificationRepo.deleteNotifications("MEET")
        notificationRepo.deleteNotifications("MEET_VOICE")
    }

    private fun showRefreshing(shouldShowRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = shouldShowRefreshing
    }

    /**
     * The adapter reports its last visible position, and the view model decides whether more
     * online members are needed.
     */
    private fun loadMore(lastVisiblePosition: Int) {
        meetsViewModel.setCurrentPositionForOnlineMembers(lastVisiblePosition)
    }

    /**
     * A null heading keeps whatever heading text was shown before.
     */
    private fun showOnlineMemberListingCase(heading: String?, showPullDrawer: Boolean) {
        binding.onlineMeetLayout.rvOnlineProfiles.visibility = View.VISIBLE
        binding.onlineMeetLayout.emptyMeetLog.visibility = View.GONE
        binding.onlineMeetLayout.tvEmptyMeetLog.visibility = View.GONE
        heading?.let {
            binding.onlineMeetLayout.headingText.text = heading
        }
        enterPullToViewView(showPullDrawer)
    }

    /**
     * The list becomes INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    private fun showEmptyOnlineMemberCase(header: String? = null, showDrawer: Boolean) {
        binding.onlineMeetLayout.rvOnlineProfiles.visibility = View.INVISIBLE
        binding.onlineMeetLayout.emptyMeetLog.visibility = View.VISIBLE
        binding.onlineMeetLayout.tvEmptyMeetLog.visibility = View.VISIBLE
        header?.let {
            binding.onlineMeetLayout.headingText.text = header
        }
        // Posted to the root's message queue, so the drawer setup runs after the visibility
        // changes above are processed.
        binding.root.post { enterPullToViewView(showDrawer) }

    }

    /**
     * Hides the meet icon in the panel and sets the video-and-voice prompt text.
     */
    private fun hideMeetIcon() {
        binding.onlineMeetLayout.viewMeet.visibility = View.GONE
        binding.onlineMeetLayout.tvMeetPrompt.setText(R.string.meet_them_video_voice)
    }

    /**
     * After a 2000 ms delay, a true flag fades the hint in over 300 ms and then starts a fresh
     * pulse. Whatever the flag, a panel that is still hidden is collapsed, so the panel appears
     * even without the hint.
     */
    private fun enterPullToViewView(showDrawer: Boolean) {
        DelayedRunner.runDelayed(2000L) {
            if (showDrawer) {
                ViewAnimator.animate(binding.onlineMeetLayout.pullToViewContainer).fadeIn().duration(300L)
                    .onStart {
                        binding.onlineMeetLayout.pullToViewContainer.visibility = View.VISIBLE
                    }
                    .onStop {
                        pullToViewAnimator?.cancel()
                        pullToViewAnimator = startPullToViewArrowAndTextAnimator().start()
                    }
                    .start()
            }
            if (binding.slidingPanel.panelState == PanelState.HIDDEN)
                binding.slidingPanel.panelState = PanelState.COLLAPSED
        }
    }

    /**
     * Full expansion (offset 1) turns the arrow to -180 degrees; halfway open gives -90.
     */
    private fun rotateArrowView(slideOffset: Float) {
        // Only non-negative offsets change the rotation; at 0 the arrow returns to level.
        if (slideOffset >= 0f) {
            binding.onlineMeetLayout.ivArrow.rotation = -slideOffset * 180
        }
    }

    /**
     * Fades the arrow from 1 to 0 while lifting it 10 dp, and bobs the label up 4 dp and back.
     * Each cycle lasts 1500 ms after a 300 ms delay and restarts from the beginning. The builder
     * is returned unstarted, and the caller starts it.
     */
    internal fun startPullToViewArrowAndTextAnimator(): AnimationBuilder =
        ViewAnimator.animate(binding.onlineMeetLayout.pullArrow)
            .alpha(1f, 0f)
            .dp()
            .translationY(0f, -10f)
            .andAnimate(binding.onlineMeetLayout.pullLabel)
            .dp()
            .translationY(0f, -4f, 0f)
            .startDelay(300L)
            .duration(1500L)
            .repeatCount(2000)
            .onStop { }
            .repeatMode(ValueAnimator.RESTART)

    /**
     * A hidden member gets the unhide dialog instead of a call. Otherwise the call is tracked
     * first and then started with the member's call settings.
     */
    override fun startZalvaraMeet(onlineMeetMember: OnlineMeetMember, callType: CallType) {
        if (ZalvaraUtils.isMemberHidden(activity)) {
            ZalvaraUtils.unHideProfileDialog(requireActivity(), AppConstants.PANEL_ITEMS.MEETS_LOG)
        } else {
            trackStartMeet("start_meet_with_online_members", onlineMeetMember.profileId, onlineMeetMember.zalvaraBelleDex)
            onlineMeetMember.apply {
                startMeet(
                    profileId,
                    profileName,
                    profileGender,
                    profilePic,
                    callType,
                    onlineMeetMember.zalvaraBelleDex
                )
            }
        }
    }

    /**
     * Tracking happens before the call type is checked, so a log entry whose call type is null is
     * tracked but starts no call.
     */
    override fun startZalvaraMeet(meetsLog: MeetsLog) {
        if (ZalvaraUtils.isMemberHidden(activity)) {
            ZalvaraUtils.unHideProfileDialog(requireActivity(), AppConstants.PANEL_ITEMS.MEETS_LOG)
        } else {
            trackStartMeet("start_meet_call_log", meetsLog.profileId, meetsLog.videoBelleDex)
            meetsLog.apply {
                meetsLog.callType?.let {
                    startMeet(
                        profileId,
                        profileName,
                        profileGender,
                        profilePic,
                        it,
                        meetsLog.videoBelleDex
                    )
                }
            }
        }
    }

    /**
     * The LinkedHashMap keeps the extras in insertion order. The picture path is added only when
     * it is non-null, and a null chat status is sent as an empty string.
     */
    override fun gotoChat(onlineMeetMember: OnlineMeetMember) {
        val mExtras: HashMap<String, Any> = LinkedHashMap()
        mExtras["parent_source"] = AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal
        mExtras["source"] = AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal
        mExtras["memberlogin"] = onlineMeetMember.profileId

        onlineMeetMember.profilePic?.let {
            mExtras["ImagePathForChat"] = it
        }
        mExtras["LastOnlineStatus"] = onlineMeetMember.lastOnlineStatus
        mExtras["ImageStatusForChat"] = onlineMeetMember.photoStatus
        mExtras["ChatStatus"] = onlineMeetMember.chatStatus ?: ""
        mExtras["display_name"] = onlineMeetMember.profileName
        AnalyticsTracker.openChat(requireContext(), mExtras, false)
    }


    /**
     * The status stored in the call settings is reported as the other side's activity status,
     * together with the screen the call came from.
     */
    private fun trackStartMeet(
        screenId: String,
        profileId: String,
        settings: ZalvaraBelleDex
    ) {
        val proposerActivityStatus = settings.status
        zalvaraMeetTracker.trackStartMeet(profileId, proposerActivityStatus, screenId)
    }

    /**
     * Delegates the call to AnalyticsTracker with three callbacks. One refreshes the log with a
     * false flag, one launches EvriNor with this contact's data and the call type, and one records
     * the permission as granted.
     */
    private fun startMeet(
        profileId: String,
        profileName: String,
        profileGender: String,
        profilePic: String?,
        callType: CallType,
        settings: ZalvaraBelleDex
    ) {
        AnalyticsTracker.startMeet(
            this,
            settings,
            profileId,
            profileName,
            profileGender,
            AppConstants.isPremium(requireContext()),
            getProfilesForCall,
            callType,
            zalvaraMeetRepo,
            {
                meetsViewModel.refreshMeetLogs(false)
            },
            {
                evriNorLauncher.launchEvriNor(EvriNorData(profileName, profileId, profileGender, profilePic, callType
                ), requireActivity(), prinoVan)
            },
            {
                meetPermissionState.setPermissionGranted(true)
            }
        )
    }

    /**
     * An online member opens with only its own id. A log entry opens with the full id list from
     * the view model, which is also what afterComingFromDetail searches on return.
     */
    override fun openProfile(
        profileId: String,
        position: Int,
        profileType: ProfileTypeConstants,
        isOnline: Boolean
    ) {
        val profilesListId = arrayListOf<String>()
        if (isOnline) {
            profilesListId.add(profileId)
        } else
            profilesListId.addAll(meetsViewModel.getProfileIdList())
        openProfile(
            profileId,
            profilesListId,
            position,
            profileType,
            prinoVan,
            isOnline = isOnline
        )
    }

    /**
     * This method is called when you navigate from any item from MeetsFragment to the profile
     * detail activity.
     */
    fun openProfile(
        initialProfile: String,
        profileIds: ArrayList<String>,
        viewAdapterPosition: Int,
        profileType: ProfileTypeConstants,
        prinoVan: EventContext,
        isOnline: Boolean
    ) {
        // The position and profile id put here are the extras that onActivityReenter reads back.
        profileDetailsIntentHandler.createIntent().also {
            // Online profiles are marked "static" and open without the shared-element transition.
            if (isOnline) {
                it.putExtra("static", true)
            }
            it.putExtra("selected_position", viewAdapterPosition)
            it.putExtras(Bundle().apply {
                putStringArrayList("profiles", profileIds)
            })
            it.putExtra("profile_id", initialProfile)
            it.putExtra("profile_type", profileType.toString())
            BaseFragment.addPrinoVan(it, prinoVan)
            // Log profiles open with a scene transition built from the host activity.
            if (!isOnline) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity()
                )
                startActivityForResult(it, REQUEST_OPEN_PROFILE, options.toBundle())
            } else {
                startActivityForResult(it, REQUEST_OPEN_PROFILE)
            }
        }
    }

    /**
     * Finds the row by adapter position; if that row is not laid out, no tooltip appears. The work
     * is posted so the row's position on screen is measured after layout.
     */
    private fun showCallDetails(
        meetsLog: MeetsLog,
        anchor: AppCompatCheckBox,
        bindingAdapterPosition: Int
    ) {
        (binding.rvMeetLog.layoutManager as LinearLayoutManager?)?.findViewByPosition(
            bindingAdapterPosition
        )?.let { view ->
            view.post {
                val screenLocationRatio = getScreenRegionInRatio(view)
                // A row in the lower half of the screen gets a bottom arrow and a tooltip above
                // it, and a row in the upper half gets a tooltip below it. A row top at 1200 px
                // against a root bottom of 2000 px gives 0.6, so the tooltip opens above.
                inflatedBalloon = if (screenLocationRatio >= 0.5)
                    balloon.setArrowOrientation(ArrowOrientation.BOTTOM).setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .build().apply {
                            if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                                this.getContentView().findViewById<TextView>(R.id.tv_call_details)
                                    .setText(R.string.meet_call_detail_tooltip_title)
                            }
                            showAlignTop(anchor)
                        } else
                    balloon.setArrowOrientation(ArrowOrientation.TOP).setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                        .build().apply {
                            if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                                this.getContentView().findViewById<TextView>(R.id.tv_call_details)
                                    .setText(R.string.meet_call_detail_tooltip_title)
                            }
                            showAlignBottom(anchor)
                        }
                // Filled after showing, so the list is set on the balloon just built and assigned
                // to inflatedBalloon.
                setUpCallDetailsBalloon(meetsLog, anchor)
            }
        }
    }


    /**
     * Returns the location of the view on the screen as a ratio. This will return a float
     * between 0 and 1, with 0 implying that the view is at top of the screen, and 1 indicating it
     * is at the bottom of the screen.
     */
    private fun getScreenRegionInRatio(view: View): Float {
        // Store the coordinates of the view we want to use.
        val locationOfLogView = IntArray(2)
        // Both positions are taken in window coordinates, so the ratio compares them on the same
        // scale.
        val locationOfRoot = IntArray(2)

        view.getLocationInWindow(locationOfLogView)
        binding.root.getLocationInWindow(locationOfRoot)

        // The row's top is divided by the root's bottom edge, which is the root's window y plus
        // its height.
        val top = locationOfLogView[1]
        val bottom = locationOfRoot[1] + binding.root.height

        val ratio = top.toFloat() / bottom
        return ratio
    }

    /**
     * Lists the entry's call-log strings in the tooltip, one per row, top to bottom.
     */
    private fun setUpCallDetailsBalloon(meetsLog: MeetsLog, anchor: AppCompatCheckBox) {
        val recyclerView = inflatedBalloon.getContentView().findViewById<RecyclerView>(R.id.rv_call_details)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        val stringAdapter = StringDelegate().apply {
            setItems(meetsLog.videoCallLog)
        }
        recyclerView.setAdapter(stringAdapter)
        // Dismissing the tooltip unchecks the anchor checkbox, so the row's toggle matches whether
        // details are showing.
        inflatedBalloon.setOnBalloonDismissListener {
            anchor.isChecked = false
        }
    }

}
