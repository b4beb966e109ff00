/*
 * Signs the member in and gives the device mounted storage and an activity that views PDFs. It
 * then taps the profile menu's download row and the sheet's Download button. The test waits for
 * the next started activity, checks that it is a PDF view through the app's file provider, and
 * reads the saved file for the member's city.
 */
package ownprofile

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import start.signIn
import start.waitForLanding
import start.waitUntil
import java.io.File

/**
 * Biodata from the start: the member opens My Zalvara, its Download biodata row, and Download on
 * the sheet: the biodata the server makes from the member's details is saved in the app's
 * downloads and handed to the device's PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
class BiodataDownloadFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        // The city is the detail the last assertion looks for in the saved file.
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha", city = "Pune"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun downloadSavesTheBiodataAndOpensIt() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        // The device's storage is mounted and it has a PDF viewer.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // A viewer registered for ACTION_VIEW of application/pdf lets the app's view intent
        // resolve; it is set up before the download starts.
        val viewerApp = ComponentName("viewer", "viewer.PdfActivity")
        shadowOf(home.packageManager).addActivityIfNotPresent(viewerApp)
        shadowOf(home.packageManager).addIntentFilterForActivity(viewerApp,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf") })
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { home.findViewById<View>(R.id.txt_download) != null }
        home.findViewById<View>(R.id.txt_download).performClick()
        // The sheet is found by its tag again on each poll, since it is added only after the tap.
        val sheet = { home.supportFragmentManager.findFragmentByTag("BiodataDownloadEpoxy")?.view }
        waitUntil { sheet() != null }
        sheet()!!.findViewById<View>(R.id.btn_download).performClick()

        var viewer: Intent? = null
        // nextStartedActivity hands out each started intent once, so the loop keeps the first one
        // that appears in viewer.
        waitUntil { shadowOf(home.application).nextStartedActivity?.also { viewer = it } != null }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("application/pdf", viewer!!.type)
        assertEquals("com.yadavshaadi.android.fileProvider", viewer!!.data!!.authority)
        // The file sits in the app's external Downloads folder, named from the member's name plus
        // -biodata.pdf.
        val file = File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Asha-biodata.pdf")
        assertTrue(file.readText().contains("Pune"))
    }
}
