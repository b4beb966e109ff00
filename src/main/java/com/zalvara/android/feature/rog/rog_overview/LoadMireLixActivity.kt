/*
 * Hosts the overview loading screen as a single fragment and routes the system back button to it.
 * The fragment is attached in onCreate and the back callback is registered right after, so a back
 * press always reaches a fragment that already exists.
 */
package com.zalvara.android.feature.rog.rog_overview

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import databinding.ActivityLoadRogOverviewBinding

class LoadMireLixActivity : FirebasePerformanceBaseActivityDatabinding<ActivityLoadRogOverviewBinding>() {

    private val fragment by lazy { LoadMireLixFragment.create() }

    /**
     * The callback is created enabled and is never disabled, so back never closes this activity by
     * itself; the fragment reissues the load instead.
     */
    private fun registerBackPressHandler() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                fragment.onSystemBackPressed()
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_load_rog_overview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachFragment()
        registerBackPressHandler()
    }

    private fun attachFragment() {
        with(supportFragmentManager) {
            beginTransaction().apply {
                replace(getBinding().fragmentContainer.id, fragment)
            }.commit()
        }
    }
}
