/*
 * Bottom sheet that confirms auto-renew for a UPI VPA before payment. It reads the amount, VPA,
 * optional renew text and the initial checkbox state from its arguments. On "next" it hands the
 * checkbox state and the VPA to the listener and dismisses itself.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.payment.ui.ConfirmUpiMandateVpaBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class VpaAutoRenewConfirmationDialog: BottomSheetDialogFragment() {
    /**
     * Set through setConfirmListener rather than the arguments, so a fragment the system recreates
     * has no listener and its button only dismisses the sheet.
     */
    private var confirmListener: ((Boolean, String) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When total_amount is missing, the button reads "Proceed to pay " with nothing after it.
        val btnText = "Proceed to pay ${arguments?.getString("total_amount") ?: ""}"
        val vpaAddress = arguments?.getString("vpa_address")
        if (vpaAddress != null) {
            val binding = ConfirmUpiMandateVpaBinding.inflate(inflater, container, false)
            // A missing or empty auto_renew_text keeps the label text from the layout.
            arguments?.getString("auto_renew_text")?.let {
                if (it.isNotEmpty()) {
                    binding.tvRenewText.text = it
                }
            }
            binding.btnNext.text = btnText
            binding.autoRenewCheckBox.isChecked = arguments?.getBoolean("is_enabled") ?: false
            binding.btnNext.setOnClickListener {
                // Reports the checkbox as it is at click time, which the user may have changed
                // from the is_enabled default.
                confirmListener?.invoke(binding.autoRenewCheckBox.isChecked, vpaAddress)
                // Allowing state loss lets the dismissal go through even if the host's state has
                // already been saved.
                dismissAllowingStateLoss()
            }
            return binding.root
        } else {
            // Callers must put vpa_address in the arguments, or creating the view fails.
            throw IllegalStateException("vpa is mandatory")
        }
    }

    fun setConfirmListener(listener: ((Boolean, String) -> Unit)?) {
        confirmListener = listener
    }
}
