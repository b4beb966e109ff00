/*
 * Shows one type of live event as a scrolling card list, either as a short embedded preview or as
 * a full "view all" list that pages in more items as the user scrolls. The fragment sends user
 * actions to EventListingViewModel as EventAction values, and gets back EventListingState values
 * that fill the adapter and one-off EventListingEvent values that open sheets, activities, the
 * browser or the calendar. Injection must happen in onCreate, before the lazy adapter and CTA
 * manager are first read in onViewCreated. Each resume fetches the listing again and restarts the
 * shared card timer, and destroying the view stops it.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewBinder
import event.state.addEventToCalendar
import calendar.AddToCalendarHelper
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_cancel_confirm_bottomsheet.fragment.FenteRioCancelParticipationConfirmationBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment.FenteRioOptInSuccessBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_past_reasons_submission_bottom_sheet.fragment.FenteRioPastReasonsSubmissionBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioEvriNorBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioStoppageActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import cta.CtaStateManager
import databinding.ShaadiLiveEventListingBinding
import app.adapter.delegates.createEventDelegate
import app.adapter.delegates.createEventListingDelegate
import app.adapter.delegates.createLoaderDelegate
import app.adapter.delegates.createSecondaryDelegate
import app.adapter.delegates.createSimpleEventDelegate
import app.di4.InjectorHolder
import app.ui.errors.ErrorDialogs
import endstate.EndStateListener
import host.ParentEventListener
import kotlinx.coroutines.launch
import app.listing.state.CardLoadingState
import app.listing.state.KeyedState
import app.listing.state.PaginationLoadingState
import snackbar.SnackbarHelper
import permissions.PermissionHelper
import adapter.TabItem
import app.state2.StateListener
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import timer.EventCardTimer
import app.event.action.EventAction
import viewmodel.EventListingEvent
import viewmodel.EventListingState
import viewmodel.EventListingViewModel
import java.util.concurrent.Executors
import javax.inject.Inject

class FenteRioEventListingFragment : PrinoVanFragment<ShaadiLiveEventListingBinding>(),
    StateListener<EventListingState, EventListingEvent>,
    ErrorDialogs {

    companion object {
        /**
         * Matches list items by their key, so a card whose data changes is updated in place rather
         * than removed and re-added, and compares contents with equals.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<KeyedState> = object : DiffUtil.ItemCallback<KeyedState>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: KeyedState, newItem: KeyedState): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: KeyedState, newItem: KeyedState): Boolean =
                oldItem.key == newItem.key
        }

        /**
         * The argument keys here must match the ones read by the lazy eventType and viewAll
         * properties below.
         */
        fun newInstance(eventType: FenteRioEventType, viewAll: Boolean) = FenteRioEventListingFragment().apply {
            arguments = bundleOf(
                "viewAll" to viewAll,
                "event_type" to eventType
            )
        }
    }

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var fenteRioChatBotExperiment: ExperimentBucket

    @Inject
    lateinit var fenteRioAddToCalendarExperiment: ExperimentBucket

    @Inject
    lateinit var fenteRioRefundPassExperiment: ExperimentBucket

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val TAG = "FenteRioEventListingDetailsFragment"
    override fun getLayoutId(): Int = R.layout.fragment_zalvara_live_event_listing
    override fun getScreenID(): SCREEN? = SCREEN.ZALVARA_LIVE_EVENT_LISTING

    /**
     * The event type argument is required, so the first read throws if the fragment was built
     * without it, for example without going through newInstance.
     */
    private val eventType: FenteRioEventType by lazy {
        arguments?.getParcelable<FenteRioEventType>("event_type")!!
    }

    /**
     * A missing argument means the embedded preview mode.
     */
    private val viewAll by lazy {
        arguments?.getBoolean("viewAll") ?: false
    }

    private val cardTimer = EventCardTimer()
    /**
     * Lazy because it needs the injected chat-bot experiment, which only exists after onCreate. It
     * also takes the parent fragment's lifecycle scope, which is null when there is no parent
     * fragment.
     */
    private val ctaStateManager: CtaStateManager by lazy {
        CtaStateManager(cardTimer, parentFragment?.lifecycleScope, fenteRioChatBotExperiment)
    }

    /**
     * Being an object, its executor belongs to the process rather than to a fragment, so every
     * listing instance diffs on the same two threads and the pool is created on first use.
     */
    private object DifferConfigFactory {
        private val sharedExecutor by lazy {
            Executors.newFixedThreadPool(
                2,
                NamedThreadFactory(ThreadNameCounter())
            )
        }

        fun create(): AsyncDifferConfig<KeyedState> {
            // All calls share one two-thread pool for diffing off the main thread.
            val executor = sharedExecutor
            val config = AsyncDifferConfig.Builder(DIFF_CALLBACK)
                .setBackgroundThreadExecutor(executor)
                .build()
            return config
        }
    }

    /**
     * Lazy so that it is built on first use in setupView, after injection has filled the
     * experiments and the factory behind viewModel. The delegates are tried in the listed order.
     */
    private val adapter by lazy {
        TabItem(
            DifferConfigFactory.create(),
            listOf(
                createEventListingDelegate(
                    ctaStateManager,
                    eventType,
                    fenteRioAddToCalendarExperiment,
                    fenteRioRefundPassExperiment,
                    { eventState ->
                        viewModel.add(
                            EventAction.TrackCTAClick(
                                "sl_add_to_calendar_click",
                                eventState.eventId,
                                FenteRioCTAReferrer.MULTIEVENT
                            )
                        )
                        eventState.addEventToCalendar(context)
                    }
                ),
                createSecondaryDelegate {
                    val activity = requireActivity()
                    if (activity is FenteRioEventListener) {
                        activity.onEventListClosed()
                    }
                },
                createEventDelegate {
                    launchPaymentFlow()
                },
                createLoaderDelegate(),
                createSimpleEventDelegate()
            )
        )
    }

    private fun initDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private val addToCalendarHelper = AddToCalendarHelper()

    private fun stoppageIntent(stoppageData: StoppageData): Intent =
        Intent(context, FenteRioStoppageActivity::class.java).also {
            it.putExtra("STOPPAGE_DATA", stoppageData)
        }

    /**
     * The view-all list asks for paged data, and the preview asks for the plain listing of the
     * same type.
     */
    private fun fetchEventListing() {
        if (viewAll) {
            viewModel.add(EventAction.FetchEventPaginatedListing(eventType))
        } else {
            viewModel.add(EventAction.FetchEventListing(eventType))
        }
    }

    /**
     * Asks for camera, microphone and phone-state permissions under request code 12321. Only after
     * a grant is a FenteRioEventData built, with onboarding videos and past glimpses taken from
     * the host activity, and added to the calendar. If the host is not an EndStateListener nothing
     * is requested. Repeated rejections are ignored.
     */
    private fun checkPermissionsAndJoin(
        eventId: Int,
        eventName: String,
        isMonetized: Boolean,
        startTime: Long,
        isFreeTrial: Boolean
    ) {
        val listener = requireActivity() as? EndStateListener ?: return

        permissionHelper.setCallback(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(requestCode: Int) {
                // Only the code passed to requestPermissions below is handled, and grants for any
                // other request code fall through.
                when (requestCode) {
                    12321 -> {
                        val onboard = FenteRioOnboardingData(
                            onboardingVideos = listener.getOnboardingVideos(),
                            shortOnboardingVideos = listener.getOnboardingVideosShort(),
                            pastEvents = listener.getGlimpses(),
                        )
                        val event = FenteRioEventData(
                            eventId.toString(),
                            eventName,
                            isFreeTrial,
                            isMonetized,
                            onboard,
                            startTime
                        )
                        addToCalendarHelper.addEvent(requireContext(), event)
                    }
                }
            }

            override fun onPermissionRejectedManyTimes(
                rejectedPerms: List<String>,
                requestCode: Int
            ) {
            }
        })
        permissionHelper.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            ),
            12321
        )
    }

    private fun bindViewBinder() {
        val binder = ViewBinder(this, viewModel)
        binder.bind(viewLifecycleOwner)
    }

    private fun setupView() {
        // Future is titled "Upcoming", and every other type uses its enum name, so Confirmed gives
        // "Confirmed Events".
        binding.title.text =
            "${if (eventType == FenteRioEventType.Future) "Upcoming" else eventType.name} Events"

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Future reuses the upcoming empty-state text and Completed reuses the confirmed text. Any
        // other type keeps the layout's default text.
        when (eventType) {
            FenteRioEventType.Upcoming -> {
                binding.emptyState.emptyTitle.text =
                    getString(R.string.upcoming_events_empty_state_title)
                binding.emptyState.emptyDescription.text =
                    getString(R.string.upcoming_events_empty_state_description)
            }
            FenteRioEventType.Confirmed -> {
                binding.emptyState.emptyTitle.text =
                    getString(R.string.confirmed_events_empty_state_title)
                binding.emptyState.emptyDescription.text =
                    getString(R.string.confirmed_events_empty_state_description)
            }
            FenteRioEventType.Future -> {
                binding.emptyState.emptyTitle.text =
                    getString(R.string.upcoming_events_empty_state_title)
                binding.emptyState.emptyDescription.text =
                    getString(R.string.upcoming_events_empty_state_description)
            }
            FenteRioEventType.Completed -> {
                binding.emptyState.emptyTitle.text =
                    getString(R.string.confirmed_events_empty_state_title)
                binding.emptyState.emptyDescription.text =
                    getString(R.string.confirmed_events_empty_state_description)
            }
            else -> {}
        }

        // The button tracks the click and then asks the host activity to open the full list for
        // this type.
        binding.btnViewAll.setOnClickListener {
            viewModel.add(EventAction.TrackCTAClick("zalvara_live_events_view_all_clicked"))
            val activity = requireActivity()
            if (activity is FenteRioEventListener) {
                activity.onEventTypeSelected(eventType)
            }
        }

        // In the "view all" list, scrolling near the end requests the next page
        binding.events.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on each scroll state change, not per pixel, so a page can be requested again at
            // the same position. No request is sent while the last visible card is a loading
            // placeholder. findLastVisibleItemPosition returns -1 when nothing is shown, which the
            // first check excludes. The cast holds because a LinearLayoutManager is set below.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (viewAll) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    if (lastVisiblePosition >= 0 &&
                        adapter.items[lastVisiblePosition].key != "FenteRioCardLoadingState"
                    ) {
                        viewModel.add(EventAction.ActionNextPage(eventType, lastVisiblePosition))
                    }
                }
            }
        })

        // With no item animator, swapping placeholders for cards and appending the paging loader
        // happens without animation.
        binding.events.itemAnimator = null
        binding.events.layoutManager = object : LinearLayoutManager(context) {}
        binding.events.adapter = adapter
        // Placeholder cards fill the list until the first state arrives: six in view-all mode and
        // two in the preview. Loaded and Empty states then replace them.
        val size = if (viewAll) 6 else 2
        val loadingState = List(size) { CardLoadingState }
        adapter.setItems(loadingState)
    }

    private fun launchPaymentFlow() {
        // The same banner source and upgrade labels are used for both pairs of referral fields.
        val referralModel = PaymentReferralModel(
            "zalvara_live_upgrade_banner",
            "zalvara_live_upgrade_banner_upgrade_now",
            "zalvara_live_upgrade_banner",
            "zalvara_live_upgrade_banner_upgrade_now"
        )
        with(paymentsFlowLauncher) { requireActivity().launchPaymentFlow(
            "zalvara_live_upgrade_banner",
            referralModel
        ) }
    }

    /**
     * Loaded replaces the list and hides the empty state. The view-all button shows only in the
     * preview and only when the state allows it. Empty clears the list and shows the empty layout.
     * Loading appends one pagination loader to the current items, so ten cards become eleven.
     * Other states leave the list as it is.
     */
    override fun onState(state: EventListingState) {
        log("render: " + eventType + " " + state)
        if (state is EventListingState.Loaded) {
            binding.events.visibility = View.VISIBLE
            adapter.setItems(state.items)
            binding.emptyState.root.visibility = View.GONE
            binding.btnViewAll.visibility =
                if (!viewAll && state.showViewAll) View.VISIBLE else View.GONE
        } else if (state is EventListingState.Empty) {
            adapter.setItems(emptyList())
            binding.events.visibility = View.GONE
            binding.emptyState.root.visibility = View.VISIBLE
        } else if (state == EventListingState.Loading) {
            adapter.setItems(adapter.items + PaginationLoadingState)
        }

        // In the preview, each state change asks the view to lay out again, so the surrounding
        // container re-measures the changed list height.
        if (!viewAll) view?.requestLayout()
    }

    /**
     * Created through the injected factory, so it can only be read after initDependencies has run.
     */
    private val viewModel: EventListingViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
    }

    /**
     * Stops the timer and clears the CTA manager together with the view. onResume starts the timer
     * again when the fragment returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cardTimer.stop()
        ctaStateManager.clear()
    }

    override fun onResume() {
        super.onResume()

        if (!viewAll) view?.requestLayout()
        // Fetching again on every resume reloads the list after returning from the stoppage
        // activity, the browser or the payment flow.
        fetchEventListing()

        // The timer starts in a coroutine on the fragment's lifecycle scope, not the view's scope.
        lifecycleScope.launch {
            cardTimer.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding flag is set before setupView, so layout bindings that depend on the mode see
        // it at once.
        binding.viewAll = viewAll
        setupView()
        // The fragment is passed to ViewBinder as the StateListener, together with the view
        // lifecycle owner. This is how onState and onEvent receive the ViewModel's output while
        // the view exists.
        bindViewBinder()
    }

    override fun onEvent(event: EventListingEvent) {
        log("event: " + event)
        if (event is EventListingEvent.EventCardClicked) {
            val activity = requireActivity()
            if (activity is FenteRioEventListener) {
                activity.onEventCardClicked(
                    event.link,
                    FenteRioEventCardReferrer.MULTI_EVENT_LISTING
                )
            }
        } else if (event is EventListingEvent.PastReasonsRequested) {
            // When the sheet's callback runs, the Completed listing is refreshed locally, whatever
            // type this list shows.
            val fragment =
                FenteRioPastReasonsSubmissionBottomSheetFragment.newInstance(
                    event.eventState.eventId,
                    FenteRioEventCardReferrer.MULTI_EVENT_LISTING,
                    {
                        viewModel.add(EventAction.RefreshEventsLocal(FenteRioEventType.Completed))
                    }
                )
            // This sheet uses commit, while the sheets below use commitAllowingStateLoss. So this
            // one throws if the event arrives after the fragment's state has been saved.
            childFragmentManager.beginTransaction()
                .add(fragment, "FenteRioPastReasonsSubmission")
                .commit()
        } else if (event is EventListingEvent.BannerVisibility) {
            val activity = requireActivity()
            if (activity is FenteRioEventListener) {
                activity.onBannerVisibilityChanged(event.visible)
            }
        } else if (event is EventListingEvent.ShowError) {
            context?.let {
                // ErrorDialogs gets viewModel::add, so any action the error dialog offers goes
                // straight back into the ViewModel.
                it.showError(event.errorType, event.eventState, viewModel::add)
            }
        } else if (event is EventListingEvent.ShowMessage) {
            // The snackbar shows first, then the parent fragment, if it implements
            // ParentEventListener, is told the payload was handled.
            context?.let { SnackbarHelper.show(it, event.message, R.color.green_9) }
            (parentFragment as? ParentEventListener)?.onMessageHandled(event.payload)
        } else if (event is EventListingEvent.EvriNor) {
            // Tapping upgrade in the pitch sheet is tracked with the card's id, invitation status
            // and event status.
            val fragment =
                FenteRioEvriNorBottomSheetFragment.newInstance("zalvara_live_premium_pitch") {
                    viewModel.add(
                        EventAction.TrackAction(
                            "zalvara_live_premium_pitch_upgrade_now_clicked",
                            event.eventState.eventId,
                            event.eventState.memberInvitationStatus,
                            event.eventState.eventStatus
                        )
                    )
                }

            childFragmentManager.beginTransaction()
                .add(fragment, "zalvara_live_premium_pitch")
                .commitAllowingStateLoss()
        } else if (event == EventListingEvent.OptInSuccess) {
            childFragmentManager.beginTransaction().add(
                FenteRioOptInSuccessBottomSheetFragment().apply {
                    // Continuing from the success sheet sends an EmptyAction to the ViewModel.
                    setOnContinue { viewModel.add(EventAction.EmptyAction) }
                },
                "participation_success"
            ).commitAllowingStateLoss()
        } else if (event is EventListingEvent.CancelConfirmation) {
            childFragmentManager.beginTransaction().add(
                FenteRioCancelParticipationConfirmationBottomSheetFragment().apply {
                    setDismissible(true)
                    setOnConfirm {
                        // Participation is cancelled only after the user confirms in the sheet.
                        // Dismissing the sheet sends nothing.
                        viewModel.add(EventAction.CancelEventParticipation(event.eventState))
                    }
                },
                "cancel_confirmation"
            ).commitAllowingStateLoss()
        } else if (event is EventListingEvent.Call) {
            // VOX calls go through the permission request. Any other call type opens its URL in an
            // external viewer.
            if (event.callType == FenteRioCallType.VOX) {
                checkPermissionsAndJoin(
                    event.eventId,
                    event.eventName,
                    event.isMonetized,
                    event.startTime,
                    event.isFreeTrial
                )
            } else {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                context?.startActivity(browserIntent)
            }
        } else if (event is EventListingEvent.OpenStoppage) {
            // The stoppage data reaches FenteRioStoppageActivity under the STOPPAGE_DATA extra
            // key.
            startActivity(stoppageIntent(event.stoppageData))
        }
    }
}
