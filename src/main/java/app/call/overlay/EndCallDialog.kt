/*
 * Shows an end-call confirmation panel by swapping the parent's contents for an inflated layout
 * through a slide transition from the bottom. The message names the profile, and the content is
 * padded above the navigation bar. The two buttons only forward to the caller's callbacks, so
 * closing the panel or ending the call is left to the caller.
 */
package app.call.overlay

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.EndCallBinding
import com.yadavshaadi.android.R
import windowinsets.setOnApplyInsetsListener

internal class EndCallDialog {
    fun show(
        parent: ViewGroup,
        profileName: String,
        onDismiss: () -> Unit,
        endCallConfirm: () -> Unit
    ) {
        // Inflated unattached because the Scene below adds the root to parent when it is entered.
        val binding = EndCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnApplyInsetsListener { _, insets, _ ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Bottom padding equals the navigation bar inset, so the buttons stay clear of that
            // bar.
            binding.contentContainer.setPadding(0, 0, 0, inset)
        }
        binding.dismissButton.setOnClickListener { onDismissClick(onDismiss) }
        binding.endCallButton.setOnClickListener { onEndCallClick(endCallConfirm) }

        binding.messageText.text = binding.root.context.getString(
            R.string.end_call_confirmation_message,
            profileName
        )

        val scene = Scene(parent, binding.root)
        val transition = Slide(Gravity.BOTTOM).apply {
            addTarget(binding.root)
            // Also slides any view with id cv_loading_state that the scene change touches.
            addTarget(R.id.cv_loading_state)
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        }

        TransitionManager.go(scene, transition)
    }

    private fun onDismissClick(onDismiss: () -> Unit) {
        onDismiss()
    }

    private fun onEndCallClick(endCallConfirm: () -> Unit) {
        endCallConfirm()
    }
}
