/*
 * Shows one event card widget from a view model that is shared with the host activity, and turns
 * that model's states and one-shot events into UI, navigation and tracking. On view creation the
 * fragment injects its dependencies, binds a ViewBinder to the view lifecycle and sends a Start
 * trigger. As a StateListener it handles each state in onState: Empty hides the root, while Loaded
 * inflates or rebinds the card and then checks the activity intent for join-now flags from a
 * notification or deeplink. onEvent maps each event to an activity launch, dialog, bottom sheet or
 * permission request. One EventCardTimer is shared with the CTA manager; it is run on resume and
 * stopped on pause.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.zalvara.android.data.preference.AppPreferenceHelper
import app.databinding.FenteRioEventsBinding
import app.databinding.FenteRioWidgetFragmentBinding
import app.databinding.ViewFenteRioEventCardWidgetBinding
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventData
import app.event.action.EventAction as Actions
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.FenteRioOnboardingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment.FenteRioOptInSuccessBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_past_reasons_submission_bottom_sheet.fragment.FenteRioPastReasonsSubmissionBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment.FenteRioEvriNorBottomSheetFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioStoppageActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.zalvara.android.utils.text.CenteredImageSpan
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import calendar.AddToCalendarHelper
import cta.CtaStateManager
import app.ui.errors.ErrorDialogs
import fenterio.eventcard.viewmodel.ScreenTrigger
import fenterio.eventcard.viewmodel.FenteRioEventCardEvent as ShaadiLiveEventCardEvent
import fenterio.eventcard.viewmodel.FenteRioEventCardState as ShaadiLiveEventCardState
import fenterio.eventcard.viewmodel.FenteRioEventCardViewModel
import event.state.addEventToCalendar
import event.state.FenteRioEventState
import app.fenterio.navigation.FenteRioFlagProvider
import app.fenterio.feedback.FeedbackLauncher
import app.di4.InjectorHolder
import app.state2.StateListener
import ui.binding.ViewBinder
import permissions.PermissionHelper
import app.eventdetails.RefreshGate
import snackbar.SnackbarHelper
import timer.EventCardTimer
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker

class FenteRioEventWidgetFragment : BaseFragment<FenteRioWidgetFragmentBinding>(),
    StateListener<ShaadiLiveEventCardState, ShaadiLiveEventCardEvent>, FeedbackLauncher,
    ErrorDialogs {

    /**
     * The companion TAG is the single string that the instance TAG override below returns.
     */
    companion object {
        val TAG = "FenteRioEventWidgetFragment"
    }

    override val TAG: String get() = FenteRioEventWidgetFragment.TAG

    /**
     * Must be injected before viewModel is first read, because the activityViewModels delegate
     * only uses this factory when it creates the model lazily.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    /**
     * Compared with ExperimentBucket.B to decide whether the add-to-calendar button appears.
     */
    @Inject
    lateinit var fenteRioAddToCalendarExperiment: @JvmSuppressWildcards ExperimentBucket

    /**
     * Read by the lazy chatBotHelper, so injection has to happen before that helper is first used.
     */
    @Inject
    lateinit var fenteRioChatBotExperiment: @JvmSuppressWildcards ExperimentBucket

    @Inject
    lateinit var fenteRioTracking: SnowPlowCtaTracker

    @Inject
    lateinit var providerExperiment: FenteRioFlagProvider

    /**
     * Holds at most one loading dialog. ShowLoading dismisses the old one before it makes a new
     * one, and HideLoading and onDestroyView dismiss it.
     */
    private var progressDialog: CustomDimProgressDialog? = null
    val permissionHelper by lazy { PermissionHelper(this) }
    /**
     * Scoped to the activity, so any other fragment in the same activity that asks for this view
     * model gets the same instance and sees the same state.
     */
    private val viewModel: FenteRioEventCardViewModel by activityViewModels { factory }
    /**
     * The same timer is passed into chatBotHelper and driven by onResume and onPause, so CTA
     * rendering and the lifecycle share one timer.
     */
    private val eventHandler = EventCardTimer()
    /**
     * Lazy because it needs the injected chat bot experiment, which does not exist when the
     * fragment is constructed.
     */
    private val chatBotHelper by lazy { CtaStateManager(eventHandler, experiment = fenteRioChatBotExperiment) }
    private val calendarHelper = AddToCalendarHelper()

    /**
     * Both stoppage events use this builder, which puts the StoppageData under the "STOPPAGE_DATA"
     * extra key.
     */
    private fun createStoppageIntent(data: StoppageData) =
        Intent(this.getContext(), FenteRioStoppageActivity::class.java).apply {
            putExtra("STOPPAGE_DATA", data)
        }

    // Injects this fragment's dependencies
    private fun registerEventBus() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * A null intent counts as false. The flag must be a boolean extra set to true.
     */
    private fun isJoinNowDeeplink(intent: Intent?) =
        intent != null && intent.getBooleanExtra("is_join_now_from_deeplink_notification", false)

    /**
     * Either the sticky or the non-sticky notification flag makes this true. onState checks it
     * before the deeplink flag, so a notification wins when both are present.
     */
    private fun isJoinNowNotification(intent: Intent?) =
        intent != null && (intent.getBooleanExtra("is_join_now_from_notification", false) ||
                intent.getBooleanExtra("is_join_now_from_non_sticky_notification", false))

    /**
     * Copies the event fields from the request into FenteRioEventData, registers a permission
     * callback, and then requests camera, microphone and phone-state permissions under request
     * code 12321.
     */
    private fun requestPermissionsAndOpenEvent(c: ShaadiLiveEventCardEvent.RequestPermissions) {
        val eventData = FenteRioEventData(
            eventId = c.eventId.toString(),
            eventName = c.eventName,
            isFreeTicket = c.isFreeTrial,
            isMonetization = c.isMonetized,
            onboardingData = c.onboardingData,
            timestamp = c.timestamp,
        )
        // The callback is registered on every call. The result only arrives later, through
        // onRequestPermissionsResult and permissionHelper.handleResult.
        permissionHelper.registerCallback(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(requestCode: Int) {
                // The code is checked here so that only results from the request below, which uses
                // 12321, trigger adding eventData to the calendar.
                if (requestCode == 12321) {
                    calendarHelper.addToCalendar(requireContext(), eventData)
                }
            }

            override fun onPermissionRejectedManyTimes(
                rejectedPerms: List<String>,
                requestCode: Int,
            ) {
            }
        })
        permissionHelper.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
            ),
            12321,
        )
    }

    /**
     * Picks the join path for a live event. Monetized events go through the join-now stoppage
     * screen with quota and free-trial flags. Other events are joined directly with the moderator
     * session link and end time.
     */
    private fun handleJoinNowState(state: FenteRioEventState.Live) {
        // For example, a live event with isMonetization true and isPaidNotConfirmed true sends
        // OpenJoinNowStoppage with showDeductionQuota true. It does not send OnJoinEvent.
        if (state.isMonetization) {
            viewModel.add(
                Actions.OpenJoinNowStoppage(
                    stoppageData = StoppageData(
                        stoppageType = FenteRioStoppageType.JoinNow,
                        showDeductionQuota = state.isPaidNotConfirmed,
                        isMonetized = state.isMonetization,
                        isFreeTrial = state.isFreeTicket,
                        paymentSource = FenteRioPaymentSourceProvider.WIDGET.value,
                        showFreeTrialSuccess = state.isFreeTicketNotConfirmed,
                        endTime = state.moderatorSessionEndTimeStamp,
                        eventId = state.eventId,
                    )
                )
            )
        } else {
            viewModel.add(
                Actions.OnJoinEvent(
                    eventId = state.eventId,
                    callType = state.callType,
                    moderatorSessionLink = state.moderatorSessionLink,
                    endTime = state.moderatorSessionEndTimeStamp,
                    showTrialSuccess = state.isFreeTicketNotConfirmed,
                    showDeductionQuota = state.isPaidNotConfirmed
                )
            )
        }
    }

    /**
     * Runs when the activity was opened from a join-now notification. It tracks which kind of
     * notification was used, joins if the event is live, and then clears both notification flags.
     */
    private fun handleNotificationJoin(state: FenteRioEventState) {
        val intent = activity?.intent
        if (state is FenteRioEventState.Live) {
            // Only the presence of the sticky extra is tested, not its value. Any intent that
            // lacks it is tracked as a non-sticky click.
            if (intent != null && intent.hasExtra("is_join_now_from_notification")) {
                viewModel.add(
                    Actions.TrackCTAClick(
                        eventName = "sl_sticky_notification_clicked",
                        eventId = state.eventId
                    )
                )
            } else {
                viewModel.add(
                    Actions.TrackCTAClick(
                        eventName = "sl_non_sticky_notification_clicked",
                        eventId = state.eventId
                    )
                )
            }
            // This only runs for Live states. For other states the notification is not tracked and
            // nothing is joined, but the flags are still cleared below.
            handleJoinNowState(state)
        }
        // The flags are removed because onState runs again on every Loaded state, for example
        // after a refresh on resume. Leaving them in place would track and join again each time.
        if (intent != null && intent.hasExtra("is_join_now_from_notification")) {
            intent.removeExtra("is_join_now_from_notification")
        }
        if (intent != null && intent.hasExtra("is_join_now_from_non_sticky_notification")) {
            intent.removeExtra("is_join_now_from_non_sticky_notification")
        }
    }

    /**
     * Handles a join-now deeplink. Both branches record the click with the optional source string
     * as referrer, but only a Live state goes on to join.
     */
    private fun handleDeeplinkJoin(state: FenteRioEventState) {
        val intent = activity?.intent
        // May be null when the extra is absent. In that case it is passed through as a null
        // referrer.
        val deeplinkSource = intent?.getStringExtra("deeplink_join_now_source")
        if (state is FenteRioEventState.Live) {
            viewModel.add(
                Actions.TrackNewCTAClick(
                    "sl_live_join_now_deeplink_click",
                    eventId = state.eventId,
                    referrer = deeplinkSource,
                )
            )
            handleJoinNowState(state)
        } else {
            viewModel.add(
                Actions.TrackNewCTAClick(
                    "sl_not_live_join_now_deeplink_click",
                    eventId = state.eventId,
                    referrer = deeplinkSource,
                )
            )
        }
        // Only the deeplink flag is cleared here, so that later Loaded states do not replay the
        // deeplink join.
        if (intent != null && intent.hasExtra("is_join_now_from_deeplink_notification")) {
            intent.removeExtra("is_join_now_from_deeplink_notification")
        }
    }

    /**
     * A MALE gender loads the female animation resource. Every other GenderEnum value loads the
     * male one.
     */
    private fun setWidgetAnimation(binding: ViewFenteRioEventCardWidgetBinding, gender: GenderEnum) {
        binding.animationView.setAnimation(
            if (gender == GenderEnum.MALE) R.raw.zalvara_live_widget_female
            else R.raw.zalvara_live_widget_male
        )
        binding.animationView.playAnimation()
    }

    /**
     * Binds the inflated stub: the animation, the optional intro icon, the add-to-calendar button,
     * the view-more link and then the event card itself.
     */
    private fun bindLiveWidget(state: ShaadiLiveEventCardState.Loaded) {
        // Casting the stub's binding only works after the stub has inflated. onState calls this
        // from the inflate listener or once isInflated is true.
        val widgetBinding = binding.eventCardStub.binding as ViewFenteRioEventCardWidgetBinding
        val eventState = state.eventState
        setWidgetAnimation(widgetBinding, state.gender)
        // The intro icon is only set when enabled. When the flag is off, the layout's default
        // image stays.
        if (providerExperiment.isEnabled()) {
            widgetBinding.introIcon.setImageResource(R.drawable.sl_widget_introducing_icon)
        }
        // add to calendar
        if (fenteRioAddToCalendarExperiment == ExperimentBucket.B && eventState.isAttendingOrInvited()) {
            // The listener captures this state's eventState, and a later bind replaces the
            // listener with one for the newer state.
            widgetBinding.eventCard.addToCalender.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    fenteRioTracking.track(
                        FenteRioEvents.TrackingEventBuilder(
                            eventName = "sl_add_to_calendar_click",
                            referrer = FenteRioCTAReferrer.MY_ZALVARA_WIDGET,
                            eventId = eventState.eventId
                        )
                    )
                    state.eventState.addEventToCalendar(this@FenteRioEventWidgetFragment.context)
                }
            }
        } else {
            // GONE is set explicitly because the same inflated views are rebound for each Loaded
            // state. A button shown for an earlier state would otherwise stay visible.
            widgetBinding.eventCard.addToCalender.visibility = View.GONE
        }
        // Tracks the click and opens the multi-event listing screen. If the fragment is detached,
        // context is null and nothing starts.
        widgetBinding.viewMoreEvents.setOnClickListener {
            fenteRioTracking.track(
                FenteRioEvents.TrackingEventBuilder(
                    eventName = "dorvania_fenterio_widget_view_more_events_click",
                )
            )
            context?.startActivity(Intent(context, FenteRioMultiEventListingActivity::class.java))
        }
        bindEventCard(widgetBinding, eventState)
    }

    /**
     * Draws the event name with a trailing arrow icon. When shouldToggle is true it first flips
     * the expandable layout, so the arrow matches the new expanded state.
     */
    private fun bindDescription(eventCard: FenteRioEventsBinding, text: String, shouldToggle: Boolean) {
        if (shouldToggle)
            eventCard.expandableLayout.toggle()
        // Two spaces are appended so the last one can be replaced by the image span. For example,
        // "Mixer" becomes "Mixer  " with length 7, and the span covers index 6 to 7.
        val string = SpannableString("$text  ")
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            if (eventCard.expandableLayout.isExpanded) R.drawable.ic_arrow_up_rounded
            else R.drawable.ic_arrow_down_rounded
        )
        // If the drawable cannot be loaded, the text is shown without an arrow.
        drawable?.let {
            string.setSpan(
                CenteredImageSpan(it, -4),
                string.length - 1,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        eventCard.timeText.text = string
    }

    /**
     * Renders the CTA area through chatBotHelper's state for this event, then fills the date,
     * title, description and venue fields.
     */
    private fun bindEventCard(
        widgetBinding: ViewFenteRioEventCardWidgetBinding,
        eventState: FenteRioEventState
    ) {
        chatBotHelper.stateFor(eventState).render(
            widgetBinding.eventCard.fenteRioCtaManager,
            eventState
        )
        widgetBinding.eventCard.run {
            // The free ticket banner is shown only when isFreeTicketAttendingOrLive is true.
            freeTicketBanner.visibility = if (eventState.isFreeTicketAttendingOrLive())
                View.VISIBLE else View.GONE
            dateView.setDate(eventState.eventTimeStamp)
            dateText.text = eventState.eventMonth
            // Pads the day to two digits, so day 5 shows as "05" and day 23 as "23".
            titleText.text = String.format("%02d", eventState.eventDay)
            subtitleText.text = eventState.eventDescription
            venueText.text = eventState.eventTimingDetails
            // The first bind passes false, so the arrow shows the layout's current state without
            // toggling it.
            bindDescription(this, eventState.eventName, false)
            // Each tap toggles the layout and redraws the arrow through bindDescription with
            // shouldToggle true.
            timeText.setOnClickListener { bindDescription(this, eventState.eventName, true) }
        }
    }

    /**
     * Opens the call log screen for the event in the ShowMatches state, with the widget as
     * referrer, and slides the new screen in from the right.
     */
    private fun openCallLog(event: ShaadiLiveEventCardEvent.ShowMatches) {
        val state = event.state
        val intent = Intent(context, FenteRioCallLogActivity::class.java).apply {
            // Inside this inner apply, `this` is the call log data object. putExtra resolves to
            // the enclosing Intent, so the data is attached under the "FenteRioEventCallLogData"
            // key.
            FenteRioEventCallLogData(
                eventId = state.eventId,
                startDate = state.startDateString,
                eventName = state.eventName,
                eventStatus = state.eventStatus,
                invitationStatus = state.memberInvitationStatus,
                feedbackUrl = state.feedbackUrl,
                referrer = FenteRioEventCardReferrer.MY_ZALVARA_WIDGET,
            ).apply {
                putExtra("FenteRioEventCallLogData", this)
            }
        }
        startActivity(intent)
        activity?.overridePendingTransition(
            R.anim.slide_in_right_default,
            R.anim.anim_stay
        )
    }

    /**
     * Binds to viewLifecycleOwner rather than the fragment, so observation stops when the view is
     * destroyed. The Start trigger is sent after binding.
     */
    fun observeEvents() {
        with(ViewBinder(this, viewModel)) {
            bind(viewLifecycleOwner)
        }
        viewModel.onScreenTrigger(ScreenTrigger.Start)
    }

    override fun onState(state: ShaadiLiveEventCardState) {
        when (state) {
            ShaadiLiveEventCardState.Empty -> {
                binding.root.visibility = View.GONE
            }
            is ShaadiLiveEventCardState.Loaded -> {
                // The inflate listener is set before inflating, so the first Loaded state makes
                // the root visible and binds the widget when the stub inflates.
                binding.eventCardStub.setOnInflateListener { stub: ViewStub?, inflated: View? ->
                    binding.root.visibility = View.VISIBLE
                    bindLiveWidget(state)
                }
                // After the first inflation the stub is not inflated again, and each later Loaded
                // state rebinds the existing views directly.
                if (!binding.eventCardStub.isInflated)
                    binding.eventCardStub.viewStub?.inflate()
                else bindLiveWidget(state)
                val intent = activity?.intent
                // Join handling runs after binding, and at most one of the two paths runs per
                // state. Each path removes its own flags so that it does not repeat.
                if (isJoinNowNotification(intent)) {
                    handleNotificationJoin(state.eventState)
                } else if (isJoinNowDeeplink(intent)) {
                    handleDeeplinkJoin(state.eventState)
                }
            }
        }
    }

    /**
     * Dismisses any dialog that is still open and releases chatBotHelper together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        chatBotHelper.release()
    }

    /**
     * Stops the shared timer. onResume starts it again by launching a new runTimer coroutine.
     */
    override fun onPause() {
        super.onPause()
        eventHandler.stop()
    }

    /**
     * Passes every permission result to permissionHelper, which invokes the callback registered in
     * requestPermissionsAndOpenEvent.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionHelper.handleResult(requestCode, permissions, grantResults)
    }

    override fun getLayoutId() = R.layout.fragment_zalvara_live_event_card_widget_stub

    override fun onResume() {
        super.onResume()
        // When the gate is enabled, each resume sends a Start trigger again and refreshes the card
        // state. This also re-runs onState's join-flag checks.
        if (RefreshGate.isEnabled()) {
            viewModel.onScreenTrigger(ScreenTrigger.Start)
        }
        // The coroutine runs in the fragment's lifecycleScope, and a new one is launched on each
        // resume.
        lifecycleScope.launch { eventHandler.runTimer() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because observeEvents reads viewModel, which needs the
        // injected factory.
        registerEventBus()
        observeEvents()
    }

    /**
     * Handles one-shot events from the view model. Events with no branch here fall through to
     * `else` and are ignored.
     */
    override fun onEvent(event: ShaadiLiveEventCardEvent) {
        when (event) {
            is ShaadiLiveEventCardEvent.ShowMatches -> openCallLog(event)
            is ShaadiLiveEventCardEvent.NavigateToJoin -> {
                // Opens the event URL with ACTION_VIEW, so whichever installed app handles that
                // URL receives it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                context?.startActivity(intent)
            }

            is ShaadiLiveEventCardEvent.ShowOnboarding -> context?.let { ctx ->
                val intent = Intent(context, FenteRioOnboardingActivity::class.java).apply {
                    putExtra("event_id", event.eventId)
                    putExtra("event_timestamp", event.eventTimestamp)
                }
                ctx.startActivity(intent)
            }
            is ShaadiLiveEventCardEvent.RequestPermissions -> requestPermissionsAndOpenEvent(event)
            // Joining a video event: the same permissions, then the event screen with the card's event.
            is ShaadiLiveEventCardEvent.ShowVoxCall -> (viewModel.state.value as? ShaadiLiveEventCardState.Loaded)?.eventState?.let {
                // Builds a RequestPermissions event from the video-call event and the name of the
                // currently loaded event. Nothing happens if the current state is not Loaded.
                requestPermissionsAndOpenEvent(ShaadiLiveEventCardEvent.RequestPermissions(
                    event.eventId, it.eventName, event.showTrialSuccess, false, event.onboardingData, event.endTime))
            }
            is ShaadiLiveEventCardEvent.ShowConfirmError -> context?.let {
                // Passing viewModel::add lets the error UI send actions back to the view model.
                it.showError(
                    event.errorType,
                    event.state,
                    viewModel::add
                )
            }

            is ShaadiLiveEventCardEvent.HideLoading -> progressDialog?.dismiss()
            // The old dialog is dismissed first, so reassigning the field never leaves an
            // unreferenced dialog on screen.
            ShaadiLiveEventCardEvent.ShowLoading -> {
                progressDialog?.dismiss()
                progressDialog = CustomDimProgressDialog(context).apply {
                    setCancelable(true)
                    show()
                }
            }

            // commitAllowingStateLoss lets the success sheet be added even after the state is
            // saved, at the cost of losing that transaction if the state is restored.
            ShaadiLiveEventCardEvent.ShowOptInSuccess ->
                childFragmentManager.beginTransaction()
                    .add(
                        FenteRioOptInSuccessBottomSheetFragment(),
                        "participation_success"
                    ).commitAllowingStateLoss()

            is ShaadiLiveEventCardEvent.ShowNoBalance -> {
                // The callback tracks an upgrade click using the event id, invitation status and
                // event status from the event's state.
                val fragment = FenteRioEvriNorBottomSheetFragment.newInstance(
                    "zalvara_live_premium_pitch"
                ) {
                    viewModel.add(
                        Actions.TrackAction(
                            "zalvara_live_premium_pitch_upgrade_now_clicked",
                            event.state.eventId,
                            event.state.memberInvitationStatus,
                            event.state.eventStatus
                        )
                    )
                }
                childFragmentManager.beginTransaction().add(
                    fragment, "zalvara_live_premium_pitch"
                ).commitAllowingStateLoss()
            }

            is ShaadiLiveEventCardEvent.ShowPastEventReason -> {
                // After a reason is submitted, the callback asks the view model to refresh the
                // completed events locally.
                val fragment = FenteRioPastReasonsSubmissionBottomSheetFragment.newInstance(
                    event.state.eventId,
                    FenteRioEventCardReferrer.MY_ZALVARA_WIDGET
                ) {
                    viewModel.add(Actions.RefreshEventsLocal(FenteRioEventType.Completed))
                }
                // Unlike the other sheets, this one uses commit(), which throws if it runs after
                // the fragment's state has been saved.
                childFragmentManager.beginTransaction()
                    .add(fragment, "FenteRioPastReasonsSubmission")
                    .commit()
            }

            is ShaadiLiveEventCardEvent.ShowSuccessMessage -> context?.let {
                SnackbarHelper.show(
                    it,
                    event.message,
                    R.color.green_9
                )
            }

            is ShaadiLiveEventCardEvent.ShowFyiStoppage -> {
                // Both FYI and join-now stoppage events open the same stoppage activity, each
                // carrying its own StoppageData.
                val intent = createStoppageIntent(event.stoppageData)
                startActivity(intent)
            }
            is ShaadiLiveEventCardEvent.ShowJoinNowStoppage -> {
                val intent = createStoppageIntent(event.stoppageData)
                startActivity(intent)
            }

            else -> Unit
        }
    }
}
