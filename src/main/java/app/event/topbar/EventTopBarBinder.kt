/*
 * Shows the live-event top bar by inflating it and making it the sole content of the given parent
 * through a scene change. Insets pad its event container, the minimize-event view is hidden, and
 * the minimize button sends CallEvent.Start to the shared view model. The change to the new scene
 * slides in from the bottom over 300 ms, easing in and out.
 */
package app.event.topbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.EventTopBarBinding
import app.live.state.CallEvent
import app.live.state.FenteRioViewModel
import com.yadavshaadi.android.R
import windowinsets.setOnApplyInsetsListener

class EventTopBarBinder(
    private val viewModel: FenteRioViewModel
) {
    private fun handleMinimizeClick(view: View) {
        viewModel.onAction(CallEvent.Start)
    }

    fun bind(parent: ViewGroup) {
        val inflater = LayoutInflater.from(parent.context)
        // The view is inflated with attachToRoot set to false because entering the Scene below
        // clears the parent's children and then adds this root.
        val binding = EventTopBarBinding.inflate(inflater, parent, false)
        binding.root.setOnApplyInsetsListener { _, insets, _ ->
            val topPadding = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Only vertical padding is applied, so content clears the status bar at the top and
            // the navigation bar at the bottom. Horizontal padding is reset to zero.
            binding.eventContainer.setPadding(0, topPadding, 0, bottomPadding)
        }
        binding.topBarEventActions.minimizeEvent.isVisible = false
        binding.topBarEventActions.minimizeButton.setOnClickListener {
            handleMinimizeClick(it)
        }
        val scene = Scene(parent, binding.root)
        val transition = Slide(Gravity.BOTTOM).apply { setDuration(300L) }.also {
            it.interpolator = AccelerateDecelerateInterpolator()
            // The slide animates only its targets: this root and any view carrying the
            // cv_loading_state id.
            it.addTarget(binding.root)
            it.addTarget(R.id.cv_loading_state)
        }
        TransitionManager.go(scene, transition)
    }
}
