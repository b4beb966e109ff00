/*
 * Drives the pre-OTP screen by publishing PreOtpState values through one MutableState that is
 * exposed as LiveData. Validation calls run on the caller's thread and publish ValidEmail or
 * ValidMobileNo straight away. sendOtp publishes Loading(true), runs the blocking request on the
 * network executor, then hands the Resource to the main executor, which maps its status to states.
 * Guest-token requests also run on the network executor but publish nothing.
 */
package forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di6.AppExecutors
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import forgotpassword.PreOtpState.Error
import forgotpassword.PreOtpState.Loading
import forgotpassword.PreOtpState.Success
import forgotpassword.PreOtpState.Unsuccessful
import forgotpassword.PreOtpState.ValidEmail
import forgotpassword.PreOtpState.ValidMobileNo
import livedata.MutableState

class ForgotPasswordPreOtpViewModel(
    private val fpPreOtpLogic: PreOtpLogic,
    private val executors: AppExecutors
) : ViewModel(), PreOtpViewModelContract {

    private val state = MutableState<PreOtpState>()

    /**
     * Called from the network executor thread, so the state writes are moved to the main executor.
     */
    private fun dispatchResource(resource: Resource<SendOtpResponseWithData>?) {
        executors.mainExecutor.execute {
            mapResourceToState(resource)
        }
    }

    private fun mapResourceToState(resource: Resource<SendOtpResponseWithData>?) {
        // A null resource or null status leaves the state unchanged.
        when (resource?.status) {
            Status.LOADING -> state.value = Loading(true)
            // Each finished status publishes Loading(false) before its outcome, so the spinner
            // stops first. For example, ERROR with message m gives Loading(false) and then
            // Error(m).
            Status.ERROR -> {
                state.value = Loading(false)
                state.value = Error(resource.message)
            }
            Status.SUCCESS -> {
                state.value = Loading(false)
                // SUCCESS must carry non-null data here, or the !! throws on the main executor.
                state.value = Success(resource.data!!)
            }
            Status.UNSUCCESSFUL -> {
                state.value = Loading(false)
                state.value = Unsuccessful(
                    errorMessage = resource.errorModel?.message,
                    errorShortCode = resource.errorModel?.message_shortcode
                )
            }
            else -> {}
        }
    }

    private fun runGuestTokenRequest() {
        fpPreOtpLogic.getGuestToken()
    }

    private fun fetchOtpInBackground(input: String) {
        dispatchResource(fpPreOtpLogic.sendOtp(input))
    }

    override fun getState(): LiveData<PreOtpState> {
        return state
    }

    override fun isAlphabeticInput(input: String): Boolean {
        return fpPreOtpLogic.isAlphabeticInput(input)
    }

    override fun validateMobile(mobile: String) {
        state.value = ValidMobileNo(fpPreOtpLogic.validateMobile(mobile))
    }

    /**
     * Its outcome is never observed, so no state follows.
     */
    override fun getGuestToken() {
        executors.networkExecutor.execute {
            runGuestTokenRequest()
        }
    }

    override fun validateEmail(email: String) {
        state.value = ValidEmail(fpPreOtpLogic.validateEmail(email))
    }

    override fun sendOtp(input: String) {
        // Published before the request is queued, so Loading(true) always comes before any result
        // state.
        state.value = Loading(true)
        executors.networkExecutor.execute {
            fetchOtpInBackground(input)
        }
    }
}
