/*
 * Shows one event card for the state that an activity-scoped FenteRioEventCardViewModel emits, and
 * turns the view model's one-off events into dialogs, bottom sheets, snackbars and activity
 * launches. onViewCreated injects dependencies first and then registers the fragment with the view
 * model through ViewBinder. After that, states arrive in onState and one-off events in onEvent.
 * Each Loaded state lazily inflates a view stub and binds the card. The same pass checks the host
 * activity's intent for join-now flags and clears them afterwards, so later states do not run the
 * join flow again. User taps go back to the view model as EventAction objects through
 * viewModel.add. One EventCardTimer is shared with the CtaStateManager; it is started in onResume
 * and stopped in onPause.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import calendar.AddToCalendarHelper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.FragmentFenteRioEventNewWidgetBinding
import app.databinding.FenteRioEventsBinding
import app.databinding.ViewFenteRioEventCardNewWidgetBinding
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioEventCallLogData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.FenteRioListingTabs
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
import cta.CtaStateManager
import app.ui.errors.ErrorDialogs
import event.state.addEventToCalendar
import event.state.FenteRioEventState
import app.fenterio.navigation.FenteRioFlagProvider
import app.fenterio.feedback.FeedbackLauncher
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.state2.StateListener
import permissions.PermissionHelper
import app.eventdetails.RefreshGate
import timer.EventCardTimer
import snackbar.SnackbarHelper
import app.fenterio.tracking.FenteRioEvents.TrackingEventBuilder
import app.fenterio.tracking.SnowPlowCtaTracker
import fenterio.eventcard.viewmodel.ScreenTrigger
import fenterio.eventcard.viewmodel.FenteRioEventCardEvent as ShaadiLiveEventCardEvent
import fenterio.eventcard.viewmodel.FenteRioEventCardState as ShaadiLiveEventCardState
import fenterio.eventcard.viewmodel.FenteRioEventCardViewModel

/**
 * Card widget that shows the next Zalvara Live event from the activity-scoped view model. It also
 * handles join-now requests that arrive through the host activity's intent from notifications or
 * deeplinks.
 */
