/*
 * Single no-argument callback that signals an event has occurred.
 */
package app.listeners

interface SimpleCallback {
    fun onEvent()
}
