package app.login

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Sign-in calls and the stored session and login ids they leave behind.
 */
interface LoginRepository {
    /** The device and app values sent with every login and registration request. */
    val registrationParams: Map<String, String>
    var loginUserMobileNo: String
    val loginUserEmailId: String
    val abcToken: String
    val memberLogin: String

    fun login(body: Map<String, String>): Resource<AuthData>
    fun sendOtp(userName: String): Resource<LoginOtpResponse>
    fun fetchGuestToken()
    fun saveAuthData(authData: AuthData)
    fun finishLogin(authData: AuthData)
    fun trackEntpt(evtRef: String)
}
