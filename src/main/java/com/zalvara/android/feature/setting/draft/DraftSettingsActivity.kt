/*
 * Hosts the draft settings screens: sets up the toolbar with an up button and places
 * DraftListFragment in fragment_container. Hosted fragments call setToolbarTitle to change the
 * title.
 */
package com.zalvara.android.feature.setting.draft

import android.os.Bundle
import app.databinding.DraftSettingsActivityBinding as DraftSettingsBinding
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.yadavshaadi.android.R

class DraftSettingsActivity: BaseActivity() {


    private lateinit var binding: DraftSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DraftSettingsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)



        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would create a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, DraftListFragment()).commit()
        }

        setStatusBarColorForLollyPop()
    }

    fun setToolbarTitle(value: String) {
        supportActionBar?.title = value
    }
}
