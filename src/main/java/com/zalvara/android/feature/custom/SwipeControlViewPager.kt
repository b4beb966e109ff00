package com.zalvara.android.feature.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] whose swiping the screen turns on or off (setAllowSwipe); with swiping off, pages
 * change only when the code sets the current item. Swiping is on until told otherwise.
 */
class SwipeControlViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var allowSwipe = true

    fun setAllowSwipe(allow: Boolean) {
        allowSwipe = allow
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        allowSwipe && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        allowSwipe && super.onTouchEvent(ev)
}
