/*
 * Drives the forgot-password flow through real activities. openPreOtpScreen goes from launch to
 * the email screen and waits for a guest token; sendOtp submits the email; typeOtp fills the four
 * OTP boxes with the code read back from the backend; the reset screen then sets the new password.
 * One test signs in again with the new password, one types a wrong code, and one checks at a fixed
 * screen size that no leaf views overlap and that each show-password toggle sits on its field's
 * row. The helpers are internal so the expired-token tests can reuse them.
 */
package signin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.ForgotPasswordArea
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import start.launch
import start.open
import start.waitForStartedActivity
import start.waitUntil

/**
 * Forgot password from the start: launcher, splash, landing, Login, the forgot-password link; the
 * member gives the email, types the OTP the backend sent and a new password; the login screen then
 * signs in with the new password. On each of the three screens no view covers another; after a mismatch each
 * password field has its "Show password" beside it.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun resetPasswordThenSignInWithIt() {
        val otpScreen = openOtpScreen()
        val otp = ForgotPasswordArea.lastOtp(backend.store, "M100001")!!
        typeOtp(otpScreen, otp)

        val reset = open(waitForStartedActivity(otpScreen))
        reset.findViewById<EditText>(R.id.ed_password).setText("newpass7")
        reset.findViewById<EditText>(R.id.ed_confirm_password).setText("newpass7")
        reset.findViewById<View>(R.id.btn_confirm).performClick()

        val loginAgain = open(waitForStartedActivity(reset))
        assertEquals("newpass7", backend.store.members.getValue("M100001").password)
        // Fields are taken in view-tree order, so the first EditText must be the email field and
        // the second the password field.
        val fields = views(loginAgain.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("asha@example.com")
        fields[1].setText("newpass7")
        loginAgain.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("com.zalvara.android.ui.main.MainActivity", waitForStartedActivity(loginAgain).component!!.className)
    }

    @Test
    fun wrongOtpShowsTheMessage() {
        val otpScreen = openOtpScreen()
        val otp = ForgotPasswordArea.lastOtp(backend.store, "M100001")!!
        // The typed code is 2222 when the real one is 1111 and 1111 otherwise, so it never equals
        // the code sent.
        typeOtp(otpScreen, if (otp == "1111") "2222" else "1111")
        val error = otpScreen.findViewById<TextView>(R.id.tv_error)
        waitUntil { error.text.toString() == "The OTP you entered is incorrect" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun theScreensShowEachViewClearOfTheOthers() {
        val preOtp = openPreOtpScreen()
        assertNoOverlap(preOtp)
        val otpScreen = sendOtp(preOtp)
        assertNoOverlap(otpScreen)
        typeOtp(otpScreen, ForgotPasswordArea.lastOtp(backend.store, "M100001")!!)

        val reset = open(waitForStartedActivity(otpScreen))
        // Focus moves from the filled password field to the confirm field, then the looper is
        // idled so the focus change is handled before message_text's visibility is checked.
        reset.findViewById<EditText>(R.id.ed_password).apply { requestFocus(); setText("newpass7") }
        reset.findViewById<EditText>(R.id.ed_confirm_password).requestFocus()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.message_text).visibility)
        assertNoOverlap(reset)

        // After a mismatch each field's "Show password" sits beside its own field (PNG: target/reset-password.png).
        reset.findViewById<EditText>(R.id.ed_confirm_password).setText("newpass8")
        // The confirm field now holds newpass8 against newpass7, so this click produces the
        // mismatch state that the toggle checks inspect.
        reset.findViewById<View>(R.id.btn_confirm).performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertBeside(reset, R.id.footer_text, R.id.ed_password)
        assertBeside(reset, R.id.message_text, R.id.ed_confirm_password)
        val root = reset.window.decorView
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .let { bitmap -> File("target/reset-password.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The shown toggle is on its field's row, beside it. */
    private fun assertBeside(screen: Activity, toggle: Int, field: Int) {
        // Global visible rectangles put the toggle and its field in one coordinate space.
        val (t, f) = listOf(toggle, field).map { id -> Rect().also { screen.findViewById<View>(id).getGlobalVisibleRect(it) } }
        // The toggle counts as beside its field when its vertical centre lies within the field's
        // top..bottom, inclusive; for example, a centre of 520 against a field spanning 490..560
        // passes.
        assertTrue("${screen.resources.getResourceEntryName(toggle)} is beside its field", screen.findViewById<View>(toggle).isShown && t.centerY() in f.top..f.bottom)
    }

    /** No shown view (text, field, button, image) covers part of another. */
    private fun assertNoOverlap(screen: Activity) {
        // Idling first lets pending layout and posted work run before any rectangles are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Only shown leaf views with a positive size are compared, since a container's rectangle
        // would enclose its own children.
        val shown = views(screen.window.decorView).filter { it !is android.view.ViewGroup && it.isShown && it.width > 0 && it.height > 0 }
            .map { view -> android.graphics.Rect().also { view.getGlobalVisibleRect(it) } to view }
        // drop(i + 1) pairs each view only with the views after it, so every unordered pair is
        // tested exactly once.
        for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) {
            // Rect.intersects needs a positive overlap, so views that only share an edge pass.
            assertFalse("${a.second} covers ${b.second}", android.graphics.Rect.intersects(a.first, b.first))
        }
    }

    /**
     * Lists the root and then, depth-first, every view under it, with each parent before its
     * children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}

/** Launcher, splash, landing, Login, the forgot-password link; sends the OTP to the member's email. */
internal fun openOtpScreen(): Activity = sendOtp(openPreOtpScreen())

/** Launcher, splash, landing, Login, the forgot-password link: the screen that asks for the email or mobile. */
internal fun openPreOtpScreen(): Activity {
    val landing = launch()
    // Idling gives the landing screen time to post its content before its texts are searched.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    // The Login link is matched by text, ignoring case; first() throws if no such text view is
    // shown.
    start.views(landing.window.decorView).filterIsInstance<TextView>().first { it.text.toString().equals("Login", true) }.performClick()
    val login = open(waitForStartedActivity(landing))

    login.findViewById<View>(R.id.tv_forgot_password).performClick()
    val preOtp = open(waitForStartedActivity(login))
    // The guest token is awaited so that the OTP request has one; the expired-token tests
    // overwrite it after this point.
    waitUntil { !AppPreferenceHelper.getInstance(landing).guestToken.isNullOrEmpty() }
    return preOtp
}

/**
 * Always submits the seeded member's email and returns the OTP screen that the click starts.
 */
internal fun sendOtp(preOtp: Activity): Activity {
    preOtp.findViewById<EditText>(R.id.ed_email_or_phone).setText("asha@example.com")
    preOtp.findViewById<View>(R.id.btn_send_otp).performClick()
    return open(waitForStartedActivity(preOtp))
}

/**
 * Each box gets one character, so otp needs at least four characters; substring throws on a
 * shorter code.
 */
internal fun typeOtp(otpScreen: Activity, otp: String) =
    listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
        otpScreen.findViewById<EditText>(id).setText(otp.substring(i, i + 1))
    }
