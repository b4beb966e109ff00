/*
 * Draws the current section's header on top of the list after the rows are drawn, reusing one
 * inflated header view between frames. Each frame looks up the section of the first visible row
 * and rebinds and remeasures the header for it. It then shifts the header up by however much the
 * next visible header overlaps it. The header's drawn bottom is saved so the touch listener can
 * treat a release inside it as a refine click. attachTo must be called so that drawing and touch
 * handling are registered together.
 */
package app.inbox.mapping

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of a list drawn over the list, the next section's
 * header pushing it up as it arrives. The listener says which rows are headers, which layout a
 * header uses and binds it; a tap on the drawn header tells the listener its refine button was
 * clicked.
 */
open class StickyHeaderDecoration(private val listener: StickyHeaderListener) : RecyclerView.ItemDecoration(),
    RecyclerView.OnItemTouchListener {

    interface StickyHeaderListener {
        fun getHeaderLayoutRes(headerPosition: Int): Int
        fun notifyRefineClicked()
        fun bindRefineHeader(view: View?, headerPosition: Int)
        fun findHeaderPosition(itemPosition: Int): Int
        fun isHeaderPosition(itemPosition: Int): Boolean
    }

    /**
     * The cached header view and the layout it was inflated from. headerBottom is the bottom edge
     * of the last drawn header, which the touch check reads.
     */
    private var headerView: View? = null
    private var headerLayoutRes = 0
    private var headerBottom = 0

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(this)
        recyclerView.addOnItemTouchListener(this)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // With no child there is nothing to draw, and the old headerBottom stays as it was.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        // The header drawn is the one for the section that owns the top row, which need not be a
        // header row itself.
        val headerPosition = listener.findHeaderPosition(topPosition)
        val header = headerFor(headerPosition, parent)
        // The next section's header, when it reaches the drawn one, pushes it up.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != topPosition && position != RecyclerView.NO_POSITION && listener.isHeaderPosition(position)) {
                // Example: a header 100 px high and the next header's top at 40 give an offset of
                // -60. The drawn header then spans -60 to 40, ending where the next one starts. A
                // top of 0 or of 100 or more leaves the offset at 0.
                if (child.top in 1 until header.height) offset = child.top - header.height
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
        // Saved after the offset is applied, so a pushed-up header only takes touches over its
        // visible part.
        headerBottom = header.height + offset
    }

    private fun headerFor(headerPosition: Int, parent: RecyclerView): View {
        val layoutRes = listener.getHeaderLayoutRes(headerPosition)
        var view = headerView
        // A new view is inflated only on the first draw or when the listener asks for a different
        // layout. Otherwise the cached view is rebound.
        if (view == null || layoutRes != headerLayoutRes) {
            view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            headerView = view
            headerLayoutRes = layoutRes
        }
        listener.bindRefineHeader(view, headerPosition)
        // The width is forced to the list's width less its padding, while the height is left free
        // so the header can wrap its content.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val lp = view!!.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, lp.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, lp.height)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Only the release counts: a lift inside the header's drawn area calls the listener and is
        // consumed, while every other event is left to the list.
        if (e.action == MotionEvent.ACTION_UP && headerView != null && e.y in 0f..headerBottom.toFloat()) {
            listener.notifyRefineClicked()
            return true
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
