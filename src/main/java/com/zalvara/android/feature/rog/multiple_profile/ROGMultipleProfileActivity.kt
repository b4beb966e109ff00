/*
 * Hosts the multiple-profile option screen. On each create it sets the layout and places one
 * ROGMultiplePrflOptnFragment in fragment_container, giving it the launch intent's extras as
 * arguments.
 */
package com.zalvara.android.feature.rog.multiple_profile

import android.os.Bundle
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.yadavshaadi.android.R

class ROGMultipleProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rogmultiple_profile)

        setUp()
    }

    override fun setUp() {
        showFragment()
    }

    /**
     * Shows the Fragment on the screen
     */
    fun showFragment() {
        val fragment = ROGMultiplePrflOptnFragment()
        // The fragment reads its hidden phone and tracking fields from these extras, so the
        // launching intent must carry all of them.
        fragment.arguments = intent.extras

        val fragmentTransaction = supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment, "current_fragment")
        fragmentTransaction.commit()
    }
}
