/*
 * Bottom sheet that confirms a VPA payment, built entirely from fragment arguments. The caller
 * must supply vpa_address and should set parentActionListener. Tapping Next sends
 * StartPaymentWithVpa with the checkbox state, then dismisses the sheet.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.payment.ui.ConfirmUpiMandateVpaBinding
import app.profile.card.ActionStateListener

class VpaAutoRenewConfirmationDialog : BottomSheetDialogFragment() {

    /**
     * When this is null, tapping Next only dismisses the sheet.
     */
    var parentActionListener : ActionStateListener<UPIPaymentActions>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing total_amount yields the button text "Proceed to pay " with no amount.
        val totalAmountString = arguments?.getString("total_amount") ?: ""
        val nextButtonText = "Proceed to pay $totalAmountString"
        // A missing vpa_address throws while the view is created.
        val vpaValueText = arguments?.getString("vpa_address") ?: kotlin.run {
            throw IllegalStateException("vpa is mandatory")
        }
        val binding = ConfirmUpiMandateVpaBinding.inflate(inflater, container,false)
        val autoRenewText= arguments?.getString("auto_renew_text")
        // When the text is null or empty, the layout's default text stays.
        if(!autoRenewText.isNullOrEmpty()){
            binding.tvRenewText.text = autoRenewText
        }
        binding.btnNext.text = nextButtonText
        // Missing arguments leave the checkbox unchecked.
        binding.autoRenewCheckBox.isChecked = arguments?.getBoolean("is_enabled") ?: false
        binding.btnNext.setOnClickListener {
            parentActionListener?.onActionStateReceived(StartPaymentWithVpa(
                binding.autoRenewCheckBox.isChecked,
                vpaValueText,
            ))
            // Dismisses without throwing even if the fragment's state was already saved.
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
