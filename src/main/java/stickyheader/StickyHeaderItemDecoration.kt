package stickyheader

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section at the top of a RecyclerView over the list, and pushes it up
 * when the next section's header row reaches it. The [listener] says which rows are headers,
 * which layout a header has and how to bind it. The caller adds it to [recyclerView] with
 * addItemDecoration.
 */
class StickyHeaderItemDecoration(
    @Suppress("unused") private val recyclerView: RecyclerView,
    private val listener: StickyHeaderListener
) : RecyclerView.ItemDecoration() {

    /** Which rows are section headers and how the sticky copy of one is built. */
    interface StickyHeaderListener {
        /** Binds the data of the header at [position] into [view]. */
        fun bindHeader(view: View?, position: Int)

        /** The position of the header of the section that [itemPosition] belongs to. */
        fun findHeaderPosition(itemPosition: Int): Int

        fun isHeaderPosition(itemPosition: Int): Boolean

        /** The layout the header at [headerPosition] is inflated from. */
        fun getHeaderLayout(headerPosition: Int): Int

        /** Drops whatever the listener keeps between draws. */
        fun invalidate()
    }

    private var headerView: View? = null
    private var headerLayout = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        val headerPosition = listener.findHeaderPosition(topPosition)
        if (headerPosition < 0 || !listener.isHeaderPosition(headerPosition)) return

        val header = headerFor(headerPosition, parent)
        // The row under the sticky header's bottom edge: when it is the next header, the sticky
        // one moves up with it.
        val contactChild = childInContact(parent, header.bottom)
        if (contactChild != null &&
            listener.isHeaderPosition(parent.getChildAdapterPosition(contactChild))
        ) {
            drawHeader(c, header, (contactChild.top - header.height).toFloat())
        } else {
            drawHeader(c, header, 0f)
        }
    }

    private fun headerFor(headerPosition: Int, parent: RecyclerView): View {
        val layout = listener.getHeaderLayout(headerPosition)
        var view = headerView
        if (view == null || layout != headerLayout) {
            view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            headerView = view
            headerLayout = layout
        }
        // Bound every time it is drawn, since the data of that position may have changed.
        listener.bindHeader(view, headerPosition)
        measure(parent, view)
        return view
    }

    private fun measure(parent: RecyclerView, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun drawHeader(c: Canvas, header: View, top: Float) {
        c.save()
        c.translate(0f, top)
        header.draw(c)
        c.restore()
    }

    private fun childInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }
}
