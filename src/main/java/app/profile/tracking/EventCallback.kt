/*
 * Callback for an action name paired with a string value.
 */
package app.profile.tracking

interface EventCallback {
    fun onEvent(action: String, value: String)
}
