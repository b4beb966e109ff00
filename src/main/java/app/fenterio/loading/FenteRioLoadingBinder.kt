/*
 * Builds the match-search loading screen for a FindMatchState and slides it into the parent. The
 * label text is chosen from the state's label, and a countdown wrapper is created whose callback
 * sends Refresh to the view model; the root view's detach listener cancels that wrapper. It also
 * pads the content for the system bars and wires the minimize button to Start. When the state asks
 * for it, Accept is sent before the scene transition runs.
 */
package app.fenterio.loading

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.databinding.FenteRioLoadingBinding
import app.live.state.CallEvent
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import windowinsets.setOnApplyInsetsListener
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel
import com.yadavshaadi.android.R
import countdown.CountdownTimerWrapper
import java.util.concurrent.TimeUnit

internal class FenteRioLoadingBinder(private val viewModel: FenteRioViewModel) {
    private var findMatchTimer: CountdownTimerWrapper? = null
    fun bind(state: LiveState.FindMatchState, parent: ViewGroup) {
        val binding =
            FenteRioLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.loadingText.setText(
            when (state.label) {
                IFenteRioViewModel.FindMatchLabels.FIRST_TIME_SEARCH -> binding.root.context.getString(
                    R.string.finding_suitable_match
                )
                IFenteRioViewModel.FindMatchLabels.SEARCH -> binding.root.context.getString(R.string.finding_next_compatible_match)
                IFenteRioViewModel.FindMatchLabels.CONNECTING -> binding.root.context.getString(
                    R.string.found_match_connecting
                )
            }
        )
        // The target is in epoch seconds, not milliseconds: if the current time is 1,000,000 s,
        // the wrapper gets 1,000,010.
        val currentSecond = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val timer = CountdownTimerWrapper(currentSecond + 10, {
            viewModel.onAction(CallEvent.Refresh)
        })
        findMatchTimer = timer
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            // The listener removes itself, so it runs once, and cancels the timer so that Refresh
            // is not sent for a view that has been detached.
            override fun onViewDetachedFromWindow(v: View) {
                binding.root.removeOnAttachStateChangeListener(this)
                timer.cancel()
            }
        })
        binding.root.setOnApplyInsetsListener { v, insets, initialState ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the top and bottom are padded, with the status bar and navigation bar heights;
            // the side padding is set to zero.
            binding.contentContainer.setPadding(0, statusBar.top, 0, navBar.bottom)
        }
        binding.topBarEventActions.minimizeEvent.isGone = true
        binding.topBarEventActions.minimizeButton.setOnClickListener {
            viewModel.onAction(CallEvent.Start)
        }

        // Accept is sent once for each bind call in which the state's sendAction is true.
        if (state.sendAction)
            viewModel.onAction(CallEvent.Accept)

        // TransitionManager.go replaces the parent's content with the new root, sliding it in from
        // the bottom over 300 ms; the transition targets only the root and the cv_loading_state
        // view.
        val loading = Scene(parent, binding.root)
        var slideTransition: Transition = Slide(Gravity.BOTTOM)
        slideTransition.duration = 300L
        slideTransition.interpolator = AccelerateDecelerateInterpolator()
        slideTransition.addTarget(binding.root)
        slideTransition.addTarget(R.id.cv_loading_state)
        TransitionManager.go(loading, slideTransition)
    }
}
