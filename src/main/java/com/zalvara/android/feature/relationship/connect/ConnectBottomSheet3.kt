/*
 * Shows a bottom sheet with an editable draft message built from the "content" argument, plus a
 * checkbox whose state is sent with the text. A send click runs sendMessageIfValid, which hides
 * the keyboard and plays the button animation. The button's onStart listener then calls
 * sendConnectCallback with the text and checkbox state and fades out the hint and checkbox. In
 * onEnd, a checked box fades in a settings link and a confirmation and dismisses after a delay. An
 * unchecked box dismisses at once. The settings link closes the sheet and opens
 * DraftSettingsActivity.
 */
package com.zalvara.android.feature.relationship.connect

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding.PremiumConnect3Binding as ConnectBottomSheet3Binding
import app.inject.profile.DelayedRunner
import app.premium.connect.EditDraftViewValues
import app.premium.connect.sendMessageIfValid
import animator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.extensions.resizeContent
import com.yadavshaadi.android.R
import unnamed.spannable

class ConnectBottomSheet3 : BottomSheetDialogFragment() {

    /**
     * Set only in onCreate from the arguments; without newInstance it stays unset and onCreateView
     * throws.
     */
    private lateinit var content: String

    companion object {
        fun newInstance(
            content: String
        ) = ConnectBottomSheet3().apply {
            arguments = Bundle().apply {
                putString("content", content)
            }
        }
    }

    private lateinit var binding: ConnectBottomSheet3Binding
    /**
     * Must be assigned by the host before the user sends: onStart calls it directly, and an unset
     * lateinit throws there.
     */
    lateinit var sendConnectCallback: (String, Boolean) -> Unit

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
        binding = ConnectBottomSheet3Binding.inflate(layoutInflater, container, false)

        val draftView = binding.draftMessageTextLayout
        // Only message is given here, so the other EditDraftViewValues fields keep their defaults,
        // unlike the prefilled and editable setup of the other sheet.
        val data = EditDraftViewValues(
            message = content
        )

        draftView.setData(data)

        // Builds one text: a grey sentence followed by a clickable link on its own line.
        binding.messageSettingsText.text = spannable {
            foregroundColor(
                color = ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_22
                )
            ) {
                text("You can manage all your Message Settings from")
            }

            // A tap closes the sheet before opening settings; linkify styles the link blue without
            // an underline.
            clickable(
                onclick = {
                    dismissAllowingStateLoss()
                    startActivity(Intent(requireActivity(), DraftSettingsActivity::class.java))
                },
                linkify = { ds ->
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireContext(), R.color.blue_4)
                }
            ) {
                text("\nAccount Settings > Messages")
            }
        }.build()
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.messageSettingsText.movementMethod = LinkMovementMethod.getInstance()

        binding.sendButton.setOnClickListener { view -> onSendClick(view) }
        binding.cancelButton.setOnClickListener { view -> onCancelClick(view) }
        // The hint and checkbox fade out over 100 ms while the message is reported.
        binding.sendButton.setListener(
            onStart = {
                sendConnectCallback(draftView.text, binding.checkBox.isChecked)
                val viewList = arrayOf<View>(binding.settingsHint, binding.checkBox)
                ViewAnimator.animate(*viewList).fadeOut().duration(100).start()
            },
            onEnd = {
                if (binding.checkBox.isChecked) {
                    // Both views are made visible first so that the fade-in that follows is shown.
                    binding.messageSettingsText.visibility = View.VISIBLE
                    binding.sentConfirmText.visibility = View.VISIBLE
                    val viewList = arrayOf<View>(binding.messageSettingsText, binding.sentConfirmText)
                    // The delayed dismissal starts only after the fade-in stops, so the
                    // confirmation stays on screen for the full delay.
                    ViewAnimator.animate(*viewList).fadeIn().duration(100).start().onStop {
                        dismissAfterDelay()
                    }
                }
                else {
                    // With the box unchecked, no confirmation is shown and the sheet closes right
                    // away.
                    dismissAllowingStateLoss()
                }
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.post {
            adjustClipAndResize()
        }
    }

    private fun onSendClick(v: View) {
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

    /**
     * After the 2000L delay the sheet may already have been closed by cancel or by the settings
     * link, so it dismisses only while still visible.
     */
    private fun dismissAfterDelay() {
        DelayedRunner.postDelayed2(2000L) {
            if (isVisible)
                dismissAllowingStateLoss()
        }
    }
}
