/*
 * Single-method callback a screen implements to react to continuing onward.
 */
package app.preferences.store

interface ContinueListener {
    fun onContinue()
}
