/*
 * Signs in so that home launches, then searches the services the app has started for the one aimed
 * at NotificationStateChangeIntentService. Robolectric only records startService calls, so the
 * test runs that service itself with the captured intent. The expected interest priority comes
 * from the stored eoi preference, and the expected switch state comes from the
 * NotificationManager. Both are compared with what the backend stored for the member.
 */
package settings

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import backend.BackendServer
import backend.Member
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.notificationSettings.NotificationStateChangeIntentService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.signIn
import start.waitUntil

/**
 * Home's launch starts NotificationStateChangeIntentService, which reports the member's alert
 * channels and the system's notification switch to the server.
 */
@RunWith(RobolectricTestRunner::class)
class AlertStateAtLaunchTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun launchReportsAlertState() {
        val home = signIn("asha@example.com", "secret1")
        val app = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        waitUntil {
            // nextStartedService removes one recorded intent per call and returns null when none
            // remain, which ends the sequence; intents for other services are used up while
            // searching.
            started = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == NotificationStateChangeIntentService::class.java.name }
            started != null
        }
        // Flags 0 and start id 1 drive the service's onStartCommand once with the intent the app
        // sent.
        Robolectric.buildService(NotificationStateChangeIntentService::class.java, started).create().startCommand(0, 1)

        // An eoi value of exactly "Y" expects IMPORTANCE_HIGH; any other value, null included,
        // expects IMPORTANCE_NONE.
        val interest = if (PreferenceUtil.getInstance(home).getPreference("eoi") == "Y") "IMPORTANCE_HIGH" else "IMPORTANCE_NONE"
        val enabled = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
        // Only the interest channel's arrival is awaited; the enabled flag is read from the same
        // stored record once that record exists.
        waitUntil { backend.store.notificationSettings["M100001"]?.channels?.get("interest") != null }
        assertEquals(interest, backend.store.notificationSettings["M100001"]!!.channels["interest"])
        assertEquals(enabled, backend.store.notificationSettings["M100001"]!!.enabled)
    }
}
