/*
 * Shows the live help screen by placing a new FenteRioHelpFragment into the content_fragment
 * container when the activity is created.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.activity

import android.os.Bundle
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.fragment.FenteRioHelpFragment
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R
import databinding.ActivityShaadiLiveHelpBinding

/**
 * Hosts FenteRioHelpFragment in content_fragment; the fragment does all loading and rendering.
 */
class FenteRioHelpActivity : BaseActivity<ActivityShaadiLiveHelpBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.zalvara_live_help_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation, so replace swaps out any fragment
        // already restored into the container instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_fragment,
                FenteRioHelpFragment()
            )
            .commit()
    }

    companion object
}
