package email.dialog

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Same members as EmailRepository; the view model depends only on the repository.
 */
interface EmailApi {
    /**
     * Used to validate given email for update.
     */
    fun validateEmail(email:String):LiveData<Resource<Boolean>>

    /**
     * Used to update the email address.
     */
    fun updateEmail(email:String, password:String):LiveData<Resource<Boolean>>

    val userEmailAddress:String

    fun resetPassword():LiveData<Resource<String>>
}
