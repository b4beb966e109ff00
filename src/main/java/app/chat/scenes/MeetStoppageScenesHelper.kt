/*
 * Runs a two-step animated "all set" screen for MeetStoppageNewUsersActivity, with premium or free
 * layouts chosen by the member's premium flag. showAllSetInitialScene fades in the first layout. A
 * listener on its last fade then waits briefly in lifecycleScope and calls showAllSetFinalScene,
 * which slides and fades in the second layout and wires its button. The premium button only tracks
 * the tap and goes back. The free button tracks the tap, opens the payment flow, then goes back.
 * Each scene is built with createScene and shown with transitionTo on viewBinding.container.
 */
package app.chat.scenes

import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet

import app.databinding.BelleDexFreeAllSetBinding
import app.databinding.BelleDexFreeFinalBinding
import app.databinding.BelleDexPremiumAllSetBinding
import app.databinding.BelleDexPremiumFinalBinding
import app.navigation.navigateBack
import app.tracking8.EventContext

import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.chat.calling_onboard.MeetStoppageNewUsersActivity
import com.zalvara.android.utils.PaymentUtils
import com.yadavshaadi.android.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The premium flag is read again here rather than passed from the initial scene, so the final
 * layout follows the preference at the moment this runs.
 */
fun MeetStoppageNewUsersActivity.showAllSetFinalScene() {
    if (appPreferenceHelper.isMemberPremium()) {
        viewBinding.container.let {
            val binding = BelleDexPremiumAllSetBinding.inflate(layoutInflater, it, false)
            binding.actionButton.setOnClickListener { view -> onOkayGotItClicked(view) }
            binding.gender = appPreferenceHelper.getGender()
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds().apply {
                addTarget(R.id.tv_all_set)
                addTarget(R.id.tv_description)
            })
            transition.addTransition(Slide(Gravity.BOTTOM).apply {
                addTarget(R.id.iv_all_set)
                startDelay = 100
                interpolator = DecelerateInterpolator()
            })
            // Setting the duration on the set after adding children gives every child 450 ms, so
            // the image slide, delayed 100 ms, ends at about 550 ms.
            transition.duration = 450
            transitionTo(createScene(binding), transition)
        }
    } else {
        viewBinding.container.let {
            val binding = BelleDexFreeAllSetBinding.inflate(layoutInflater, it, false)
            binding.actionButton.setOnClickListener { view -> onUpgradeNowClicked(view) }
            binding.gender = appPreferenceHelper.getGender()
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds().apply {
                addTarget(R.id.tv_can_receive_call)
            })
            transition.addTransition(Slide(Gravity.BOTTOM).apply {
                addTarget(R.id.iv_all_set)
                startDelay = 100
                interpolator = DecelerateInterpolator()
            })
            transition.addTransition(Fade().apply {
                addTarget(R.id.btn_upgrade_now)
                addTarget(R.id.tv_dont_like_to_wait)
                // The button and the waiting text start fading at 200 ms, after the image slide
                // begins at 100 ms, so the reveal is staggered and ends at about 650 ms.
                startDelay = 200
            })
            transition.duration = 450
            transitionTo(createScene(binding), transition)
        }
    }
}

private fun MeetStoppageNewUsersActivity.onUpgradeNowClicked(view: View) {
    eventTracker.trackEvent("meet_stoppage_new_users", "upgrade_now_clicked")

    val ctx = EventContext(
        eventSource = "app_stoppage_zalvara_meet",
        eventLocation = "app_stoppage",
        actionSource = "app_stoppage",
        paymentSource = "app_stoppage_zalvara_meet"
    )

    // The payment screen is launched and navigateBack is called on every tap, whatever the payment
    // outcome.
    paymentNavigator.launch(
        this@onUpgradeNowClicked,
        "chat_video_call_settings_new_user",
        PaymentUtils.getPaymentReferralModel(
            ctx,
            "upgrade_now"
        )
    )

    navigateBack()

}

private fun MeetStoppageNewUsersActivity.onOkayGotItClicked(view: View) {
    eventTracker.trackEvent("meet_stoppage_new_users", "okay_got_it_clicked")
    navigateBack()
}

fun MeetStoppageNewUsersActivity.showAllSetInitialScene() {
    if (appPreferenceHelper.isMemberPremium()) {
        viewBinding.container.let {
            val binding = BelleDexPremiumFinalBinding.inflate(layoutInflater, it, false)
            val transition = TransitionSet()
            transition.addTransition(Fade(Fade.IN).apply {
                duration = 250
                addTarget(R.id.tv_all_set)
            })

            transition.addTransition(Fade(Fade.IN).apply {
                duration = 250
                addTarget(R.id.tv_description)
                startDelay = 250
                // The listener sits on the description fade because it ends last: the set's 500 ms
                // duration replaces the 250 ms, so it runs from 250 to 750 ms, then waits 200 ms
                // more before the final scene.
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        // lifecycleScope cancels the pending switch if the activity's lifecycle is
                        // destroyed during the delay.
                        lifecycleScope.launch {
                            delay(200)
                            showAllSetFinalScene()
                        }
                    }
                })
            })

            transition.duration = 500
            // The set's interpolator and duration are passed to both fades, so each runs linearly
            // for 500 ms.
            transition.interpolator = LinearInterpolator()

            transitionTo(createScene(binding), transition)
        }
    } else {
        viewBinding.container.let {
            val binding = BelleDexFreeFinalBinding.inflate(layoutInflater, it, false)
            val transition = TransitionSet()
            transition.addTransition(Fade(Fade.IN).apply {
                duration = 250
                addTarget(R.id.tv_can_receive_call)
                // The free layout has a single fade, so it carries the listener. With the set's
                // 500 ms duration it ends at 500 ms, and the final scene follows 300 ms later.
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        lifecycleScope.launch {
                            // waiting for extra 300 ms
                            delay(300)
                            showAllSetFinalScene()
                        }
                    }
                })
            })

            transition.duration = 500
            transition.interpolator = LinearInterpolator()

            transitionTo(createScene(binding), transition)
        }
    }
}
