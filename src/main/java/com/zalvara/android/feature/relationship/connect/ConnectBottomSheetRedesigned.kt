/*
 * Shows a bottom-sheet dialog where the user edits a prefilled message and sends it. newInstance
 * stores the message in the arguments, onCreate reads it back, and onCreateView fills the draft
 * view and wires the reset, send and close buttons. A send click goes through the draft view's
 * sendMessageIfValid, whose block hides the keyboard and runs animateSubmit. That fades the send
 * button into a progress view and hands the trimmed text to sendConnectCallback, then shows a
 * green tick and dismisses the sheet. Callers must assign sendConnectCallback before the user can
 * send.
 */
package com.zalvara.android.feature.relationship.connect

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import animator.ViewAnimator

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.getDrawableCompat
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.extensions.resizeContent
import com.zalvara.android.utils.extensions.toDp
import com.yadavshaadi.android.R

import databinding.ConnectBottomSheetRedesignedBinding
import app.inject.profile.DelayedRunner
import app.premium.connect.EditDraftViewValues
import app.premium.connect.sendMessageIfValid

class ConnectBottomSheetRedesigned : BottomSheetDialogFragment() {

    /**
     * The original prefilled message, which the reset button restores; set only in onCreate from
     * the "content" argument.
     */
    private lateinit var content: String
    private lateinit var binding: ConnectBottomSheetRedesignedBinding
    /**
     * Receives the trimmed draft text when sending starts; being lateinit, it must be assigned
     * before a send click or the call throws.
     */
    lateinit var sendConnectCallback: (String) -> Unit

    companion object Factory {
        /**
         * Use this instead of the constructor: onCreate reads the "content" key written here, and
         * without it content stays uninitialized and onCreateView throws when it reads it.
         */
        fun newInstance(content: String): ConnectBottomSheetRedesigned {
            val dialog = ConnectBottomSheetRedesigned()
            dialog.arguments = Bundle().apply {
                putString("content", content)
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        // The cast to String fails if the key is missing or holds another type.
        arguments?.let { content = it.get("content") as String }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConnectBottomSheetRedesignedBinding.inflate(layoutInflater, container, false)
            .apply {
                // Prefills the editor and the draft view's label with the original message.
                draftMessageTextLayout.setData(EditDraftViewValues(message = content))
                resetButton.setOnClickListener { restoreContent(it) }
                sendButton.setOnClickListener(::onDraftClicked)
                closeButton.setOnClickListener(::onCloseClicked)

                // When ZalvaraUtils.isPhoneVerLolipop() is true, the tick is an
                // AnimatedVectorDrawableCompat, which implements Animatable2Compat, so
                // playTickAndDismiss can wait for its end before dismissing.
                val greenTick =
                    if (ZalvaraUtils.isPhoneVerLolipop()) {
                        AnimatedVectorDrawableCompat.create(
                            requireContext(),
                            R.drawable.green_tick_animation
                        )
                    } else {
                        requireContext().getDrawableCompat(R.drawable.green_tick_animation)
                    }
                successTickImage.setImageDrawable(greenTick)
            }

        return binding.root
    }

    private fun ConnectBottomSheetRedesignedBinding.restoreContent(view: View?) {
        // Discards the user's edits by writing the original content back as editable text.
        draftMessageTextLayout.binding.messageEditText.setText(content, TextView.BufferType.EDITABLE)
    }

    private fun onDraftClicked(view: View?) {
        binding.draftMessageTextLayout.sendMessageIfValid {
            requireActivity().hideKeyboard()
            animateSubmit()
        }
    }

    private fun onCloseClicked(view: View?) {
        dismissAllowingStateLoss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so that it runs after the view has been attached inside the dialog's containers,
        // because configureWindowResize casts the parent and grandparent to ViewGroup.
        binding.root.post {
            configureWindowResize()
        }
    }

    /**
     * Turns off clipping on the two enclosing containers so that children are not cut at their
     * bounds, then passes contentLayout, the fragment lifecycle and 600 converted by toDp to
     * resizeContent.
     */
    private fun configureWindowResize() {
        (binding.root.parent as ViewGroup).clipChildren = false
        (binding.root.parent as ViewGroup).clipToPadding = false
        (binding.root.parent.parent as ViewGroup).clipChildren = false
        (binding.root.parent.parent as ViewGroup).clipToPadding = false
        requireActivity().resizeContent(binding.contentLayout, lifecycle, 600.toDp(requireContext()))
    }

    private fun submitMessage() {
        // The draft view's text is already trimmed.
        val value = binding.draftMessageTextLayout.text
        sendConnectCallback(value)
    }

    /**
     * Runs after the fade: it hides the send button, plays the progress view, and after a 350
     * delay swaps the progress view for the tick.
     */
    private fun playTickAndDismiss() {
        binding.sendButton.isInvisible = true
        binding.progressView.playAnimation()
        DelayedRunner.postDelayed2(350) {
            binding.progressView.isVisible = false
            binding.successTickImage.isVisible = true
            with(binding.successTickImage.drawable) {
                // With an animated tick, the 2000 dismiss delay starts only when the tick
                // animation ends. Otherwise it starts right away.
                if (this is Animatable2Compat) {
                    registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            activity?.hideKeyboard()
                            /* dismiss after */ DelayedRunner.postDelayed2(2_000) {
                                // Dismisses only if the fragment is still visible, so a sheet the
                                // user already closed is left alone.
                                if (this@ConnectBottomSheetRedesigned.isVisible) dismissAllowingStateLoss()
                            }
                        }
                    })
                    start()
                } else {
                    DelayedRunner.postDelayed2(2_000) {
                        if (this@ConnectBottomSheetRedesigned.isVisible) dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun animateSubmit() {
        // Fades the send button out while the progress view fades in. submitMessage fires when the
        // animation starts, so the callback runs before the tick sequence, and playTickAndDismiss
        // runs when it ends.
        ViewAnimator.animate(binding.sendButton)
            .fadeOut()
            .with(binding.progressView)
            .fadeIn()
            .delay(50)
            .duration(100)
            .onStart { submitMessage() }
            .onEnd { playTickAndDismiss() }
            .start()
    }
}
