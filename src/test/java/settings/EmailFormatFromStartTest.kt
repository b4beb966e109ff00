package settings

import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View
import android.view.WindowManagerGlobal
import androidx.fragment.app.FragmentActivity
import com.yadavshaadi.android.R
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.setting.email.EmailUpdateDialog
import start.openAccountSettings
import start.shownText
import start.signIn
import start.fragments
import start.views
import start.waitUntil

/**
 * Account settings' email dialog from the start (the screen adds it when Mobile is tapped with no email on
 * file): an address not of the form name@domain.tld is refused on the phone (the graph's SettingsModule hands the dialog ProfileModel over the account repository).
 */
@RunWith(RobolectricTestRunner::class)
class EmailFormatFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aMalformedAddressIsRefusedWithTheFormatMessage() {
        val settings = openAccountSettings(signIn("asha@example.com", "secret1"))
        waitUntil { shownText(settings, "asha@example.com") != null }
        // the dialog as the screen adds it (ClickMobile with no email on file)
        val screen = fragments((settings as FragmentActivity).supportFragmentManager).first { it is AccountSettingsFragment }
        screen.childFragmentManager.beginTransaction().add(EmailUpdateDialog(), "EmailUpdateDialog").commitAllowingStateLoss()
        val input = waitForView<EditText> { it.id == R.id.input_email }
        input.setText("asha@")
        waitForView<Button> { it.id == R.id.button_ok }.performClick()
        waitUntil { input.error?.toString()?.startsWith("Incorrect email address format") == true }
    }

    private inline fun <reified V : View> waitForView(crossinline match: (V) -> Boolean = { true }): V {
        var found: V? = null
        waitUntil {
            found = WindowManagerGlobal.getInstance().windowViews.flatMap { views(it) }.filterIsInstance<V>()
                .firstOrNull { it.isShown && match(it) }
            found != null
        }
        return found!!
    }
}
