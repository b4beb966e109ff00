/*
 * Presents a non-cancellable two-button warning whose title, subtitle and button labels come from
 * string resources about removing English. Each button runs its own optional caller action and
 * then dismisses the sheet. Callbacks are supplied through the two setters before the sheet is
 * shown.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WarningBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class IxbeNorMotherTongueEnglishRemovedWarningBottomSheet : BottomSheetDialogFragment() {

    private var positiveCallback: (() -> Unit)? = null
    private var negativeCallback: (() -> Unit)? = null

    /**
     * The action runs first, then the sheet closes; a null callback just closes it.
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
        // setStyle is called here because the style must be set before the dialog is created, or
        // the no-title style and theme would not take effect.
        setStyle(STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WarningBottomSheetBinding.inflate(layoutInflater, container, false)
        // Setting all four texts in code lets the shared warning layout carry this removal
        // message. The other sheet that uses the same binding leaves the texts as laid out.
        binding.title.text = getString(R.string.pp_remove_english_title)
        binding.subtitle.text = getString(R.string.pp_remove_english_subtitle)
        binding.positiveButton.text = getString(R.string.pp_remove_english_positive_cta)
        binding.negativeButton.text = getString(R.string.pp_remove_english_negative_text)

        binding.negativeButton.setOnClickListener { onNegativeClicked() }
        binding.positiveButton.setOnClickListener { onPositiveClicked() }
        // Disables back press and outside touch, so the two buttons are the only exits.
        isCancelable = false
        return binding.root
    }
}
