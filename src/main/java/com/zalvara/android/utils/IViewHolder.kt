package com.zalvara.android.utils

/**
 * A view holder that holds resources (observers, image requests, timers) while it is bound; the
 * adapter calls clearResources() when the holder is recycled.
 */
interface IViewHolder {
    fun clearResources()
}
