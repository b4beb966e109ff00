package com.zalvara.android.utils.outline_provider

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/**
 * An outline that casts a softer shadow than the view's own background: the background's outline
 * scaled by [scaleX] and [scaleY] about the view's centre, moved down by [yShiftDp] dp, with
 * [alphaPercent] percent opacity.
 */
class TweakedViewOutlineProvider(
    resources: Resources,
    private val scaleX: Float,
    private val scaleY: Float,
    yShiftDp: Int,
    alphaPercent: Int
) : ViewOutlineProvider() {

    private val yShift: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, yShiftDp.toFloat(), resources.displayMetrics
    ).toInt()

    private val alpha: Float = (alphaPercent.coerceIn(0, 100)) / 100f

    private val rect = Rect()

    override fun getOutline(view: View, outline: Outline) {
        val background = view.background
        if (background != null) {
            background.getOutline(outline)
        } else {
            outline.setRect(0, 0, view.width, view.height)
        }
        // The outline's bounds are taken before it is scaled, so a rounded background keeps its radius.
        val radius = if (outline.getRect(rect)) outline.radius else 0f
        if (rect.isEmpty) rect.set(0, 0, view.width, view.height)
        val scaledWidth = (rect.width() * scaleX).toInt()
        val scaledHeight = (rect.height() * scaleY).toInt()
        val left = rect.left + (rect.width() - scaledWidth) / 2
        val top = rect.top + (rect.height() - scaledHeight) / 2 + yShift
        outline.setRoundRect(left, top, left + scaledWidth, top + scaledHeight, radius)
        outline.alpha = alpha
    }
}
