package home

import android.content.Intent
import app.auth3.AuthSessionStore
import backend.BackendServer
import backend.Member
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import preferences.SharedPreferenceStore
import start.signIn
import start.waitForLanding

/**
 * The app's update from the start: with the session store emptied and the old preferences still holding
 * the member's token, the package-replaced broadcast copies the token and member id into the session store.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCredentialSyncFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anUpdateCopiesTheStoredTokenIntoTheSession() {
        waitForLanding(signIn("asha@example.com", "secret1"))
        val app = RuntimeEnvironment.getApplication()
        val session = AuthSessionStore(SharedPreferenceStore(app))
        session.setAccessToken("")
        PreferenceUtil.getInstance(app).setPreference("abc", "old-token")
        PreferenceUtil.getInstance(app).setPreference("memberlogin", "M100001")
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("old-token", session.accessToken)
        assertEquals("M100001", session.memberLogin)
    }
}
