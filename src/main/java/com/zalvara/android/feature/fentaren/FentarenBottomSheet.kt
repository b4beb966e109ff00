/*
 * Shows a paywall bottom sheet with a close button, a view-plans button and a countdown that
 * dismisses the sheet when the timer resets. It logs a tracking event when the view is created and
 * again on each button click, and each click then dismisses the sheet. onCreate calls the injector
 * before any view exists, because the lateinit tracking listener and payment launcher must be set
 * by the time onViewCreated reads them; an unset one throws. Dismissing the sheet for any reason
 * cancels the timer.
 */
package com.zalvara.android.feature.fentaren

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.fentaren.tracking.FentarenTrackingEvents
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import databinding.FragmentBottomsheetPaywallingBinding
import app.di4.InjectorHolder
import app.payment.launch.PaymentFlowLauncher
import app.timer.CountdownTimer
import fentaren.tracking.PaywallTrackingListener

class FentarenBottomSheet :
    BaseBottomSheetDialogFragment<FragmentBottomsheetPaywallingBinding>() {
    /**
     * Set by the caller before the view is created; startCountdown divides it by 1000, so any
     * sub-second remainder is dropped (90500 ms becomes 90 seconds).
     */
    var countdownMillis: Long = 0L
    private var countdownTimer: CountdownTimer? = null
    lateinit var iFentarenTracking: PaywallTrackingListener
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher
    var referralModel: PaymentReferralModel? = null

    private fun onCloseClick(view: View) {
        iFentarenTracking.onPaywallEvent(FentarenTrackingEvents.CLOSE_CLICKED)
        dismiss()
    }

    private fun onViewPlansClick(view: View) {
        // With no referral model, the payment flow is not launched, but the click is still logged
        // and the sheet still dismissed.
        referralModel?.let {
            with(paymentsFlowLauncher) { requireActivity().launchPaymentFlow(
                paymentSource = "fentaren_limit_male_user",
                paymentReferralModel = it
            ) }
        }
        iFentarenTracking.onPaywallEvent(FentarenTrackingEvents.VIEW_PLANS_CLICKED)
        dismiss()
    }

    private fun startCountdown() {
        // Each of hh, mm and ss must have at least two characters, since indexes 0 and 1 are read;
        // each character goes into its own digit view.
        countdownTimer = CountdownTimer(
            countdownMillis / 1000,
            onReset = { dismiss() },
            onUpdate = { hh, mm, ss ->
                binding.hourTens.text = hh[0].toString()
                binding.hourOnes.text = hh[1].toString()
                binding.minuteTens.text = mm[0].toString()
                binding.minuteOnes.text = mm[1].toString()
                binding.secondTens.text = ss[0].toString()
                binding.secondOnes.text = ss[1].toString()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
        InjectorHolder.injector.injectFentarenBottomSheet(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels on every dismissal path, including the one started by the timer's own onReset,
        // so ticks stop writing to the binding once the sheet is gone.
        countdownTimer?.cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            iFentarenTracking.onPaywallEvent(FentarenTrackingEvents.FENTAREN_BOTTOMSHEET_DISPLAYED)
            closeButton.setOnClickListener {
                onCloseClick(it)
            }
            viewPlansButton.setOnClickListener {
                onViewPlansClick(it)
            }
            startCountdown()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottomsheet_fentaren
    }
}
