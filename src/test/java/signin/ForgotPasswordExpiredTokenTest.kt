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
import start.waitForStartedActivity

/**
 * Forgot password when the guest token has expired at the server (401) before the OTP is sent and
 * again before it is checked: each time the app takes a new guest token and goes on, to the OTP
 * screen and then to the new password's screen.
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
}
