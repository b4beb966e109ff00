package app.login

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.arch.Status
import retrofit2.Call
import retrofit2.Response

/**
 * Calls the sign-in endpoints on the calling thread and keeps the session they open in the
 * preferences: the access token under "abc" (what logout clears and UserManager checks) and the
 * member's login id.
 */
class LoginRepositoryImpl(
    private val api: LoginApi,
    private val preferenceUtil: PreferenceUtil
) : LoginRepository {

    override val registrationParams: Map<String, String>
        get() = mapOf(
            "appver" to APP_VERSION,
            "os" to AppConstants.OS,
            "deviceid" to (AppConstants.DEVICE_ID ?: ""),
            "format" to AppConstants.RESPONSE_FORMAT
        )

    override var loginUserMobileNo: String
        get() = preferenceUtil.getPreference(KEY_LOGIN_MOBILE) ?: ""
        set(value) = preferenceUtil.setPreference(KEY_LOGIN_MOBILE, value)

    override val loginUserEmailId: String
        get() = preferenceUtil.getPreference(KEY_LOGIN_EMAIL) ?: ""

    override val abcToken: String
        get() = preferenceUtil.getPreference(KEY_ACCESS_TOKEN) ?: ""

    override val memberLogin: String
        get() = preferenceUtil.getMemberLogin() ?: ""

    /**
     * A successful login remembers the email ID it was made with, so the login screen can offer it
     * next time.
     */
    override fun login(body: Map<String, String>): Resource<AuthData> {
        val resource = unwrap(api.login(body))
        val username = body["username"]
        if (resource.status == Status.SUCCESS && username != null && username.contains("@")) {
            preferenceUtil.setPreference(KEY_LOGIN_EMAIL, username)
        }
        return resource
    }

    override fun sendOtp(userName: String): Resource<LoginOtpResponse> =
        unwrap(api.sendOtp(registrationParams + ("username" to userName)))

    override fun fetchGuestToken() {
        val resource = unwrap(api.guestToken(registrationParams))
        val token = resource.data?.accessToken
        if (resource.status == Status.SUCCESS && !token.isNullOrEmpty()) {
            preferenceUtil.setPreference(KEY_GUEST_TOKEN, token)
        }
    }

    /** Keeps what the login answered (who, and what comes next) whatever the outcome. */
    override fun saveAuthData(authData: AuthData) {
        authData.uid?.let { preferenceUtil.setPreference(KEY_UID, it) }
        authData.nextAction?.let { preferenceUtil.setPreference(KEY_NEXT_ACTION, it) }
    }

    /** Opens the session: from here on the member counts as signed in. */
    override fun finishLogin(authData: AuthData) {
        authData.accessToken?.let { preferenceUtil.setPreference(KEY_ACCESS_TOKEN, it) }
        authData.memberlogin?.let {
            preferenceUtil.setPreference(KEY_MEMBER_LOGIN, it)
            preferenceUtil.setPreference(KEY_LOGGER_MEMBER_LOGIN, it)
            preferenceUtil.setPreference(KEY_MEMBER_ID, it)
        }
        preferenceUtil.removePreferences(KEY_GUEST_TOKEN)
    }

    /** The event reference of the link the app was opened with, sent with later tracking. */
    override fun trackEntpt(evtRef: String) {
        preferenceUtil.setPreference(AppConstants.EVTPTVAL, evtRef)
    }

    private fun <T> unwrap(call: Call<GenericData<T>>): Resource<T> =
        object : NetworkHandlerCustom<GenericData<T>, T>(call) {
            override fun onSuccess(response: Response<GenericData<T>>) {
                setResponse(Resource.success(response.body()?.data))
            }
        }.response

    companion object {
        const val APP_VERSION = "9.51.1"
        const val KEY_ACCESS_TOKEN = "abc"
        const val KEY_MEMBER_LOGIN = "memberlogin"
        const val KEY_LOGGER_MEMBER_LOGIN = "logger_memberlogin"
        /** The member's id as AppPreferenceHelper reads it (getMemberId): the member's login. */
        const val KEY_MEMBER_ID = "member_id"
        const val KEY_LOGIN_EMAIL = MemberPreferenceEntry.MEMBER_EMAIL
        const val KEY_LOGIN_MOBILE = "login_user_mobile"
        const val KEY_GUEST_TOKEN = "guest_token"
        const val KEY_UID = "auth_uid"
        const val KEY_NEXT_ACTION = "auth_next_action"
    }
}
