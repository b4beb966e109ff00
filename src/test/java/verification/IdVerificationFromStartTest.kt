package verification

import android.view.View
import android.webkit.WebView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.open
import start.signIn
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * ID verification from the start: a member whose ID is not verified (no green shield) finds "Verify ID" among
 * My Zalvara's steps; it opens the ID verification page on its upload step.
 */
@RunWith(RobolectricTestRunner::class)
class IdVerificationFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun verifyIdOpensTheUploadPage() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { start.scrollLists(home); home.findViewById<View>(R.id.complete_profile_verify_id)?.isShown == true }
        home.findViewById<View>(R.id.complete_profile_verify_id).performClick()

        val page = open(waitForStartedActivity(home))
        assertEquals("IdVerificationActivity", page.javaClass.simpleName)
        val url = shadowOf(page.findViewById<WebView>(R.id.actMain_webView)).lastLoadedUrl
        assertTrue(url, url.contains("redirect_page=upload-id"))
    }
}
