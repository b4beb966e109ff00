/*
 * Runs the blocking reset on the network executor, then moves to the main executor to turn the
 * Resource into ResetPasswordState values on the LiveData. Validation calls update state directly
 * on the calling thread.
 */
package auth.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import livedata.MutableState
import app.di6.AppExecutors

class ResetPasswordViewModelImpl constructor(
    private val logic: ResetPasswordLogic,
    private val repo: ResetPasswordRepo,
    private val executors: AppExecutors
) : ViewModel(), ResetPasswordViewModel {

    private var _state: MutableState<ResetPasswordState> = MutableState()
    override fun getState(): LiveData<ResetPasswordState> = _state

    /**
     * LiveData setValue requires the main thread, so results from the network thread are applied
     * there.
     */
    private fun postResponse(response: Resource<ResetPasswordResponse>) {
        executors.mainExecutor.execute {
            applyResponse(response)
        }
    }

    /**
     * ERROR and SUCCESS each emit Loading(false) and then their result. SUCCESS throws if data is
     * null.
     */
    private fun applyResponse(response: Resource<ResetPasswordResponse>) {
        when (response.status) {
            Status.LOADING -> {
                _state.value = ResetPasswordState.Loading(true)
            }
            Status.ERROR -> {
                _state.value = ResetPasswordState.Loading(false)
                _state.setValue(
                    ResetPasswordState.Error(errorMessage = response.message)
                )

            }
            Status.SUCCESS -> {
                _state.value = ResetPasswordState.Loading(false)
                _state.setValue(
                    ResetPasswordState.Success(resetPasswordResponse = response.data!!))
            }
            else -> {}
        }
    }

    private fun submitReset(otp: String, password: String) {
        postResponse(logic.resetPassword(otp, password))
    }

    override fun validatePasswordsMatch(password: String, confirmPassword: String): Boolean {
        val match = logic.passwordsMatch(password, confirmPassword)
        // Sets the value directly, so this must be called on the main thread, as LiveData setValue
        // requires.
        _state.value = ResetPasswordState.PasswordsMatching(match)
        return match
    }

    override fun isPasswordValid(password: String): Boolean = logic.isPasswordValid(password)

    override fun resetPassword(otp: String, password: String) {
        // Nothing emits Loading(true) before the request; it appears only if the returned Resource
        // has LOADING status.
        executors.networkExecutor.execute {
            submitReset(otp, password)
        }
    }
}
