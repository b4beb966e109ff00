package verification

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import backend.DigitalId
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import start.fragments
import start.open
import start.openMyMatches
import start.signIn
import start.tap
import start.waitForStartedActivity
import start.views
import start.waitUntil
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The ID form from the start: the member picks PAN on the select-ID layer and enters the name and number on it;
 * they reach the backend (the member's ID submitted) and the success screen follows, then the form closes. The
 * fields and the Verify button are on the screen (PNG: target/id-details-form.png); Verify is tapped as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class IdDetailsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun idDetailsReachTheBackend() {
        val form = openIdForm(backend)
        form.findViewById<EditText>(R.id.et_primary_field).setText("Asha Rao")
        form.findViewById<EditText>(R.id.et_secondary_field).setText("ABCDE1234F")
        // Robolectric tells the app its windows are invisible, where a Lottie view waits to play; with the device's
        // animations off (as on a test device) a played Lottie animation goes to its end at once.
        Settings.Global.putFloat(form.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val root = form.window.decorView
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .let { bitmap -> File("target/id-details-form.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        assertTrue("the name and number fields are shown", listOf(R.id.et_primary_field, R.id.et_secondary_field).all { form.findViewById<View>(it).run { isShown && height > 0 } })
        tap(form, "Verify")

        waitUntil { backend.store.digitalIds["M100001"] != null }
        assertEquals(DigitalId("pan", "Asha Rao", "ABCDE1234F"), backend.store.digitalIds["M100001"])
        waitUntil { (form as AppCompatActivity).supportFragmentManager.fragments.any { it is IdVerificationSuccessFragment && it.isResumed } }
        // The success screen says so, and once its animation ends the form closes, its ID verified.
        waitUntil { form.findViewById<TextView>(R.id.tv_header)?.text?.isNotEmpty() == true }
        waitUntil { form.isFinishing }
        assertEquals("SUCCESSFUL", form.intent.getStringExtra("id_verification_status_extra"))
    }
}

/** Home's My matches: the become-verified layer (the view config switches ID verification on), Verify, the ID named [id] (PAN): its form. */
fun openIdForm(backend: BackendServer, id: String = "PAN Card"): Activity {
    val home = signIn("asha@example.com", "secret1") as AppCompatActivity
    openMyMatches(home)
    var verify: View? = null
    waitUntil { fragments(home.supportFragmentManager).firstOrNull { it.tag == "layer_become_verified_member" }?.view?.findViewById<View>(R.id.verify_button)?.also { verify = it } != null }
    verify!!.performClick()
    var layer: DialogFragment? = null
    waitUntil { (home.supportFragmentManager.findFragmentByTag("layer_select_id_to_verify") as DialogFragment?)?.also { layer = it }?.view != null }
    views(layer!!.requireView().findViewById(R.id.rg_id_selection)).filterIsInstance<RadioButton>().first { it.text == id }.performClick()
    return open(waitForStartedActivity(home))
}
