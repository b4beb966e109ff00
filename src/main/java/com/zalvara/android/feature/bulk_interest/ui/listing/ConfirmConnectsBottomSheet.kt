/*
 * A confirmation bottom sheet for sending connects, reporting the user's choice to the host
 * through three optional callbacks that the host sets. Cancel and Done dismiss the sheet and then
 * call onCancel or onComplete. Send runs a timed chain: the buttons fade out and the loader fades
 * in, the loader plays for 350 ms, then the icon's animated drawable runs. Once that animation
 * ends and another 350 ms pass, onConfirm is called and the sheet closes.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import android.graphics.drawable.Animatable2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import databinding.ConfirmConnectsBinding
import app.inject.profile.DelayedRunner
import animator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.animation.setListener
import com.yadavshaadi.android.R

class ConfirmConnectsBottomSheet : BottomSheetDialogFragment() {
    var onConfirm:(() -> Unit)? = null
    var onCancel:(() -> Unit)? = null
    var onComplete:(() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet theme before the dialog is created, which is why this runs in onCreate
        // rather than later.
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ConfirmConnectsBinding.inflate(layoutInflater, container, false)
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.sendButton.setOnClickListener { onSendClick(binding, it) }
        binding.doneButton.setOnClickListener { onDoneClick(it) }

        return binding.root
    }

    private fun onCancelClick(view: View) {
        // Dismissing with state loss allowed avoids an exception if the host's state was already
        // saved when the tap arrives.
        dismissAllowingStateLoss()
        onCancel?.invoke()
    }

    private fun onSendClick(binding: ConfirmConnectsBinding, view: View) {
        // Disabling Send keeps a second tap from starting the fade and confirm sequence again
        // while it is running.
        view.isEnabled = false
        binding.startAnimation()
    }

    private fun onDoneClick(view: View) {
        dismissAllowingStateLoss()
        onComplete?.invoke()
    }

    private fun runConfirmAnimation(binding: ConfirmConnectsBinding) {
        binding.sendButton.visibility = View.INVISIBLE
        binding.loader.playAnimation()
        // The loader gets a fixed 350 ms before the icon replaces it, whatever the loader's own
        // length.
        DelayedRunner.postDelayed2(350L) {
            binding.loader.visibility = View.GONE
            binding.iconView.visibility = View.VISIBLE

            // Handles both the support-library and the platform animated drawable, and each
            // registers the same end listener.
            if (binding.iconView.drawable is Animatable2Compat) {
                val animatable = binding.iconView.drawable as Animatable2Compat
                animatable.setListener(
                    onAnimationEnd = {
                        DelayedRunner.postDelayed2(350L) {
                            // Unlike cancel and done, the callback runs before the dismiss.
                            onConfirm?.invoke()
                            dismissAllowingStateLoss()
                        }
                    }
                )
                animatable.start()
            } else {
                val animatable = binding.iconView.drawable as Animatable2
                animatable.setListener(
                    onAnimationEnd = {
                        DelayedRunner.postDelayed2(350L) {
                            onConfirm?.invoke()
                            dismissAllowingStateLoss()
                        }
                    }
                )
                animatable.start()
            }
        }
    }

    // Animates the buttons and the loader, then runs the confirm animation
    fun ConfirmConnectsBinding.startAnimation() {
        val binding = this
        ViewAnimator
            .animate(binding.sendButton, binding.cancelButton)
            .fadeOut()
            .andAnimate(binding.loader)
            .fadeIn()
            .startDelay(50L)
            .duration(100L)
            .onStop { runConfirmAnimation(binding) }
            .start()
    }
}
