package com.zalvara.android.feature.inbox.stack.sparkleTextView

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**TweakableOutlineProvider gives the view a rounded outline taken from its background bounds, scaled by scaleX/scaleY and shifted vertically by yShift*/
class TweakableOutlineProvider(
    val cornerRadius: Float = 0f,
    var scaleX: Float = 1f,
    var scaleY: Float = 1f,
    var yShift: Int = 0
) : ViewOutlineProvider() {

    /**
     * Reused on every getOutline call instead of allocating a new Rect each time.
     */
    private val rect = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
            // If view or background is null, rect keeps the bounds from the previous call.
            view?.background?.copyBounds(rect)
            rect.scale(scaleX, scaleY)
            rect.offset(0, yShift)
        outline?.setRoundRect(rect, cornerRadius)
    }
}
