/*
 * A dialog fragment for editing a message before sending it, with a checkbox that stays disabled
 * until the edited text passes validation. setMessage and setCallback must be called before the
 * dialog is shown. Send passes the text and the checkbox state to the callback, then resets the
 * stored message and dismisses.
 */
package com.zalvara.android.feature.relationship.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.databinding.PremiumMessageDialogBinding
import relationship.RelationshipRepository.Message as Message2

class PremiumMessageDialog : DialogFragment() {

    private lateinit var message: String

    lateinit var chkDefault: CheckBox

    /**
     * Recomputed on every text change. The checkbox uses it, but Send does not check it.
     */
    var valid = false

    private lateinit var callback: PremiumMessageCallback

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            // The trimmed text must be longer than 3 characters and differ from message. For
            // example, "  hey  " trims to "hey" (3 characters), so valid is false; "hello" with
            // message "hi" is valid. Because message is read here, setMessage must run before the
            // user types.
            valid = p0.trim().toString().length > 3 && p0.trim().toString() != message && p0.toString().isBlank().not()
            chkDefault.isEnabled = valid
        }

        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(
            p0: CharSequence,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

    }

    /**
     * Also sets the prefill text, which onCreateDialog only applies when message has been set.
     */
    fun setMessage(message: String) {
        this.message = message
    }

    fun setCallback(callback: PremiumMessageCallback) {
        this.callback = callback
    }

    interface PremiumMessageCallback {
        fun onMessageSubmitted(message: Message2)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it)
            val premiumMessageDialogBinding = PremiumMessageDialogBinding.inflate(LayoutInflater.from(it))
            // The cursor moves to the end of the prefilled text. The prefill is set before the
            // watcher is added, so it leaves the checkbox disabled.
            if (this::message.isInitialized) {
                premiumMessageDialogBinding.messageEditText.setText(message)
                premiumMessageDialogBinding.messageEditText.setSelection(message.length)
            }
            chkDefault = premiumMessageDialogBinding.agreeCheckBox
            chkDefault.isEnabled = false
            premiumMessageDialogBinding.messageEditText.addTextChangedListener(textWatcher)
            builder.setView(premiumMessageDialogBinding.root)
                .setPositiveButton("Send") { di: DialogInterface, _: Int ->
                    try {
                        // Replaces the stored message with the edited text. The callback is
                        // skipped silently if it was never set.
                        message = premiumMessageDialogBinding.messageEditText.text.toString()
                        if (this::callback.isInitialized) {
                            callback.onMessageSubmitted(
                                Message2(
                                    content = message,
                                    default = premiumMessageDialogBinding.agreeCheckBox.isChecked
                                )
                            )
                        }
                    } finally {
                        // Runs even if the callback throws, so the stored message is always
                        // cleared and the dialog always closes.
                        message = ""
                        di.dismiss()
                    }
                }
                .setNegativeButton("Cancel") { di: DialogInterface, _: Int ->
                    di.dismiss()
                }
            // Throws IllegalStateException when the fragment has no activity.
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
