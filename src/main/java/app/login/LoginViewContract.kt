/*
 * Declares what a login screen's model offers: setters for the typed email, user name, password
 * and mobile, storage for credentials and headers, an input check, reset and clearing of state,
 * and screen event tracking. The screen drives the model through these calls.
 */
package app.login

import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS
import livedata.MutableState

/**
 * What the login screen asks of its view model; results arrive through getResultLiveData().
 */
interface LoginViewContract {
    fun saveCredentials(bucket: String?, sessionId: String?)
    fun getResultLiveData(): MutableState<LoginState>
    fun getIntentDataValue(intentData: String?): String?
    fun getIntentDataKey(intentData: String?): String?
    fun setEncryptedValue(mobile: String)
    fun setHeaders(body: Map<String, String>)
    fun getHeaders(): Map<String, String>
    fun isValidInput(input: String): Boolean
    fun resetScreen()
    fun setEmail(emaio: String)
    fun setUserName(userName: String)
    fun setPassword(password: String)
    fun clearLoginState()
    fun setLoginUserMobileNo(mobile: String)
    fun getAbcToken(): String
    fun trackScreenEvent(event: LOGIN_SCREEN_EVENTS)
}
