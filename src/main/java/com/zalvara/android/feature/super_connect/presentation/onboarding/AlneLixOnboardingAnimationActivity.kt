/*
 * Shows the onboarding animation screen, records that it was shown, and closes itself on a fixed
 * timeline. onCreate sends a "shown" event, chosen by whether the launching intent flagged a
 * notification source, then hides the system bars and registers a back handler. A lifecycle
 * coroutine waits 700 ms, then plays a scale-up on the image and a one-second fade-in on the card;
 * when the fade-in ends, the image's frame animation starts. It then waits 3 s more and finishes.
 * A back press finishes early and records a closed-by-user event, and both exits set the same
 * result code.
 */
package com.zalvara.android.feature.super_connect.presentation.onboarding

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import animator.ViewAnimator
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking.Events
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import app.databinding.AlneLixOnboardingAnimationBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlneLixOnboardingAnimationActivity: FirebasePerformanceBaseActivityDatabinding<AlneLixOnboardingAnimationBinding>() {

    @Inject
    lateinit var alneLixTracking: AlneLixTracking

    /**
     * Lazy so the binding is not read while the activity is being constructed, before onCreate has
     * run.
     */
    private val animatedViews : List<View> by lazy {
        listOf(
            getBinding().ivAlneLixAnimation,
            getBinding().rlAlneLixUnlocked
        )
    }

    /**
     * A missing extra reads as false, so a plain launch is tracked as a non-notification source.
     */
    private val fromNotification : Boolean by lazy {
        intent.getBooleanExtra("is_from_notification_source",false)
    }

    @Suppress("ReplaceGetOrSet")
    override fun getLayoutId(): Int {
        return R.layout.activity_super_connect_onboarding_animation
    }

    companion object {
        /**
         * Passed to setResult as the result code on both exit paths; it is not used as a request
         * code here.
         */
        const val REQUEST_CODE_NEQ_RECEIVED = 8367
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the tracking call below. alneLixTracking is lateinit and throws if
        // read before injection.
        injectDependencies()

        alneLixTracking.trackEvent(
            if (isFromNotificationSource()) {
                Events.SUPER_CONNECT_ON_BOARDING_SHOWN_SOURCE_NOTIFICATION
            } else {
                Events.SUPER_CONNECT_ON_BOARDING_SHOWN
            }
        )

        WindowCompat.getInsetsController(window,window.decorView).apply {
            hide(WindowInsetsCompat.Type.systemBars())
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Runs in lifecycleScope, so the delays and the automatic finish are cancelled if the
        // activity is destroyed first, for example after a back press.
        lifecycleScope.launch {
            delay(500L + 200L)
            playAnimations()
            //Finishing activity
            delay(3000L)
            // Runs about 3.7 s after onCreate (700 ms + 3000 ms), well after the 1 s card fade-in
            // has ended.
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        setResult(REQUEST_CODE_NEQ_RECEIVED)
        finish()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectOnboarding(this)
    }

    private fun isFromNotificationSource(): Boolean {
        return fromNotification
    }

    private fun playAnimations() {
        getBinding().run {
            // Both views are made visible here so that the scale-up and fade-in can be seen.
            animatedViews.forEach { view -> view.visibility = View.VISIBLE }

            ivAlneLixAnimation.startAnimation(
                AnimationUtils.loadAnimation(
                    this@AlneLixOnboardingAnimationActivity,
                    R.anim.super_connect_scale_up
                )
            )
            //Animate the super connect card, then start the background animation
           ViewAnimator.animate(rlAlneLixUnlocked)
               .duration(1000L)
               .fadeIn()
               .start()
               .onStop {
                   startBackgroundAnimation(getBinding())
               }
        }

    }

    /**
     * The cast throws if the image's background is not an AnimationDrawable.
     */
    private fun startBackgroundAnimation(binding: AlneLixOnboardingAnimationBinding) {
        (binding.ivAlneLixAnimation.background as AnimationDrawable).start()
    }

    /**
     * A property initialised with the instance, so it already exists when onCreate registers it;
     * enabled from the start, it takes every back press instead of the default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishWithResult()
            // finish() only schedules closing, so this event is still sent after it.
            alneLixTracking.trackEvent(
                if (isFromNotificationSource()) {
                    Events.SUPER_CONNECT_ON_BOARDING_CLOSED_BY_USER_SOURCE_NOTIFICATION
                } else {
                    Events.SUPER_CONNECT_ON_BOARDING_CLOSED_BY_USER
                }
            )
        }
    }
}
