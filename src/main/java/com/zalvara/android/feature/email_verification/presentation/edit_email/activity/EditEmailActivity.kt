/*
 * Hosts a single EditEmailFragment in the fl_container view and finishes when the user goes back
 * or when the fragment reports through ActionCallback. Only the onAction path sets RESULT_OK,
 * returning the launching intent.
 */
package com.zalvara.android.feature.email_verification.presentation.edit_email.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.events.ActionCallback
import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment
import com.yadavshaadi.android.R

class EditEmailActivity : AppCompatActivity(), ActionCallback {
    private var currentFragmentTag: String? = null
    /**
     * Built once per activity instance; onCreate always replaces the container with it, so after
     * recreation any restored fragment is swapped for this fresh one.
     */
    private val editEmailFragment: EditEmailFragment = EditEmailFragment()

    private fun loadFragment() {
        supportFragmentManager.beginTransaction().also { fragmentTransaction ->
            currentFragmentTag = editEmailFragment.javaClass.name
            fragmentTransaction.replace(R.id.fl_container, editEmailFragment)
            fragmentTransaction.commit()
        }
    }

    private fun showFragment() {
        if (currentFragmentTag == editEmailFragment.javaClass.name) {
            loadFragment()
        } else {
            loadFragment()
        }
    }

    private fun initFragment() {
        showFragment()
    }

    /**
     * Finishes without popping a back stack or setting a result, so the caller gets the default
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_email)
        initFragment()
    }

    /**
     * Reached when EditEmailFragment's submit-button animation ends. The original intent is handed
     * back unchanged as the result data.
     */
    override fun onAction() {
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
