package live

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.LiveEvent
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.fragments
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitUntil
import java.io.File

/**
 * A free member asks to join a premium live event: the stand-in refuses (no event pass) and the
 * card answers with the code's premium pitch, whose Close the member taps; the member stays unregistered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivePremiumPitchFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "CA001024", "B")
        val now = System.currentTimeMillis() / 1000
        backend.store.liveEvents[8] = LiveEvent(8, "Premium Meet", "For premium members", now + 86400, now + 90000, premium = true)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aFreeMemberGetsThePremiumPitch() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { showCard(home); texts(home.window.decorView).contains("Count me in") }

        views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Count me in" }.performClick()
        waitUntil { pitch(home)?.isAdded == true }
        assertEquals(null, backend.store.liveEvents.getValue(8).invitations["M100001"])

        // The pitch's sheet shows its two buttons with their words (its picture: target/live-pitch.png); Close closes it.
        val sheet = (pitch(home)!!.dialog as android.app.Dialog).window!!.decorView
        assertEquals(listOf("Upgrade now", "Close"), views(sheet).filterIsInstance<Button>().filter { it.isShown }.map { it.text.toString() })
        val content = pitch(home)!!.requireView()
        val picture = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888).also { content.draw(Canvas(it)) }
        File("target/live-pitch.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Each button's fill differs from the sheet's white beside it (a few dp in from its left edge).
        views(content).filterIsInstance<Button>().forEach { button ->
            val at = IntArray(2).also(button::getLocationInWindow)
            val from = IntArray(2).also(content::getLocationInWindow)
            val fill = picture.getPixel(at[0] - from[0] + button.width / 8, at[1] - from[1] + button.height / 2)
            assertTrue("${button.text} is hardly seen", android.graphics.Color.luminance(fill) < 0.75f)
        }
        views(sheet).filterIsInstance<Button>().first { it.text.toString() == "Close" }.performClick()
        waitUntil { pitch(home)?.isAdded != true }
    }

    private fun pitch(home: android.app.Activity) = fragments((home as FragmentActivity).supportFragmentManager)
        .firstOrNull { it.tag == "zalvara_live_premium_pitch" } as androidx.fragment.app.DialogFragment?
}
