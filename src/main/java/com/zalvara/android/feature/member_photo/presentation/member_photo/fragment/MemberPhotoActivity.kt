/*
 * Hosts MemberPhotoFragment in a FrameLayout built in code, logs the My Photos screen, and maps
 * the toolbar home button to back navigation.
 */
package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.TrackingHelper

class MemberPhotoActivity : BaseActivity() {

    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generated id gives the fragment container an id of its own, kept across recreation.
        val frame = FrameLayout(this).apply {
            // A saved id is reused so that the fragment restored by the fragment manager finds its
            // container. If no id was saved, a fresh one is generated.
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        containerId = frame.id
        setContentView(frame)
        ZalvaraUtils.gaTracker(this, "My Photos")
        TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.MYPHOTOS)
        // Only the first creation adds the fragment. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(frame.id, MemberPhotoFragment.newInstance(intent.extras ?: Bundle()))
            }.commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can give the rebuilt frame the same id.
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private companion object {
        const val KEY_CONTAINER_ID = "member_photo_container_id"
    }
}
