package email.dialog

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The repository for doing the interactions between view model and api layer.
 *
 * @see [EmailDialogViewModel]
 */
interface EmailRepository {
    /**
     * Used to validate given email for update.
     */
    fun validateEmail(email:String):LiveData<Resource<Boolean>>

    /**
     * Used to update the email address.
     */
    fun updateEmail(email:String, password:String):LiveData<Resource<Boolean>>

    /**
     * Read once, when the dialog state is first built, to show the initial email step.
     */
    val userEmailAddress:String
    /**
     * Used to expose the password reset post.
     */
    fun resetPassword():LiveData<Resource<String>>
}
