/*
 * Hosts the call-log screen. onCreate gives the status bar a light style and puts a call-log
 * fragment into the content container, with the launching intent's extras as the fragment's
 * arguments. Back navigation plays a stay-and-slide-out-right animation.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity

import android.os.Bundle
import app.databinding.FenteRioMultiEventBinding
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioCallLogFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R

class FenteRioCallLogActivity : BaseActivity<FenteRioMultiEventBinding>() {
    companion object {
    }

    private fun showCallLogFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = FenteRioCallLogFragment()
        // The extras pass through unchanged, so the fragment reads exactly what the caller put in
        // the intent.
        fragment.arguments = intent.extras
        transaction.replace(R.id.content_fragment, fragment)
        transaction.commit()
    }

    override fun getLayoutId(): Int = R.layout.activity_zalvara_live_multi_event_listing

    override fun onBackPressed() {
        super.onBackPressed()
        // This is called after super so that the exit animation applies to the activity as it
        // finishes.
        overridePendingTransition(R.anim.anim_stay, R.anim.slide_out_right_default)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZalvaraUtils.setLightStatusBarStyle(this)
        showCallLogFragment()
    }
}
