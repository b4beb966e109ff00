/*
 * Signs in, opens account settings and waits until every row label and the member's email are
 * shown. It then checks that the labels' window rectangles, taken in the listed order, never
 * overlap vertically, and that the toolbar title's text colour is light. Last, it draws the decor
 * view into a bitmap and writes it as a PNG. The native graphics mode is what gives views real
 * measured sizes and real pixels when drawn.
 */
package settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import start.openAccountSettings
import start.shownText
import start.signIn
import start.waitUntil

/**
 * Account settings from the start: My Zalvara's Account settings row opens the screen, whose rows show
 * their words one below another (none covers another); a PNG of it goes to target/account-settings.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountSettingsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun rowsShowTheirWordsOneBelowAnother() {
        val settings = openAccountSettings(signIn("asha@example.com", "secret1"))
        val words = listOf("Mobile", "Email", "Date of birth", "Verification badge", "Horoscope", "Alerts", "Contact filters",
            "Message drafts", "Zalvara Meet", "Hide / Delete profile", "Daily matches", "Logout")
        // Positions are read only after every label and the email are shown, so none of the
        // lookups below is null when its !! runs.
        waitUntil { words.all { shownText(settings, it) != null } && shownText(settings, "asha@example.com") != null }

        // Each rectangle comes from getLocationInWindow plus the view's width and height; for
        // example, a label at (32, 400) sized 200×48 gives Rect(32, 400, 232, 448).
        val rows = words.map { word ->
            shownText(settings, word)!!.let { val at = IntArray(2).also(it::getLocationInWindow); Rect(at[0], at[1], at[0] + it.width, at[1] + it.height) }
        }
        // zipWithNext pairs neighbours in list order, so the rows must also come top to bottom in
        // that order; a bottom of 448 passes against a next top of 448 but fails against 447.
        rows.zipWithNext().forEach { (above, below) -> assertTrue("$above covers $below", above.bottom <= below.top) }
        // The toolbar's title is light on the coloured bar.
        assertTrue(android.graphics.Color.luminance(shownText(settings, "Account settings")!!.currentTextColor) > 0.5f)

        val root = settings.window.decorView
        // The bitmap takes the decor view's size, and createBitmap throws if either size is zero.
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // The relative path resolves against the test's working directory, and the target folder
        // must already exist for the stream to open.
        File("target/account-settings.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
