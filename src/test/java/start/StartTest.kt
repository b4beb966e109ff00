package start

import android.widget.Button
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The program's start on a fresh install: the Application and the launcher activity the manifest
 * names, with the backend stand-in on loopback; the splash screen goes on to the logged-out landing
 * screen, which offers sign-in and sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun freshInstallShowsSplashThenLanding() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("com.zalvara.android.feature.splash.SplashScreenActivity", launch.component!!.className)
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java), launch).setup().get()
        val next = waitForStartedActivity(splash)
        assertEquals("com.zalvara.android.feature.achivement_splash.AchievementSplashActivity", next.component!!.className)
        val landing = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val buttons = buttons(landing.window.decorView).filter { it.visibility == View.VISIBLE }
        assertTrue("sign-in and sign-up buttons: ${buttons.map { it.text }}", buttons.size >= 2)
    }

    /** Push registration and the launch work finish on background threads: waits for them in real time. */
    private fun waitForStartedActivity(activity: android.app.Activity): android.content.Intent {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no activity started by ${activity.javaClass.simpleName}")
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
