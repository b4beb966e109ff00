package app.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheStore
import app.di6.AppExecutors
import app.experiments.di.ExperimentStore
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The member's session on this device. A finished registration hands its credentials over
 * (saveCredentials), which opens the session through the app-launch batch in registration mode
 * (its login update with the registration's token; the batch also brings the member's experiment
 * buckets, kept in the experiment store); they stay pending until the launch's
 * refresh has loaded the member's data (clearCredentials), or the session ends (they are kept in the
 * session's cache, which logout empties). The session itself is the access token
 * the preferences hold under "abc" (what UserManager and logout read) and the member's login.
 */
@Singleton
class AuthRepositoryImpl @Inject constructor(
    context: Context,
    private val sessionCache: CacheStore,
    private val batchApi: BatchApiClient,
    private val experimentStore: ExperimentStore,
    private val appExecutors: AppExecutors,
) : AuthRepository {

    private val prefs = AppPreferenceHelper.getInstance(context)
    private val preferenceUtil = PreferenceUtil.getInstance(context)
    private val loginState = MutableLiveData<Resource<Void?>>()
    private val refreshState = MutableLiveData<Resource<Void?>>()
    private val logoutState = MutableLiveData<Resource<Void?>>()
    private var pending: AuthCredentials?
        get() = sessionCache.get(PENDING_CREDENTIALS)
        set(value) = sessionCache.put(PENDING_CREDENTIALS, value)

    /** Opens the session of memberlogin with the pending credentials given for that member. */
    override fun loginByMemberId(memberlogin: String): Resource<Void?> {
        val credentials = pending?.takeIf { it.memberLogin == memberlogin && it.accessToken.isNotEmpty() }
            ?: return Resource.unsuccessful(null as okhttp3.ResponseBody?, null)
        openSession(credentials.accessToken, credentials.memberLogin)
        return Resource.success(null)
    }

    override fun saveCredentials(authCredentials: AuthCredentials) {
        pending = authCredentials
        appExecutors.networkIO().execute {
            val launch = batchApi.launchBatch(authCredentials.memberLogin, authCredentials.abcToken, true)
            launch.data?.data?.batch?.experiments?.data?.campaigns?.let { campaigns ->
                experimentStore.track(campaigns.mapValues { it.value.bucket })
            }
            loginState.postValue(loginByMemberId(authCredentials.memberLogin))
        }
    }

    override fun setAuthData(authData: AuthData) {
        val token = authData.accessToken
        val memberLogin = authData.memberlogin
        if (!token.isNullOrEmpty() && !memberLogin.isNullOrEmpty()) openSession(token, memberLogin)
    }

    /**
     * What the last registration posted; before any, a session stored on the device (a sign-in's)
     * reads as SUCCESS, a new profile in review (its reg logger kept, no session) as UNSUCCESSFUL,
     * and without either nothing is posted.
     */
    override fun getLoginState(): LiveData<Resource<Void?>> {
        if (loginState.value == null && hasStoredSession()) loginState.postValue(Resource.success(null))
        else if (loginState.value == null && !preferenceUtil.getPreference("reg_logger").isNullOrEmpty())
            loginState.postValue(Resource.unsuccessful(null as okhttp3.ResponseBody?, null as Void?))
        return loginState
    }

    override fun getRefreshState(): LiveData<Resource<Void?>> = refreshState

    override fun getLogoutState(): LiveData<Resource<Void?>> = logoutState

    /**
     * Refreshes the session from what the device holds: the pending credentials if a registration
     * left some, else the stored session; without either the member is signed out (UNSUCCESSFUL).
     */
    override fun cachedRefreshLogin(canCallPromotionalBanner: Boolean): Resource<Void?> {
        val credentials = pending
        val result: Resource<Void?> = when {
            credentials != null -> loginByMemberId(credentials.memberLogin)
            hasStoredSession() -> Resource.success(null)
            else -> Resource.unsuccessful(null as okhttp3.ResponseBody?, null as Void?)
        }
        refreshState.postValue(result)
        return result
    }

    override fun clearCredentials() {
        pending = null
    }

    override suspend fun refreshSession() {
        cachedRefreshLogin(false)
    }

    private fun hasStoredSession() = !prefs.abcToken.isNullOrEmpty() && !prefs.memberId.isNullOrEmpty()

    private fun openSession(accessToken: String, memberLogin: String) {
        prefs.abcToken = accessToken
        prefs.memberId = memberLogin
        preferenceUtil.setPreference("memberlogin", memberLogin)
        preferenceUtil.setPreference("logger_memberlogin", memberLogin)
    }

    private companion object {
        const val PENDING_CREDENTIALS = "auth.pendingCredentials"
    }
}
