package home

import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.payment.ConsumptionHelpAndSupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Help and support from the start: the member signs in and opens My Zalvara's "Help and support"
 * row. Offline, the row only says so; online, it opens the help and support page: the backend's web
 * handler page "help-support", in the screen's web view.
 */
@RunWith(RobolectricTestRunner::class)
class HelpAndSupportFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun helpAndSupportOpensTheHelpPage() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        val row = { views(home.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Help and support" }?.let { rowOf(it) } }
        // The settings rows come last in My Zalvara's list.
        val menu = { home.findViewById<RecyclerView>(R.id.rv_dashboard) }
        waitUntil { menu()?.adapter?.itemCount?.let { menu()!!.scrollToPosition(it - 1) }; row() != null }

        // Offline: a toast, and no page opens.
        val connectivity = shadowOf(home.getSystemService(ConnectivityManager::class.java))
        val online = home.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        row()!!.performClick()
        assertEquals(home.getString(R.string.snackbar_error_network), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)

        connectivity.setActiveNetworkInfo(online)
        row()!!.performClick()
        val help = open(waitForStartedActivity(home))
        assertEquals(ConsumptionHelpAndSupportActivity::class.java, help.javaClass)
        val page = Uri.parse(shadowOf(views(help.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
        assertEquals(backend.baseUrl + "webview-redirect", page.buildUpon().clearQuery().build().toString())
        assertEquals("help-support", page.getQueryParameter("redirect_page"))
        // The web handler answers with the help and support page, as the web view would load it.
        val answer = java.net.URL(page.toString()).openConnection() as java.net.HttpURLConnection
        assertEquals(200, answer.responseCode)
        assertTrue(answer.inputStream.reader().readText().contains("<title>Help and support</title>"))
    }

    /** The row a text sits in: its nearest ancestor that takes clicks. */
    private fun rowOf(view: View): View = if (view.hasOnClickListeners()) view else rowOf(view.parent as View)
}
