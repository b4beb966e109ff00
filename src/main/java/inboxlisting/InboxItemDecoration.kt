package inboxlisting

import androidx.recyclerview.widget.RecyclerView
import app.inbox.mapping.StickyHeaderDecoration

/**
 * The inbox listing's sticky section header: drawn over the list and tappable, so a tap on it
 * reaches the listener (the refine button).
 */
class InboxItemDecoration(
    recyclerView: RecyclerView,
    listener: StickyHeaderDecoration.StickyHeaderListener
) : StickyHeaderDecoration(listener) {
    init {
        recyclerView.addOnItemTouchListener(this)
    }
}
