/*
 * Hosts the full-screen member photo carousel in a FrameLayout built in code, passing the launch
 * extras unchanged as the fragment's arguments. createIntent stores the photo list as JSON under
 * "data" and the start index under "position", and the fragment reads both keys back. The fragment
 * is added only on first creation. After recreation, the fragment manager restores it into the
 * container whose id was saved in onSaveInstanceState.
 */
package com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.gson.Gson
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto

class MemberPhotoFullScreenCarouselActivity : BaseActivity() {
    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val frameLayout = FrameLayout(this).apply {
            // A generated id lets the fragment transaction target the container without a layout
            // file; it is kept across recreation so restored fragments find their container.
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        containerId = frameLayout.id
        setContentView(frameLayout)
        // A new instance is built on every onCreate, but it is only used when there is no saved
        // state; after recreation the restored fragment is the one shown.
        val fragment = MemberPhotoFullScreenCarouselFragment.newInstance(intent.extras ?: Bundle())
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(frameLayout.id, fragment)
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    companion object {
        private const val KEY_CONTAINER_ID = "container_id"

        /**
         * The keys "data" and "position" must match what the fragment reads in
         * loadPhotosFromArguments and initialPosition; selectedIndex is not checked against the
         * list size here.
         */
        fun createIntent(context: Context, list: List<MemberPhoto>, selectedIndex: Int): Intent {
            return Intent(context, MemberPhotoFullScreenCarouselActivity::class.java)
                .also {
                    it.putExtra("data", Gson().toJson(list))
                    it.putExtra("position", selectedIndex)
                }
        }
    }
}
