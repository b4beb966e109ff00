package app.ui.binding

import com.squareup.picasso.Callback

interface ImageLoadCallback : Callback {
    /**
     * onStarted has an empty default; onSuccess and onError must be implemented.
     */
    fun onStarted() {}
    override fun onSuccess()
    fun onError()

    /** Picasso 2.71828 reports the failure with its cause; it goes to onError(). */
    override fun onError(e: Exception?) = onError()
}
