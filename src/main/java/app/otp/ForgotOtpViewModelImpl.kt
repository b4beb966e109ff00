/*
 * Drives the OTP screen: verifyOtp and sendOtp set a loading state, run the logic call on the
 * network executor, then return to the main executor to turn the Resource into OtpState values.
 * Send and verify write to one shared holder, so their states interleave if both run at once. Each
 * result sets loading off before its success or error value.
 */
package app.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import app.di6.AppExecutors
import livedata.MutableState

class ForgotOtpViewModelImpl(
    private val forgotOtpLogic: ForgotOtpLogic,
    private val forgotPasswordOtpRepo: ForgotPasswordOtpRepository,
    private val executors: AppExecutors
) : ViewModel(), ForgotOtpViewModel {

    /**
     * Single holder for both send and verify states; getState hands it out typed as LiveData.
     */
    private val state = MutableState<OtpState>()
    override fun getState(): LiveData<OtpState> = state

    override fun isValidInput(input: String): Boolean = forgotOtpLogic.isValidInput(input)

    override fun verifyOtp(otp: String) {
        // Set before dispatch, on the caller's thread, so loading shows before the network call
        // starts.
        state.value = OtpState.VerifyOtpLoading(true)
        executors.networkExecutor.execute {
            runVerifyOtp(otp)
        }
    }

    override fun sendOtp(input: String) {
        state.value = OtpState.ResendOtpLoading(true)
        executors.networkExecutor.execute {
            runSendOtp(input)
        }
    }

    private fun runSendOtp(input: String) {
        val result = forgotOtpLogic.sendOtp(input)
        postSendOtpResult(result)
    }

    private fun runVerifyOtp(otp: String) {
        val result = forgotOtpLogic.verifyOtp(otp)
        postVerifyOtpResult(result)
    }

    private fun postSendOtpResult(resource: Resource<SendOtpResponseWithData>?) {
        // Returns to the main executor so state.value is written there and not from the network
        // thread.
        executors.mainExecutor.execute {
            handleSendOtpResponse(resource)
        }
    }

    private fun handleSendOtpResponse(resource: Resource<SendOtpResponseWithData>?) {
        // A null resource has a null status and falls to else, which leaves the loading state from
        // sendOtp in place unless something replaced it.
        when (resource?.status) {
            Status.SUCCESS -> {
                state.value = OtpState.ResendOtpLoading(false)
                // Loading is cleared first, then success is set; SUCCESS needs non-null data,
                // because !! throws on null.
                state.value = OtpState.ResendOtpSuccess(resource.data!!)
            }
            Status.ERROR -> {
                state.value = OtpState.ResendOtpLoading(false)
                state.value = OtpState.ResendOtpError(resource.message)
            }
            // The repository retries after a guest token refresh and returns the retry's result,
            // so LOADING does not come from it.
            Status.LOADING -> {
                state.value = OtpState.ResendOtpLoading(true)
            }
            else -> {}
        }
    }
    private fun postVerifyOtpResult(resource: Resource<VerifyOtpResponse>) {
        executors.mainExecutor.execute {
            handleVerifyOtpResponse(resource)
        }
    }

    private fun handleVerifyOtpResponse(resource: Resource<VerifyOtpResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                state.value = OtpState.VerifyOtpLoading(false)
                state.value = OtpState.VerifyOtpSuccess(resource.data!!)
            }
            Status.ERROR -> {
                state.value = OtpState.VerifyOtpLoading(false)
                state.value = OtpState.VerifyOtpError(resource.message)
            }
            // The same holds for verify.
            Status.LOADING -> {
                state.value = OtpState.VerifyOtpLoading(true)
            }
            else -> {}
        }
    }
}
