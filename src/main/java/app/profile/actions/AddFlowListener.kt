/*
 * Callback pair for the add flow: one for dismissal, one for confirmation.
 */
package app.profile.actions

interface AddFlowListener {
    fun onDismiss()

    fun onConfirm()
}
