/*
 * Shows a full-screen "join now" stoppage for one live event, driven by a StoppageData read from
 * the fragment arguments. Each button tap sends an analytics event and a StoppageAction to the
 * view model. The view model answers through onEvent: an ActionResult finishes the host activity,
 * after showing a not-interested notification or launching payment where that applies. A
 * LaunchEvent asks for camera, audio and phone-state permissions and then adds the event to the
 * calendar, while Loading and Dismiss manage one progress dialog. Injection happens in onCreate,
 * before onViewCreated first touches the view model and preferences.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import calendar.AddToCalendarHelper
import databinding.ShaadiLiveMonetizationJoinNowStoppageBinding
import app.di4.InjectorHolder
import gradient.GradientTextHelper
import stoppage.ShaadiLiveStoppageListener as StoppageHost
import windowinsets.setOnApplyInsetsListener
import app.state2.StateListener
import app.notifications.style.ActionGroup
import app.payment.launch.PaymentFlowLauncher
import permissions.PermissionHelper
import recycler.bind
import span.SpanHelper
import stoppage.ShaadiLiveStoppageState as MonetizationState
import stoppage.ShaadiLiveStoppageViewModel as ShaadiLiveMonetizationViewModel
import stoppage.ShaadiLiveStoppageAction as StoppageAction
import stoppage.ShaadiLiveStoppageEvent as StoppageEvent
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.framework.FenteRioLocalNotificationTrigger
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageActions
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * Implements StateListener so ViewBinder can deliver state and one-off events; onState ignores
 * state, and all behaviour comes from onEvent.
 */
