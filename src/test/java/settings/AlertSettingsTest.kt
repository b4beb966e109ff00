package settings

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.openAccountSettings
import start.tap
import start.signIn
import start.views
import start.waitUntil

/**
 * An alert setting from the start: the signed-in member opens the account settings, their alerts,
 * and flips "Interests received". Leaving the alerts reports the channel's new priority to the
 * server, and the alerts opened again show the switch as the member left it.
 */
@RunWith(RobolectricTestRunner::class)
class AlertSettingsTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun flippedAlertIsSavedAndShownAgain() {
        val settings = openAccountSettings(signIn("asha@example.com", "secret1"))

        tap(settings, "Alerts")
        val switch = interestsSwitch(settings)
        val wanted = !switch.isChecked
        switch.performClick()
        settings.supportBack()

        val priority = if (wanted) "IMPORTANCE_HIGH" else "IMPORTANCE_NONE"
        waitUntil { backend.store.notificationSettings["M100001"]?.channels?.get("interest") == priority }
        tap(settings, "Alerts")
        assertEquals(wanted, interestsSwitch(settings).isChecked)
    }

    private fun Activity.supportBack() {
        (this as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun interestsSwitch(activity: Activity): SwitchCompat {
        var found: SwitchCompat? = null
        waitUntil {
            found = views(activity.window.decorView).filterIsInstance<SwitchCompat>().firstOrNull { it.text == "Interests received" }
            found != null
        }
        return found!!
    }

}
