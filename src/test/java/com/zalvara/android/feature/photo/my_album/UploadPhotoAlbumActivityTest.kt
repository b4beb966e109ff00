package com.zalvara.android.feature.photo.my_album

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import backend.Reply
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import start.waitUntil

/** The album viewer: each page shows its own photo's approval state. */
@RunWith(RobolectricTestRunner::class)
class UploadPhotoAlbumActivityTest {

    @Test
    fun photoMadeProfilePhotoTradesPlacesWithItsStatus() {
        // The first photo awaits approval; the second, approved, is shown.
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadPhotoAlbumActivity::class.java)
            .putExtra("images", arrayOf("file:///album/first.jpg", "file:///album/second.jpg"))
            .putExtra("status", arrayOf("N", "Y"))
            .putExtra("position", 1)
        val activity = Robolectric.buildActivity(UploadPhotoAlbumActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<CheckBox>(R.id.cb_make_profile).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        // The first photo is now the second page.
        activity.findViewById<ViewPager>(R.id.viewer).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Awaiting Approval", activity.findViewById<TextView>(R.id.tv_photo_status_txt).text.toString())
    }

    @Test
    fun otherApprovedPhotoIsNotLabelledProfilePhoto() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadPhotoAlbumActivity::class.java)
            .putExtra("images", arrayOf("file:///album/first.jpg", "file:///album/second.jpg"))
            .putExtra("status", arrayOf("Y", "Y"))
        val activity = Robolectric.buildActivity(UploadPhotoAlbumActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // From the profile photo to the second, approved photo.
        activity.findViewById<ViewPager>(R.id.viewer).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.tv_photo_status_txt).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<CheckBox>(R.id.cb_make_profile).visibility)
    }

    @Test
    fun photoTheServerRefusesToDeleteStaysInTheAlbum() {
        val backend = BackendServer().start()
        try {
            backend.router.delete("/api/photo/{memberlogin}") { Reply.error(500, "Something went wrong", "server_error") }
            PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setPreference("logger_memberlogin", "M100001")
            val intent = Intent(RuntimeEnvironment.getApplication(), UploadPhotoAlbumActivity::class.java)
                .putExtra("images", arrayOf("file:///album/first.jpg", "file:///album/second.jpg"))
                .putExtra("status", arrayOf("Y", "Y"))
            val activity = Robolectric.buildActivity(UploadPhotoAlbumActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            activity.findViewById<View>(R.id.ib_delete_photo).performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The answer comes on OkHttp's thread, named for the server while the call runs; the
            // progress dialog closes first.
            val progress = ShadowDialog.getLatestDialog()
            waitUntil { !progress.isShowing && Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
            // The member then makes the second photo the profile photo: it comes first, and the
            // album still holds both. (Here the answer runs off the main thread, where a pager
            // can't be rebuilt, so a photo dropped from the album shows at this step.)
            activity.findViewById<ViewPager>(R.id.viewer).currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<CheckBox>(R.id.cb_make_profile).isChecked = true
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(2, activity.findViewById<ViewPager>(R.id.viewer).adapter!!.count)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun photoTheServerRefusesAsProfilePhotoStaysInItsPlace() {
        val backend = BackendServer().start()
        try {
            backend.router.put("/api/photo/{memberlogin}") { Reply.error(500, "Something went wrong", "server_error") }
            PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setPreference("logger_memberlogin", "M100001")
            // The first photo awaits approval; the second, approved, is shown and made the profile photo.
            val intent = Intent(RuntimeEnvironment.getApplication(), UploadPhotoAlbumActivity::class.java)
                .putExtra("images", arrayOf("file:///album/first.jpg", "file:///album/second.jpg"))
                .putExtra("status", arrayOf("N", "Y"))
                .putExtra("position", 1)
            val activity = Robolectric.buildActivity(UploadPhotoAlbumActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            activity.findViewById<CheckBox>(R.id.cb_make_profile).isChecked = true
            val progress = ShadowDialog.getLatestDialog()
            waitUntil { !progress.isShowing && Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
            // The second page holds the approved photo again, which can still be made the profile
            // photo. (Here the answer runs off the main thread, where the pager can't be rebuilt;
            // the photos' order is what this step shows.)
            activity.findViewById<ViewPager>(R.id.viewer).currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(View.VISIBLE, activity.findViewById<CheckBox>(R.id.cb_make_profile).visibility)
        } finally {
            backend.stop()
        }
    }
}
