/*
 * Plays a post-payment celebration and then hands over to ImprovedThankYouFragment. On a fresh
 * start, onCreate sends tracking events and runs a drop-and-zoom AnimatorSet on the
 * congratulations image. The set's end listener plays a second animation and starts a two-second
 * CountDownTimer, and the timer's finish adds the fragment. transitionRunning stays true from the
 * animation start until the fragment is added; while it is true, back presses are ignored and
 * onStart restarts the timer. The lifecycle methods pause and resume the animation and bracket
 * screen-time tracking, and leaving opens the main activity in a fresh task.
 */
package com.zalvara.android.feature.payment.thank_you

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import app.databinding.ActivityImprovedThankYouBinding
import app.di4.InjectorHolder
import app.family.di.PaymentScreen
import app.family.di.PaymentTrackingEvent
import app.family.di.TrackingEventDispatcher
import app.home.events.MainActivityIntentSelector
import app.live.stoppage.StoppageStore

import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.main.MainActivityDelegate
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.payments.tracking.PPEventType
import com.yadavshaadi.android.R

import javax.inject.Inject

class ImprovedThankYouActivity : BaseActivity() {
    private lateinit var binding: ActivityImprovedThankYouBinding
    /**
     * One set is reused for the whole sequence so that onStop and onResume can pause and resume
     * it.
     */
    private val animatorSet = AnimatorSet()
    /**
     * Null until the animation sequence ends, because it is only created inside the end listener.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var funnelTracker: TrackingEventDispatcher

    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntentSelector

    /**
     * True from the animation start until the fragment is committed; it gates back presses and
     * timer restarts.
     */
    private var transitionRunning = false

    /**
     * super is not called, so back never simply finishes this activity; outside the transition it
     * launches the main activity, which clears the task.
     */
    override fun onBackPressed() {
        if (!transitionRunning) {
            navigateToHome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getSupportActionBar()?.hide()
        super.onCreate(savedInstanceState)

        // Injection has to run before trackGatewayEvents, which uses funnelTracker.
        InjectorHolder.component().injectThankYouActivity(this)
        binding = ActivityImprovedThankYouBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackGatewayEvents()

        applyStatusBarColor(getColor(R.color.blue_4))

        // May be null when the extra is absent; it is passed unchanged to the fragment.
        val orderId = intent.getStringExtra(PaymentContants.orderIdParam)
        // After recreation the FragmentManager has already restored the fragment, so only its
        // container is made visible and the animation is not replayed.
        if (supportFragmentManager.findFragmentById(R.id.thank_you_fragment_container) != null) {
            binding.thankYouFragmentContainer.visibility = View.VISIBLE
        } else {
            playCongratulationsAnimation(ImprovedThankYouFragment.createInstance(orderId))
        }
    }

    override fun onStart() {
        super.onStart()
        if (transitionRunning) {
            // CountDownTimer.start begins the full two seconds again, so a timer cancelled in
            // onStop restarts rather than resumes; before the animation ends the timer is still
            // null and nothing happens.
            countDownTimer?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the set paused in onStop; the call has no effect when the set is not paused.
        animatorSet.resume()

        // Track the new thankyou page
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.ThankYouPage,
                PPEventType.EventStart
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Pausing the set and cancelling the timer keep the hand-over from happening while the
        // activity is not visible.
        animatorSet.pause()
        countDownTimer?.cancel()

        // Track the new thankyou page
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.ThankYouPage,
                PPEventType.EventEnd
            )
        )
    }

