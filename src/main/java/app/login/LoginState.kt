/*
 * Holds every outcome the login flow reports as one sealed hierarchy, so an observer can branch
 * over all of them in an exhaustive when. The states fall into groups: loading, errors, account
 * statuses after login, the same statuses with a Profile prefix, input check results, and OTP and
 * member lookup outcomes. Most carry only a nullable message, URL or header and text. The data
 * classes compare by value, while Success and ProfileActive are single shared objects.
 */
package app.login

import com.zalvara.android.data.network.models.AuthData

/**
 * What a login attempt, an input check or an OTP request comes to, as the login screens show it.
 */
sealed class LoginState {
    /** isLoading: spinner on or off; isPasswordLogin: the wait is for a login, not an OTP. */
    data class Loading(val isLoading: Boolean, val isPasswordLogin: Boolean = false) : LoginState()
    data class Error(val message: String?) : LoginState()
    data class Failure(val message: String?) : LoginState()
    /**
     * Unlike the message-only error states, this keeps the whole AuthData of the refused attempt.
     */
    data class Unsuccessful(val authData: AuthData) : LoginState()

    object Success : LoginState()
    data class Incomplete(val url: String?) : LoginState()
    /**
     * Alone among the statuses, it carries an access token and uid next to the URL.
     */
    data class Verify(val url: String?, val accessToken: String?, val uid: String?) : LoginState()
    data class UnderVerification(val header: String?, val text: String?) : LoginState()
    data class Deactivated(val header: String?, val text: String?) : LoginState()
    data class CanReactivate(val canReactivate: String?) : LoginState()

    /**
     * The Profile-prefixed states repeat the account statuses above with the same payloads, and
     * ProfileActive stands where Success does.
     */
    object ProfileActive : LoginState()
    data class ProfileIncomplete(val url: String?) : LoginState()
    data class ProfileVerify(val url: String?, val accessToken: String?, val uid: String?) : LoginState()
    data class ProfileUnderVerification(val header: String?, val text: String?) : LoginState()
    data class ProfileDeactivated(val header: String?, val text: String?) : LoginState()

    data class EmailValidated(val isValid: Boolean) : LoginState()
    data class PasswordValidated(val isValid: Boolean) : LoginState()
    data class MobileValidated(val isValid: Boolean) : LoginState()
    data class LoginIdLoaded(val loginId: String) : LoginState()

    data class OtpSent(val message: String?) : LoginState()
    data class InvalidOtp(val message: String?) : LoginState()
    data class OtpResendLimitExceeded(val message: String?) : LoginState()
    data class OtpFailureExceeded(val message: String?) : LoginState()
    data class OtpIncompleteMemberEmail(val message: String?) : LoginState()
    data class InvalidPassword(val message: String?) : LoginState()
    data class MemberNotFoundWithMobile(val message: String?) : LoginState()
    /**
     * isGmail tells the email case apart by the kind of address; the other lookup failures carry
     * only a message.
     */
    data class MemberNotFoundWithEmail(val message: String?, val isGmail: Boolean) : LoginState()
    data class MobileNotVerified(val message: String?) : LoginState()
    data class MultipleMembersFound(val message: String?) : LoginState()
    data class MemberDeactivated(val message: String?) : LoginState()
}
