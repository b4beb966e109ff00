/*
 * Shows the generic warning bottom sheet with the layout's own texts and wires its two buttons to
 * optional caller actions that run before the sheet dismisses. The actions are supplied through
 * the setters before showing. The sheet remains cancellable, so closing it with a back press or an
 * outside tap invokes neither action.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WarningBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class IxbeNorSelectionWarningBottomSheet : BottomSheetDialogFragment() {

    private var positiveCallback: (() -> Unit)? = null
    private var negativeCallback: (() -> Unit)? = null

    private fun onPositiveClicked() {
        positiveCallback?.invoke()
        dismiss()
    }

    /**
     * Runs the negative action, if any, then closes the sheet.
     */
    private fun onNegativeClicked() {
        negativeCallback?.invoke()
        dismiss()
    }

    /**
     * Callback for do negative action selection.
     */
    fun setNegativeCallback(callback: (() -> Unit)?) {
        negativeCallback = callback
    }

    /**
     * Callback for do positive action selection.
     */
    fun setPositiveCallback(callback: (() -> Unit)?) {
        positiveCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No texts are set here, so whatever the layout defines is shown.
        val binding = WarningBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.negativeButton.setOnClickListener { onNegativeClicked() }
        binding.positiveButton.setOnClickListener { onPositiveClicked() }
        return binding.root
    }
}
