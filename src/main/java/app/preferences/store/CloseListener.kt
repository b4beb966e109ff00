/*
 * Single-method callback a screen implements to react to a close click.
 */
package app.preferences.store

interface CloseListener {
    fun onCloseClicked()
}
