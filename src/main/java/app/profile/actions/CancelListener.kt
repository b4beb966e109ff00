/*
 * Single-method callback; implementers react to a cancel action in onCancel.
 */
package app.profile.actions

interface CancelListener {
    fun onCancel()
}
