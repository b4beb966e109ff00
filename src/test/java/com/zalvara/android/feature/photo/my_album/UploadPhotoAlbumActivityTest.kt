package com.zalvara.android.feature.photo.my_album

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.yadavshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
}