class FenteRioEventNewWidgetFragment : BaseFragment<FragmentFenteRioEventNewWidgetBinding>(),
    StateListener<ShaadiLiveEventCardState, ShaadiLiveEventCardEvent>,
    FeedbackLauncher, ErrorDialogs {

    companion object {
        private const val TAG = "FenteRioEventWidgetFragment"
    }

    /**
     * Read only when viewModel is first accessed, which first happens in observeEvents after
     * injection has filled this field.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var fenteRioChatBotExperiment: @JvmSuppressWildcards ExperimentBucket
    /**
     * Only bucket B can show the add-to-calendar button, and then only when
     * isFreeTicketAttendingOrLive() is true; see bindLiveWidget.
     */
    @Inject
    lateinit var fenteRioAddToCalendarExperiment: @JvmSuppressWildcards ExperimentBucket
    @Inject
    lateinit var fenteRioTracking: SnowPlowCtaTracker
    /**
     * When enabled, bindLiveWidget swaps the image in the card's second container.
     */
    @Inject
    lateinit var providerExperiment: FenteRioFlagProvider

    override fun getLayoutId(): Int = R.layout.zalvara_live_event_new_widget_fragment
    /**
     * Qualified with the class name so it reads the companion constant rather than this property
     * itself.
     */
    override val TAG: String = FenteRioEventNewWidgetFragment.TAG
    /**
     * Holds at most one dialog: each ShowLoading dismisses the previous one before creating a new
     * one. It is also dismissed in onDestroyView.
     */
    private var progressDialog: CustomDimProgressDialog? = null
    /**
     * Keeps the callback set in requestPermissionsAndOpenEvent; onRequestPermissionsResult
     * forwards system results to it.
     */
    val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }
    /**
     * Scoped to the host activity, so other fragments in the same activity that use
     * activityViewModels with this class get the same instance. Lazy, so factory is not read
     * before injection.
     */
    private val viewModel: FenteRioEventCardViewModel by activityViewModels { factory }

    /**
     * Passed into ctaStateManager. runTimer is launched on each onResume and stop is called on
     * each onPause.
     */
    private val eventCardTimer = EventCardTimer()
    /**
     * Lazy because fenteRioChatBotExperiment is injected in onViewCreated. Building this at
     * construction would read an uninitialised lateinit.
     */
    private val ctaStateManager by lazy {
        CtaStateManager(eventCardTimer, experiment = fenteRioChatBotExperiment)
    }

    /**
     * Used only after the permission request with code 12321 is granted.
     */
    private val addToCalendarHelper = AddToCalendarHelper()

    override fun onState(state: ShaadiLiveEventCardState) {
        Log.d(TAG, "render: $state")

        when (state) {
            // Hides the whole fragment root; the card binding is left unchanged.
            ShaadiLiveEventCardState.Empty -> {
                binding.root.isVisible = false
            }
            is ShaadiLiveEventCardState.Loaded -> {
                // Registered before inflating, so the first inflation both shows the root and
                // binds the card. Once the stub is inflated, later Loaded states take the direct
                // bindLiveWidget path instead.
                binding.eventCardStub.setOnInflateListener { _, _ ->
                    binding.root.isVisible = true
                    bindLiveWidget(state)
                }

                if (!binding.eventCardStub.isInflated) {
                    binding.eventCardStub.viewStub?.inflate()
                } else {
                    bindLiveWidget(state)
                }

                // Checked on every Loaded state. Both handlers remove their extras, so the join
                // flow runs only for the first Loaded state after the intent arrives. If
                // notification and deeplink flags are both set, only the notification path runs
                // for that state.
                val intent = activity?.intent
                if (intent.isJoinNowNotification()) {
                    handleJoinNowNotification(state.eventState)
                } else if (intent.isJoinNowDeeplink()) {
                    handleDeeplinkJoin(state.eventState)
                }
            }
        }
    }

    private fun bindLiveWidget(state: ShaadiLiveEventCardState.Loaded) {
        // The stub's binding exists only after inflation, which is why this method is called only
        // from the inflate listener or after isInflated is true.
        val cardBinding = binding.eventCardStub.binding as ViewFenteRioEventCardNewWidgetBinding

        if (providerExperiment.isEnabled()) {
            cardBinding.secondIcon.setImageResource(R.drawable.sl_widget_introducing_icon)
        }

        // Listeners are set again on every bind; each call replaces the previous listener, so it
        // never adds a second one.
        cardBinding.secondContainer.setOnClickListener {
            openEventHistory()
        }

        if (fenteRioAddToCalendarExperiment == ExperimentBucket.B && state.eventState.isFreeTicketAttendingOrLive()) {
            cardBinding.eventCard.addToCalender.isVisible = true
            cardBinding.eventCard.addToCalender.setOnClickListener {
                onAddToCalendarClicked(state)
            }
        } else {
            // Explicitly hidden so a rebind with a non-qualifying state does not keep a button
            // left over from an earlier state.
            cardBinding.eventCard.addToCalender.isVisible = false
        }

        val eventState = state.eventState
        val gender = state.gender

        bindAnimation(cardBinding, gender)

        cardBinding.thirdContainer.setOnClickListener {
            onViewMoreEventsClicked()
        }

        bindEventCard(cardBinding, eventState)
    }

    private fun bindAnimation(cardBinding: ViewFenteRioEventCardNewWidgetBinding, gender: GenderEnum?) {
        // GenderEnum.MALE selects the female animation resource. Any other value, including null,
        // selects the male one. The animation is restarted on every bind.
        cardBinding.animationView.setAnimation(
            if (gender == GenderEnum.MALE) R.raw.zalvara_live_widget_female else R.raw.zalvara_live_widget_male
        )
        cardBinding.animationView.playAnimation()
    }

    private fun openEventHistory() {
        fenteRioTracking.track(
            TrackingEventBuilder(
                eventName = "sl_event_widget_event_history",
                referrer = FenteRioCTAReferrer.MY_ZALVARA_WIDGET
            )
        )
        // The tab is passed by enum ordinal, so reordering ZalvaraListingTabs changes which tab
        // opens.
        openMultiEventListing(FenteRioListingTabs.COMPLETED.ordinal)
    }

    private fun onAddToCalendarClicked(state: ShaadiLiveEventCardState.Loaded) {
        // Tracked with the event id before handing off to the addEventToCalendar extension with
        // the current context.
        fenteRioTracking.track(
            TrackingEventBuilder(
                eventName = "sl_add_to_calendar_click",
                referrer = FenteRioCTAReferrer.MY_ZALVARA_WIDGET,
                eventId = state.eventState.eventId
            )
        )
        state.eventState.addEventToCalendar(requireContext())
    }

    private fun onViewMoreEventsClicked() {
        // Tracked with only an event name, with no referrer or event id, unlike the other widget
        // clicks.
        fenteRioTracking.track(
            TrackingEventBuilder(
                eventName = "dorvania_fenterio_widget_view_more_events_click",
            )
        )

        openMultiEventListing(FenteRioListingTabs.UPCOMING.ordinal)
    }

    private fun openMultiEventListing(tabIndex: Int) {
        val i = Intent(context, FenteRioMultiEventListingActivity::class.java)
        // The receiving activity reads the tab under this key; COMPLETED is used for history and
        // UPCOMING for view more.
        i.putExtra("event_history_tab_index", tabIndex)
        context?.startActivity(i)
    }

    private fun bindEventCard(
        cardBinding: ViewFenteRioEventCardNewWidgetBinding,
        state: FenteRioEventState
    ) {
        // ctaStateManager picks the renderer object that matches this state, and that object draws
        // the call-to-action area into fenteRioCtaManager.
        val eventCard = ctaStateManager.stateFor(state)
        eventCard.render(cardBinding.eventCard.fenteRioCtaManager, state)

        cardBinding.eventCard.freeTicketBanner.isVisible = state.isFreeTicketAttendingOrLive()
        cardBinding.eventCard.dateView.setDate(state.eventTimeStamp)
        cardBinding.eventCard.dateText.text = state.eventMonth
        // Zero-pads the day to two digits: eventDay 7 becomes "07", while 15 stays "15".
        cardBinding.eventCard.titleText.text = String.format("%02d", state.eventDay)
        cardBinding.eventCard.subtitleText.text = state.eventDescription
        cardBinding.eventCard.venueText.text = state.eventTimingDetails

        // The first bind passes false, so the arrow matches the layout's current expanded state
        // without toggling it.
        bindDescription(cardBinding.eventCard, state.eventName, false)

        // Each tap toggles the expandable layout and redraws the arrow to match its new state.
        cardBinding.eventCard.timeText.setOnClickListener {
            bindDescription(cardBinding.eventCard, state.eventName, true)
        }
    }


    private fun bindDescription(eventCard: FenteRioEventsBinding, text: String, isClicked: Boolean) {
        if (isClicked) eventCard.expandableLayout.toggle(true)

        // Two trailing spaces are appended and the span replaces only the last one. For "Meetup"
        // the string is 8 characters long, so the arrow covers index 7 to 8 and one visible space
        // stays before it.
        val spannable = SpannableString("$text  ")

        // Chosen after any toggle above: expanded shows the up arrow and collapsed shows the down
        // arrow. If the drawable is null, the text is shown with its trailing spaces and no arrow.
        val arrowDrawable: Drawable? = ContextCompat.getDrawable(
            requireContext(),
            if (eventCard.expandableLayout.isExpanded) R.drawable.ic_arrow_up_rounded else R.drawable.ic_arrow_down_rounded,
        )
        arrowDrawable?.let {
            val imageSpan = CenteredImageSpan(it, padding = -4)
            spannable.setSpan(imageSpan, spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        eventCard.timeText.text = spannable
    }

    private fun handleJoinNowNotification(state: FenteRioEventState) {
        val intent = activity?.intent
        // Only a Live event is tracked and joined; any other state just has its notification
        // extras cleared below.
        if (state is FenteRioEventState.Live) {
            // Sticky versus non-sticky is decided by whether this extra is present at all, not by
            // its boolean value.
            if (intent?.hasExtra("is_join_now_from_notification") == true) {
                viewModel.add(
                    Actions.TrackCTAClick(
                        "sl_sticky_notification_clicked",
                        state.eventId
                    )
                )
            } else {
                viewModel.add(
                    Actions.TrackCTAClick(
                        "sl_non_sticky_notification_clicked",
                        state.eventId
                    )
                )
            }

            requestJoinNow(state)
        }

        // Both extras are cleared whatever the state was, so isJoinNowNotification returns false
        // for later Loaded states.
        if (intent?.hasExtra("is_join_now_from_notification") == true) {
            intent.removeExtra("is_join_now_from_notification")
        }

        if (intent?.hasExtra("is_join_now_from_non_sticky_notification") == true) {
            intent.removeExtra("is_join_now_from_non_sticky_notification")
        }
    }

    private fun handleDeeplinkJoin(state: FenteRioEventState) {
        val intent = activity?.intent
        // Null when the intent or this extra is missing; it is passed to tracking as is.
        val source = intent?.getStringExtra("deeplink_join_now_source")
        if (state is FenteRioEventState.Live) {
            // Both live and not-live deeplinks are tracked under different names, but only a live
            // event goes on to join.
            viewModel.add(
                Actions.TrackNewCTAClick(
                    "sl_live_join_now_deeplink_click",
                    state.eventId,
                    source
                )
            )
            requestJoinNow(state)
        } else {
            viewModel.add(
                Actions.TrackNewCTAClick(
                    "sl_not_live_join_now_deeplink_click",
                    state.eventId,
                    source
                )
            )
        }

        if (intent?.hasExtra("is_join_now_from_deeplink_notification") == true) {
            intent.removeExtra("is_join_now_from_deeplink_notification")
        }
    }

    /**
     * Neither branch navigates directly; both hand an action to the view model. Monetized events
     * get stoppage data built from the event's ticket and payment flags, and other events get a
     * direct join action with the moderator session link and end time.
     */
    private fun requestJoinNow(state: FenteRioEventState.Live) {
        if (state.isMonetization) {
            val stoppageData = StoppageData(
                stoppageType = FenteRioStoppageType.JoinNow,
                isMonetized = state.isMonetization,
                isFreeTrial = state.isFreeTicket,
                showFreeTrialSuccess = state.isFreeTicketNotConfirmed,
                paymentSource = FenteRioPaymentSourceProvider.WIDGET.value,
                showDeductionQuota = state.isPaidNotConfirmed,
                endTime = state.moderatorSessionEndTimeStamp,
                eventId = state.eventId
            )
            viewModel.add(Actions.OpenJoinNowStoppage(stoppageData))
        } else {
            viewModel.add(
                Actions.OnJoinEvent(
                    state.eventId,
                    state.moderatorSessionEndTimeStamp,
                    state.moderatorSessionLink,
                    state.callType,
                    state.isPaidNotConfirmed,
                    state.isFreeTicketNotConfirmed
                )
            )
        }
    }

    /**
     * Null-safe: returns false when there is no activity intent or the extra is absent.
     */
    private fun Intent?.isJoinNowDeeplink(): Boolean {
        return this?.getBooleanExtra("is_join_now_from_deeplink_notification", false) == true
    }

    /**
     * Either the sticky or the non-sticky flag set to true counts as a notification join.
     */
    private fun Intent?.isJoinNowNotification(): Boolean {
        return this?.getBooleanExtra("is_join_now_from_notification", false) == true ||
                this?.getBooleanExtra("is_join_now_from_non_sticky_notification", false) == true
    }

    private fun requestPermissionsAndOpenEvent(
        data: ShaadiLiveEventCardEvent.RequestPermissions,
    ) {
        // Built before the request so the grant callback can use it; eventId is converted to a
        // String here.
        val eventData = FenteRioEventData(
            data.eventId.toString(),
            data.eventName,
            data.isFreeTrial,
            data.isMonetized,
            data.onboardingData,
            data.timestamp,
        )

        // 12321 is the request code shared by the permission request and its callback
        permissionHelper.setPermissionCallback(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(type: Int) {
                if (type == 12321) {
                    addToCalendarHelper.addToCalendar(requireContext(), eventData)
                }
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, type: Int) {
            }
        })
        // Asks for camera, microphone and phone-state permissions together. The grant callback
        // above only adds the event to the calendar.
        permissionHelper.requestPermissions(
            arrayOf(
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO",
                "android.permission.READ_PHONE_STATE"
            ),
            12321
        )
    }

    private fun openCallLog(data: ShaadiLiveEventCardEvent.ShowMatches) {
        val eventState = data.state
        val intent = Intent(context, FenteRioCallLogActivity::class.java)
        // FenteRioCallLogActivity reads the data under this key. The referrer marks the widget as
        // the source.
        intent.putExtra(
            "FenteRioEventCallLogData",
            FenteRioEventCallLogData(
                eventId = eventState.eventId,
                eventName = eventState.eventName,
                startDate = eventState.startDateString,
                feedbackUrl = eventState.feedbackUrl,
                referrer = FenteRioEventCardReferrer.MY_ZALVARA_WIDGET,
                invitationStatus = eventState.memberInvitationStatus,
                eventStatus = eventState.eventStatus
            )
        )
        this.startActivity(intent)
        // Slides the new screen in from the right while the current one stays in place.
        activity?.overridePendingTransition(R.anim.slide_in_right_default, R.anim.anim_stay)
    }

    /**
     * Shared by both the FYI and the join-now stoppage events; the activity reads the data under
     * "STOPPAGE_DATA".
     */
    private fun createStoppageIntent(stoppageData: StoppageData): Intent {
        return Intent(context, FenteRioStoppageActivity::class.java).apply {
            putExtra("STOPPAGE_DATA", stoppageData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the dialog does not outlive the fragment's view.
        progressDialog?.dismiss()
        // Safe to touch here because the lazy property's experiment field was injected in
        // onViewCreated.
        ctaStateManager.release()
    }

    override fun onPause() {
        super.onPause()
        eventCardTimer.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Forwards the result so the helper can match request code 12321 and call the grant
        // callback.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // observeEvents already sends Start once from onViewCreated, so with the gate enabled the
        // first resume sends Start a second time. Each later resume sends it again.
        if (RefreshGate.isEnabled()) {
            viewModel.onScreenTrigger(ScreenTrigger.Start)
        }

        // Restarts the timer on every resume; onPause stops it.
        lifecycleScope.launch {
            eventCardTimer.runTimer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeEvents, because the view model factory and the other lateinit
        // fields are first read from there.
        InjectorHolder.getInjector().showEventNewWidget(this)

        observeEvents()
    }

    fun observeEvents() {
        // Registers this fragment as the state and event listener of viewModel against
        // viewLifecycleOwner.
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
        viewModel.onScreenTrigger(ScreenTrigger.Start)
    }

    override fun onEvent(event: ShaadiLiveEventCardEvent) {
        Log.d(TAG, "event: $event")
        when (event) {
            ShaadiLiveEventCardEvent.ShowLoading -> {
                progressDialog?.dismiss()
                // The dialog is cancelable, so the user can close it before HideLoading arrives.
                progressDialog = CustomDimProgressDialog(context)
                progressDialog?.setCancelable(true)
                progressDialog?.show()
            }
            is ShaadiLiveEventCardEvent.HideLoading -> {
                progressDialog?.dismiss()
            }
            is ShaadiLiveEventCardEvent.ShowConfirmError -> {
                context?.let {
                    // viewModel::add is passed so that actions raised from the error dialog reach
                    // the view model.
                    it.showError(event.errorType, event.state, viewModel::add)
                }

            }
            is ShaadiLiveEventCardEvent.ShowSuccessMessage -> {
                context?.let { SnackbarHelper.show(it, event.message, R.color.green_9) }
            }
            is ShaadiLiveEventCardEvent.ShowNoBalance -> {
                // commitAllowingStateLoss lets an event that arrives after state was saved still
                // add the sheet without throwing. The sheet is then not restored.
                childFragmentManager.beginTransaction()
                    .add(
                        FenteRioEvriNorBottomSheetFragment.newInstance(
                            "zalvara_live_premium_pitch"
                        ) {
                            // Runs when the sheet's callback fires and tracks the upgrade click
                            // with the event's status fields.
                            viewModel.add(
                                Actions.TrackAction(
                                    "zalvara_live_premium_pitch_upgrade_now_clicked",
                                    event.state.eventId,
                                    event.state.eventStatus,
                                    event.state.memberInvitationStatus
                                )
                            )
                        },
                        "zalvara_live_premium_pitch",
                    )
                    .commitAllowingStateLoss()
            }
            ShaadiLiveEventCardEvent.ShowOptInSuccess -> {
                childFragmentManager.beginTransaction()
                    .add(
                        FenteRioOptInSuccessBottomSheetFragment(),
                        "participation_success",
                    )
                    .commitAllowingStateLoss()
            }
            is ShaadiLiveEventCardEvent.NavigateToJoin -> {
                // Hands the URL to whichever app handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(event.url)
                }
                context?.startActivity(intent)
            }
            is ShaadiLiveEventCardEvent.RequestPermissions -> {
                requestPermissionsAndOpenEvent(event)
            }
            is ShaadiLiveEventCardEvent.ShowOnboarding -> {
                context?.let {
                    val intent = Intent(it, FenteRioOnboardingActivity::class.java)
                    // The onboarding screen receives the event id and timestamp under these keys.
                    intent.putExtra("event_id", event.eventId)
                    intent.putExtra("event_timestamp", event.eventTimestamp)
                    it.startActivity(intent)
                }
            }
            is ShaadiLiveEventCardEvent.ShowFyiStoppage -> startActivity(createStoppageIntent(event.stoppageData))
            is ShaadiLiveEventCardEvent.ShowJoinNowStoppage -> startActivity(createStoppageIntent(event.stoppageData))
            is ShaadiLiveEventCardEvent.ShowMatches -> {
                openCallLog(event)
            }
            is ShaadiLiveEventCardEvent.ShowPastEventReason -> {
                val fenteRioReasonBottomSheet =
                    FenteRioPastReasonsSubmissionBottomSheetFragment.newInstance(
                        event.state.eventId,
                        referrer = FenteRioEventCardReferrer.MY_ZALVARA_WIDGET
                    ) {
                        // When the sheet's callback fires, completed events are refreshed locally
                        // so the card reflects the submitted reason.
                        viewModel.add(
                            Actions.RefreshEventsLocal(
                                FenteRioEventType.Completed
                            )
                        )
                    }

                // Committed with commit(), so unlike the other sheets this transaction requires
                // that the fragment's state has not been saved yet.
                childFragmentManager.beginTransaction()
                    .add(fenteRioReasonBottomSheet, "FenteRioPastReasonsSubmission")
                    .commit()
            }
            else -> Unit
        }
    }
}
