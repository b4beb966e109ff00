package email.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.setting.email.data.EmailDialogDismissState
import com.zalvara.android.feature.setting.email.data.EmailDialogState
import com.zalvara.android.feature.setting.email.data.EmailEnterPasswordState
import com.zalvara.android.feature.setting.email.data.EmailPasswordResetDoneState
import com.zalvara.android.feature.setting.email.data.EmailUpdateCompleteState
import com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState
import com.evvitix.helpers.arch.Status

/**
 * The view model for handling the email update and validation.Will use [EmailRepository] to
 * do the apis.
 *
 */
class EmailDialogViewModel(private val emailLogic: EmailRepository) : ViewModel(), EmailDialogActions {
    /**
     * Simple name of this class.
     */
    private val tag =EmailDialogViewModel::class.java.simpleName
    /**
     * Finally publish dialog state.
     */
    private val dialogState by lazy { buildDialogState() }

    /**
     * Used to private set state as per api status.
     */
    private fun buildDialogState(): MutableLiveData<EmailDialogState> {
        // Merges the three request results into one state; whichever source emitted last decides
        // what is shown. Sources are only observed while the dialog state has an active observer,
        // so no request runs before then.
        val result =MediatorLiveData<EmailDialogState>()
        result.addSource(getValidationResult()){
            if (it != null) {
                // Any non-success status, loading or error, keeps the email step, with loading
                // taken from the status and the error text from the error model.
                if (it.status==Status.SUCCESS)
                    result.postValue(EmailEnterPasswordState())
                else
                    result.postValue(EmailUpdateEmailState(emailError = it.errorModel?.message,loading = it.status==Status.LOADING))
            }
        }
        result.addSource(getUpdateResult()) {
            if (it != null) {
                // A failed or in-flight update goes back to the password step, not the email step.
                if(it.status==Status.SUCCESS)
                    result.postValue(EmailUpdateCompleteState())
                else
                    result.postValue(EmailEnterPasswordState(passwordError = it.errorModel?.message,loading = it.status==Status.LOADING))
            }
        }

        result.addSource(getResetResult()){
            if (it != null) {
                if (it.status==Status.SUCCESS)
                    // A success without data still moves to the done state, carrying an empty
                    // string.
                    result.postValue(EmailPasswordResetDoneState(it.data?:""))
                else
                    result.postValue(EmailEnterPasswordState(passwordError = it.errorModel?.message,loading = it.status==Status.LOADING))
            }

        }
        /**
         * The initial state of the dialog shows the current email address.
         */
        result.postValue(EmailUpdateEmailState(email =emailLogic.userEmailAddress))
        return result
    }


    /**
     * Used to get the dialog state.
     */
    private fun getDialogStateData() =dialogState
    /**
     *     Used to hold email entered.
     */
    private val emailInput by lazy {
        MutableLiveData<String>()
    }
    /**
     * Used to publish email to be checked for validation or
     * not.
     */

    private fun getEmailInput() =emailInput
    /***
     * Used to get the validation result.
     */
    private val validationResult by lazy {
        // switchMap drops the previous request's result when a new email arrives, so only the
        // latest validation reaches the dialog.
        getEmailInput().switchMap {
            emailLogic.validateEmail(it)
        }
    }
    private fun getValidationResult() = validationResult
    /**
     * Used to trigger the password reset.
     */
    private val resetTrigger by lazy { MutableLiveData<Boolean>() }
    private fun getResetTrigger() =resetTrigger
    /**
     * Used for holding password reset result.
     */

    private val resetResult by lazy {
        // The Boolean is never read; each delivered post starts a new reset request. Posts made
        // before the main thread runs collapse into one.
        getResetTrigger().switchMap {
            emailLogic.resetPassword()
        }
    }

    private fun getResetResult() =resetResult


    /**
     * Used for holding email and password.
     */
    private val credentialsInput by lazy { MutableLiveData<Pair<String, String>>() }

    /**
     * Used to post the email and pass for update to login.
     */
    private fun getCredentials() =credentialsInput

    /***
     * Used for holding update result.
     */
    private val updateResult by lazy {
        // The pair is read as email first, password second, matching the order posted in
        // updateEmail.
        getCredentials().switchMap {
            emailLogic.updateEmail(it.first,it.second)
        }
    }

    /**
     * Used to get update result.
     */
    private fun getUpdateResult() = updateResult

    /**
     * Used to actually hit the api to reset password of related email.
     *
     * Will result in in [getResetResult] from [getResetTrigger].
     */
    override fun requestPasswordReset() {
        getResetTrigger().postValue(true)
    }
    /**
     * Used to expose the state of dialog for data publishing from view.
     * Single source of view information.
     */
    override fun getDialogState(): LiveData<EmailDialogState> =getDialogStateData()


    /**
     * Will expose the cancellation of dialog.
     */
    override fun cancel() {
        // Posted into the same state the sources write to, so a later request result replaces the
        // dismiss state.
        getDialogStateData().postValue(EmailDialogDismissState())
    }
    /**
     *  Used to expose the emailId and pass for hitting update
     * @param email the email for updating.
     * @param password password for updating email.
     */
    override fun updateEmail(email: String, password: String) {
        // postValue lets this be called from any thread.
        getCredentials().postValue(Pair(email,password))

    }
    /**
     * To change and check if the email is eligible for updation.Required for the first  step of updation.
     *
     */
    override fun validateEmail(email:String){
        getEmailInput().postValue(email)
    }

}
