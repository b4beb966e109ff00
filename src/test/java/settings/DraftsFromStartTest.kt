package settings

import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.setting.draft.DraftListFragment
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.open
import start.openAccountSettings
import start.signIn
import start.tap
import start.waitForStartedActivity
import start.waitUntil

/** Message drafts from the start: account settings' Message drafts row opens the drafts screen with its list. */
@RunWith(RobolectricTestRunner::class)
class DraftsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun messageDraftsRowOpensTheDraftList() {
        val settings = openAccountSettings(signIn("asha@example.com", "secret1"))
        tap(settings, "Message drafts")
        val intent = waitForStartedActivity(settings)
        assertEquals(DraftSettingsActivity::class.java.name, intent.component?.className)
        val drafts = open(intent) as FragmentActivity
        waitUntil { fragments(drafts.supportFragmentManager).any { it is DraftListFragment && it.view != null } }
    }
}
