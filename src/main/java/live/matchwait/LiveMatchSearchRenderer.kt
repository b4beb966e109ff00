/*
 * Shows a match-waiting screen inside a parent view group, animates a profile head and motion
 * layout into place, then counts down to the state's end time. The first render inflates the
 * layout, wires insets, buttons and a detach listener, enters it as a scene and stores the
 * binding. Later renders with isUpdate reuse that stored binding to change the texts and restart
 * the countdown. When a countdown finishes, it re-renders as an update with an end time five
 * minutes ahead and sends CallEvent.Accept to the view model. Detaching the root cancels the
 * shared timer and clears the binding, so later updates do nothing.
 */
package live.matchwait

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Scene
import app.databinding.MatchWaitBinding
import app.live.state.CallEvent
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import com.yadavshaadi.android.R
import countdown.CountdownTimerWrapper
import countdown.TimeFormatter
import java.util.concurrent.TimeUnit
import windowinsets.setOnApplyInsetsListener

class LiveMatchSearchRenderer(
    private val viewModel: FenteRioViewModel
) {

    /**
     * Non-null only while the first-rendered layout is attached; the animation-end check compares
     * against it so a detached layout never starts a countdown.
     */
    private var binding: MatchWaitBinding? = null
    /**
     * Only one timer is held at a time; scheduleCountdown cancels the old one before replacing it.
     */
    private var timer: CountdownTimerWrapper? = null
    private val disposables = TimeFormatter()
    /**
     * Five minutes, 300,000 ms, added to the current time to build the next end time after each
     * finished countdown.
     */
    private val retryDelayMillis = TimeUnit.MINUTES.toMillis(5)


    fun render(
        state: LiveState.FindMatchWaitExtendedLoader,
        parent: ViewGroup,
        isUpdate: Boolean = false
    ) {
        if (!isUpdate) {
            val matchWaitBinding = MatchWaitBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            // Pads the motion layout by the status bar's top inset and the navigation bar's bottom
            // inset so content stays clear of system bars.
            matchWaitBinding.root.setOnApplyInsetsListener { _, insets, _ ->
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                matchWaitBinding.motionLayout.setPadding(0, top, 0, bottom)
            }

            matchWaitBinding.layoutActions.btnCancel.setOnClickListener { onCancelClick(it) }
            matchWaitBinding.layoutActions.btnSecondary.setOnClickListener { onSecondaryClick(it) }

            // On detach the listener removes itself, stops the timer and nulls binding, which
            // halts both the animation-end path and the update branch.
            matchWaitBinding.root.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit
                override fun onViewDetachedFromWindow(v: View) {
                    matchWaitBinding.root.removeOnAttachStateChangeListener(this)
                    timer?.cancel()
                    binding = null
                }
            })

            matchWaitBinding.ivProfileHead.setBackgroundResource(
                if (state.gender.equals("female", true))
                    R.drawable.ic_male_round_placeholder_56dp
                else
                    R.drawable.ic_female_round_placeholder_56dp
            )

            // Replaces whatever the parent currently shows with the new root.
            Scene(parent, matchWaitBinding.root).enter()

            // The countdown only starts after the head animation, the motion transition and both
            // fades have all finished.
            playScaleUpAnimation(matchWaitBinding) {
                if (binding !== matchWaitBinding) return@playScaleUpAnimation
                val currentSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val endSeconds = TimeUnit.MILLISECONDS.toSeconds(state.endTimeMillis)
                // Whole seconds: an end of 1,000,090,500 ms and a current time of 1,000,000,200 ms
                // give 1,000,090 − 1,000,000 = 90. An end time already past gives a negative
                // value.
                val remaining = endSeconds - currentSeconds

                matchWaitBinding.timerView.startCountdown(remaining)

                scheduleCountdown(matchWaitBinding, endSeconds) {
                    render(
                        state = state.copy(endTimeMillis = System.currentTimeMillis() + retryDelayMillis),
                        parent = parent,
                        isUpdate = true
                    )
                }
            }
            binding = matchWaitBinding

        } else {
            // Does nothing once binding has been cleared by detach.
            binding?.apply {
                tvTitle.setText(R.string.zalvara_live_extremely_sorry_finding_match)
                tvSubtitle.setText(R.string.zalvara_live_wait_bit_longer_finding_match)

                val currentSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val endSeconds = TimeUnit.MILLISECONDS.toSeconds(state.endTimeMillis)
                val remaining = endSeconds - currentSeconds

                timerView.startCountdown(remaining)

                // Each finished countdown schedules another five-minute one, so the cycle repeats
                // until detach cancels the timer.
                scheduleCountdown(this, endSeconds) {
                    render(
                        state = state.copy(endTimeMillis = System.currentTimeMillis() + retryDelayMillis),
                        parent = parent,
                        isUpdate = true
                    )
                }
            }
        }
    }

    /**
     * Runs the view animation on the profile head, then the motion transition to its end state,
     * then both fades together, then onEnd.
     */
    private fun playScaleUpAnimation(binding: MatchWaitBinding, onEnd: () -> Unit) {
        val anim = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_up_profile_head)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                binding.motionLayout.transitionToState(com.appsflyer.R.id.end)
                binding.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
                    override fun onTransitionChange(p: MotionLayout?, st: Int, end: Int, progress: Float) = Unit
                    // Completions for any state other than the end state are ignored, so onEnd
                    // never runs for them.
                    override fun onTransitionCompleted(p: MotionLayout?, id: Int) {
                        // Fade in the timer and card details once the motion reaches its end state
                        if (id == com.appsflyer.R.id.end) {
                            val set = AnimatorSet().apply {
                                playTogether(fadeInView(binding.timerView), fadeInView(binding.llCardDetails))
                                addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(a: Animator) = Unit
                                    override fun onAnimationEnd(a: Animator) = onEnd()
                                    override fun onAnimationCancel(a: Animator) = Unit
                                    override fun onAnimationRepeat(a: Animator) = Unit
                                })
                            }
                            set.start()
                        }
                    }

                    override fun onTransitionStarted(p: MotionLayout?, st: Int, end: Int) = Unit
                    override fun onTransitionTrigger(p: MotionLayout?, id: Int, c: Boolean, prog: Float) = Unit
                })
            }
        })
        binding.ivProfileHead.startAnimation(anim)
    }

    /**
     * The finish callback runs onFinished before sending Accept; each tick rewrites the label with
     * the remaining seconds.
     */
    private fun scheduleCountdown(binding: MatchWaitBinding, endTimeSeconds: Long, onFinished: () -> Unit) {
        timer?.cancel()
        timer = CountdownTimerWrapper(endTimeSeconds, {
            onFinished()
            viewModel.onAction(CallEvent.Accept)
        }) { remaining ->
            updateCountdownText(binding, remaining)
        }
    }

    /**
     * Each fade waits 500 ms, then raises alpha from 0 to 1 over 300 ms, so content is fully shown
     * 800 ms after the transition completes.
     */
    private fun fadeInView(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            startDelay = 500
            duration = 300
        }
    }

    /**
     * Cancel sends Skip and the secondary button sends Start; the view argument is not used.
     */
    private fun onCancelClick(view: View) = viewModel.onAction(CallEvent.Skip)
    private fun onSecondaryClick(view: View) = viewModel.onAction(CallEvent.Start)

    private fun updateCountdownText(
        binding: MatchWaitBinding,
        remainingSeconds: Long
    ) {
        // Each part is padded to two digits, so minutes 2 and seconds 5 become "Connecting in
        // 02:05".
        binding.tvConnectingIn.setText(
            "Connecting in ${
                disposables.extractMinutes(remainingSeconds).toString()
                    .padStart(2, '0')}:${
                disposables.extractSeconds(remainingSeconds).toString()
                    .padStart(2, '0')
            }"
        )
    }
}
