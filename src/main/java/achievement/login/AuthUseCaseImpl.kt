/*
 * Converts login responses into LoginState values on top of LoginRepository, storing auth data and
 * sending analytics events along the way. toLoginState handles an AuthData that was already
 * received. loginWithGmail performs the repository login itself and maps its status and error
 * shortcodes. Both return a state rather than posting it, so delivery is left to the caller.
 * Refresh goes to DRRepo, and the remaining properties read straight from the login repository.
 */
package achievement.login

import app.login.LoginRepository
import app.login.LoginState
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.evvitix.helpers.arch.Status

class AuthUseCaseImpl(private val repo: LoginRepository, private val drRepo: DRRepo,
) : AuthUseCase {
    /**
     * Auth data is saved before the branch, so every outcome, errors included, persists it. The
     * event name embeds nextAction: PROFILE_ACTIVE sends login_PROFILE_ACTIVE, and a null
     * nextAction yields login_null. Only the incomplete and active branches call finishLogin.
     */
    override fun toLoginState(authData: AuthData): LoginState {
        repo.saveAuthData(authData)
        FirebaseTracking.trackEvent("login_${authData.nextAction}")
        return when (authData.nextAction) {
            "PROFILE_INCOMPLETE" -> {
                // finishLogin runs before the URL check, so a blank nextActionUrl still finishes
                // the login while returning Error.
                repo.finishLogin(authData)
                if (!authData.nextActionUrl.isNullOrBlank()) LoginState.ProfileIncomplete(authData.nextActionUrl)
                else{
                    FirebaseTracking.trackEvent("login_error_${authData.nextAction}")
                    LoginState.Error("Error")
                }
            }
            "PROFILE_UNDER_VERIFICATION" -> LoginState.ProfileUnderVerification(
                authData.message?.header,
                authData.message?.text
            )
            "PROFILE_DEACTIVATED" -> LoginState.ProfileDeactivated(
                authData.message?.header,
                authData.message?.text
            )
            "PROFILE_ACTIVE" -> {
                repo.finishLogin(authData)
                LoginState.ProfileActive
            }
            "PROFILE_VERIFY" -> {
                if (!authData.nextActionUrl.isNullOrBlank()) LoginState.ProfileVerify(
                    authData.nextActionUrl,
                    authData.accessToken,
                    authData.uid
                )
                else{
                    FirebaseTracking.trackEvent("login_error_${authData.nextAction}")
                    LoginState.Error("Error")
                }
            }
            else -> {
                FirebaseTracking.trackEvent("login_error_unknown")
                LoginState.Error("Error")
            }
        }
    }

    fun toUnsuccessfulState(authData: AuthData)= LoginState.Unsuccessful(authData)

    /**
     * A null or unlisted shortcode falls to the else branch and passes the server message through,
     * and that message may itself be null.
     */
    fun toErrorState(messageShortCode : String?,message: String?): LoginState {
        return when(messageShortCode){
            "email_not_matched", "invalid_google_token" -> LoginState.Error("Something went wrong!")
            "member_not_found_with_email", "member_not_found_with_gmail" ->  LoginState.Failure(message)
            else -> LoginState.Error(message)
        }
    }
    /**
     * repo.login is called without suspending and returns its Resource directly, so the call
     * completes on the caller's thread. A SUCCESS status wraps the received AuthData in
     * LoginState.Unsuccessful, and SUCCESS with null data becomes Error.
     */
    override fun loginWithGmail(body: Map<String, String>) = repo.login(body).let {
        when (it.status) {
            Status.SUCCESS -> {
                it.data?.let {
                    it.toString()
                    toUnsuccessfulState(it)
                } ?: LoginState.Error("Error")
            }
            Status.UNSUCCESSFUL, Status.ERROR ->  toErrorState(it.errorModel?.message_shortcode, it.errorModel?.message)

            else -> LoginState.Error("Error")
        }
    }
    override val memberLogin: String
        get() = repo.memberLogin

    override suspend fun refresh() {
        drRepo.refresh()
    }

    override val loginParams: Map<String, String>
        get() = repo.registrationParams
}
