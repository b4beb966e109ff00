/*
 * Shows a bottom sheet with one positive button that runs an optional caller-supplied action and
 * then closes the sheet. The caller builds the fragment, registers the action with
 * setPositiveCallback, then shows it. Back press and outside touch cannot dismiss it, so the
 * button is the only way out.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.NriWarningBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class IxbeNorMotherTongueEnglishAddedForNriWarningBottomSheet : BottomSheetDialogFragment() {

    private var positiveCallback: (() -> Unit)? = null

    /**
     * The action runs before dismissing; with no callback set, a click only closes the sheet.
     */
    private fun onConfirmClicked() {
        positiveCallback?.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NriWarningBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.positiveButton.setOnClickListener { onConfirmClicked() }
        isCancelable = false
        return binding.root
    }

    fun setPositiveCallback(callback: (() -> Unit)?) {
        positiveCallback = callback
    }
}
