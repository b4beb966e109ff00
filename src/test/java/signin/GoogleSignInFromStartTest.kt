package signin

import android.view.View
import backend.BackendServer
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.button
import start.launch
import start.open
import start.waitForStartedActivity

/**
 * Google sign-in from the start: launcher, splash, landing, "Continue with Google" opens Google's account
 * screen (play-services-auth's; with no Play services here it answers at once that sign-in was not
 * completed), and the landing takes that answer: its spinner goes and it stays, opening nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun googleSignInNotCompletedLeavesTheLanding() {
        val landing = launch()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        button(landing, "Continue with Google").performClick()
        val signIn = waitForStartedActivity(landing)
        assertEquals(SignInHubActivity::class.java.name, signIn.component!!.className)
        val spinner = landing.findViewById<View>(R.id.pb_loading)
        assertEquals(View.VISIBLE, spinner.visibility)

        val account = open(signIn)
        shadowOf(landing).receiveResult(signIn, shadowOf(account).resultCode, shadowOf(account).resultIntent)
        assertEquals(View.GONE, spinner.visibility)
        assertNull(shadowOf(landing).nextStartedActivity)
    }
}
