/*
 * Builds and shows a waiting screen for a short-waiting live state and runs a countdown on it.
 * render inflates the layout, applies the window insets, wires the two footer buttons and fills in
 * the match-count subtitle. It then slides the scene in and starts the countdown. The binding and
 * the timer are kept as fields so that detaching the root view can cancel the timer and release
 * the binding. Button taps and countdown ticks reach the view model only as CallEvent actions.
 */
package jalletec

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.databinding.NewWaitExtendedSceneBinding
import app.live.state.CallEvent
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import com.yadavshaadi.android.R
import countdown.CountdownTimerWrapper
import countdown.TimeFormatter
import java.util.concurrent.TimeUnit
import windowinsets.setOnApplyInsetsListener

internal class JalleTecView(private val viewModel: FenteRioViewModel) {


    private val stateHolder = TimeFormatter()
    private var binding: NewWaitExtendedSceneBinding? = null
    private var timer: CountdownTimerWrapper? = null


    fun render(state: LiveState.ShortWaitingState, parent: ViewGroup) {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = NewWaitExtendedSceneBinding.inflate(layoutInflater, parent, false)

        // The status bar height becomes the top padding and the navigation bar height becomes the
        // bottom padding, so the content stays clear of the system bars.
        binding.root.setOnApplyInsetsListener { _, insetsCompat, _ ->
            val topPadding = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomPadding = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.contentLayout.setPadding(0, topPadding, 0, bottomPadding)
        }
        val context = parent.context
        binding.includedFooter.includedContent.setOnClickListener(::onFirstButtonClick)
        binding.includedFooter.cardView.setOnClickListener(::onSecondButtonClick)
        // matchesCount is passed twice: once to choose the plural form and once as the format
        // argument, so a count of 1 picks the singular string.
        binding.subtitleText.text =
            context?.resources?.getQuantityString(
                R.plurals.temp_waiting_matches_count_text,
                state.matchesCount,
                state.matchesCount
            )

        binding.root.addOnAttachStateChangeListener(
            object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Do nothing.
                }

                // The listener removes itself first so that it runs only once per render. It then
                // stops the countdown and drops the stored binding, so later ticks cannot update a
                // view that has left the window.
                override fun onViewDetachedFromWindow(v: View) {
                    binding.root.removeOnAttachStateChangeListener(this)
                    timer?.cancel()
                    this@JalleTecView.binding = null
                }
            }
        )
        // Replaces the content of parent with the new root and slides it up from the bottom over
        // 300 ms.
        val scene = Scene(parent, binding.root)
        val transition: Transition = Slide(Gravity.BOTTOM).apply {
            setDuration(300L)
            setInterpolator(AccelerateDecelerateInterpolator())
            addTarget(binding.root)
            addTarget(R.id.cv_loading_state)
        }
        TransitionManager.go(scene, transition)
        startCountdown(binding, state.waitTime, state.matchesCount)
        // The binding is stored only after the transition and the countdown have started, so any
        // earlier binding stays in the field until this point.
        this.binding = binding

    }

    private fun startCountdown(
        it: NewWaitExtendedSceneBinding,
        joinBy: Long,
        matchesCount: Int
    ) {
        // waitTime is treated as milliseconds; for example, 300000 becomes 300 seconds before it
        // is handed to the timer wrapper.
        val duration = TimeUnit.MILLISECONDS.toSeconds(joinBy)
        // Cancelling the previous timer before creating a new one means repeated render calls
        // never leave two countdowns writing to the same views.
        this.timer?.cancel()
        this.timer =
            CountdownTimerWrapper(
                duration,
                {},
                { remaining ->
                    it.secondaryText.text =
                        stateHolder.extractMinutes(remaining).toString()
                            .padStart(2, '0')
                    it.tertiaryText.text =
                        stateHolder.extractSeconds(remaining).toString().padStart(2, '0')

                    // This check runs in the tick callback, so every tick whose remaining value is
                    // at or below 290000 dispatches MainWaiting with the original match count.
                    if (remaining <= 290000L) {
                        viewModel.onAction(CallEvent.MainWaiting(matchesCount))
                    }
                }
            )
    }

    private fun onFirstButtonClick(view: View) {
        viewModel.onAction(CallEvent.Skip)
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.onAction(CallEvent.Start)
    }
}
