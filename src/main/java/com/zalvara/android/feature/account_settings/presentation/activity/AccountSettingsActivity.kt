/*
 * Screen that hosts the account settings fragment and can open privacy settings on top of it. On
 * first creation it adds AccountSettingsFragment, passing the launch intent's extras as its
 * arguments. If the extras carry the privacy key, a second transaction replaces it with
 * SettingsAlertsFragment on the back stack, so back returns to account settings. System back may
 * first broadcast a panel switch, while toolbar home skips that.
 */
package com.zalvara.android.feature.account_settings.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import broadcast.BroadcastDispatcher
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.setting.SettingsAlertsFragment
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import app.databinding.AccountSettingsBinding
import app.ui.state.Selectable

class AccountSettingsActivity
    : FirebasePerformanceBaseActivityDatabinding<AccountSettingsBinding>() {

    private var entryFrom: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_account_settings
    }

    override fun onBackPressed() {
        // Takes the first fragment implementing Selectable, so no such fragment gives null and the
        // check below is false.
        val profileFragment = (supportFragmentManager.fragments.firstOrNull { it is Selectable }) as Selectable?
        if (profileFragment?.isSelected() == true) {
            // The broadcast is sent before the normal back handling, not instead of it.
            launchPanel(AppConstants.PANEL_ITEMS.DAILY10)
        }
        super.onBackPressed()
    }

    private fun launchPanel(panel: AppConstants.PANEL_ITEMS) {
        val intent = Intent("launch_panel")
        // The tab is sent as the enum ordinal, so reordering PANEL_ITEMS changes which tab the
        // receiver gets.
        intent.putExtra("tab", panel.ordinal)
        BroadcastDispatcher.getInstance(this).sendBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.SETTINGS)
        val bundle = if (intent != null) intent.extras else null
        if (bundle != null) {
            entryFrom = bundle.getString("entryFrom")
        }

        // After recreation the fragment manager restores fragments itself, and adding again would
        // stack a duplicate.
        if (savedInstanceState != null) return
        val fragment = AccountSettingsFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.main_account_settings, fragment).commit()
        bundle?.let {
            // Only whether this string extra exists matters; its value is not checked.
            val launchPrivacySettings = bundle.getString("launch_privacy_settings_key")
            // Opens the privacy settings directly on top of the account settings
            if (launchPrivacySettings != null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.main_account_settings,
                        SettingsAlertsFragment(),
                        SettingsAlertsFragment::class.java.simpleName
                    )
                    .addToBackStack(AccountSettingsFragment::class.java.simpleName).commit()
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Calls the superclass back handler directly, so the home button never sends the panel
            // broadcast.
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
