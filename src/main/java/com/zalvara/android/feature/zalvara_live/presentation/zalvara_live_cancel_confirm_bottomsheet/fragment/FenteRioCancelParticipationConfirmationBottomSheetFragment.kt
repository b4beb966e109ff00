package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_cancel_confirm_bottomsheet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

/**
 * Asks the member to confirm giving up their place at a live event. Only the confirm button runs
 * the caller's cancellation; keeping the place (or, when dismissible, swiping the sheet away)
 * changes nothing.
 */
class FenteRioCancelParticipationConfirmationBottomSheetFragment : BottomSheetDialogFragment() {

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    fun setDismissible(dismissible: Boolean) {
        isCancelable = dismissible
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.zalvara_live_cancel_participation_question) })
            addView(Button(context).apply {
                setText(R.string.zalvara_live_cancel_participation_confirm)
                setOnClickListener {
                    onConfirm?.invoke()
                    dismiss()
                }
            })
            addView(Button(context).apply {
                setText(R.string.zalvara_live_cancel_participation_keep)
                setOnClickListener { dismiss() }
            })
        }
}
