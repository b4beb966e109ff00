/*
 * Bottom sheet that offers a premium upgrade. Dependencies are injected in onCreate, and the
 * upgrade and close buttons are wired in onViewCreated. Upgrading dismisses the sheet, opens the
 * payment flow with the contact filters source, and logs a tracking event that carries the display
 * value. Closing only dismisses.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.PaymentUtils
import com.yadavshaadi.android.R
import contactfilter.ContactFilterTracker
import app.databinding.RensaToPremiumBottomSheetBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.payment.launch.PaymentFlowLauncher
import app.tracking8.EventContext

class RensaToPremiumBottomSheet : BottomSheetDialogFragment() {
    companion object {
        fun newInstance() = RensaToPremiumBottomSheet()
    }
    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher
    @Inject
    lateinit var  contactFilterTracking: ContactFilterTracker

    lateinit var binding: RensaToPremiumBottomSheetBinding
    /**
     * Filled only by setDisplayValue. If that is never called, the tracking event gets an empty
     * string.
     */
    private var displayValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        // The lateinit launcher and tracker must be injected before any click handler can run, or
        // reading them throws.
        InjectorHolder.injector.inject(this)
    }

    private val upgradeClickListener = View.OnClickListener {
        onUpgradeClicked(it)
    }

    private fun onUpgradeClicked(view: View) {
        dismiss()
        // Opens the payment flow with the contact filters referral source
        with(paymentsFlowLauncher) {
            requireContext().launchPaymentFlow(
                "app_contact_filters",
                PaymentUtils.getPaymentReferralModel(EventContext())
            )
        }
        // Logged after the payment flow is launched, using whatever display value the caller set.
        contactFilterTracking.trackEvent("upgrade_button_clicked", displayValue,true)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun setDisplayValue(displayValue: String){
        this.displayValue = displayValue
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RensaToPremiumBottomSheetBinding.bind(
            inflater.inflate(
                R.layout.match_pool_premium_bottom_sheet,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.upgradeButton.setOnClickListener(upgradeClickListener)
        // Close uses a function reference, while upgrade uses the stored listener.
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }
}
