/*
 * Shows a save-changes bottom sheet whose positive and negative buttons each run an optional
 * caller action and then dismiss it. The caller registers the actions through the two setters
 * before showing the sheet. It stays cancellable, unlike the warning sheets, so a back press or an
 * outside tap closes it without calling either action.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.SaveChangesBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class IxbeNorSaveChangesBottomSheet : BottomSheetDialogFragment() {
    private var positiveCallback: (() -> Unit)? = null
    private var negativeCallback: (() -> Unit)? = null

    /**
     * The action runs first and dismiss second; without a callback, the button only closes the
     * sheet.
     */
    private fun onPositiveClicked() {
        positiveCallback?.invoke()
        dismiss()
    }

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
        // Called in onCreate because the style must be set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SaveChangesBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.negativeButton.setOnClickListener { onNegativeClicked() }
        binding.positiveButton.setOnClickListener { onPositiveClicked() }

        return binding.root
    }
}
