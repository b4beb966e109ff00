/*
 * Shows a confirmation bottom sheet with primary, secondary and close buttons, and routes each tap
 * to a callback supplied by the host. A primary or secondary tap turns off the dismiss callback
 * before running its own callback and dismissing, so the dismissal it causes does not also reach
 * onDismissCallback. Dependencies are injected in onCreate, after the dialog style is set.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.yadavshaadi.android.R
import databinding.MeetSettingsConfirmationBinding
import app.di4.InjectorHolder
import javax.inject.Inject

class BelleDexConfirmationBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The call type is stored in the fragment arguments under "call_type", so it is kept when
         * the system recreates the fragment.
         */
        fun newInstance(callType: CallType): BelleDexConfirmationBottomSheet {
            return BelleDexConfirmationBottomSheet().apply {
                arguments = bundleOf("call_type" to callType)
            }
        }
    }

    private var onPrimaryClickCallback: (() -> Unit)? = null
    private var onSecondaryClickCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Cleared by the primary and secondary handlers so onDismiss skips onDismissCallback. Nothing
     * sets it back to true, so after one such tap it stays off for this instance.
     */
    private var dismissCallbackEnabled = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is applied in
        // onCreate rather than later.
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return MeetSettingsConfirmationBinding.inflate(layoutInflater, container, false).apply {
            primaryButton.setOnClickListener { view ->
                handlePrimaryClick(view)
            }
            secondaryButton.setOnClickListener { view ->
                handleSecondaryClick(view)
            }
            closeButton.setOnClickListener { view ->
                handleDismissClick(view)
            }
        }.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissCallbackEnabled.not()) return
        onDismissCallback?.invoke()
    }

    /**
     * Replaces any earlier listener. Passing null makes a primary tap only dismiss the sheet.
     */
    fun setOnPrimaryClickListener(listener: (() -> Unit)?) {
        onPrimaryClickCallback = listener
    }

    fun setOnSecondaryClickListener(listener: (() -> Unit)?) {
        onSecondaryClickCallback = listener
    }

    private fun MeetSettingsConfirmationBinding.handlePrimaryClick(view: View) {
        dismissCallbackEnabled = false
        onPrimaryClickCallback?.invoke()
        // dismissAllowingStateLoss lets a tap that arrives after the host's state is saved still
        // close the sheet instead of throwing.
        dismissAllowingStateLoss()
    }

    private fun MeetSettingsConfirmationBinding.handleSecondaryClick(view: View) {
        dismissCallbackEnabled = false
        onSecondaryClickCallback?.invoke()
        dismissAllowingStateLoss()
    }

    private fun MeetSettingsConfirmationBinding.handleDismissClick(view: View) {
        onDismissCallback?.invoke()
        dismissAllowingStateLoss()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }
}
