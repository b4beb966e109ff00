/*
 * Hosts the blue-tick registration screens in one fragment container and acts as their
 * ScreenActions callback target. The first fragment is added on a fresh start only. onRefresh pops
 * the top screen, and onDismiss swaps in the order summary. onClear leaves the flow for
 * MainActivity on a new task. Back presses on the first screen are tracked and routed to onClear
 * instead of emptying the container.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.activity

import app.ui.actions.ScreenActions
import android.content.Intent
import android.os.Bundle
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickFragment
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickOrderSummaryFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import databinding.ActivityRegistrationPageBlueTickRatBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.tracking3.CtaTracker
import app.tracking3.TrackingData

class RegistrationPageBlueTickRat : FirebasePerformanceBaseActivityDatabinding<ActivityRegistrationPageBlueTickRatBinding>(),
    ScreenActions {

    override fun getLayoutId(): Int = R.layout.activity_registration_page_blue_tick_rat

    @Inject
    lateinit var blueTickTracking: CtaTracker


    private fun injectDependencies() {
        InjectorHolder.getInjector().injectRegistrationPageBlueTickRat(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // blueTickTracking exists only after this call, so trackEvent must not run before onCreate
        // reaches this point.
        injectDependencies()
        // On recreation the fragment manager restores the fragments and back stack itself; adding
        // again would stack a duplicate fragment.
        if (savedInstanceState == null) {
            showBlueTickFragment()
        }
    }

    fun trackEvent(eventName: String) {
        blueTickTracking.trackCta(
            TrackingData.MelneNexCta(eventName)
        )
    }


    /**
     * The initial fragment goes onto the back stack, making it entry 1, which is why onBackPressed
     * compares against 1 rather than 0.
     */
    private fun showBlueTickFragment() {
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.blue_tick_frag_container,
                RegistrationBlueTickFragment(),
                null
            )
                .addToBackStack(null)
            commit()
        }
    }

    override fun onRefresh() {
        supportFragmentManager.popBackStack()
    }

    override fun onDismiss() {
        //navigate to summary screen
        supportFragmentManager.beginTransaction().apply {
            // Replace plus addToBackStack lets back undo this step and bring the previous fragment
            // back.
            replace(
                R.id.blue_tick_frag_container,
                RegistrationBlueTickOrderSummaryFragment()
            )
                .addToBackStack(null)
            commit()
        }
    }

    override fun onClear() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK wipes this activity's task, so back from MainActivity cannot
        // return into the registration flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(
            "landing_panel",
            AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal
        )
        intent.putExtra("isRegFlow", true)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // Example: first fragment plus order summary gives count 2, so back pops the summary; with
        // count 1 the flow exits instead of leaving an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            trackEvent("verify_profile_back_clicked")
            onClear()
        }
    }

}
