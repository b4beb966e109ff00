package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command's host: runs the app under Robolectric from its Application and the launcher
 * activity that the manifest names, follows the activities it starts, then prints the texts on the
 * screen and writes a PNG of it (target/start.png), with the backend stand-in (stubs/backend)
 * serving the app's APIs on loopback. Run by `mvn -B test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartExample {

    @Test
    fun start() {
        val backend = BackendServer().start()
        try {
            run()
        } finally {
            backend.stop()
        }
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        // as on a device, starting an activity the manifest does not declare fails
        shadowOf(app).checkActivities(true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = open(launch)
        for (hop in 0 until 5) {
            val next = nextStarted(activity) ?: break
            activity = open(next)
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        println("Screen: " + activity.javaClass.name)
        val root = activity.window.decorView
        texts(root).forEach { println("  " + it) }
        val png = File(System.getProperty("start.png", "target/start.png"))
        screenshot(root, png)
        println("PNG: " + png.absolutePath)
    }

    /** The activity's next start, waited for in real time: push registration ends on a background thread. */
    private fun nextStarted(activity: Activity): android.content.Intent? {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("Opening " + type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    private fun screenshot(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
