/*
 * Inflates and shows a "match found" card for one LiveState.MatchFoundState, fills in the profile
 * details, and runs a chain of entrance animations. The chain is ordered: the profile image scales
 * up, then the MotionLayout moves to its end state, then the timer view and the details block fade
 * in, and only after that does the on-screen countdown start. A CountdownTimerWrapper is built
 * against the meeting start time. Its reset callback sends CallEvent.StartCall to the view model,
 * and its update callback writes the "Connecting in mm:ss" text. The wrapper is cancelled when the
 * card's root view leaves the window.
 */
package app.fenterio.card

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
import countdown.CountdownTimerWrapper
import countdown.TimeFormatter
import app.databinding.LiveCardBinding
import app.live.state.CallEvent
import app.live.state.LiveState
import app.live.state.FenteRioViewModel
import com.bumptech.glide.Glide
import com.yadavshaadi.android.R
import java.util.concurrent.TimeUnit
import windowinsets.setOnApplyInsetsListener

/**
 * All user actions from the card go through the view model passed in here.
 */
class LiveCardViewHolder(private val viewModel: FenteRioViewModel) {
    /**
     * Holds the wrapper from the most recent bind; each new bind replaces it.
     */
    private var countdownTimer: CountdownTimerWrapper? = null
    private val timeFormatter = TimeFormatter()

    fun bind(state: LiveState.MatchFoundState, parent: ViewGroup) {
        val binding = LiveCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        // Pads the MotionLayout with the system bar top inset and the display cutout bottom inset,
        // so the card content clears the status bar and any bottom cutout.
        binding.root.setOnApplyInsetsListener { view, insets, initialState ->
            // Handle insets here
            val topInset =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).top // Status bar height
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.displayCutout()).bottom
            binding.motionLayout.setPadding(
                0,
                topInset,
                0,
                bottomInset
            ) // Apply top and bottom padding
        }

        // The minimize action is hidden on this card
        binding.topBarEventActions.minimizeEvent.visibility = View.GONE

        // The button still sends CallEvent.Start through onMinimizeClicked even though the
        // minimize event view above is hidden.
        binding.topBarEventActions.minimizeButton.setOnClickListener {
            onMinimizeClicked(it)
        }

        // This local is captured by the detach listener and assigned by the .also below. The
        // listener reads it only when the view detaches, so by then it holds the wrapper.
        var timer: CountdownTimerWrapper? = null
        // Cancel timers when view detaches to avoid leaks
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // Removes the listener inside its own callback so the cancel runs once, on the
                // first detach.
                binding.root.removeOnAttachStateChangeListener(this)
                timer?.cancel()
            }
        })

        // Initialize countdown timer wrapper
        countdownTimer = CountdownTimerWrapper(
            endTimeStamp = state.meetingDetails.startTime,
            onReset = {
                viewModel.onAction(
                    CallEvent.StartCall(
                        profile = state.profile,
                        meetingDetails = state.meetingDetails
                    )
                )
            },
            onUpdate = { remaining ->
                val minutes = timeFormatter.extractMinutes(remaining)
                val seconds = timeFormatter.extractSeconds(remaining)
                binding.countdownText.text =
                    "Connecting in ${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
            }
        ).also { timer = it }

        // For example, an age of 28 with a null height produces "28 yrs, ", because the null
        // becomes an empty string. A gender of exactly "male" picks the male placeholder, and any
        // other value, including null, picks the female one.
        val profile = state.profile
        // Bind data
        binding.caste.text = profile.caste
        binding.location.text = profile.location
        binding.profession.text = profile.profession
        binding.ageAndHeight.text = "${profile.age} yrs, ${profile.height ?: ""}"
        binding.displayName.text = profile.displayName

        binding.root.context?.let { ctx ->
            Glide.with(ctx)
                .load(profile.image)
                .placeholder(
                    if (profile.gender == "male") R.drawable.ic_male_round_placeholder_56dp else R.drawable.ic_female_round_placeholder_56dp
                )
                .circleCrop().into(binding.profileImage)
        }

        // Animate appearance
        val scene: Scene = Scene(parent, binding.root)
        // Scene.enter() clears the parent's existing children and adds the card root, so the card
        // replaces whatever the parent showed.
        scene.enter()


        // The MotionLayout transition is started only from this listener's onAnimationEnd, so the
        // later steps wait for the scale-up to finish.
        val anim = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_up_profile_head).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    // Transition MotionLayout to end state
                    binding.motionLayout.transitionToState(R.id.end)

                    // Listen for transition completion
                    binding.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
                        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {}

                        override fun onTransitionChange(
                            p0: MotionLayout?,
                            p1: Int,
                            p2: Int,
                            p3: Float
                        ) {}

                        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {}

                        override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                            // The listener fires for any completed transition, so the fade-ins run
                            // only when the layout reaches R.id.end.
                            if (p1 == R.id.end) {
                                val fadeIn1 = buildFadeInAnimator(binding.timerView)
                                val fadeIn2 = buildFadeInAnimator(binding.llCardDetails)

                                val animatorSet = AnimatorSet().apply {
                                    playTogether(fadeIn1, fadeIn2)
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationEnd(p0: Animator) {
                                            // Both the meeting start time and the current time are
                                            // treated as seconds. For example, a start time of
                                            // 1000 and a current time of 940 give 60 seconds to
                                            // count down. A start time already in the past gives a
                                            // negative value, and no countdown is started.
                                            val currentTime =
                                                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                                            val remainingTime = state.meetingDetails.startTime - currentTime
                                            if (remainingTime >= 0) {
                                                // Start countdown in the timer view
                                                binding.timerView.startCountdown(
                                                    totalSeconds = remainingTime
                                                )
                                            }
                                        }

                                        override fun onAnimationStart(p0: Animator) { }

                                        override fun onAnimationCancel(p0: Animator) { }

                                        override fun onAnimationRepeat(p0: Animator) { }
                                    })
                                }
                                animatorSet.start()
                            }
                        }
                    })
                }

                override fun onAnimationStart(p0: Animation?) { }

                override fun onAnimationRepeat(p0: Animation?) { }
            })
        }

        // Apply animation to profile image
        binding.profileImage.startAnimation(anim)
    }

    private fun buildFadeInAnimator(view: View): ObjectAnimator {
        // Animates alpha from 0 to 1 over 300 ms after a 500 ms delay, so each view is fully
        // visible 800 ms after the set starts.
        return (ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            startDelay = 500
            duration = 300
        })
    }

    private fun onMinimizeClicked(view: View) {
        // This sends CallEvent.Start with no profile or meeting data, unlike the StartCall event
        // sent by the countdown reset.
        viewModel.onAction(CallEvent.Start)
    }
}
