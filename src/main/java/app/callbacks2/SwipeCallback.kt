/*
 * Reports an AcceptedBanner when its state changes and when restored.
 */
package app.callbacks2

import app.stack.AcceptedBanner

interface SwipeCallback {
    fun onStateChanged2(banner: AcceptedBanner)
    fun onStateRestored(banner: AcceptedBanner)
}
