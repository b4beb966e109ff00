/*
 * Hosts one detail screen, chosen by the SCREEN_CONTENT_TYPE parcelable extra. On creation it
 * reads that extra; for PhoneBook it sets up the toolbar with an up arrow and puts a
 * PhoneBookFragment into the container. Any other value, or no extra, leaves the container empty.
 * Back presses from the system key or from the toolbar's home button both go through onBackPressed
 * and play a slide-from-left transition.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.databinding.FrameAdBinding
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R

class OneTouchPremiumDetailsContainerActivity : BaseActivity<FrameAdBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_premium_bottom_nav_details_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreenFromIntent()
    }

    private fun openScreenFromIntent() {
        // A missing extra gives null and falls into the empty branch, so no fragment is added and
        // no toolbar is set.
        when (intent.extras?.getParcelable<ScreenContentType>("SCREEN_CONTENT_TYPE")) {
            ScreenContentType.PhoneBook -> showPhoneBookScreen()
            else -> {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super finishes the activity, so these slide animations take the place of
        // the default exit transition.
        overridePendingTransition(
            R.anim.slide_in_left_default,
            R.anim.slide_out_right_default
        )
    }

    private fun showPhoneBookScreen() {
        // set screen toolbar
        binding.root.findViewById<Toolbar>(R.id.toolbar).also {
            it.title = it.context.getString(R.string.topnav_phonebook)
            // The toolbar must be set as the support action bar first, because the
            // supportActionBar calls below are null-safe and would do nothing before it.
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // open phone book fragment
        supportFragmentManager
            .beginTransaction()
            .replace(binding.container.id, PhoneBookFragment())
            .commit()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow is routed to onBackPressed so it plays the same slide
            // transition as the system back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
