/*
 * Declares the login, credential and session contract. loginByMemberId and cachedRefreshLogin
 * return a Resource directly, while login, refresh and logout progress are exposed as LiveData;
 * refreshSession is the only suspending member.
 */
package app.auth

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource

interface AuthRepository {
    fun loginByMemberId(memberlogin: String): Resource<Void?>
    fun saveCredentials(authCredentials: AuthCredentials)
    fun setAuthData(authData: AuthData)
    fun getLoginState(): LiveData<Resource<Void?>>
    fun getRefreshState(): LiveData<Resource<Void?>>
    fun getLogoutState(): LiveData<Resource<Void?>>
    fun cachedRefreshLogin(canCallPromotionalBanner: Boolean = true): Resource<Void?>
    fun clearCredentials()

    suspend fun refreshSession()
}
