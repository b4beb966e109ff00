/*
 * Asks whether to save or discard changes in a two-button bottom sheet; callers register each
 * action through its setter, and each button runs only its own callback, when present, then
 * dismisses the sheet.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.BottomSheetMatchPoolSaveChangesBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class RensaToSaveChangesBottomSheet : BottomSheetDialogFragment() {

    private var onSave: (() -> Unit)? = null
    private var onDiscard: (() -> Unit)? = null

    fun setOnSave(action: (() -> Unit)?) {
        onSave = action
    }

    fun setOnDiscard(action: (() -> Unit)?) {
        onDiscard = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the title-less
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetMatchPoolSaveChangesBinding.inflate(layoutInflater, container, false)
        binding.btnSave.setOnClickListener {
            onSave?.invoke()
            dismiss()
        }
        binding.btnDiscard.setOnClickListener {
            onDiscard?.invoke()
            dismiss()
        }
        return binding.root
    }
}
