/*
 * Shows a title-less dialog with a text field prefilled from configure(), and reports the outcome
 * to the callback. Submit sends onSave with the current text. The cancel button or a system cancel
 * such as back sends onCancel. configure() must be called before show(), because onViewCreated
 * dismisses the dialog when no callback is set.
 */
package com.zalvara.android.feature.registration.presentation.registration_page2_3.fragment

import aboutme.AboutMeHelperCallback
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import databinding.DialogAboutMeHelperBinding

/**
 * Dialog for editing an about-me description. The text and callback come from configure(), not
 * from arguments, so a dialog the system recreates (rotation, process restore) has no callback
 * and closes itself.
 */
class AboutMeHelperDialog : DialogFragment() {

    private var description: String? = null
    lateinit var binding: DialogAboutMeHelperBinding
    private var callback: AboutMeHelperCallback? = null

    /**
     * Returns this so the call can be chained with show(). The values live only in fields and are
     * not saved with the fragment state.
     */
    fun configure(description: String?, callback: AboutMeHelperCallback?) :AboutMeHelperDialog {
        this.description = description
        this.callback = callback
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAboutMeHelperBinding.inflate(inflater)
        this.binding = binding
        // The transparent window background lets the layout's own background show. Outside touches
        // are ignored, so only the buttons or back close the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a callback there is nowhere to report a result, so the dialog closes at once and
        // listeners are never set.
        if (callback == null) {
            dismiss()
            return
        }

        binding.descriptionEditText.setText(description)

        binding.cancelButton.setOnClickListener(::onCancelClicked)
        binding.submitButton.setOnClickListener(::onSubmitClicked)
    }

    private fun onCancelClicked(v: View) {
        callback?.onCancel()
        // A plain dismiss does not trigger onCancel below, so the callback receives onCancel only
        // once, from here.
        dialog?.dismiss()
    }

    /**
     * Reached for back presses, since outside touches are disabled. It reports onCancel because
     * neither button was used.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }

    private fun onSubmitClicked(v: View) {
        // An empty field is passed on as an empty string, not null.
        val text = binding.descriptionEditText.text.toString()
        callback?.onSave(text)
        dialog?.dismiss()
    }
}
