/*
 * Signs the seeded member in through the app, opens the dashboard tab and then drives its
 * DorvaNiaController directly. Each test gets its own BackendServer, started before the test and
 * stopped after it. The test writes the preferences that decide the steps block, then calls
 * refreshHeader so the controller rereads them. It polls with waitUntil because the list rebinds
 * asynchronously. It then leaves the tab and sends a synchronous batch_update broadcast to check
 * that the controller's observers hear nothing.
 */
package app.dorvania

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.home.models.MenuModel
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * My Zalvara from the start: the profile steps block, hidden with no step left, shows again once one is; after the
 * member leaves the tab, its list takes no more updates.
 */
@RunWith(RobolectricTestRunner::class)
class DorvaNiaControllerTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        // Each test gets a fresh server with one member, so the signIn call below finds matching
        // credentials.
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    private fun openMyZalvara(home: android.app.Activity): DorvaNiaController {
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        // Right after the click the list may not exist yet or may hold another adapter, so the
        // wait checks the adapter's type, not just the view.
        waitUntil { home.findViewById<RecyclerView>(R.id.rv_dashboard)?.adapter is DorvaNiaController }
        return home.findViewById<RecyclerView>(R.id.rv_dashboard).adapter as DorvaNiaController
    }

    @Test
    fun hiddenStepsShowAgainAndLeftListStopsUpdating() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val controller = openMyZalvara(home)
        val prefs = PreferenceUtil.getInstance(home)
        prefs.setPreference("logger_photograph_status", "none")
        prefs.setPreference("is_mobile_varified", "Y")
        prefs.setPreference("add_horoscope", false)
        // The steps block's row, scrolled to: its horoscope step shown or not.
        val list = home.findViewById<RecyclerView>(R.id.rv_dashboard)
        // The row is found by its stable item id, so its position in the list may change without
        // breaking the lookup.
        val stepsId = MenuModel(home, null).id()
        // Scrolling first makes the RecyclerView bind that row; an unbound row has no view, and
        // findViewById then returns null, which reads as not shown. first throws if no item
        // carries stepsId.
        val horoscopeShown = {
            list.scrollToPosition((0 until controller.itemCount).first { controller.getItemId(it) == stepsId })
            home.findViewById<View>(R.id.complete_profile_add_horoscope)?.isShown == true
        }
        controller.refreshHeader()
        waitUntil { !horoscopeShown() }
        // refreshHeader follows each preference write so the controller reads the new value.
        prefs.setPreference("add_horoscope", true)
        controller.refreshHeader()
        waitUntil { horoscopeShown() }

        // Once the member leaves My Zalvara, its list takes no more updates.
        home.findViewById<View>(R.id.rlMatches).performClick()
        // The dashboard list being gone from the hierarchy shows the tab was swapped out before
        // the broadcast goes out.
        waitUntil { home.findViewById<View>(R.id.rv_dashboard) == null }
        var changed = false
        // The observer is registered only after leaving, so it records only changes the broadcast
        // below would cause.
        controller.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changed = true }
        })
        // sendBroadcastSync runs the receivers on this thread before it returns, so the assert
        // right after needs no wait.
        LocalBroadcastManager.getInstance(home).sendBroadcastSync(Intent("batch_update").putExtra("notification_viewed", true))
        assertFalse(changed)
    }
}
