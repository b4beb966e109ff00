/*
 * Backs the login screen by forwarding input checks and data requests to the login data source and
 * publishing outcomes as LoginState values in one MutableState. Login and logout run on the
 * network executor and OTP requests on an IO coroutine. Results come back through the main
 * executor, where Loading(false) is set before the result itself. A successful login also sends a
 * tracking event on the network executor. Experiment data stored by saveCredentials is attached to
 * screen-tracking events.
 */
package app.login

import achievement.login.AchievementTracker
import achievement.login.LoginTrackingPayload
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.di6.AppExecutors
import app.experiment.ExperimentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.MutableState
import app.tracking6.EventTracker
import app.tracking6.LoginEvent

class LoginViewModel(
    private val loginLogic: LoginDataSource,
    private val falconLogic: EventTracker,
    createRegSession: ExperimentProvider,
    private val executors: AppExecutors,
    private val loginTrackingSnowplow: AchievementTracker
) : ViewModel(), LoginViewContract {
    private val state = MutableState<LoginState>()
    /**
     * Stays null until saveCredentials receives both values; until then, screen events send a null
     * bucket and session id.
     */
    private var pendingExperiment: ExperimentProvider.ResponseDTO? = null

    override fun saveCredentials(bucket: String?, sessionId: String?) {
        if (bucket != null && sessionId != null) {
            // ExperimentBucket.valueOf throws IllegalArgumentException when bucket is not the
            // exact name of one of its constants.
            pendingExperiment =
                    ExperimentProvider.ResponseDTO(ExperimentBucket.valueOf(bucket), sessionId)
        }
    }

    override fun getResultLiveData(): MutableState<LoginState> = state

    override fun getIntentDataValue(intentData: String?): String? {
       return loginLogic.extractFromIntent(intentData)
    }

    override fun getIntentDataKey(intentData: String?): String? {
        return loginLogic.parseUri(intentData)
    }

    override fun setEncryptedValue(mobile: String) {
        state.setValue(
            LoginState.MobileValidated(loginLogic.isValidMobile(mobile))
        )
    }

    override fun setHeaders(body: Map<String, String>) {
        // The loading state is set synchronously before the network work is queued, so observers
        // see it before any result.
        state.setValue(LoginState.Loading(true, true))
        executors.networkExecutor.execute { performLogin(body) }
    }

    override fun getHeaders(): Map<String, String> {
        return loginLogic.getHeaders()
    }

    override fun isValidInput(input: String): Boolean {
        return loginLogic.isValidInput(input)
    }

    override fun resetScreen() {
        executors.networkExecutor.execute { performLogout() }
    }

    override fun setEmail(emaio: String) {
        state.setValue(LoginState.EmailValidated(loginLogic.isValidEmail(emaio)))
    }

    private fun performLogin(body: Map<String, String>) {
        postResult(loginLogic.loginWithBody(body))
    }

    private fun performLogout() {
        loginLogic.clearSession()
    }

    override fun setUserName(userName: String) {
        // The second Loading flag is false here, while login passes true.
        state.value = LoginState.Loading(true,
            false
        )
        viewModelScope.launch(Dispatchers.IO) {
            val result: LoginState = loginLogic.sendOtp(userName)
            postState(result)
        }
    }

    private fun postState(result: LoginState?) {
        executors.mainExecutor.execute { applyState(result) }
    }

    private fun applyState(result: LoginState?) {
        // An observer sees two emissions, loading cleared and then the result; a null result is
        // set as is.
        state.value = LoginState.Loading(false)
        state.value = result
    }

    override fun setPassword(password: String) {
        state.value =
            LoginState.PasswordValidated(loginLogic.isValidPassword(password))
    }

    override fun clearLoginState() {
        state.value =
            LoginState.LoginIdLoaded(loginLogic.getLoginState())
    }

    override fun setLoginUserMobileNo(mobile: String) {
        loginLogic.setLoginUserMobileNo(mobile)
    }

    private fun postResult(result: LoginState) {
        executors.mainExecutor.execute { applyResult(result) }
    }

    private fun applyResult(result: LoginState?) {
        state.value = LoginState.Loading(false)
        state.value = result
        // Only Success triggers the follow-up event, which is tracked synchronously on the network
        // executor rather than the main thread.
        if (result is LoginState.Success) {
            dispatchHomeEvent()
        }
    }

    private fun dispatchHomeEvent() {
        executors.networkExecutor.execute{ sendHomeNavigation() }
    }

    /**
     * Sends a [LoginEvent] to the [EventTracker].
     */
    private fun sendHomeNavigation() {
        val intent = LoginEvent("")
        falconLogic.trackEventSync(intent)
    }

    override fun getAbcToken(): String {
        return loginLogic.getAbcToken()
    }


    override fun trackScreenEvent(event: LOGIN_SCREEN_EVENTS) {
        // The payload combines the member login, the event's enum name and any stored experiment
        // bucket name and session id, and is converted to a map before tracking.
        val memberId = loginLogic.getMemberLogin()
        val loginTrackingPayload = LoginTrackingPayload(memberId,
            event.name,
            pendingExperiment?.bucket?.name,
            pendingExperiment?.sessionId
        )
        val eventData = loginTrackingPayload.toEventData().toMap()
        loginTrackingSnowplow.track(eventData)
    }
}
