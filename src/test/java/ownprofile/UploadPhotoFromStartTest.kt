package ownprofile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.open
import start.signIn
import start.texts
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import java.io.File

/**
 * Adding a photo from the start: the member taps the profile photo in My Zalvara, Add photos on
 * the photos screen and Gallery; the device picker answers with an image file, the upload service
 * the app starts sends it to the server, and the photos screen lists it, awaiting approval.
 */
@RunWith(RobolectricTestRunner::class)
class UploadPhotoFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun pickedImageIsUploadedAndListed() {
        val photos = openPhotos(signIn("asha@example.com", "secret1"))

        photos.findViewById<View>(R.id.layout_footer).performClick()
        var gallery: View? = null
        waitUntil { views(photos).firstOrNull { it.id == R.id.gallery }?.also { gallery = it } != null }
        gallery!!.performClick()
        val picker = waitForStartedActivity(photos)
        assertEquals("DeviceMediaActivity", picker.component!!.shortClassName.substringAfterLast('.'))

        val image = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("list", arrayOf(image.absolutePath)))
        var upload: Intent? = null
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.also { upload = it }?.component?.className?.endsWith("UploadService") == true }
        Robolectric.buildService(Class.forName(upload!!.component!!.className).asSubclass(android.app.Service::class.java), upload)
            .create().startCommand(0, 1)
        waitUntil { backend.store.addedPhotos["M100001"]?.isNotEmpty() == true }
        waitUntil { texts(photos.window.decorView).contains(photos.getString(R.string.photo_info_awaiting_aprovel)) }
    }

    /** My Zalvara's profile photo: the photos screen, loaded. */
    private fun openPhotos(home: Activity): FragmentActivity {
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { home.findViewById<View>(R.id.fl_img) != null }
        home.findViewById<View>(R.id.fl_img).performClick()
        val photos = open(waitForStartedActivity(home)) as FragmentActivity
        assertEquals("MemberPhotoActivity", photos.javaClass.simpleName)
        waitUntil { photos.findViewById<View>(R.id.pbloading_photo_data).visibility == View.GONE }
        return photos
    }

    private fun views(activity: Activity) = start.views(activity.window.decorView) +
        (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments }
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }.flatMap { start.views(it) }
}
