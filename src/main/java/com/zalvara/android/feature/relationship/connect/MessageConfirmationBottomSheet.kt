/*
 * Shows a bottom sheet where the user reviews a prefilled draft message, then sends it with a
 * morphing button or cancels. newInstance stores the text as the "content" argument, onCreate
 * reads it, and onCreateView puts it into the draft field. A valid send starts the button's morph.
 * The morph's start callback marks the sheet confirmed, and its end callback shows the success
 * views and dismisses the sheet two seconds later. Every dismissal passes the confirmed flag to
 * dismissListener from onDismiss.
 */
package com.zalvara.android.feature.relationship.connect

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import animator.ViewAnimator
import app.databinding.MessageConfirmationBinding
import app.inject.profile.DelayedRunner
import app.premium.connect.EditDraftViewValues
import app.premium.connect.sendMessageIfValid
import unnamed.spannable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.extensions.resizeContent
import com.yadavshaadi.android.R

class MessageConfirmationBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: MessageConfirmationBinding

    /**
     * Called once per dismissal with the final value of confirmed.
     */
    var dismissListener: ((Boolean) -> Unit)? = null
    /**
     * Stays false unless the send morph has started, so closing through Cancel or the settings
     * link before sending reports false.
     */
    var confirmed: Boolean = false
    /**
     * Assigned only from the "content" argument, so the sheet must be built with newInstance
     * before onCreateView reads this.
     */
    private lateinit var content: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        arguments?.run {
            content = get("content") as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MessageConfirmationBinding.inflate(layoutInflater, container, true)

        binding.draftMessageTextLayout.setData(EditDraftViewValues(
            hint = "", prefillText = content
        ))

        // Grey lead-in text is followed by a blue, non-underlined link that closes this sheet
        // before opening the message settings screen.
        binding.infoText.text = spannable {
            foregroundColor(ContextCompat.getColor(requireContext(), R.color.grey_22)) {
                text("You can manage all your Message Settings from")
            }
            clickable(onclick = {
                dismiss()
                val intent =
                    Intent(
                        requireActivity(),
                        DraftSettingsActivity::class.java
                    )
                startActivity(intent)
            }, linkify = {
                it.isUnderlineText = false
                it.color = ContextCompat.getColor(requireContext(), R.color.blue_4)
            }) {
                text("\nAccount Settings > Messages")
            }
        }.build()
        // Without LinkMovementMethod the clickable span is drawn, but taps on it are not handled.
        binding.infoText.movementMethod = LinkMovementMethod.getInstance()

        binding.run {
            cancelButton.setOnClickListener {
                confirmed = false
                dismissAllowingStateLoss()
            }

            // onStart runs only after sendMessageIfValid has accepted the draft and the morph
            // begins. onEnd runs after the tick animation, so the two-second dismiss timer starts
            // only once the success state is showing.
            sendButton.setListener(onStart = {
                confirmed = true
                ViewAnimator.animate(cancelButton)
                    .fadeOut()
                    .duration(100)
                    .start()

            }, onEnd = {
                binding.infoText.visibility = View.VISIBLE
                ViewAnimator.animate(binding.infoText, binding.successLayout)
                    .fadeIn()
                    .duration(100)
                    .start()
                    .onStop {
                        binding.cancelButton.visibility = View.GONE
                        DelayedRunner.postDelayed2(2000) { dismissAllowingStateLoss() }
                    }
            })
            // The view cast holds because MorphButtonToTickView forwards inner clicks with itself
            // as the clicked view.
            sendButton.setOnClickListener { view ->
                hideKeyboard(requireActivity())
                binding.draftMessageTextLayout.sendMessageIfValid {
                    (view as MorphButtonToTickView).playMorphAnimation()
                }
            }
        }
        return binding.root
    }

    /**
     * The listener is called before super, and this runs for every dismiss path, including the
     * delayed dismissAllowingStateLoss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke(confirmed)
        super.onDismiss(dialog)
    }

    /**
     * Turns clipping off on the two enclosing containers so animated content can draw outside the
     * sheet's bounds.
     */
    private fun disableClipping() {
        (binding.root.parent as ViewGroup).clipChildren = false
        (binding.root.parent as ViewGroup).clipToPadding = false
        (binding.root.parent.parent as ViewGroup).clipChildren = false
        (binding.root.parent.parent as ViewGroup).clipToPadding = false
        resizeContent(requireActivity(), binding.root, lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so it runs after the root sits inside the dialog's containers, which the parent
        // and grandparent casts rely on.
        binding.root.post { disableClipping() }
    }

    companion object {

        fun newInstance(
            content: String
        ): MessageConfirmationBottomSheet {
            val messageConfirmationBottomSheet = MessageConfirmationBottomSheet()
            val bundle = Bundle()
            bundle.putString("content", content)
            messageConfirmationBottomSheet.arguments = bundle
            return messageConfirmationBottomSheet
        }
    }
}
