/*
 * Shows a confirm/cancel view inside a given parent and reports the user's choice to a Boolean
 * callback. show inflates the layout, wires both buttons, pads the content for the navigation bar,
 * and then swaps the view into the parent with a slide-from-bottom transition.
 */
package ui.loading

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.LoadingBinding
import com.yadavshaadi.android.R
import windowinsets.setOnApplyInsetsListener

class LoadingViewFactory {

    /**
     * Confirm reports true to the callback, and cancel reports false.
     */
    private fun onConfirmClick(callback: (Boolean) -> Unit, view: View) {
        callback.invoke(true)
    }

    private fun onCancelClick(callback: (Boolean) -> Unit, view: View) {
        callback.invoke(false)
    }

    fun show(parent: ViewGroup, callback: (Boolean) -> Unit) {
        // Inflated without attaching, because the Scene below is what places the root inside
        // parent.
        val binding = LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.cancelButton.setOnClickListener(callback@{
            this.onCancelClick(callback, it)
        })
        binding.confirmButton.setOnClickListener(callback@{
            this.onConfirmClick(callback, it)
        })
        binding.root.setOnApplyInsetsListener { view, insets, initialState ->
            // Keep the content clear of the window insets at the bottom
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.contentContainer.setPadding(0, 0, 0, systemInsets.bottom)
        }
        // Entering this scene removes the parent's current children and adds the loading root in
        // their place.
        val scene = Scene(parent, binding.root)
        val transition = Slide(Gravity.BOTTOM).apply {
            addTarget(binding.root)
            addTarget(R.id.cv_loading_state)
            setDuration(300)
            interpolator = AccelerateDecelerateInterpolator()
        }
        TransitionManager.go(scene, transition)
    }
}
