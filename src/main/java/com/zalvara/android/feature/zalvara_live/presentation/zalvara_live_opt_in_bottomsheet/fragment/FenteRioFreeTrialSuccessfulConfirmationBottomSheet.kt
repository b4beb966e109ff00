package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_opt_in_bottomsheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

/**
 * The confirmation that the member's free trial of live events has started, shown by the home
 * screen when the trial's sign-up returns successfully. The close icon and "Got it" dismiss it (where the layout variant has them).
 */
class FenteRioFreeTrialSuccessfulConfirmationBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View?>(R.id.iv_close_dialog)?.setOnClickListener { dismiss() }
        view.findViewById<View?>(R.id.btn_got_it)?.setOnClickListener { dismiss() }
    }
}
