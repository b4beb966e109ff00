/*
 * Hosts one MultiInboxListingFragment, hands it the launching intent's extras as its arguments,
 * and shows the extras' "toolbar_title" string as the activity title.
 */
package com.zalvara.android.feature.inbox.received.revamp

import android.os.Bundle
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.yadavshaadi.android.R

class MultiInboxListingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_inbox_listing)
        val fragment = MultiInboxListingFragment()
        fragment.run {


            // The fragment gets the whole extras bundle, so every key the caller put in the intent
            // reaches it.
            arguments = intent.extras
        }

        val toolBarTitle = intent?.extras?.getString(
            "toolbar_title")
        // The title is null when the intent has no extras or no "toolbar_title" key.
        title = toolBarTitle
        // R.id.container comes from the layout set above, so setContentView has to run before this
        // transaction.
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
    }
}
