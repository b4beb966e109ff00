package app.login

/**
 * The login screen's logic: input checks, the login and OTP calls turned into LoginState, and the
 * ids read out of deep links.
 */
interface LoginDataSource {
    fun isValidInput(input: String): Boolean
    fun extractFromIntent(intentData: String?): String?
    fun parseUri(uriObj: String?): String?
    fun isValidMobile(mobile: String): Boolean
    fun getHeaders(): Map<String, String>
    fun clearSession()
    fun isValidEmail(email: String): Boolean
    fun isValidPassword(password: String): Boolean
    fun setLoginUserMobileNo(mobile: String)
    fun getLoginState(): String
    fun getAbcToken(): String
    fun getMemberLogin(): String
    fun loginWithBody(body: Map<String, String>): LoginState
    fun sendOtp(userName: String): LoginState
}
