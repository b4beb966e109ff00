package com.zalvara.android.utils.recyclerview

/**
 * A list row's view holder that is handed its item through [setData] and told when its view is
 * attached to or detached from the window (to start and stop observing what it shows).
 */
interface IViewHolder<T> {
    fun setData(data: T)
    fun onViewAttached()
    fun onViewDetached()
}
