// What the photo tests share: the way to the photos screen from home, its sheet's views, and a photo picked
// from the gallery and uploaded.
package ownprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.yadavshaadi.android.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.open
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import java.io.File

/** My Zalvara's profile photo: the photos screen, loaded. */
fun openPhotos(home: Activity): FragmentActivity {
    waitForLanding(home)
    home.findViewById<View>(R.id.rlDorvaNia).performClick()
    waitUntil { home.findViewById<View>(R.id.fl_img) != null }
    home.findViewById<View>(R.id.fl_img).performClick()
    val photos = open(waitForStartedActivity(home)) as FragmentActivity
    assertEquals("MemberPhotoActivity", photos.javaClass.simpleName)
    waitUntil { photos.findViewById<View>(R.id.pbloading_photo_data).visibility == View.GONE }
    return photos
}

/** The screen's views and those of the dialogs (the add-photo sheet) its fragments show. */
fun photoViews(activity: FragmentActivity) = start.views(activity.window.decorView) +
    activity.supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments }
        .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }.flatMap { start.views(it) }

/** Add photos, Gallery: the picker the screen starts. */
fun openGallery(photos: FragmentActivity): Intent {
    photos.findViewById<View>(R.id.layout_footer).performClick()
    var gallery: View? = null
    waitUntil { photoViews(photos).firstOrNull { it.id == R.id.gallery }?.also { gallery = it } != null }
    gallery!!.performClick()
    return waitForStartedActivity(photos)
}

/** The gallery's picker answers with an image file [name], and the upload service the app starts runs. */
fun pickAndUpload(photos: FragmentActivity, name: String) {
    val picker = openGallery(photos)
    assertEquals("DeviceMediaActivity", picker.component!!.shortClassName.substringAfterLast('.'))
    val image = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
    shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("list", arrayOf(image.absolutePath)))
    var upload: Intent? = null
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.also { upload = it }?.component?.className?.endsWith("UploadService") == true }
    Robolectric.buildService(Class.forName(upload!!.component!!.className).asSubclass(android.app.Service::class.java), upload)
        .create().startCommand(0, 1)
}
