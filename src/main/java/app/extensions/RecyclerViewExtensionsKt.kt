/*
 * Attaches scroll and adapter observers that react when a list reaches its end or when items
 * change near its top.
 */
package app.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setOnScrollToBottom(callback: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // This runs on every scroll state change while the list cannot move further down, so
            // one arrival at the bottom can trigger the callback more than once.
            if (!recyclerView.canScrollVertically(1)) {
                // 1 here means down
                callback()
            }
        }
    })
}

/**
 * The adapter must already be set, because a null adapter means no observer is registered.
 */
fun RecyclerView.scrollToTopOnInsert(onInserted: ((Int) -> Unit)? = null) {

    fun scrollIfInserted(positionStart: Int, itemCount: Int) {
        // Only changes that start at position 0 or 1 scroll to the top: an insert at 1 scrolls,
        // and an insert at 5 does not.
        if (positionStart < 2 && itemCount > 0) {
            this@scrollToTopOnInsert.scrollToPosition(0)
        }
    }

    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            scrollIfInserted(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            scrollIfInserted(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollIfInserted(positionStart, itemCount)
            onInserted?.invoke(positionStart)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // For a move, the destination position decides whether the list scrolls.
            scrollIfInserted(toPosition, itemCount)
        }
    })
}
