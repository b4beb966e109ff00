/*
 * Shows an onboarding animation for a live event and then moves the user on. onCreate injects
 * dependencies before setupView reads the gender preference, and closes the screen at once when no
 * event_id extra is present. The user leaves in one of three ways: FenteRioNavigator runs two
 * seconds after the animation ends, or on a close tap, while the CTA finishes this screen and
 * opens the multi-event listing. Both taps send a tracking event first.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R

import app.databinding.FenteRioOnboardingBinding
import app.di4.InjectorHolder
import app.di.meetstoppage.FenteRioNavigator
import app.fenterio.feedback.FeedbackLauncher
import app.fenterio.tracking.FenteRioEvents
import app.fenterio.tracking.SnowPlowCtaTracker

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FenteRioOnboardingActivity : BaseActivity<FenteRioOnboardingBinding>(), FeedbackLauncher{
    @Inject
    lateinit var persistablePreferencesHelper: PersistablePreferencesHelper
    @Inject
    lateinit var fenteRioTracking: SnowPlowCtaTracker
    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    /**
     * Is -1 when the extra is absent or the intent is null; onCreate treats -1 as invalid and
     * finishes.
     */
    private val eventId by lazy {
        intent?.getIntExtra("event_id", -1) ?: -1
    }

    private fun injectDependencies(){
        InjectorHolder.getInjector().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zalvara_live_onboarding
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.red_21)
        // Must run before setupView, which reads appPreferenceHelper and
        // persistablePreferencesHelper; reading those lateinit fields any earlier would throw.
        injectDependencies()
        if(eventId!= -1){
            setupView()
        }else{
            finish()
        }
    }

    private val TAG = FenteRioOnboardingActivity::class.java.simpleName

    private fun setupView(){
        // Any gender other than MALE, including an unknown one, gets the female animation.
        binding.animationView.setAnimation(
            if(appPreferenceHelper.getGender() == GenderEnum.MALE) R.raw.zalvara_live_onboarding_male
            else R.raw.zalvara_live_onboarding_female
        )
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // lifecycleScope cancels the pending delay if the activity is destroyed, so the
                // navigation does not fire after teardown.
                lifecycleScope.launch {
                    // Short pause after the animation before moving on
                    delay(2000)
                    FenteRioNavigator.navigate(this@FenteRioOnboardingActivity)
                }
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

        })
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
        binding.animationView.playAnimation()
        binding.ctaButton.setOnClickListener {
            onCtaClicked(it)
        }
        // Set as soon as the view is built, so the flag is true even if the user leaves before the
        // animation finishes.
        persistablePreferencesHelper.hasShownFenteRioOnBoarding = true
    }

    private fun onCloseClicked(view: View){
        fenteRioTracking.track(FenteRioEvents.TrackingEventBuilder("dorvania_fenterio_onboarding_close_click"))
        FenteRioNavigator.navigate(this)
    }
    private fun onCtaClicked(view: View){
        fenteRioTracking.track(FenteRioEvents.TrackingEventBuilder("dorvania_fenterio_onboarding_cta_click"))
        // finish() only schedules teardown, so startActivity still runs, and the listing opens
        // without receiving the event id.
        finish()
        startActivity(Intent(this, FenteRioMultiEventListingActivity::class.java))
    }
    companion object
}
