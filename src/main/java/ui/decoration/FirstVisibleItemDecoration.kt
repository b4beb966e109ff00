package ui.decoration

import android.graphics.Canvas
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class FirstVisibleItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Starts at 0, so no callback fires while position 0 stays first.
     */
    private var firstVisiblePosition = 0
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // A LinearLayoutManager is required; any other manager, or none, throws here.
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val firstCompletelyVisibleItemPosition =
            layoutManager!!.findFirstCompletelyVisibleItemPosition()
        // NO_POSITION means no item is fully visible; it is skipped and the last value is kept.
        if (firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION && firstCompletelyVisibleItemPosition != firstVisiblePosition) {
            firstVisiblePosition = firstCompletelyVisibleItemPosition
            onFirstVisibleItemChanged(firstVisiblePosition)
        }
    }

    /**
     * Called when the position of the first completely visible item changes.
     *
     * @param itemPosition position of the new first completely visible item
     */
    abstract fun onFirstVisibleItemChanged(itemPosition: Int)
}
