/*
 * Shows a full-screen "join now" prompt for a live event and forwards the user's choice to
 * ShaadiLiveStoppageViewModel. Once the view exists, the fragment binds itself to the view model,
 * reports the prompt as shown and wires three buttons to tracked actions. The view model answers
 * through onEvent. A launch event requests camera, microphone and phone-state permissions, then
 * adds the event to the calendar and finishes the activity. A dismiss event finishes the activity,
 * and loading events show or hide a progress dialog. Injection in onCreate must run before
 * viewModel is first read, because its factory is an injected lateinit.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import databinding.ShaadiLiveJoinNowStoppageBinding
import app.di4.InjectorHolder
import app.notifications.style.ActionGroup
import app.payment.launch.PaymentFlowLauncher
import app.state2.StateListener

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.framework.FenteRioLocalNotificationTrigger
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageActions
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R

import javax.inject.Inject

import permissions.PermissionHelper
import calendar.AddToCalendarHelper

import ui.binding.ViewBinder

import windowinsets.setOnApplyInsetsListener

import stoppage.ShaadiLiveStoppageAction
import stoppage.ShaadiLiveStoppageEvent
import stoppage.ShaadiLiveStoppageState
import stoppage.ShaadiLiveStoppageViewModel

class FenteRioJoinNowStoppageFragment : BaseFragment<ShaadiLiveJoinNowStoppageBinding>(),
    StateListener<ShaadiLiveStoppageState, ShaadiLiveStoppageEvent> {

    /**
     * The viewModels delegate reads this factory on first access, so reading viewModel before
     * injection throws an uninitialized-property error.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigationHelper: PaymentFlowLauncher
    /**
     * Only one dialog is held at a time: a Loading event replaces it, and HideLoading, LaunchEvent
     * and onDestroy dismiss it.
     */
    private var progressDialog: CustomDimProgressDialog? = null
    @Inject lateinit var preferenceHelper: AppPreferenceHelper
    @Inject lateinit var notificationCreatorPool: ActionGroup
    @Inject lateinit var experimentBucket: ExperimentBucket
    private val eventLauncher = AddToCalendarHelper()

    private val viewModel: ShaadiLiveStoppageViewModel by viewModels { viewModelFactory }

    private val permissionHelper by lazy {
        PermissionHelper(this@FenteRioJoinNowStoppageFragment)
    }
    /**
     * Read on first use; the non-null assertion throws if the "STOPPAGE_DATA" argument is missing.
     */
    private val stoppageData by lazy { requireArguments().getParcelable<StoppageData>(
        "STOPPAGE_DATA"
    )!! }
    /**
     * Created on first use with the current activity and the view model; onDestroy calls
     * clearActivity on it.
     */
    private val notificationTrigger by lazy {
        FenteRioLocalNotificationTrigger(
            requireActivity(),
            viewModel,
            notificationCreatorPool
        )
    }

    private fun registerEventBus() {
        InjectorHolder.getComponent().inject(this)
    }

    /**
     * The calendar entry takes its id, title, flags and onboarding data from the event, but its
     * timestamp comes from stoppageData.endTime.
     */
    private fun requestPermissionsAndLaunch(event: ShaadiLiveStoppageEvent.LaunchEvent) {
        val eventId = event.eventId.toString()
        val title = event.title
        val onboardingData: FenteRioOnboardingData = event.onboardingData
        val isFreeTrial = event.isFreeTrial
        val endTime = stoppageData.endTime
        val isMonetized = event.isMonetized

        val eventData =
            FenteRioEventData(eventId, title, isMonetization = isMonetized, isFreeTicket = isFreeTrial, onboardingData = onboardingData, timestamp = endTime)

        // The callback is registered before the request so the grant result has somewhere to go.
        // Only RC_LIVE_EVENTS is acted on. Repeated rejection does nothing, so the screen stays
        // open.
        permissionHelper.setPermissionCallback(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(requestCode: Int) {
                when (requestCode) {
                    RC_LIVE_EVENTS -> {
                        eventLauncher.addEvent(requireContext(), eventData)
                        requireActivity().finish()
                    }
                }

            }

            override fun onPermissionRejectedManyTimes(
                rejectedPerms: MutableList<String>, requestCode: Int
            ) {
            }

        })

        // The result arrives in onRequestPermissionsResult, which hands it back to this helper.
        permissionHelper.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            ), RC_LIVE_EVENTS
        )

    }

    /**
     * Binds this fragment, as the StateListener, to the view model for the lifetime of the view
     * rather than the fragment.
     */
    private fun observeViewModel() {
        val binder = ViewBinder(this, viewModel)
        binder.bind(this.viewLifecycleOwner)
    }

    /**
     * State updates are ignored; this screen reacts only to one-off events.
     */
    override fun onState(state: ShaadiLiveStoppageState) {
    }

    private fun setupView() {

        // Each time the view is created, this records one analytics event, sends one Shown action
        // and marks the stoppage visible.
        viewModel.trackEvent("zalvara_live_join_now_shown", stoppageData.eventId)
        viewModel.sendAction(
            ShaadiLiveStoppageAction.Shown(
                FenteRioStoppageType.JoinNow,
                FenteRioStoppageActions.STOPPAGE_SHOWN,
                stoppageData.eventId
            )
        )
        // The second argument is left to its default value
        viewModel.setStoppageVisible(true, eventId = stoppageData.eventId)
        val binding = binding
        // Only the top container gets status-bar padding and only the bottom container gets
        // navigation-bar padding. Their other sides are reset to 0.
        binding.root.setOnApplyInsetsListener { _, inset, _ ->
            val top =
                inset.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom =
                inset.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.bottomContainer.setPadding(0, 0, 0, bottom)
            binding.topContainer.setPadding(0, top, 0, 0)
        }

        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.notInterestedButton.setOnClickListener { onNotInterestedClicked(it) }
        binding.joinNowButton.setOnClickListener { onJoinNowClicked(it) }
    }

    /**
     * The close result comes back as an event; a Dismiss whose action is not NOT_INTERESTED
     * finishes the activity without a notification.
     */
    private fun onCloseClicked(it: View?) {
        viewModel.trackEvent(
            "zalvara_live_join_now_stoppage_close_button_clicked",
            stoppageData.eventId
        )
        viewModel.sendAction(
            ShaadiLiveStoppageAction.Clicked(
                FenteRioStoppageType.JoinNow,
                FenteRioStoppageActions.CLOSED,
                stoppageData.eventId
            )
        )
    }

    /**
     * When the matching Dismiss event carries NOT_INTERESTED, onEvent shows a local notification
     * before finishing.
     */
    private fun onNotInterestedClicked(it: View?) {

        viewModel.trackEvent(
            "zalvara_live_join_now_stoppage_not_interested_clicked",
            stoppageData.eventId
        )
        viewModel.sendAction(
            ShaadiLiveStoppageAction.Clicked(
                FenteRioStoppageType.JoinNow,
                FenteRioStoppageActions.NOT_INTERESTED,
                stoppageData.eventId
            )
        )
    }

    /**
     * Unlike the other buttons, this sends no event id. It passes the quota and free-trial flags
     * from the stoppage data.
     */
    private fun onJoinNowClicked(it: View?) {
        viewModel.trackEvent(
            "zalvara_live_join_now_stoppage_join_now_btn_clicked",
            stoppageData.eventId
        )
        viewModel.sendAction(
            ShaadiLiveStoppageAction.JoinNow(
                stoppageData.showDeductionQuota,
                stoppageData.showFreeTrialSuccess
            )
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which is where viewModel is first touched.
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the permission helper and clears the activity held by the notification trigger,
        // so neither keeps this screen alive.
        permissionHelper.release()
        notificationTrigger.clearActivity()
        progressDialog?.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Without this forwarding, the permission callback set in requestPermissionsAndLaunch
        // would never fire.
        permissionHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding first means the listener is attached before setupView sends the Shown action.
        observeViewModel()
        setupView()
    }

    override fun getLayoutId(): Int {
        return R.layout.zalvara_live_join_now_stoppage
    }

    override fun onEvent(event: ShaadiLiveStoppageEvent) {
        when (event) {
            is ShaadiLiveStoppageEvent.LaunchEvent -> {
                // The dialog is dismissed before the permission prompt so the two do not overlap.
                progressDialog?.dismiss()
                requestPermissionsAndLaunch(event)
            }

            is ShaadiLiveStoppageEvent.Dismiss -> {
                when (event.actions) {
                    FenteRioStoppageActions.NOT_INTERESTED -> {
                        notificationTrigger.showJoinNowNotInterested()
                    }

                    else -> Unit
                }
                // Every Dismiss ends the host activity, whatever its action.
                activity?.finish()
            }

            is ShaadiLiveStoppageEvent.Error -> showAlertPopup(
                getString(R.string.dialog_error),
                getString(R.string.something_went_wrong_error)
            )

            is ShaadiLiveStoppageEvent.Loading -> {
                progressDialog?.dismiss()
                // A new dialog is built on each Loading event after dismissing the old one. Two
                // Loading events in a row leave one dialog showing. The dialog can be cancelled by
                // the user.
                progressDialog = CustomDimProgressDialog(context)
                progressDialog?.setCancelable(true)
                progressDialog?.show()
            }

            is ShaadiLiveStoppageEvent.HideLoading -> progressDialog?.dismiss()
        }
    }

    companion object {
        /**
         * Identifies the request made in requestPermissionsAndLaunch when its result comes back.
         */
        private const val RC_LIVE_EVENTS = 12321
    }
}
