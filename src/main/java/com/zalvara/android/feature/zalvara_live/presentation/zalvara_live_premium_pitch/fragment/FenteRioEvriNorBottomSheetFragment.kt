/*
 * Shows a bottom sheet pitching an upgrade. Its upgrade button closes the sheet, runs the caller's
 * onPaymentPageOpened callback, and starts the payment flow from the host activity using the
 * source argument. The close button only dismisses. Create it through newInstance, which puts the
 * source in the arguments bundle but keeps the callback in a plain field.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import databinding.FragmentShaadiLivePremiumPitchBottomSheetBinding
import app.di4.InjectorHolder
import app.payment.launch.PaymentFlowLauncher

import com.zalvara.android.data.models.PaymentReferralModel
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R

import javax.inject.Inject

class FenteRioEvriNorBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentShaadiLivePremiumPitchBottomSheetBinding>() {

    companion object {
        fun newInstance(
            source: String,
            onPaymentPageOpened: () -> Unit
        ): FenteRioEvriNorBottomSheetFragment {
            // The source survives recreation in arguments, but the callback does not; a recreated
            // sheet falls back to the empty default lambda, and only the payment flow still runs.
            return FenteRioEvriNorBottomSheetFragment().apply {
                this.onPaymentPageOpened = onPaymentPageOpened
                arguments = bundleOf("source" to source)
            }
        }
    }
    /**
     * Uses "zalvara_live" when no source argument was set.
     */
    private val paymentSource by lazy {
        arguments?.getString("source") ?: "zalvara_live"
    }

    /**
     * Defaults to a no-op, so invoking it never needs a null check.
     */
    var onPaymentPageOpened: () -> Unit = {}
    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Injected in onCreate, before any click, so paymentsFlowLauncher is set by the time
        // launchPaymentFlow reads it.
        InjectorHolder.injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun getLayoutId() = R.layout.fragment_zalvara_live_premium_pitch

    private fun bindClickListeners() {
        binding.btnUpgrade.setOnClickListener(::onUpgradeClicked)
        binding.btnClose.setOnClickListener(::onCloseClicked)
    }

    private fun onUpgradeClicked(view: View) {
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once
        // instance state has been saved.
        dismissAllowingStateLoss()
        onPaymentPageOpened()
        // The dismiss transaction commits asynchronously, so the fragment is still attached and
        // requireActivity works here.
        launchPaymentFlow()
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun launchPaymentFlow() {
        // The referral model repeats the source and the fixed upgrade label twice; with no source
        // argument it becomes ("zalvara_live", "zalvara_live_premium_pitch_upgrade_now",
        // "zalvara_live", "zalvara_live_premium_pitch_upgrade_now").
        with(paymentsFlowLauncher) { requireActivity().launchPaymentFlow(
            paymentSource = paymentSource,
            paymentReferralModel = PaymentReferralModel(
                paymentSource,
                "zalvara_live_premium_pitch_upgrade_now",
                paymentSource,
                "zalvara_live_premium_pitch_upgrade_now"
            ),
        ) }
    }
}
