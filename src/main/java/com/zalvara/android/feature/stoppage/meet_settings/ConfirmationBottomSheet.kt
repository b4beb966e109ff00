package com.zalvara.android.feature.stoppage.meet_settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R
import app.databinding.BelleDexConfirmationBottomsheetBinding as ConfirmationSheetBinding
import app.di.meetstoppage.FenteRioNavigator as LiveNavigator

class ConfirmationBottomSheet : BottomSheetDialogFragment() {

    private var onDismissListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    private var onProceedListener: (() -> Unit)? = null

    // Cleared once a button handled the action, so dismissing doesn't also report a plain dismiss
    private var shouldInvokeDismissListener = true

    /**
     * Sets the no-title style and theme in onCreate, before the dialog is built from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the passed one, and with
        // attach set to false, because the fragment adds the returned root to the dialog itself.
        val binding = ConfirmationSheetBinding.inflate(layoutInflater, container, false)

        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }

        binding.proceedButton.setOnClickListener {
            onProceedClick(it)
        }

        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }

        return binding.root
    }

    /**
     * Clears the flag before dismissing, so the onDismiss call that the dismissal triggers skips
     * the dismiss listener and the cancel listener is the only one reported.
     */
    private fun onCancelClick(view: View) {
        shouldInvokeDismissListener = false
        onCancelListener?.invoke()
        // Dismisses even if the host state was already saved.
        dismissAllowingStateLoss()
    }

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    fun setOnCancelListener(onCancelListener: (() -> Unit)?) {
        this.onCancelListener = onCancelListener
    }

    fun setOnProceedListener(onProceedListener: (() -> Unit)?) {
        this.onProceedListener = onProceedListener
    }

    /**
     * Does not dismiss the sheet. Because the flag stays cleared, a later swipe or back dismissal
     * won't report a plain dismiss.
     */
    private fun onProceedClick(view: View) {
        shouldInvokeDismissListener = false
        onProceedListener?.invoke()

        // requireActivity throws if the fragment is no longer attached.
        LiveNavigator.navigate(requireActivity())
    }

    /**
     * Leaves the flag set, so this close is reported through the dismiss listener, like a swipe or
     * back press.
     */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (shouldInvokeDismissListener) {
            onDismissListener?.invoke()
        }
    }
}
