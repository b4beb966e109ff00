/*
 * Callback with one no-argument method per outcome, reject and accept.
 */
package app.callbacks2

interface AcceptRejectCallback {
    fun onReject()
    fun onAccept()
}
