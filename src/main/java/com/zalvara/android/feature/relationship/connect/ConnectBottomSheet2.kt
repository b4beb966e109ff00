/*
 * Shows a bottom sheet holding an editable draft message prefilled from the "content" argument,
 * and hands the final draft text to a callback set by the host. newInstance stores the text in the
 * arguments, onCreate reads it back into content, and onCreateView builds the draft view from it,
 * so the arguments must exist before the view is made. A send click hides the keyboard and plays
 * the button animation only through sendMessageIfValid. The button's onStart listener reports the
 * text, and its onEnd listener dismisses after a delay. Both callbacks are cleared in
 * onDestroyView.
 */
package com.zalvara.android.feature.relationship.connect

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.PremiumConnect1Binding as ConnectBottomSheet2Binding
import app.inject.profile.DelayedRunner
import app.premium.connect.EditDraftViewValues
import app.premium.connect.sendMessageIfValid
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.extensions.resizeContent
import com.yadavshaadi.android.R

class ConnectBottomSheet2 : BottomSheetDialogFragment() {

    /**
     * Set only in onCreate; a sheet created without arguments leaves it unset, and onCreateView
     * then throws on first read.
     */
    private lateinit var content: String

    /**
     * Receives draftView.text from the send button's onStart listener; it is null-safe, so an
     * unset callback just skips reporting.
     */
    var onSendMessage: ((String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    companion object {
        fun newInstance(content: String) = ConnectBottomSheet2().apply {
            arguments = Bundle().apply {
                putString("content", content)
            }
        }
    }

    lateinit var binding: ConnectBottomSheet2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // Casting to non-null String throws if the "content" key is absent.
        arguments?.let { args ->
            content = args.get("content") as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConnectBottomSheet2Binding.inflate(layoutInflater, container, false)

        val draftView = binding.draftMessageTextLayout
        val data = EditDraftViewValues(
            prefillText = content,
            message = content,
            isEditable = true
        )

        draftView.setData(data)
        binding.setSendButtonText(getString(R.string.send_message))
        binding.setSentMessageText(getString(R.string.message_sent_with_connect))

        // The click only starts the send flow; reporting and dismissal run in the setListener
        // callbacks below.
        binding.sendButton.setOnClickListener { view -> onDraftSendClick(view) }
        binding.sendButton.setListener(
            onStart = {
                onSendMessage?.invoke(draftView.text)
            },
            onEnd = {
                DelayedRunner.postDelayed2(2000L) {
                    // The delayed block can run after the sheet was already cancelled, so it
                    // dismisses only while still visible; onDismiss is still invoked either way.
                    if (isVisible)
                        dismissAllowingStateLoss()
                    onDismiss?.invoke()
                }
            }
        )
        binding.cancelButton.setOnClickListener { view -> onCancelClick(view) }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing here means a delayed block that outlives the view finds null callbacks and
        // reports nothing.
        onDismiss = null
        onSendMessage = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the work until the root is attached, so its parent and grandparent exist
        // for the ViewGroup casts.
        binding.root.post {
            adjustClipAndResize()
        }
    }

    private fun onDraftSendClick(v: View) {
        // The cast needs the send button to be a MorphButtonToTickView, or it throws
        // ClassCastException.
        binding.draftMessageTextLayout.sendMessageIfValid {
            requireActivity().hideKeyboard()
            (v as MorphButtonToTickView).playMorphAnimation()
        }
    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    // Lets the content draw outside the sheet's containers and resize with the keyboard.
    private fun adjustClipAndResize() {
        (binding.root.parent as ViewGroup).clipChildren = false
        (binding.root.parent as ViewGroup).clipToPadding = false
        (binding.root.parent.parent as ViewGroup).clipChildren = false
        (binding.root.parent.parent as ViewGroup).clipToPadding = false
        requireActivity().resizeContent(binding.root, lifecycle)
    }
}
