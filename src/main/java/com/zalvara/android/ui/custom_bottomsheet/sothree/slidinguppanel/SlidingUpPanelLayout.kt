package com.zalvara.android.ui.custom_bottomsheet.sothree.slidinguppanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A layout whose last child is a panel that slides up over the first (the main content). The
 * panel is expanded (fully up), anchored, collapsed (only its top showing, [panelHeight] pixels)
 * or hidden; listeners hear the slide offset (0 collapsed, 1 expanded) and every state change.
 */
class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    interface PanelSlideListener {
        fun onPanelSlide(panel: View?, slideOffset: Float)

        fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?)
    }

    private val listeners = mutableListOf<PanelSlideListener>()

    /** The height of the panel's part that shows while collapsed. */
    var panelHeight: Int = (68 * resources.displayMetrics.density).toInt()

    /** The slide offset the anchored state rests at. */
    var anchorPoint: Float = 1f

    var slideOffset: Float = 0f
        private set

    private val panel: View?
        get() = if (childCount > 1) getChildAt(childCount - 1) else null

    var panelState: PanelState = PanelState.COLLAPSED
        set(value) {
            if (value == PanelState.DRAGGING || value == field) return
            val previous = field
            field = value
            val offset = when (value) {
                PanelState.EXPANDED -> 1f
                PanelState.ANCHORED -> anchorPoint
                PanelState.COLLAPSED -> 0f
                PanelState.HIDDEN -> slideOffset
                PanelState.DRAGGING -> slideOffset
            }
            panel?.visibility = if (value == PanelState.HIDDEN) View.INVISIBLE else View.VISIBLE
            if (offset != slideOffset && value != PanelState.HIDDEN) {
                slideOffset = offset
                requestLayout()
                listeners.toList().forEach { it.onPanelSlide(panel, offset) }
            }
            listeners.toList().forEach { it.onPanelStateChanged(panel, previous, value) }
        }

    fun addPanelSlideListener(listener: PanelSlideListener) {
        listeners.add(listener)
    }

    fun removePanelSlideListener(listener: PanelSlideListener) {
        listeners.remove(listener)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val panelView = panel ?: return
        val height = bottom - top
        val range = (panelView.measuredHeight - panelHeight).coerceAtLeast(0)
        val panelTop = height - panelHeight - (range * slideOffset).toInt()
        panelView.layout(panelView.left, panelTop, panelView.right, panelTop + panelView.measuredHeight)
    }
}
