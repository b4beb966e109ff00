/*
 * Single no-argument callback for reporting that an action happened.
 */
package app.events

interface ActionCallback {
    fun onAction()
}
