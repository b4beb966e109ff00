/*
 * Implements the login data source over a repository and validators. It checks e-mail, mobile and
 * password input, turns repository login and OTP results into LoginState values, and pulls
 * identifiers out of deep-link and password-reset strings. Login and OTP share one path: the
 * resource status selects either mapErrorState, which maps server short codes to states, or a
 * success branch. For login, that branch is handleAuthData, which stores auth data, tracks an
 * event and branches on nextAction. Deep links go through parseUri, extractDeepLinkUri and
 * extractEvtRefFromUri, which decodes again and hands evt_ref to the repository; decoding
 * exceptions are recorded to Crashlytics, not thrown.
 */
package app.login

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.evvitix.helpers.arch.Status
import email.dialog.EmailValidator
import forgotpassword.InputTypeDetector
import forgotpassword.MobileNoValidator
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class LoginLogicImpl(
    private val repo: LoginRepository,
    private val emailValidator: EmailValidator,
    private val mobileNoValidator: MobileNoValidator,
    private val detectInputType :InputTypeDetector
) : LoginDataSource {
    override fun isValidInput(input: String): Boolean {
        return detectInputType.isAlphabetic(input)
    }
    override fun extractFromIntent(intentData: String?): String? {
        // A null intent string becomes the text "null" through toString(), which lacks the reset
        // path, so the result is null.
        return extractPasswordResetId(intentData.toString())
    }

    override fun parseUri(uriObj: String?): String? {
        // A null input also becomes "null" here, whose scheme never matches; the comparison
        // ignores case, so an upper-case scheme is accepted too.
        return if ("shaadiapp".equals(extractScheme(uriObj.toString()), true)) {
            extractEvtRefFromUri(uriObj)
        } else {
            null
        }
    }

    override fun isValidMobile(mobile: String): Boolean {
        return mobileNoValidator.isValidMobile(mobile)
    }

    override fun getHeaders(): Map<String, String> {
        return repo.registrationParams
    }

    override fun clearSession() {
        // Clearing the session consists solely of requesting a guest token from the repository.
        repo.fetchGuestToken()
    }

    override fun isValidEmail(email: String): Boolean {
        return emailValidator.isValidEmail(email)
    }

    override fun isValidPassword(password: String): Boolean {
        // Only length is checked: "abc" fails and "abcd" passes, whatever the characters.
        return password.length >= 4
    }

    override fun setLoginUserMobileNo(mobile: String) {
        repo.loginUserMobileNo = mobile
    }

    override fun getLoginState(): String {
        val mobile = repo.loginUserMobileNo
        // A stored mobile number takes precedence; only when it is blank is the stored e-mail id
        // returned.
        return if (mobile.isBlank()) {
            repo.loginUserEmailId
        } else {
            mobile
        }
    }

    override fun getAbcToken(): String {
        return repo.abcToken
    }

    override fun getMemberLogin(): String {
        return repo.memberLogin
    }

    override fun loginWithBody(body: Map<String, String>): LoginState {
        val resource = repo.login(body)
        // ERROR and UNSUCCESSFUL both go through the short-code mapping; SUCCESS without data and
        // any other status give a generic Error.
        return when (resource.status) {
            Status.ERROR, Status.UNSUCCESSFUL ->
                mapErrorState(
                    resource.errorModel?.message_shortcode,
                    resource.errorModel?.message
                )
            Status.SUCCESS ->
                if (resource.data != null) handleAuthData(resource.data) else LoginState.Error(
                    "Error"
                )
            else -> LoginState.Error(
                "Error"
            )
        }
    }

    override fun sendOtp(userName: String): LoginState {
        // Same status branching as loginWithBody, but a successful response yields only OtpSent
        // carrying the server's text message.
        val resource = repo.sendOtp(userName)
        return when (resource.status) {
            Status.ERROR, Status.UNSUCCESSFUL ->
                mapErrorState(resource.errorModel?.message_shortcode, resource.errorModel?.message)
            Status.SUCCESS ->
                if (resource.data != null) toSuccessState(resource.data.text_message) else
                    LoginState.Error("Something went wrong")
            else -> LoginState.Error("Something went wrong")
        }
    }

    private fun extractEvtRefFromUri(uriObj: String?): String? {
        val deepLinkUri = extractDeepLinkUri(uriObj)
        var evtRef: String? = null

        // The contains() check guards the indexOf below, so startIndex is never -1 here.
        if (deepLinkUri != null && deepLinkUri.contains(
                TAG_EVENT_REF)) {
            val startIndex = deepLinkUri.indexOf(TAG_EVENT_REF)
            // The substring starts at the evt_ref key itself and is decoded a second time. For
            // example, "page?evt_ref=123&x=1" gives "evt_ref=123&x=1", which has no '?', so
            // extractEvtRef parses the whole string.
            val encodedEvtRef = deepLinkUri.substring(startIndex)
            try {
                // A malformed percent escape leaves evtRef null.
                evtRef = extractEvtRef(URLDecoder.decode(encodedEvtRef, "UTF-8"))
                // Only a found value is passed to the repository's tracking call.
                evtRef?.let { saveEventRef(it) }
            } catch (e: UnsupportedEncodingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        return evtRef
    }

    private fun extractScheme(uriObj: String): String {
        val separator = "://"
        val split = uriObj.split(separator)
        val returnScheme: String
        if (split.isNotEmpty() && !split[0].isBlank()) {
            returnScheme = split[0]
        } else {
            returnScheme = "shaadiapp"
        }
        return returnScheme
    }

    private fun extractGoParam(uriObj: String): String {
        val startIndex = uriObj.indexOf("go")
        val resultString: String
        resultString = uriObj.substring(startIndex + 3)
        return resultString
    }

    /**
     * Returns the URL-decoded part of [uriObj] that follows "dl?", or "go=" when present.
     */
    private fun extractDeepLinkUri(uriObj: String?): String? {
        var deepLinkUri: String? = null
        if (uriObj != null) {
            val startIndex = uriObj.indexOf("dl?")
            // Without "dl?", indexOf yields -1, so the substring starts at index 2.
            deepLinkUri = uriObj.substring(startIndex + 3)
        }
        if (uriObj != null) {
            // A "go=" parameter overrides the "dl?" result when both are present.
            if(uriObj.contains("go="))deepLinkUri =
                extractGoParam(uriObj)
        }
        var encodedDeepLinkUri: String? = deepLinkUri

        // Empty text is returned without decoding.
        if (encodedDeepLinkUri != null && !encodedDeepLinkUri.equals("", true)) {
            // An unsupported charset keeps the undecoded text, while a malformed escape clears the
            // result to null.
            try {
                deepLinkUri = URLDecoder.decode(encodedDeepLinkUri, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()

            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                deepLinkUri = null
            }
        }
        return deepLinkUri
    }

    /**
     * Returns the evt_ref query parameter's value.
     */
    private fun extractEvtRef(newUrlFrSetProfileBck: String): String? {
        // Without a '?', indexOf returns -1 and the whole string is parsed as the query.
        val substring = newUrlFrSetProfileBck.substring(
            newUrlFrSetProfileBck.indexOf(
                '?'
            ) + 1
        )
        val queryParams = ZalvaraUtils.queryToMap(substring)
        return queryParams[TAG_EVENT_REF]
    }

    private fun saveEventRef(evtRef: String) {
        repo.trackEntpt(evtRef)
    }

    private fun extractPasswordResetId(intentData: String): String? {
        var resetId: String? = null
        // Only strings containing the reset path are parsed; anything else returns null.
        if (intentData.contains("user/password-reset")) {
            // Parsing starts at the first "id" anywhere in the string, then decodes and reads the
            // id query value. For example, ".../user/password-reset?id=abc" starts at "id=abc",
            // has no '?', and yields "abc".
            val idIndex = intentData.indexOf("id")
            val encResetId = intentData.substring(idIndex)
            try {
                val decodedResetId = URLDecoder.decode(encResetId, "UTF-8")
                val substring = decodedResetId.substring(
                    decodedResetId.indexOf(
                        '?'
                    ) + 1
                )
                val queryParams = ZalvaraUtils.queryToMap(substring)
                resetId = queryParams["id"]
            } catch (e: UnsupportedEncodingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return resetId
    }

    /**
     * Several codes share a state: the three OTP codes map to InvalidOtp and the two deactivated
     * codes to MemberDeactivated. The e-mail and gmail not-found codes differ only in the boolean
     * flag. email_not_matched and invalid_google_token drop the server message, while an unknown
     * or null short code keeps it in a generic Error.
     */
    fun mapErrorState(shortCode: String?, message: String?): LoginState = when (shortCode) {
        "member_not_found_with_mobile" -> LoginState.MemberNotFoundWithMobile(message)
        "otp_resend_limit_exceeded" -> LoginState.OtpResendLimitExceeded(message)
        "mobile_not_verified" -> LoginState.MobileNotVerified(message)
        "multiple_members_found_mobile" -> LoginState.MultipleMembersFound(message)
        "member_not_found_with_email" -> LoginState.MemberNotFoundWithEmail(
            message,
            false
        )
        "member_not_found_with_gmail" -> LoginState.MemberNotFoundWithEmail(
            message,
            true
        )
        "otp_expired" -> LoginState.InvalidOtp(message)
        "invalid_otp_req" -> LoginState.InvalidOtp(message)
        "invalid_otp" -> LoginState.InvalidOtp(
            message
        )
        "otp_failure_exceeded" -> LoginState.OtpFailureExceeded(message)
        "otp_incomplete_member_email" -> LoginState.OtpIncompleteMemberEmail(message)
        "invalid_password" -> LoginState.InvalidPassword(
            message
        )
        "deactivated_member_mobile" -> LoginState.MemberDeactivated(message)
        "deactivated_member_email" -> LoginState.MemberDeactivated(message)
        "email_not_matched" -> LoginState.Error(null)
        "invalid_google_token" -> LoginState.Error(null)
        else -> LoginState.Error(message)
    }

    fun toSuccessState(message: String?): LoginState = LoginState.OtpSent(message)

    fun handleAuthData(authData: AuthData): LoginState {
        // Auth data is saved before any branching, so it is stored for every next action,
        // including those that end in an error state. A null nextAction is tracked as "login_null"
        // through string concatenation and takes the unknown branch.
        repo.saveAuthData(authData)
        FirebaseTracking.trackEvent("login_" + authData.nextAction)
        return when (authData.nextAction) {
            "PROFILE_DEACTIVATED" -> if (authData.canReactivate?.isNotEmpty() == true && authData.canReactivate.equals(
                    "Y"
                )
            )
                LoginState.CanReactivate(authData.canReactivate) else LoginState.Deactivated(
                authData.message?.header,
                authData.message?.text
            )
            "PROFILE_INCOMPLETE" -> {
                // finishLogin runs before the URL check, so an incomplete profile finishes login
                // even when the returned state is Error.
                repo.finishLogin(authData)
                (if (!authData.nextActionUrl.isNullOrBlank())
                    LoginState.Incomplete(authData.nextActionUrl)
                else {
                    FirebaseTracking.trackEvent("login_error_" + authData.nextAction)
                    LoginState.Error(
                        "Error"
                    )
                })
            }
            "PROFILE_VERIFY" -> (if (!authData.nextActionUrl.isNullOrBlank())
                LoginState.Verify(
                    authData.nextActionUrl,
                    authData.accessToken,
                    authData.uid
                )
            else {
                // A verify response without a URL is tracked as a login error. With a URL, Verify
                // carries it with the access token and uid, and this path never calls finishLogin.
                FirebaseTracking.trackEvent("login_error_" + authData.nextAction)
                LoginState.Error(
                    "Error"
                )
            })
            "PROFILE_UNDER_VERIFICATION" -> LoginState.UnderVerification(
                authData.message?.header,
                authData.message?.text
            )
            "PROFILE_ACTIVE" -> {
                // Only this branch and PROFILE_INCOMPLETE call finishLogin.
                repo.finishLogin(authData)
                LoginState.Success
            }
            else -> {
                FirebaseTracking.trackEvent("login_error_unknown")
                LoginState.Error(
                    "Error"
                )
            }
        }
    }

    companion object {
        private val TAG_EVENT_REF = "evt_ref"
    }
}
