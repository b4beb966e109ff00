package app.login

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.android.utils.tracking.TrackingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login screen, its view model from the app's Dagger graph, and the backend stand-in over
 * HTTP: a wrong password shows the server's message, the right one opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        // What the app's Application does at start for this screen: the graph and the trackers' context.
        val app = RuntimeEnvironment.getApplication()
        DaggerInitializer(app)
        TrackingHelper.initializeAppilicationContext(app)
    }

    @After
    fun stop() = backend.stop()

    private fun signIn(activity: NewLoginActivity, password: String) {
        activity.binding.etEmail.setText("asha@example.com")
        activity.binding.etPassword.setText(password)
        activity.binding.btnLogin.performClick()
    }

    /** Runs the main looper until [done] holds (the login call runs on the network executor). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Ignore(
        "Needs androidx.databinding.DataBinderMapperImpl (out with the app's mapper, data-binding issue) for " +
            "DataBindingUtil.setContentView, and android.arch.lifecycle common/runtime/extensions 1.1.1 " +
            "(the snowplow tracker's ProcessLifecycleOwner) on the class path"
    )
    @Test
    fun wrongPasswordShowsTheMessageAndRightOneOpensHome() {
        val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        val message = "The password you entered is incorrect. Please try again."

        signIn(activity, "nope")
        waitFor { message in texts(activity.window.decorView) }
        assertTrue(message in texts(activity.window.decorView))
        assertTrue(!activity.isFinishing)

        signIn(activity, "secret1")
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals("com.zalvara.android.ui.main.MainActivity", home.component?.className)
    }
}