    /**
     * Builds the listener for the end of the whole AnimatorSet: it reveals the congratulations
     * group, plays its animation, then waits two seconds before adding thankYouFragment.
     */
    private fun createAnimationListener(thankYouFragment: ImprovedThankYouFragment): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                binding.congratulationsGroup.visibility = View.VISIBLE
                binding.congratulationsAnimation.playAnimation()
                // The 1000 ms tick interval has no effect because onTick is empty; only onFinish,
                // after 2000 ms, does anything.
                countDownTimer = object : CountDownTimer(2000L, 1000L) {
                    override fun onTick(j: Long) {}
                    override fun onFinish() {
                        binding.thankYouFragmentContainer.visibility = View.VISIBLE
                        // commit schedules the transaction rather than running it at once, and
                        // transitionRunning is cleared right after scheduling.
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_right_default, R.anim.fade_out)
                            .setReorderingAllowed(true)
                            .add(R.id.thank_you_fragment_container, thankYouFragment)
                            .commit()
                        transitionRunning = false
                    }
                }
                countDownTimer?.start()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        }
    }

    /**
     * Each scale step lasts 300 ms after a 200 ms delay, with an overshoot of tension 2 so the
     * image briefly passes its end value; str is the animated property name.
     */
    private fun createScaleAnimator(startValue: Float, endValue: Float, str: String): ObjectAnimator =
        ObjectAnimator.ofFloat(binding.congratulationsImage, str, startValue, endValue).apply {
            duration = 300L
            startDelay = 200L
            interpolator = OvershootInterpolator(2.0F)
        }

    private fun navigateToHome() {
        val createIntent = homeActivityIntentSelector.createMainActivityIntent(this)
        // isLive is true only when the stoppage store holds an entry for the current payment
        // source.
        val isLive = StoppageStore.stoppages().get(TrackingEventDispatcher.paymentSource) != null
        createIntent.putExtra(MainActivityDelegate.ZALVARA_LIVE_PAYMENT_COMPLETION_EXTRA, isLive)
        createIntent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        // NEW_TASK with CLEAR_TASK discards this activity and everything beneath it, so pressing
        // back from home cannot return to the thank-you screen.
        createIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(createIntent)
    }

    private fun applyStatusBarColor(color: Int) {
        // The translucent flag must be cleared and system bar backgrounds enabled for
        // statusBarColor to be applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    private fun playCongratulationsAnimation(thankYouFragment: ImprovedThankYouFragment) {
        // Integer division gives one percent of the screen height. For a 2400 px screen this is
        // 24, so the image drops to 1800 px and then settles back at 1200 px, which is 75% and
        // then 50%.
        val heightPixels = resources.displayMetrics.heightPixels / 100
        val moveY = ObjectAnimator.ofFloat(
            binding.congratulationsImage,
            "translationY",
            0f,
            (heightPixels * 75).toFloat(),
            (heightPixels * 50).toFloat()
        ).apply {
            duration = 500L
            interpolator = AccelerateInterpolator()
        }

        val scaleXOne = createScaleAnimator(1f, 2f, "scaleX")
        val scaleYOne = createScaleAnimator(1f, 2f, "scaleY")
        val scaleXTwo = createScaleAnimator(2f, 4f, "scaleX")
        val scaleYTwo = createScaleAnimator(2f, 4f, "scaleY")
        val scaleXThree = createScaleAnimator(4f, 20f, "scaleX")
        val scaleYThree = createScaleAnimator(4f, 20f, "scaleY")

        // The 500 ms drop runs first, then three paired X/Y scale steps of 1→2, 2→4 and 4→20, each
        // waiting for the one before; with the 200 ms delays the set runs about 2000 ms before the
        // listener fires.
        with(animatorSet) {
            play(moveY).before(scaleXOne)
            play(scaleXOne).with(scaleYOne)
            play(scaleXTwo).with(scaleYTwo).after(scaleYOne)
            play(scaleXThree).with(scaleYThree).after(scaleYTwo)
            addListener(createAnimationListener(thankYouFragment))
            start()
        }
        transitionRunning = true
    }

    /**
     * Marks the end of the payment gateway step and starts the thank-you load-time measurement,
     * which ImprovedThankYouFragment.showOrderDetails ends.
     */
    private fun trackGatewayEvents() {
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.PaymentGateway("GenericGateway"),
                PPEventType.GatewayEndEvent
            )
        )

        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.LoadTimeTrackingEvent(
                PaymentScreen.ThankYouPage,
                PPEventType.EventStart
            )
        )
    }
}
