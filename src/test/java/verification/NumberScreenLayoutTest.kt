/*
 * Signs the member in, opens the number screen through the account settings, and checks in window
 * coordinates that no two shown, non-empty TextViews (buttons included) or ImageViews overlap; it
 * then saves a PNG of the decor view. Native graphics and a fixed 411x891dp xhdpi size give real
 * layout sizes.
 */
package verification

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.signIn
import start.views
import start.waitForLanding
import start.waitUntil
import java.io.File

/**
 * The number screen as the member sees it: each text and control it shows has its own place, none drawn over
 * another; a PNG of the screen is written to target/number-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NumberScreenLayoutTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun noTextOrControlCoversAnother() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val screen = openNumberScreen(home)
        val root = screen.window.decorView
        // Without a laid-out width, the filter below would find nothing, and createBitmap would
        // reject a zero size.
        waitUntil { root.width > 0 }
        val shown = views(root).filter { (it is TextView || it is ImageView) && it.isShown && it.width > 0 && it.height > 0 }
            .map { v -> v to IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(shown.size >= 5)
        // Each unordered pair is checked once, since b runs only over the entries after a: 5 views
        // give 10 checks.
        for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) {
            assertTrue("${a.first} covers ${b.first}", !Rect.intersects(a.second, b.second))
        }
        val png = File("target/number-screen.png")
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .let { bitmap -> png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
