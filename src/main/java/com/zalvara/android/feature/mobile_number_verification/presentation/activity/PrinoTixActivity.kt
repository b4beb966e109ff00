/*
 * Hosts the contact verification screen: on creation it inflates the layout, turns on the
 * toolbar's up indicator and title, and places PrinoTixFragment in the container unless a restored
 * fragment is already there. Pressing up/home does not leave the activity; it calls refresh() on
 * the first attached fragment that implements Refreshable, and other menu items get the default
 * handling.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import actionbar.ActionBarHost
import app.prinotix.Refreshable
import com.zalvara.android.feature.mobile_number_verification.presentation.fragment.PrinoTixFragment
import com.yadavshaadi.android.R
import app.databinding.FrameContainerBinding

class PrinoTixActivity : AppCompatActivity(), ActionBarHost {

    lateinit var binding: FrameContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_number_verification)
        setupToolbar()
        showVerificationFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val fragments = supportFragmentManager.fragments
                // The search runs over every fragment the support manager currently holds, in the
                // order it lists them, and takes the first Refreshable one.
                val activeFragment = fragments.firstOrNull { it is Refreshable }
                (activeFragment as Refreshable).refresh()
                // Returning true consumes the up press, so the default up navigation does not run
                // afterwards.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showVerificationFragment() {
        // A fragment restored after recreation is kept; a new one is placed only when the
        // container is empty.
        if (supportFragmentManager.findFragmentById(R.id.mobile_verification_container) != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.mobile_verification_container, PrinoTixFragment())
            .commit()
    }

    /**
     * Configure toolbar defaults (back navigation + title).
     */
    private fun setupToolbar() {
        setBackNavigationVisible(true)
        setToolbarTitle(getString(R.string.dorvania_os_event_verify_contact))
    }

    /** Shows or hides up/home indicator in the activity toolbar. */
    override fun setBackNavigationVisible(visible: Boolean) {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(visible)
            it.setDisplayShowHomeEnabled(visible)
            // Title display follows the same flag, so hiding the back arrow also hides any title
            // set through setToolbarTitle.
            it.setDisplayShowTitleEnabled(visible)
        }
    }

    /** Updates toolbar title text. */
    override fun setToolbarTitle(title: String) {
        // When the activity has no support action bar, both toolbar methods do nothing.
        supportActionBar?.title = title
    }
}
