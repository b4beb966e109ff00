package profile

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import backend.BackendServer
import backend.Member
import backend.MisuseReport
import com.yadavshaadi.android.R
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.openMatchProfile
import start.signIn
import start.views
import start.waitUntil

/**
 * Reporting a member from the start: the member opens a match's profile, picks Report in its
 * options, and sends the report screen without a reason first (the screen asks for one), then with
 * a reason and a message; the report reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class ReportMisuseFromStartTest {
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
    fun reportingAMatch() {
        val home = signIn("asha@example.com", "secret1")
        val profile = openMatchProfile(home, "Rahul Mehta") as ProfileDetailActivity3
        pickOption(profile, "Report")

        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Home opened the profile for a result too: the report screen is the one started after it.
        waitUntil { shadowOf(profile).nextStartedActivityForResult?.takeIf { it.intent.component?.className == ReportMisuseActivity::class.java.name }?.also { request = it } != null }
        val report = Robolectric.buildActivity(Class.forName(request!!.intent.component!!.className).asSubclass(Activity::class.java), request!!.intent).setup().get()
        val submit = report.findViewById<Button>(R.id.report_misuse_submit)

        // No reason chosen: the screen asks for one.
        submit.performClick()
        assertEquals(report.getString(R.string.report_misuse_pick_category), ShadowToast.getTextOfLatestToast())

        val reason = views(report.window.decorView).filterIsInstance<RadioButton>().first()
        reason.performClick()
        views(report.window.decorView).filterIsInstance<EditText>().single().setText("Asked me for money twice")
        submit.performClick()
        assertEquals(true, report.isFinishing)
        shadowOf(profile).receiveResult(request!!.intent, shadowOf(report).resultCode, shadowOf(report).resultIntent)

        waitUntil { backend.store.misuseReports.isNotEmpty() }
        assertEquals(
            MisuseReport("M100001", "M100002", "Member Misuse -${reason.text}", "Asked me for money twice"),
            backend.store.misuseReports.single()
        )
    }
}
