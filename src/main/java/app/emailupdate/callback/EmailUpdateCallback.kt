/*
 * Listener for cancelling an email update or submitting the current and new email.
 */
package app.emailupdate.callback

interface EmailUpdateCallback {
    fun onCancel()
    fun onSubmit(currentEmail: String, newEmail: String)
}
