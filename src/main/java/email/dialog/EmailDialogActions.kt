/*
 * Defines the calls a view uses to drive the email change dialog, and the state stream it
 * observes.
 */
package email.dialog

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.setting.email.data.EmailDialogState

/**
 *
 * Controller or view>presenter communication protocol.
 *
 */
interface EmailDialogActions {

    fun requestPasswordReset()

    fun getDialogState(): LiveData<EmailDialogState>

    fun cancel()

    /**
     * Sends the new email with the password, the step after validateEmail succeeds.
     */
    fun updateEmail(email: String, password: String)

    fun validateEmail(email: String)
}
