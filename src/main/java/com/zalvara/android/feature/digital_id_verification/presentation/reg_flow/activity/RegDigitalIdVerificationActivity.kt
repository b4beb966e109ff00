/*
 * Hosts the verify-profile step of registration. onCreate injects the tracker, adds
 * RegVerifyProfileFragment to the container, and takes over system back. A back press is tracked
 * and then finishes with RESULT_OK and source_extra "reg_flow". That is the same result the
 * fragment sends on skip or completion, so the caller cannot tell these exits apart.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import app.databinding.RegDigitalIdVerificationBinding
import digitalid.tracking.RegIdVerificationTracker
import app.di4.InjectorHolder
import javax.inject.Inject

class RegDigitalIdVerificationActivity: FirebasePerformanceBaseActivityDatabinding<RegDigitalIdVerificationBinding>() {
    @Inject
    lateinit var tracker: RegIdVerificationTracker
    private fun injectDependencies() {
        InjectorHolder.injector().inject(this)
    }

    override fun getLayoutId() = R.layout.activity_reg_digital_id_verification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) addFragment()
        registerBackHandler()
    }

    private fun addFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(getBinding().fragmentContainer.id, RegVerifyProfileFragment.newInstance())
        fragmentTransaction.commit()
    }

    private fun registerBackHandler() {
        // The callback is enabled and tied to this activity's lifecycle, so it handles every back
        // press while the activity is alive and replaces the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                tracker.trackEvent(RegIdVerificationTrackingEvent.SYSTEM_BACK_ON_VERIFY_PROFILE_PAGE)
                finishWithSource()
            }
        })
    }

    private fun finishWithSource() {
        setResult(RESULT_OK, Intent().apply { putExtra("source_extra", "reg_flow") })
        finish()
    }
}
