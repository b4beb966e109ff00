/*
 * Lets the member hide, unhide or delete their profile, holding hidden and days as the screen's
 * state. The hide and delete buttons launch the account delete flow with a mode extra. The flow's
 * result either passes the log-out code up and finishes, or, on RESULT_OK with a data bundle,
 * updates the state, forwards the bundle as this screen's result and re-renders. Unhiding calls
 * the account source directly and clears the state on success. render redraws the status line and
 * the hide button's label from the current state.
 */
package com.zalvara.android.feature.hide_delete_my_profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.account.deletion.AccountDeleteIntentFactory
import app.account2.AccountDeleteSource
import app.di4.InjectorHolder
import app.experiments.di.ExperimentBucketResolver
import app.experiments.di.ExperimentStore
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hide or delete my profile. Extras: HIDDEN (profile hidden now), DAYS (how long it stays hidden).
 * Hiding and deleting go through the account delete flow (the secure one with an OTP for members in
 * its experiment's bucket B); a hidden profile can be unhidden here.
 * A finished deletion is passed back to the caller with result code 2021 (log out).
 */
class HideDeleteProfileActivity : AppCompatActivity() {

    @Inject
    lateinit var accountDeleteSource: AccountDeleteSource

    @Inject
    lateinit var experimentStore: ExperimentStore

    /**
     * Start from the intent's extras and change after the delete flow returns or an unhide
     * succeeds.
     */
    private var hidden = false
    private var days: String? = null

    /**
     * Registered when the activity is constructed, since the Activity Result API requires
     * registration before the activity is started.
     */
    private val deleteFlow = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == LOGOUT_RESULT) {
            setResult(LOGOUT_RESULT)
            finish()
            return@registerForActivityResult
        }
        val data = result.data?.getBundleExtra("data")
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // Keys missing from the returned bundle keep the current values.
            hidden = data.getBoolean("HIDDEN", hidden)
            days = data.getString("DAYS", days)
            // Each later result replaces this one, so the caller receives the latest bundle.
            setResult(Activity.RESULT_OK, Intent().putExtras(data))
            render()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hide_delete_profile)
        InjectorHolder.getInjector().inject(this)
        hidden = intent.getBooleanExtra("HIDDEN", false)
        days = intent.getStringExtra("DAYS")
        // One button toggles: it unhides a hidden profile, otherwise it opens the flow in hide
        // mode.
        findViewById<Button>(R.id.hide_profile_button).setOnClickListener {
            if (hidden) unhide() else openAccountDelete("mode_hide")
        }
        findViewById<Button>(R.id.delete_profile_button).setOnClickListener { openAccountDelete("mode_delete") }
        render()
    }

    private fun render() {
        val status = findViewById<TextView>(R.id.hide_delete_status)
        status.visibility = if (hidden) View.VISIBLE else View.GONE
        // The text is set even while the line is gone; a null days shows as empty.
        status.text = getString(R.string.profile_hidden_for_days, days.orEmpty())
        findViewById<Button>(R.id.hide_profile_button).setText(if (hidden) R.string.unhide_profile else R.string.hide_profile)
    }

    private fun openAccountDelete(mode: String) {
        // The experiment bucket is resolved anew at each launch.
        val secureDeletion = ExperimentBucketResolver().secureDeletionBucket(experimentStore)
        deleteFlow.launch(AccountDeleteIntentFactory(this, secureDeletion).buildDeleteIntent().putExtra("mode", mode))
    }

    private fun unhide() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed; a
            // non-success result leaves the state and screen unchanged.
            if (accountDeleteSource.unhide().status == Status.SUCCESS) {
                hidden = false
                days = ""
                // The result carries only HIDDEN=false, with no DAYS extra.
                setResult(Activity.RESULT_OK, Intent().putExtra("HIDDEN", false))
                render()
            }
        }
    }

    private companion object {
        const val LOGOUT_RESULT = 2021
    }
}