class FenteRioMonetizationJoinNowStoppageFragment :
    BaseFragment<ShaadiLiveMonetizationJoinNowStoppageBinding>(),
    StateListener<MonetizationState, StoppageEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var helper: PaymentFlowLauncher

    /**
     * Holds at most one dialog: Loading replaces it, and LaunchEvent, Dismiss and onDestroy
     * dismiss it.
     */
    private var progressDialog: CustomDimProgressDialog? = null

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var notificationCreatorPool: ActionGroup

    @Inject
    lateinit var experimentBucket: ExperimentBucket

    /**
     * The factory is read on first access, so the viewModel must not be touched before
     * injectDependencies has run in onCreate, or the lateinit factory is uninitialized.
     */
    private val viewModel: ShaadiLiveMonetizationViewModel by viewModels {
        viewModelFactory
    }

    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }

    private val eventStarter = AddToCalendarHelper()

    /**
     * The "STOPPAGE_DATA" parcelable is a precondition; without it the !! throws on first access,
     * and every handler reads this value.
     */
    private val stoppageData by lazy {
        requireArguments().getParcelable<StoppageData>(
            "STOPPAGE_DATA"
        )!!
    }

    /**
     * Created on first access with the activity, view model and notification pool; onDestroy
     * releases its activity reference through clearActivity.
     */
    private val localNotificationTrigger: FenteRioLocalNotificationTrigger by lazy {

        FenteRioLocalNotificationTrigger(requireActivity(), viewModel, notificationCreatorPool)
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any injected field or the view model is read, which first happens in
        // onViewCreated.
        injectDependencies()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the permission callback, the activity held by the notification trigger and any
        // open dialog, so none outlives the fragment.
        permissionHelper.clear()
        localNotificationTrigger.clearActivity()
        progressDialog?.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Forwarding is what makes the callback registered in launchEvent fire.
        permissionHelper.handleResult(requestCode, permissions, grantResults)

    }

    override fun getLayoutId(): Int {
        return R.layout.zalvara_live_monetization_join_now_stoppage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up first, then ViewBinder starts delivering onState and
        // onEvent.
        initializeViews()
        observeViewModel()

    }

    private fun observeViewModel() {
        // Ties delivery of state and events to the view's lifecycle owner rather than the
        // fragment's.
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    /**
     * Each row gets the gradient icon and its text; only the item at index 3 has the free-event
     * label highlighted in red_24. For example, maleBenefits has four items, so its last row is
     * highlighted, while defaultBenefits and femaleBenefits have three and no row is highlighted.
     */
    private fun bindBenefits(benefits: List<String>) {
        binding.rvBenefits.bind(benefits, R.layout.zalvara_live_stoppage_item) { item ->
            findViewById<ImageView>(R.id.imageView_benefit_icon)
                .setImageResource(R.drawable.ic_sl_benefit_gradient)

            if (benefits.indexOf(item) == 3) {
                SpanHelper.applyHighlight(
                    findViewById<TextView>(R.id.textView_benefit_description),
                    context,
                    item,
                    getString(R.string.zalvara_live_free_event_label),
                    R.color.red_24,
                ) {}
            } else {
                findViewById<TextView>(R.id.textView_benefit_description).text = item

            }

        }
    }

    private fun initializeViews() {
        // Reports the impression both as a tracked event and as a Shown action, then marks the
        // stoppage visible for this event id.
        viewModel.trackEvent("zalvara_live_join_now_shown", stoppageData.eventId)
        viewModel.onAction(
            StoppageAction.Shown(
                FenteRioStoppageType.JoinNow,
                FenteRioStoppageActions.STOPPAGE_SHOWN,
                stoppageData.eventId
            )
        )
        viewModel.setStoppageVisible(visible = true, eventId = stoppageData.eventId)


        // The status-bar top inset pads clTop and the navigation-bar bottom inset pads
        // clContainerTop, so content clears both system bars; left and right padding are reset to
        // 0.
        binding.root.setOnApplyInsetsListener { _, windowInsetsCompat, _ ->
            val topPadding = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomPadding =
                windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.clContainerTop.setPadding(0, 0, 0, bottomPadding)

            binding.clTop.setPadding(0, topPadding, 0, 0)

        }
        binding.ivClose.setOnClickListener(::onCloseClicked)
        binding.btnNotInterested.setOnClickListener(::onNotInterestedClicked)

        // Adds a 7dp gap between benefit rows, converted to pixels for the current display.
        binding.rvBenefits.addItemDecoration(
            SimpleItemDividerDecorator(
                PixelUtil.dpToPx(requireContext(), 7),
                isHorizontal = false
            )
        )

        // Any gender other than FEMALE, including an unknown one, gets the male info image.
        if (appPreferenceHelper.getGender() == GenderEnum.FEMALE) {
            binding.ivInfo.setImageResource(R.drawable.female_payment_zalvara_live_info)
        } else {
            binding.ivInfo.setImageResource(R.drawable.male_payment_zalvara_live_info)
        }

        GradientTextHelper.apply(binding.eventLiveLabel, R.color.red_24, R.color.pink_4, requireContext())
        // Join Now is the default handler; setupUserBenefits runs after and may replace it with
        // the upgrade handler, so this order matters.
        binding.btnSubmit.setOnClickListener(::onJoinNowClicked)

        setupUserBenefits()
    }
    /**
     * Picks the CTA and the benefit list from the stoppage data.
     * - isMonetized → "Upgrade" CTA with the default benefits
     * - free trial → female users get the female benefits, others the male benefits
     * - otherwise → default benefits
     */
    private fun setupUserBenefits() {
        // isMonetized is checked first, so it wins even when isFreeTrial is also true.
        if (stoppageData.isMonetized) {
            binding.btnSubmit.setOnClickListener(::onUpgradeClicked)
            binding.btnSubmit.setText(getString(R.string.zalvara_live_stoppage_join_now_free_user_btn_text))
            bindBenefits(defaultBenefits)
        } else if (stoppageData.isFreeTrial) {
            if (appPreferenceHelper.getGender() == GenderEnum.FEMALE) {
                bindBenefits(femaleBenefits)
            } else {
                bindBenefits(maleBenefits)
            }
        } else {
            bindBenefits(defaultBenefits)
        }
    }

    /**
     * The view model replies with an ActionResult for UPGRADE, which launches payment and finishes
     * the activity.
     */
    private fun onUpgradeClicked(view: View) {
        viewModel.trackEvent("stoppage_sl_upgrade_cta_click", stoppageData.eventId)
        viewModel.onAction(
            StoppageAction.Click(
                FenteRioStoppageType.JoinNow,
                FenteRioStoppageActions.UPGRADE,
                stoppageData.eventId
            )
        )
    }

    /**
     * The reply to CLOSED falls into the empty branch of onEvent, so the activity just finishes.
     */
    private fun onCloseClicked(view: View) {
        viewModel.trackEvent(
            "zalvara_live_join_now_stoppage_close_button_clicked",
            stoppageData.eventId
        )
        viewModel.onAction(
            StoppageAction.Click(
                FenteRioStoppageType.JoinNow,
                FenteRioStoppageActions.CLOSED,
                stoppageData.eventId
            )
        )
    }

    /**
     * The reply to NOT_INTERESTED shows a local notification before the activity finishes.
     */
    private fun onNotInterestedClicked(view: View) {
        viewModel.trackEvent("zalvara_live_join_now_stoppage_not_interested_clicked", stoppageData.eventId)
        viewModel.onAction(
            StoppageAction.Click(
                FenteRioStoppageType.JoinNow,
                FenteRioStoppageActions.NOT_INTERESTED,
                stoppageData.eventId
            )
        )
    }

    /**
     * Passes the two stoppage flags through; a LaunchEvent reply leads into launchEvent and the
     * permission request.
     */
    private fun onJoinNowClicked(view: View) {
        viewModel.trackEvent("zalvara_live_join_now_stoppage_join_now_btn_clicked", stoppageData.eventId)
        viewModel.onAction(
            StoppageAction.JoinNow(
                stoppageData.showDeductionQuota,
                stoppageData.showFreeTrialSuccess
            )
        )
    }

    override fun onState(state: MonetizationState) {

    }

    /**
     * Only ActionResult, LaunchEvent, Error, Loading and Dismiss are handled; any other event is
     * ignored.
     */
    override fun onEvent(event: StoppageEvent) {
        when (event) {
            is StoppageEvent.ActionResult -> {

                when (event.action) {
                    FenteRioStoppageActions.NOT_INTERESTED -> {
                        localNotificationTrigger.showJoinNowNotInterested()
                    }

                    // With a safe cast, a host that does not implement StoppageHost launches no
                    // payment, but the activity still finishes below.
                    FenteRioStoppageActions.UPGRADE -> {
                        (requireActivity() as? StoppageHost)
                            ?.launchPayment(stoppageData.paymentSource, "zalvara_live_join_now_stoppage")
                    }

                    else -> {

                    }
                }

                // Runs for every action result, including CLOSED and unmatched actions; the safe
                // call does nothing if the fragment is detached.
                activity?.finish()
            }

            is StoppageEvent.LaunchEvent -> {
                // The loading dialog is closed before the permission prompt appears.
                progressDialog?.dismiss()

                launchEvent(event)
            }

            is StoppageEvent.Error -> {

                // Errors only show an alert; the stoppage stays open and no dialog is dismissed.
                showAlertPopup(
                    getString(R.string.dialog_error),
                    getString(R.string.something_went_wrong_error)
                )
            }

            is StoppageEvent.Loading -> {

                // Dismissing first keeps repeated Loading events from stacking dialogs; the new
                // one is cancelable, so the user can close it.
                progressDialog?.dismiss()
                progressDialog = CustomDimProgressDialog(context).also {
                    it.setCancelable(true)
                    it.show()
                }
            }

            is StoppageEvent.Dismiss -> {

                progressDialog?.dismiss()
            }

            else -> {

            }
        }
    }

    private fun launchEvent(event: StoppageEvent.LaunchEvent) {
        // The event id becomes a string, and the calendar timestamp comes from
        // stoppageData.endTime rather than from the event.
        val data = FenteRioEventData(
            event.eventId.toString(),
            event.title,
            isMonetization = event.isMonetized,
            isFreeTicket = event.isFreeTrial,
            onboardingData = event.onboardingData,
            timestamp = stoppageData.endTime
        )

        // Each launch replaces the callback; only a grant carrying the same request code adds the
        // calendar entry and then finishes the activity.
        permissionHelper.setPermissionCallback(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(requestCode: Int) {
                if (requestCode == 12321) {

                    eventStarter.addEvent(requireContext(), data)

                    requireActivity().finish()
                }
            }

            override fun onPermissionRejectedManyTimes(
                rejectedPerms: List<String>,
                requestCode: Int,
            ) {
            }

        })
        // This request code must match the one checked in onPermissionGranted, or the grant is
        // ignored.
        permissionHelper.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            ), 12321
        )
    }

    /**
     * Fixed benefit texts chosen by setupUserBenefits; the getters return these same lists.
     */
    companion object {
        internal val defaultBenefits = listOf(
            "Live Event with your Matches",
            "5 Minute Video Meetings",
            "For Premium members only",
        )
        internal val maleBenefits = listOf(
            "Live Event with your Matches",
            "5 Minute Video Meetings",
            "For Premium members only",
            "Try for FREE- Only for this event",
        )
        internal val femaleBenefits = listOf(
            "Live Event with your Matches",
            "5 Minute Video Meetings",
            "Free Entry \u2014 for limited period!",
        )
        fun getDefaultBenefits() = defaultBenefits
        fun getFemaleBenefits() = femaleBenefits
        fun getMaleBenefits() = maleBenefits

    }
}
