/*
 * Empties the backend's canned connect messages before signing in, then follows the same path as
 * the drafts test. It expects the fixed connect draft label instead of any server-supplied text.
 */
package settings

import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.setting.draft.DraftListFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.open
import start.openAccountSettings
import start.signIn
import start.tap
import start.texts
import start.waitForStartedActivity
import start.waitUntil

/**
 * Message drafts when the server offers no canned connect message (none marked default): the list
 * still shows the connect draft.
 */
@RunWith(RobolectricTestRunner::class)
class NoCannedDraftFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        // The list is cleared before sign-in, so every request the app makes afterwards sees it
        // empty.
        backend.store.cannedConnectMessages.clear()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun withNoCannedMessageTheDraftListShowsTheConnectDraft() {
        val settings = openAccountSettings(signIn("asha@example.com", "secret1"))
        tap(settings, "Message drafts")
        val drafts = open(waitForStartedActivity(settings)) as FragmentActivity
        waitUntil { fragments(drafts.supportFragmentManager).any { it is DraftListFragment && it.view != null } }
        // The test waits on the label itself because, with no canned messages, there is no server
        // text to look for.
        waitUntil { texts(drafts.window.decorView).contains("Message on connect") }
    }
}
