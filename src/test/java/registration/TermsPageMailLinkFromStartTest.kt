package registration

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import backend.BackendServer
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.open
import start.waitForStartedActivity

/**
 * A mail link on the terms page, on a phone with no mail app: launcher, splash, the logged-out landing
 * screen, "Sign Up Free", pages 1.1 to 1.3, then 1.4's "Terms and Conditions" link opens the in-app web
 * view. The member taps the page's mailto: link: no app takes it and the page stays open; its tel: link
 * goes to the phone's dialer.
 */
@RunWith(RobolectricTestRunner::class)
class TermsPageMailLinkFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aMailLinkOnTheTermsPageLeavesThePageOpen() {
        // as on a device, starting an intent no installed app takes fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val page1 = open(openSignUpFree())
        fillPages1To3(page1)
        val link = page1.findViewById<TextView>(R.id.tv_link)
        val text = link.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "Terms and Conditions" }.onClick(link)
        val terms = open(waitForStartedActivity(page1))
        val page = terms.findViewById<WebView>(R.id.web_view)
        assertEquals("https://www.matrimony.example/user/terms", shadowOf(page).lastLoadedUrl)

        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, tapOn("mailto:privacy@example.com"))
        assertFalse(terms.isFinishing)
        assertNull(shadowOf(terms).nextStartedActivity)

        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, tapOn("tel:+912225550123"))
        val dial = shadowOf(terms).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:+912225550123"), listOf(dial.action, dial.dataString))
    }

    /** The member's tap on a link in the page. */
    private fun tapOn(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
