/*
 * Slides a layout into a container from the bottom, showing a pluralized matches count, and lets
 * that count be updated later. createView must run first: it builds the Scene, runs the transition
 * and stores the binding and context. A private attach-state listener clears both fields once the
 * root view leaves the window. After that, updateMatchesText does nothing until createView runs
 * again.
 */
package evnedor

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.yadavshaadi.android.R
import app.databinding.EvneDorBinding

class EvneDorController(
    private val onClick: () -> Unit
) {
    private var binding: EvneDorBinding? = null
    private var context: Context? = null
    fun createView(
        container: ViewGroup,
        matchesInPool: Int
    ) {
        val binding = EvneDorBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        // The Scene replaces the container's current children with this root when
        // TransitionManager.go runs.
        val scene = Scene(container, binding.root)
        binding.root.setOnClickListener { onClick() }
        context = container.context
        // The count both selects the plural form and fills the format argument; for example, 1
        // picks the singular string with 1 inserted.
        binding.matchesText.text = context?.resources?.getQuantityString(
            R.plurals.waiting_extended_layer_matches_info,
            matchesInPool,
            matchesInPool
        )
        binding.root.addOnAttachStateChangeListener(AttachStateListener(binding, this))

        val transition = Slide(Gravity.BOTTOM).apply {
            addTarget(binding.root)
            // The slide also targets the view with id cv_loading_state.
            addTarget(R.id.cv_loading_state)
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
        }
        TransitionManager.go(scene, transition)
        this.binding = binding
    }

    fun updateMatchesText(matchesCountInPool: Int) {
        // All calls here are null-safe, so the update is a no-op once the listener has nulled the
        // binding or context.
        binding.let { binding ->
            binding?.matchesText?.text = context?.resources?.getQuantityString(
                R.plurals.waiting_extended_layer_matches_info,
                matchesCountInPool,
                matchesCountInPool
            )
        }
    }

    private class AttachStateListener(
        private val binding: EvneDorBinding,
        private val controller: EvneDorController
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            // The listener removes itself, so it runs once per createView call.
            binding.root.removeOnAttachStateChangeListener(this)
            controller.context = null
            controller.binding = null
        }
    }
}
