/*
 * Declares a single-method listener that receives a failure as an Exception.
 */
package app.callbacks

interface ErrorCallback {
    fun onError(e: Exception)
}
