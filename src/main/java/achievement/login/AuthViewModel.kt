/*
 * Login screen contract: it exposes login results as observable LiveData, holds the registration
 * experiment session, and forwards homescreen login tracking and refresh.
 */
package achievement.login

import androidx.lifecycle.LiveData
import app.experiment.ExperimentProvider
import app.login.LoginState
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.tracking.LoginFromHomescreenEvent

interface AuthViewModel {
    val loginParams: Map<String, String>
    val regSession: ExperimentProvider.ResponseDTO?
    fun trackLoginFromHomescreen(event: LoginFromHomescreenEvent)
    fun resetSession()
    suspend fun refresh()
    fun loginWithAuthData(authData: AuthData)
    fun loginViaGmail(body: Map<String, String>)

    val loginState: LiveData<LoginState>
}
