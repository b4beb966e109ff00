/*
 * Bottom sheet with a primary and a secondary button, each tied to a callback the host sets
 * through the two setters. The binding is inflated in onCreateView and its buttons are wired in
 * onViewCreated. A flag shared by the secondary click handler and onDismiss keeps the secondary
 * callback from running twice when that button closes the sheet.
 */
package com.zalvara.android.feature.zalvara_live.presentation.share_feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ShareFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class ShareFeedbackBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: ShareFeedbackBinding

    private var primaryAction: (() -> Unit)? = null

    private var secondaryAction: (() -> Unit)? = null

    /**
     * Set by the secondary button just before it dismisses, and cleared by onDismiss, which then
     * skips its own call to the secondary action.
     */
    private var secondaryRunByClick = false

    fun setOnSecondaryAction(action: (() -> Unit)?) {
        secondaryAction = action
    }

    fun setOnPrimaryAction(action: (() -> Unit)?) {
        primaryAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, because the dialog is built from it after this
        // point.
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ShareFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every dismissal runs the secondary action, whether from swipe, back or the primary button's
     * dismiss call. The secondary button runs it from its click handler instead, so it runs once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (secondaryRunByClick) secondaryRunByClick = false else secondaryAction?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondaryButton.setOnClickListener(::onSecondaryClick)
        binding.primaryButton.setOnClickListener(::onPrimaryClick)
    }

    private fun onPrimaryClick(view: View?) {
        // The sheet is dismissed before the primary action runs, and that dismissal also reaches
        // onDismiss.
        dismissAllowingStateLoss()
        primaryAction?.invoke()
    }

    private fun onSecondaryClick(view: View?) {
        // The flag has to be set before dismissing so that onDismiss sees it.
        secondaryRunByClick = true
        dismissAllowingStateLoss()
        secondaryAction?.invoke()
    }
}
