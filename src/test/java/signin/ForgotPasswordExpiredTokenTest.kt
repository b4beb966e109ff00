package signin

import backend.BackendServer
import backend.ForgotPasswordArea
import backend.Member
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View
import android.widget.EditText
import com.yadavshaadi.android.R
import start.open
import start.waitForStartedActivity

/**
 * Forgot password when the guest token has expired at the server (401) before the OTP is sent and
 * again before it is checked: each time the app takes a new guest token and goes on, to the OTP
 * screen and then to the new password's screen; and when it expires before the new password is
 * sent, the password is still changed and the login screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordExpiredTokenTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anExpiredGuestTokenIsRenewedForTheOtpAndItsCheck() {
        val preOtp = openPreOtpScreen()
        val preferences = AppPreferenceHelper.getInstance(preOtp)
        preferences.guestToken = "expired"
        val otpScreen = sendOtp(preOtp)
        preferences.guestToken = "expired"
        typeOtp(otpScreen, ForgotPasswordArea.lastOtp(backend.store, "M100001")!!)
        assertEquals("com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity",
            waitForStartedActivity(otpScreen).component!!.className)
    }

    @Test
    fun anExpiredGuestTokenIsRenewedForTheNewPassword() {
        val otpScreen = openOtpScreen()
        typeOtp(otpScreen, ForgotPasswordArea.lastOtp(backend.store, "M100001")!!)
        val reset = open(waitForStartedActivity(otpScreen))
        AppPreferenceHelper.getInstance(reset).guestToken = "expired"
        reset.findViewById<EditText>(R.id.ed_password).setText("newpass7")
        reset.findViewById<EditText>(R.id.ed_confirm_password).setText("newpass7")
        reset.findViewById<View>(R.id.btn_confirm).performClick()
        waitForStartedActivity(reset)
        assertEquals("newpass7", backend.store.members.getValue("M100001").password)
    }
}
