/*
 * Opens a match's profile, picks Block from its options and confirms the alert dialog. The test
 * then polls the backend until it holds the block. Finally it opens the profile afresh and waits
 * for its blocked notice.
 */
package profile

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.openMatchProfile
import start.signIn
import start.texts
import start.waitUntil

/**
 * Blocking a match from the start: the member opens a match's profile, picks Block in its options and confirms;
 * the server keeps the block, and the profile opened again says she blocked it.
 */
@RunWith(RobolectricTestRunner::class)
class BlockProfileFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun blockingAMatch() {
        val home = signIn("asha@example.com", "secret1")
        val profile = openMatchProfile(home, "Rahul Mehta") as ProfileDetailActivity3
        pickOption(profile, "Block")
        // The dialog appears asynchronously after the option is picked, so the test waits for an
        // AlertDialog before pressing its positive button.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The blocked map is keyed by the blocking member; orEmpty covers the time before any
        // entry exists.
        waitUntil { "M100002" in backend.store.blocked["M100001"].orEmpty() }
        // The first screen is finished so the text check below reads only the newly opened
        // profile.
        profile.finish()
        val again = openMatchProfile(home, "Rahul Mehta")
        waitUntil { texts(again.window.decorView).contains("You blocked this profile") }
    }
}
