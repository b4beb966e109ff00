/*
 * Builds the call-end reasons sheet inside a parent view, either as a slide-in scene that reports
 * to the view model or as a plain popup that answers a callback. In bind, checkbox listeners fill
 * one list of reason strings that is shared with the submit event, and they also set the submit
 * button's enabled state and elevation. Pressing submit runs a timed chain: loading animation,
 * then success image, then the event goes to the view model.
 */
package app.callend.ui

import android.graphics.drawable.Animatable2
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.databinding.CallEndReasonBinding
import app.live.state.CallEvent
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import animator.ViewAnimator
import com.yadavshaadi.android.R
import windowinsets.setOnApplyInsetsListener

class CallEndReasonHolder(private val viewModel: FenteRioViewModel) {

    /**
     * Checkbox order maps to these indexes: box one adds the first string, and box five adds
     * "Other".
     */
    private val reasons = listOf(
        "Match has network/audio/video issues",
        "Match is not as per my partner preferences",
        "Something came up at my end",
        "Abusive/Inappropriate behavior",
        "Other"
    )
    fun bind(takeEndCallReason: LiveState.TakeEndCallReason, parent: ViewGroup) {
        val selectedReasons = mutableListOf<String>()
        // Built before any box is checked, with the same list object that the checkbox listeners
        // later fill.
        val callEndReasonState =
            CallEvent.SubmitCallEndReason(takeEndCallReason.callSessionId, selectedReasons)
        // Not attached here, because the Scene below puts the root into parent when the transition
        // runs.
        val binding = CallEndReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.setOnApplyInsetsListener { _, insets, _ ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val navBarBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Top padding clears the system bars and bottom padding clears the navigation bar.
            binding.contentContainer.setPadding(0, statusBarHeight, 0, navBarBottom)
        }

        val nextScene = Scene(parent, binding.root)
        val slide = Slide(Gravity.BOTTOM).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addTarget(binding.root)
            addTarget(R.id.cv_loading_state)
        }

        // Replaces parent's current content with the sheet, sliding it up from the bottom over 300
        // ms.
        TransitionManager.go(nextScene, slide)

        binding.layoutClose.root.setOnClickListener { viewModel.onAction(CallEvent.Start) }
        binding.btnSubmit.setOnClickListener {
            binding.btnSubmit.apply {
                ViewAnimator.animate(binding.btnSubmit).fadeOut().andAnimate(binding.loadingAnimation).fadeIn().duration(50L).startDelay(100L).onStop({

                    binding.btnSubmit.visibility = View.INVISIBLE
                    binding.loadingAnimation.playAnimation()
                    // Swap the loading animation for the animated success image
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.loadingAnimation.visibility = View.GONE
                        binding.ivSuccess.visibility = View.VISIBLE
                        startDrawableAnimation(binding)
                    }, 350L)

                    // Both delays start at the same moment, so the success image shows for about
                    // 1150 ms (1500 − 350) before the event is sent.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.onAction(callEndReasonState)
                    }, 1500L)
                }).start()
            }

        }

        // Read once before any change, so the original elevation can be restored later.
        val elevation = binding.btnSubmit.elevation
        // Selection is empty here, so the button starts flat at elevation 0.
        updateElevation(binding, selectedReasons, elevation)
        listOf(
            binding.cbReasonOne,
            binding.cbReasonTwo,
            binding.cbReasonThree,
            binding.cbReasonFour,
            binding.cbReasonFive
        ).forEachIndexed { index, checkBox ->
            checkBox.setOnCheckedChangeListener { _, checked ->
                if (checked) selectedReasons.add(reasons[index])
                else selectedReasons.remove(reasons[index])
                // The listener only runs when a box's state changes, so each string is in the list
                // at most once. Unchecking the last box disables submit.
                binding.btnSubmit.isEnabled = selectedReasons.isNotEmpty()
                updateElevation(binding, selectedReasons, elevation)
            }
        }

    }

    /** The reasons sheet as a popup in parent: submit answers true, close answers false. */
    fun show(parent: ViewGroup, onResult: (Boolean) -> Unit) {
        // Attached directly, with no transition and no checkbox wiring, so submit answers true
        // whatever is checked.
        val binding = CallEndReasonBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        binding.layoutClose.root.setOnClickListener { onResult(false) }
        binding.btnSubmit.setOnClickListener { onResult(true) }
    }

    private fun startDrawableAnimation(binding: CallEndReasonBinding) {
        // Compat drawables are tried first. Any other drawable must be a platform Animatable2, or
        // the cast throws.
        if (binding.ivSuccess.drawable is Animatable2Compat) {
            (binding.ivSuccess.drawable as Animatable2Compat).start()
        } else {
            (binding.ivSuccess.drawable as Animatable2).start()
        }
    }

    private fun updateElevation(
        binding: CallEndReasonBinding,
        selectedReasons: MutableList<String>,
        elevation: Float
    ) {
        binding.btnSubmit.elevation = if (selectedReasons.isEmpty()) 0f else elevation
    }
}
