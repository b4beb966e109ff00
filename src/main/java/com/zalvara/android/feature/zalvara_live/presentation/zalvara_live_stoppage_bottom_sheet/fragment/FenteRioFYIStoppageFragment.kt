/*
 * Shows an FYI stoppage screen for one event, taken from the fragment arguments, and sends the
 * user's taps to the stoppage view model as click actions while logging analytics. Injection in
 * onCreate fills the dependencies before onViewCreated uses them. onViewCreated first runs
 * setUpViews, which logs, may send a Shown action and wires the buttons, and then binds the view
 * model. Replies arrive through onEvent. An action result may post a local notification and then
 * finishes the host activity, while Loading and Dismiss events show and hide a progress dialog.
 * onState is empty, so the screen reacts only to events.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import databinding.ShaadiLiveFyiStoppageBinding
import app.di4.InjectorHolder
import app.notifications.style.ActionGroup
import app.state2.StateListener
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.framework.FenteRioLocalNotificationTrigger
import stoppage.ShaadiLiveStoppageAction
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageActions
import stoppage.ShaadiLiveStoppageEvent
import stoppage.ShaadiLiveStoppageState
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import stoppage.ShaadiLiveStoppageViewModel
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import ui.binding.ViewBinder
import javax.inject.Inject
import windowinsets.setOnApplyInsetsListener

class FenteRioFYIStoppageFragment : BaseFragment<ShaadiLiveFyiStoppageBinding>(), StateListener<ShaadiLiveStoppageState, ShaadiLiveStoppageEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only on first access to viewModel. Any access before injection in
     * onCreate would hit an uninitialised lateinit.
     */
    private val viewModel by viewModels<ShaadiLiveStoppageViewModel> { viewModelFactory }

    /**
     * Holds at most one dialog at a time. It is replaced on each Loading event and dismissed in
     * onDestroy.
     */
    private var progressDialog: CustomDimProgressDialog? = null

    /**
     * The fragment must carry a StoppageData parcelable under "STOPPAGE_DATA". The !! throws
     * NullPointerException on first use if it is absent.
     */
    private val stoppageData: StoppageData by lazy {
        requireArguments().getParcelable<StoppageData>("STOPPAGE_DATA")!!
    }

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var notificationCreatorPool: ActionGroup


    @Inject
    lateinit var membershipTagEnum: MembershipTagEnum

    @Inject
    lateinit var fenteRioCoverageExperiment: ExperimentBucket

    @Inject
    lateinit var secondaryExperimentBucket: ExperimentBucket

    /**
     * Built on first use, from onEvent or onDestroy. requireActivity throws if the fragment is not
     * attached at that moment.
     */
    private val localNotificationTrigger by lazy {
        FenteRioLocalNotificationTrigger(
            activity = requireActivity(),
            fenteRioStoppageViewmodel = this.viewModel,
            creatorPool = notificationCreatorPool
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    private fun registerEventBus() {
        // Fills every @Inject field of this fragment. It must run before viewModel, the experiment
        // buckets or the notification pool are read.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the activity held by the trigger. If no event ever used the trigger, this
        // access creates it just to clear it.
        localNotificationTrigger.clearActivity()
        progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    override fun getLayoutId(): Int = R.layout.zalvara_live_fyi_stoppage

    /**
     * The three click handlers differ only in the analytics name and the action constant. Each one
     * logs first, then sends a Click with the FYI type and this event's id.
     */
    private fun onConfirmClicked(viewId: View) {
        viewModel.logAnalytics(E_CONFIRMATION_BUTTON_CLICKED, stoppageData.eventId)
        viewModel.sendAction(
            ShaadiLiveStoppageAction.Click(
                FenteRioStoppageType.FYI,
                FenteRioStoppageActions.INTERESTED,
                stoppageData.eventId
            )
        )
    }

    private fun onNotInterestedClicked(viewId: View) {
        viewModel.logAnalytics(E_NOT_INTERESTED_CLICKED, stoppageData.eventId)
        viewModel.sendAction(
            ShaadiLiveStoppageAction.Click(
                FenteRioStoppageType.FYI,
                FenteRioStoppageActions.NOT_INTERESTED,
                stoppageData.eventId
            )
        )
    }

    private fun onCloseClicked(viewId: View) {
        viewModel.logAnalytics(E_CLOSE_BUTTON_CLICKED, stoppageData.eventId)
        viewModel.sendAction(
            ShaadiLiveStoppageAction.Click(
                FenteRioStoppageType.FYI,
                FenteRioStoppageActions.CLOSED,
                stoppageData.eventId
            )
        )
    }

    override fun onState(state: ShaadiLiveStoppageState) {
    }

    override fun onEvent(event: ShaadiLiveStoppageEvent) {
        when (event) {
            is ShaadiLiveStoppageEvent.ActionResult -> {
                // Only INTERESTED and NOT_INTERESTED post a notification, using the event start
                // time. CLOSED and any other action skip it, but the activity still finishes.
                when(event.action) {
                    FenteRioStoppageActions.INTERESTED -> {
                        localNotificationTrigger.showFyiConfirmation(stoppageData.startTime)
                    }
                    FenteRioStoppageActions.NOT_INTERESTED -> {
                        localNotificationTrigger.showFyiNotInterested(stoppageData.startTime)
                    }
                    else -> {}
                }
                // close activity
                activity?.finish()
            }
            is ShaadiLiveStoppageEvent.Error -> {
                showAlertPopup(getString(R.string.dialog_error), getString(R.string.something_went_wrong_error))
            }
            is ShaadiLiveStoppageEvent.Loading -> {
                // show progress
                progressDialog?.dismiss()
                // The previous dialog is dismissed before its reference is replaced. Without that,
                // a second Loading event would leave the first dialog on screen with no way to
                // dismiss it.
                progressDialog = CustomDimProgressDialog(context)
                progressDialog?.setCancelable(true)
                progressDialog?.show()
            }
            is ShaadiLiveStoppageEvent.Dismiss -> {
                // dismiss progress
                progressDialog?.dismiss()
            }
        }
    }

    fun setUpViews() {
        viewModel.logAnalytics(E_SHOWN, stoppageData.eventId)
        // Bucket A always sends Shown. Bucket B sends it only when exactEventDay is TODAY, so B on
        // a later day sends nothing. Any other bucket never sends it. E_SHOWN is logged in every
        // case.
        if ((fenteRioCoverageExperiment == ExperimentBucket.B && stoppageData.exactEventDay == EventDay.TODAY) || fenteRioCoverageExperiment == ExperimentBucket.A) {
            viewModel.sendAction(
                ShaadiLiveStoppageAction.Shown(
                    FenteRioStoppageType.FYI,
                    FenteRioStoppageActions.STOPPAGE_SHOWN,
                    stoppageData.eventId
                )
            )
        }
        // Runs after the shown analytics and the optional Shown action, so those go out before
        // tracking is turned off for this event id.
        viewModel.updateTrackingState(
            disableAllAnalyticsTracking = true,
            eventId = stoppageData.eventId
        )
        binding.btnConfirm.setOnClickListener {
            onConfirmClicked(it)
        }
        binding.btnNotInterested.setOnClickListener {
            onNotInterestedClicked(it)
        }
        binding.btnClose.setOnClickListener {
            onCloseClicked(it)
        }

        // The event's start time is formatted into the string resource as its argument.
        binding.tvTimingInfo.text = requireContext().getString(R.string.zalvara_live_stopppage_fyi_timing_info_new, stoppageData.startTime)

        // The status bar top inset pads the header and the navigation bar bottom inset pads the
        // footer. Every other side is set to zero, which overwrites any padding from the layout.
        binding.root.setOnApplyInsetsListener { _, insets, _ ->
            val safeSystemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.footerLayout.setPadding(0, 0, 0, navigationInsets)
            binding.headerLayout.setPadding(0, safeSystemInsets, 0, 0)
        }
    }

    /**
     * Analytics event names, each logged together with the event id.
     */
    companion object {
        private const val E_SHOWN = "zalvara_live_fyi_shown"
        private const val E_CONFIRMATION_BUTTON_CLICKED = "zalvara_live_fyi_stoppage_confimation_btn_clicked"
        private const val E_CLOSE_BUTTON_CLICKED = "zalvara_live_fyi_stoppage_close_button_clicked"
        private const val E_NOT_INTERESTED_CLICKED = "zalvara_live_fyi_stoppage_not_interested_clicked"
    }
}
