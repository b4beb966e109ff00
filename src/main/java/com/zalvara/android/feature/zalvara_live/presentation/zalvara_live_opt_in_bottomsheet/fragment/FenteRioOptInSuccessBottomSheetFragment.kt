package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FragmentLiveOptInSuccessBottomSheetBinding

/**
 * Confirms the member's place at a live event. Continue runs the caller's follow-up, if any, and
 * closes the sheet; the close icon only closes it.
 */
class FenteRioOptInSuccessBottomSheetFragment : BottomSheetDialogFragment() {

    private var onContinue: (() -> Unit)? = null

    fun setOnContinue(action: () -> Unit) {
        onContinue = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLiveOptInSuccessBottomSheetBinding.inflate(inflater, container, false).apply {
            btnContinue.setOnClickListener {
                onContinue?.invoke()
                dismiss()
            }
            ivClose.setOnClickListener { dismiss() }
        }.root
}
