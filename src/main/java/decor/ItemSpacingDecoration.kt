/*
 * RecyclerView decoration that adds space offsets around items, with different rules for
 * horizontal and vertical lists.
 */
package decor

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val space: Int, private val isHorizontalLayout: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Horizontal lists get space on all four sides, so neighbouring items end up 2 * space
        // apart.
        if (isHorizontalLayout) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            outRect.top = space
        } else {
            // Vertical lists pad only the bottom, giving a single space between neighbours.
            outRect.bottom = space
            // Add top margin only for the first item to avoid double space between items
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) space else 0
        }
    }
}
