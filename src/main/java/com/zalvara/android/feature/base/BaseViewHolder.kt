package com.zalvara.android.feature.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import displayable.DisplayableItem

/**
 * Base of the app's RecyclerView view holders. bindItem resets the holder's state, then keeps the
 * item it shows (getItem) with its position and section tag.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var item: DisplayableItem? = null

    open fun bindItem(position: Int, displayableItem: DisplayableItem, tag: String?) {
        resetState()
        item = displayableItem
    }

    fun getItem(): DisplayableItem? = item

    /** Puts back what a previous bind changed; a recycled holder is bound again after it. */
    protected open fun resetState() {}
}
