/*
 * Shows a loading-state panel by inflating a fresh layout on each show call and sliding it up from
 * the bottom into parent. Its cancel and confirm buttons report false and true to one callback,
 * which may fire repeatedly because the listeners stay attached. Its content container is padded
 * for the navigation bar, and nothing here removes the panel.
 */
package loading

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.yadavshaadi.android.R
import databinding.LoadingStateBinding
import windowinsets.setOnApplyInsetsListener

class LoadingStateAnimator {
    fun show(parent: ViewGroup, callback: (Boolean) -> Unit) {
        // attachToRoot is false because entering the Scene adds the root to parent.
        val loadingStateBinding = LoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        loadingStateBinding.cancelButton.setOnClickListener { onCancelClicked(callback, it) }
        loadingStateBinding.confirmButton.setOnClickListener { onConfirmClicked(callback, it) }
        // Only bottom padding is set: left, top and right become 0 and initialPadding is ignored,
        // replacing any layout padding on the container.
        loadingStateBinding.root.setOnApplyInsetsListener { view, insets, initialPadding ->
            val systemWindowInsetBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            loadingStateBinding.contentContainer.setPadding(0, 0, 0, systemWindowInsetBottom)
        }

        // Entering a Scene built from a view removes all of parent's existing children before
        // adding this root.
        val startScene = Scene(parent, loadingStateBinding.root)
        val transition = Slide(Gravity.BOTTOM).apply {
            setDuration(300L)
            interpolator = AccelerateDecelerateInterpolator()
            // Only the root and the view with id cv_loading_state are animated by the slide.
            addTarget(loadingStateBinding.root)
            addTarget(R.id.cv_loading_state)
        }
        TransitionManager.go(startScene, transition)
    }

    private fun onCancelClicked(callback: (Boolean) -> Unit, view: View) {
        callback(false)
    }

    private fun onConfirmClicked(callback: (Boolean) -> Unit, view: View) {
        callback(true)
    }
}
