/*
 * Replaces a parent view's contents with a loading overlay that slides in from the bottom, and
 * forwards the overlay's minimize button to the view model. show inflates the overlay, hides the
 * minimize event view, wires the button and the inset padding, clears the parent, and then runs
 * the transition into a scene holding the overlay root.
 */
package app.loading

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isGone
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.LoadingOverlayBinding
import app.live.state.CallEvent
import app.live.state.FenteRioViewModel
import com.yadavshaadi.android.R
import windowinsets.setOnApplyInsetsListener

class LoadingOverlayPresenter(
    private val viewModel: FenteRioViewModel
) {

    fun show(
        parent: ViewGroup
    ) {
        val binding = LoadingOverlayBinding.inflate(
            LayoutInflater.from((parent.context)),
            parent,
            false
        )

        binding.topBarEventActions.minimizeEvent.isGone = true
        binding.topBarEventActions.minimizeButton.setOnClickListener(
            ::onMinimizeClicked
        )
        binding.root.setOnApplyInsetsListener(
            InsetsPaddingListener(binding)
        )
        // Existing children are removed before the scene is entered, so the overlay becomes the
        // parent's only content.
        parent.removeAllViewsInLayout()

        val scene = Scene(parent, binding.root)
        // The slide lasts 300 ms, eases in and out, and applies only to the overlay root and the
        // cv_loading_state view.
        val transition = Slide(Gravity.BOTTOM).apply {
            setDuration(300L)
            interpolator = AccelerateDecelerateInterpolator()
            addTarget(binding.root)
            addTarget(R.id.cv_loading_state)
        }

        TransitionManager.go(scene, transition)
    }

    /**
     * Sends CallEvent.Start to the view model; the clicked view is not read.
     */
    private fun onMinimizeClicked(
        clickedView: View
    ) {
        viewModel.onAction(
            CallEvent.Start
        )
    }


}
