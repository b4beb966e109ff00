/*
 * Shows a bottom sheet with one positive button, styled with the shared warning sheet theme; the
 * caller registers a callback with setPositiveAction, and a tap runs it, if set, then dismisses
 * the sheet.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.BottomSheetMatchPoolPreferenceNriBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class RensaToPreferenceNRIMatchesBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read when the button is tapped, so setting it after the sheet is shown still takes effect;
     * null means a tap only dismisses.
     */
    private var positiveAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetMatchPoolPreferenceNriBinding.inflate(layoutInflater, container, false)
        binding.btnPositive.setOnClickListener {
            positiveAction?.invoke()
            dismiss()
        }
        return binding.root
    }

    fun setPositiveAction(action: (() -> Unit)?) {
        this.positiveAction = action
    }
}
