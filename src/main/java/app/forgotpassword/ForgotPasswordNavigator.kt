/*
 * Declares one injection method for each forgot-password screen, taking the pre-OTP, OTP or
 * reset-password activity that is to be injected.
 */
package app.forgotpassword

import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity

interface ForgotPasswordNavigator {
    fun injectPreOtp(activity: ForgotPasswordPreOtpActivity)

    fun injectOtp(activity: ForgotPasswordOtpActivity)
    fun injectResetPassword(activity: ResetPswdActivity)
}
