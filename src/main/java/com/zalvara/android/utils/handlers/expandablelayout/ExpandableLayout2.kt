package com.zalvara.android.utils.handlers.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout that shows its content when expanded and hides it when collapsed. It starts collapsed.
 */
class ExpandableLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isExpanded: Boolean = false
        private set

    init {
        visibility = GONE
    }

    fun expand() {
        isExpanded = true
        visibility = VISIBLE
    }

    fun collapse() {
        isExpanded = false
        visibility = GONE
    }

    fun toggle() {
        if (isExpanded) collapse() else expand()
    }
}
