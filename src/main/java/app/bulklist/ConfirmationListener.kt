/*
 * Two callbacks with no arguments: a layer was closed, or a layer was cancelled.
 */
package app.bulklist

interface ConfirmationListener {
    fun onLayerClosed()

    fun onLayerCancelled()
}
