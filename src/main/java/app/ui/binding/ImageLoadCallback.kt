/*
 * Picasso Callback with an extra onStarted hook that does nothing by default.
 */
package app.ui.binding

import com.squareup.picasso.Callback

interface ImageLoadCallback : Callback {
    fun onStarted() {}
    override fun onSuccess()
    override fun onError()
}
