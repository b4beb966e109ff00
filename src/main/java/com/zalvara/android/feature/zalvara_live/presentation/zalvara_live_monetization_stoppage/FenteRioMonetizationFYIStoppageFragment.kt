/*
 * Shows a full-screen stoppage that asks the user to confirm interest in a live event, sometimes
 * with an upgrade offer, and passes each button press to a shared stoppage view model. On view
 * creation, showStoppage records the impression, wires the buttons, builds the event status line
 * and the benefit list, and then state observation starts. onEvent turns view-model events into
 * local notifications, a payment launch, a result code, error popups or a progress dialog, and
 * every ActionClicked event ends by finishing the host activity. The arguments must carry a
 * StoppageData parcelable under "STOPPAGE_DATA". Injection in onCreate must run before any
 * injected field or the view model is read.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_monetization_stoppage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.framework.FenteRioLocalNotificationTrigger
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageActions
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import app.notifications.style.ActionGroup
import app.databinding.MonetizationFyiStoppageBinding as RecyclerCardBinding
import app.di4.InjectorHolder
import stoppage.ShaadiLiveStoppageListener as StoppageHost
import app.state2.StateListener
import observer.StateObserver
import span.SpanUtils
import recycler.bind as setItems
import windowinsets.setOnApplyInsetsListener
import stoppage.ShaadiLiveStoppageAction
import stoppage.ShaadiLiveStoppageEvent
import stoppage.ShaadiLiveStoppageState
import stoppage.ShaadiLiveStoppageViewModel
import com.yadavshaadi.android.R
import javax.inject.Inject

class FenteRioMonetizationFYIStoppageFragment :
    BaseFragment<RecyclerCardBinding>(),
    StateListener<ShaadiLiveStoppageState, ShaadiLiveStoppageEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds at most one dialog at a time: ShowLoading replaces it, and HideLoading and onDestroy
     * dismiss it.
     */
    private var progressDialog: CustomDimProgressDialog? = null

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var notificationCreatorPool: ActionGroup

    /**
     * Read only in the INTERESTED branch of onEvent, where FREE is one of three conditions for
     * setting a result code instead of showing a confirmation.
     */
    @Inject
    lateinit var membershipTagEnum: MembershipTagEnum

    /**
     * Bucket A always sends StoppageShown and keeps the single-format status text with its side
     * strokes; bucket B sends StoppageShown only for events today and uses day-specific text.
     */
    @Inject
    lateinit var fenteRioCoverageExperiment: ExperimentBucket

    @Inject
    lateinit var stoppageExperiment: ExperimentBucket

    private val viewModel: ShaadiLiveStoppageViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.zalvara_live_monetization_fyi_stoppage

    /**
     * Read first in showStoppage; the !! makes a missing or null argument throw a
     * NullPointerException at that point.
     */
    private val stoppageData: StoppageData by lazy {
        requireArguments().getParcelable<StoppageData>("STOPPAGE_DATA")!!
    }

    /**
     * Built on first access and holds the activity and the view model, which is why onDestroy
     * calls clearActivity on it.
     */
    private val notificationTrigger: FenteRioLocalNotificationTrigger by lazy {
        FenteRioLocalNotificationTrigger(
            requireActivity(),
            viewModel,
            notificationCreatorPool,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onViewCreated, so every lateinit field is set
        // before the view is built.
        injectDependencies()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the activity reference held by the trigger and closes any open progress dialog, so
        // neither outlives the fragment.
        notificationTrigger.clearActivity()
        progressDialog?.dismiss()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is fully set up, and the StoppageShown action sent, before this fragment starts
        // listening for events.
        showStoppage()
        observeState()
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner, so callbacks stop when the view is destroyed, even though
        // the fragment lives on.
        StateObserver(this, viewModel).observe(viewLifecycleOwner)
    }

    /**
     * Binds each benefit string into the item layout and gives every row the same gradient icon.
     */
    private fun setupBenefits(benefits: List<String>) {
        binding.rvBenefits.setItems(benefits, R.layout.zalvara_live_stoppage_item) { item ->
            val iconView: ImageView = findViewById(R.id.imageView_benefit_icon)
            iconView.setImageResource(R.drawable.ic_sl_benefit_gradient)
            // The fourth benefit highlights the free event label
            if (benefits.indexOf(item) == 3) {
                // Styles the free event label inside the item text with red_24 as a clickable span
                // whose click handler does nothing.
                SpanUtils.setClickableSpan(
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

    /**
     * isMonetized is checked before isFreeTrial, so when both are true the user sees the default
     * benefits and the upgrade button.
     */
    private fun setupButtons() {
        if (stoppageData.isMonetized) {
            // Replaces the interested listener set in showStoppage; only monetized users get an
            // upgrade action on this button.
            binding.actionButton.setOnClickListener(::onUpgradeClick)
            binding.actionButton.text = getString(R.string.zalvara_live_stoppage_free_user_btn_text)
            setupBenefits(FenteRioMonetizationJoinNowStoppageFragment.defaultBenefits)
        } else if (stoppageData.isFreeTrial) {
            // Only FEMALE selects the female list; every other gender value, including MALE, gets
            // the male list.
            if (appPreferenceHelper.getGender() == GenderEnum.FEMALE) {
                setupBenefits(FenteRioMonetizationJoinNowStoppageFragment.femaleBenefits)
            } else {
                setupBenefits(FenteRioMonetizationJoinNowStoppageFragment.maleBenefits)
            }
        } else {
            setupBenefits(FenteRioMonetizationJoinNowStoppageFragment.defaultBenefits)
        }
    }

    override fun onState(state: ShaadiLiveStoppageState) {
    }

    override fun onEvent(event: ShaadiLiveStoppageEvent) {
        when (event) {
            is ShaadiLiveStoppageEvent.ActionClicked -> {
                when (event.action) {
                    FenteRioStoppageActions.INTERESTED -> {
                        // All three must hold; for example, a male free-trial user whose tag is
                        // not FREE still gets the confirmation notification.
                        if (stoppageData.isFreeTrial &&
                            membershipTagEnum == MembershipTagEnum.FREE &&
                            appPreferenceHelper.getGender() == GenderEnum.MALE
                        ) {
                            // Sets this result code in place of any notification; the activity is
                            // then finished below.
                            requireActivity().setResult(123)
                        } else {
                            notificationTrigger.showFyiConfirmation(stoppageData.startTime)
                        }
                    }

                    FenteRioStoppageActions.UPGRADE -> {
                        (activity as? StoppageHost)?.launchPayment(
                            stoppageData.paymentSource,
                            "zalvara_live_fyi_stoppage"
                        )
                    }

                    FenteRioStoppageActions.NOT_INTERESTED -> {
                        notificationTrigger.showFyiNotInterested(stoppageData.startTime)
                    }

                    else -> {}
                }
                // Runs after every action, including CLOSED, which falls into the empty else
                // branch, so any handled button press closes the stoppage.
                activity?.finish()
            }

            is ShaadiLiveStoppageEvent.ShowError -> {
                showAlertPopup(
                    getString(R.string.dialog_error),
                    getString(R.string.something_went_wrong_error),
                )
            }

            is ShaadiLiveStoppageEvent.ShowLoading -> {
                // Closes the previous dialog first, so repeated ShowLoading events never stack
                // dialogs; being cancelable, the new one can be dismissed with back.
                progressDialog?.dismiss()
                progressDialog = CustomDimProgressDialog(context)
                progressDialog?.setCancelable(true)
                progressDialog?.show()
            }

            is ShaadiLiveStoppageEvent.HideLoading -> {
                progressDialog?.dismiss()
            }

            else -> {}
        }
    }

    /**
     * Each click handler logs its analytics event and then sends a ButtonClicked action of type
     * FYI; this fragment reacts to the outcome only in onEvent.
     */
    private fun onInterestedClick(view: View) {
        viewModel.trackEvent("zalvara_live_fyi_stoppage_confimation_btn_clicked", stoppageData.eventId)
        viewModel.onAction(
            ShaadiLiveStoppageAction.ButtonClicked(
                type = FenteRioStoppageType.FYI,
                action = FenteRioStoppageActions.INTERESTED,
                eventId = stoppageData.eventId,
            ),
        )
    }

    private fun onCloseClick(view: View) {
        viewModel.trackEvent("zalvara_live_fyi_stoppage_close_button_clicked", stoppageData.eventId)
        viewModel.onAction(
            ShaadiLiveStoppageAction.ButtonClicked(
                type = FenteRioStoppageType.FYI,
                action = FenteRioStoppageActions.CLOSED,
                eventId = stoppageData.eventId,
            ),
        )
    }

    private fun onNotInterestedClick(view: View) {
        viewModel.trackEvent("zalvara_live_fyi_stoppage_not_interested_clicked", stoppageData.eventId)
        viewModel.onAction(
            ShaadiLiveStoppageAction.ButtonClicked(
                type = FenteRioStoppageType.FYI,
                action = FenteRioStoppageActions.NOT_INTERESTED,
                eventId = stoppageData.eventId,
            ),
        )
    }

    /**
     * Attached only when setupButtons finds the stoppage monetized.
     */
    private fun onUpgradeClick(view: View) {
        viewModel.trackEvent("stoppage_sl_upgrade_cta_click", stoppageData.eventId)
        viewModel.onAction(
            ShaadiLiveStoppageAction.ButtonClicked(
                type = FenteRioStoppageType.FYI,
                action = FenteRioStoppageActions.UPGRADE,
                eventId = stoppageData.eventId,
            ),
        )
    }
    fun showStoppage() {
        viewModel.trackEvent("zalvara_live_fyi_shown", stoppageData.eventId)
        // Bucket A always qualifies, and bucket B only when the event is today; any other bucket
        // never qualifies. For example, bucket B with a TOMORROW event skips StoppageShown, but
        // the status update below still runs.
        if ((fenteRioCoverageExperiment == ExperimentBucket.B && stoppageData.exactEventDay == EventDay.TODAY) ||
            fenteRioCoverageExperiment == ExperimentBucket.A
        ) {
            viewModel.onAction(
                ShaadiLiveStoppageAction.StoppageShown(
                    type = FenteRioStoppageType.FYI,
                    action = FenteRioStoppageActions.STOPPAGE_SHOWN,
                    eventId = stoppageData.eventId,
                ),
            )
        }
        // Runs whatever the experiment bucket, so the stoppage is marked shown even when
        // StoppageShown is skipped.
        viewModel.updateStoppageStatus(isShown = true, eventId = stoppageData.eventId)

        binding.run {
            // Default listener; setupButtons at the end of this block may replace it for monetized
            // users.
            actionButton.setOnClickListener(::onInterestedClick)
            closeButton.setOnClickListener(::onCloseClick)
            notInterestedButton.setOnClickListener(::onNotInterestedClick)

            val eventStatusString = when (fenteRioCoverageExperiment == ExperimentBucket.A) {
                true -> requireContext().getString(
                    R.string.zalvara_live_fyi_event_status_text,
                    stoppageData.startTime,
                )

                false -> {
                    // Outside bucket A, the side strokes are hidden and the status text gets
                    // weight 1, so it fills the width they leave in its LinearLayout parent.
                    binding.leftStroke.visibility = View.GONE
                    binding.rightStroke.visibility = View.GONE
                    binding.eventStatusText.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f,
                    )
                    // Exhaustive over EventDay: TODAY and TOMORROW format only the start time,
                    // while OTHER formats the start date and time.
                    when (stoppageData.exactEventDay) {
                        EventDay.TODAY -> requireContext()
                            .getString(R.string.zalvara_live_event_status_today_text, stoppageData.startTime)

                        EventDay.TOMORROW -> requireContext()
                            .getString(R.string.zalvara_live_event_status_tomorrow_text, stoppageData.startTime)

                        EventDay.OTHER -> requireContext()
                            .getString(
                                R.string.zalvara_live_event_status_date_text,
                                stoppageData.startDate,
                                stoppageData.startTime,
                            )
                    }
                }
            }
            eventStatusText.text = eventStatusString

            // Pads the top container by the status bar height and the bottom container by the
            // navigation bar height, and zeroes their other padding.
            root.setOnApplyInsetsListener { _, insets, _ ->
                val systemTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                bottomContainer.setPadding(0, 0, 0, bottom)
                topContainer.setPadding(0, systemTop, 0, 0)
            }

            // The divider spacing is derived from 7 dp through PixelUtil.dpToPx with the current
            // context.
            rvBenefits.addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(requireContext(), 7), false))

            // FEMALE gets the female header image; any other gender value gets the male one.
            if (appPreferenceHelper.getGender() == GenderEnum.FEMALE) {
                headerImage.setImageResource(R.drawable.female_payment_zalvara_live_info)
            } else {
                headerImage.setImageResource(R.drawable.male_payment_zalvara_live_info)
            }
            // Called last, so its benefit list and any upgrade listener are applied over the
            // defaults set above.
            setupButtons()
        }
    }

    companion object
}
