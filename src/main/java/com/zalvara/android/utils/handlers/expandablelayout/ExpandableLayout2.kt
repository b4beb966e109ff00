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

    /** How long an animated expand or collapse takes, in milliseconds. */
    var duration: Int = FADE_MILLIS.toInt()

    init {
        visibility = GONE
    }

    /** [animated]: the content fades in rather than appearing at once. */
    fun expand(animated: Boolean = false) {
        isExpanded = true
        visibility = VISIBLE
        if (animated) {
            alpha = 0f
            animate().alpha(1f).setDuration(duration.toLong()).start()
        }
    }

    /** [animated]: the content fades out before it is hidden. */
    fun collapse(animated: Boolean = false) {
        isExpanded = false
        if (animated) {
            animate().alpha(0f).setDuration(duration.toLong()).withEndAction {
                if (!isExpanded) visibility = GONE
                alpha = 1f
            }.start()
        } else {
            visibility = GONE
        }
    }

    fun toggle(animated: Boolean = false) {
        if (isExpanded) collapse(animated) else expand(animated)
    }

    private companion object {
        const val FADE_MILLIS = 200L
    }
}
