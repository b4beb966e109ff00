/*
 * Contract the login view model calls to map auth responses to LoginState, log in with Gmail and
 * refresh data.
 */
package achievement.login

import app.login.LoginState
import com.zalvara.android.data.network.models.AuthData

interface AuthUseCase {
    val loginParams: Map<String, String>
    suspend fun refresh()
    fun toLoginState(authData: AuthData): LoginState
    fun loginWithGmail(body: Map<String, String>): LoginState
    val memberLogin: String
}
