/*
 * Three callbacks with no arguments, for back press, retry and close.
 */
package app.bulklist

interface MelbeLixListener {
    fun onBackPress()

    fun onRetry()

    fun onClose()
}
