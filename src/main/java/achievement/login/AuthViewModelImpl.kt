/*
 * Runs logins through AuthUseCase and publishes each result on loginState, preceded by a
 * Loading(false) value. Gmail login sets Loading(true) on the main thread, then makes the
 * repository call on the IO dispatcher and posts the result from there. An active profile also
 * launches a login event on EventTracker. The registration session is created at construction and
 * replaced only by later resetSession calls, and homescreen login taps go to both TrackerManager
 * and trackingSnowplow.
 */
package achievement.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.experiment.ExperimentProvider
import app.login.LoginState
import app.tracking2.TrackerManager
import app.tracking6.EventTracker
import app.tracking6.LoginEvent
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.tracking.LoginFromHomescreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthViewModelImpl(val useCase: AuthUseCase, private val trackingSnowplow: AchievementTracker,
                        private val trackerManager: TrackerManager,
                        private val createRegSession: ExperimentProvider,
                        private val falconLogic: EventTracker
) : AuthViewModel, ViewModel() {
    private var initialized = false
    override val loginState: MutableLiveData<LoginState> = MutableLiveData()
    override var regSession: ExperimentProvider.ResponseDTO? = createRegSession.invoke()
        private set

    /**
     * postValue is used because this is reached from the IO coroutine in loginViaGmail as well as
     * from the caller's thread in loginWithAuthData.
     */
    private fun postLoginState(state: LoginState) {
        loginState.postValue(LoginState.Loading(false))
        loginState.postValue(state)

        if (state is LoginState.ProfileActive){
            notifyFalconLogin()
        }
    }

    private fun notifyFalconLogin()
    {
        viewModelScope.launch(Dispatchers.Main) {
            val eventTracker = LoginEvent("")
            falconLogic.trackEventSync(eventTracker)
        }
    }

    private fun sendTrackerEvent(event: LoginFromHomescreenEvent) {

        trackerManager.dispatch(
            hashMapOf(
                "event_type" to "login_via_homescreen",
                "action" to event.name
            )
        )
    }

    private fun sendSnowplowEvent(event: LoginFromHomescreenEvent) {
        val payload = LoginTrackingPayload(
            memberid = useCase.memberLogin,
            action = event.name,
            regVariation = regSession?.bucket?.name,
            regSessionId = regSession?.sessionId
        ).toPairs()

        trackingSnowplow.track(payload.toMap())
    }

    /**
     * The first call only sets the flag, since the constructor already created a session.
     * Construction gives session A, the first reset keeps A, and the second replaces it with B.
     */
    override fun resetSession() {
        if (initialized) {
            regSession = createRegSession.invoke()
        }
        else{
            initialized = true
        }
    }

    override fun trackLoginFromHomescreen(event: LoginFromHomescreenEvent) {
        sendTrackerEvent(event)
        sendSnowplowEvent(event)
    }

    override fun loginWithAuthData(authData: AuthData) {
        postLoginState(useCase.toLoginState(authData))
    }

    override suspend fun refresh() {
        useCase.refresh()
    }

    override fun loginViaGmail(body: Map<String, String>)
    {
        // setValue requires the main thread, so this method must be called from it. The coroutine
        // is tied to viewModelScope and is cancelled when the view model is cleared.
        loginState.setValue(LoginState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            postLoginState(useCase.loginWithGmail(body))
        }
    }

    override val loginParams: Map<String, String>
        get() = useCase.loginParams
}
