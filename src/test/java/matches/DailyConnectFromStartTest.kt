package matches

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.InboxArea
import backend.Interest
import backend.Member
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.yadavshaadi.android.R
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import com.zalvara.android.feature.profile.card.v2.ProfileOptionBottomSheet
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.fragments
import start.signIn
import start.texts
import start.views
import start.waitUntil

/**
 * A Connect on the Daily tab from the start: the page's bottom CTA sits above home's bottom bar; the
 * member taps Connect on the day's profile; her interest reaches the match, and the Daily pager hands
 * the action's answer on to the tab, which keeps the position acted on. Then Block in the toolbar's
 * menu, confirmed, blocks the match.
 */
@RunWith(RobolectricTestRunner::class)
class DailyConnectFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking in the Sahyadris and reading history."))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun connectAndBlockOnADailyProfile() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        val pager = { fragments(home.supportFragmentManager).filterIsInstance<DRRedesignPagerFragment>().firstOrNull()?.view }
        waitUntil { pager()?.let { texts(it) }.orEmpty().contains("I enjoy trekking in the Sahyadris and reading history.") }

        // the page's CTA ends above home's bottom bar
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val cta = views(pager()!!).first { it.id == R.id.linear_bottom_cta && it.isShown }
        waitUntil { top(cta) + cta.height <= top(home.findViewById(R.id.bottom_menu_container)) }

        views(pager()!!).first { it.id == R.id.connect_button && it.isShown }.performClick()
        waitUntil { InboxArea.interestsOf(backend.store, "M100002", Interest.PENDING).any { it.from == "M100001" } }
        // the tab keeps the profile acted on as the batch's last acted-on position
        waitUntil { AppPreferenceHelper.getInstance(home).getDRStats()?.lastActionPosition == 0 }

        // the toolbar's menu: Block, confirmed
        pager()!!.findViewById<View>(R.id.btn_action).performClick()
        val sheet = { fragments(home.supportFragmentManager).filterIsInstance<ProfileOptionBottomSheet>().firstOrNull()?.view }
        waitUntil { sheet() != null }
        views(sheet()!!).filterIsInstance<TextView>().first { it.text.startsWith("Block") }.let { it.parent as View }.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { "M100002" in backend.store.blocked["M100001"].orEmpty() }
    }
}
